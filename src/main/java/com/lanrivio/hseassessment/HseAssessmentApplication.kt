/*
 * Builds the Dagger component at startup, with an AppModule wrapping this application, and injects
 * both dispatching injectors into this object. androidInjector() returns the injected instance, so
 * it works only after onCreate has run; before that, the lateinit field throws.
 */
package com.lanrivio.hseassessment

import android.app.Application
import android.app.Fragment
import com.lanrivio.hseassessment.di.components.DaggerAppComponent
import com.lanrivio.hseassessment.di.modules.AppModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class HseAssessmentApplication : Application(), HasAndroidInjector {

    @Inject lateinit var androidInjector:DispatchingAndroidInjector<Any>
    @Inject lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>


    override fun onCreate() {
        super.onCreate()
        DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
            .inject(this)

    }
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
