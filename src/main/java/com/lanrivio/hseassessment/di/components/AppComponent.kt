/*
 * Root Dagger graph that combines Android injection, the generated per-class injectors, app-level
 * bindings and network bindings. Its inject methods fill the injected members of the application,
 * the controller and two fragments.
 */
package com.lanrivio.hseassessment.di.components

import com.lanrivio.hseassessment.HseAssessmentApplication
import com.lanrivio.hseassessment.controller.AppController
import com.lanrivio.hseassessment.di.modules.AppModule
import com.lanrivio.hseassessment.di.modules.BuildersModule
import com.lanrivio.hseassessment.di.modules.NetModule
import com.lanrivio.hseassessment.fragments.FragmentNewFinding
import com.lanrivio.hseassessment.fragments.FragmentTemuanList
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [(AndroidInjectionModule::class), (BuildersModule::class), (AppModule::class), (NetModule::class)])
interface AppComponent {
	fun inject(app: HseAssessmentApplication)
	fun inject(appController: AppController)
	fun inject(fragment:FragmentTemuanList)
	fun inject(fragment:FragmentNewFinding)
}
