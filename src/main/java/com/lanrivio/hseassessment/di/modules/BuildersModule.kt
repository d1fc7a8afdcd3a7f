/*
 * Lists the Android classes that Dagger should make injectable through the Android injection
 * framework.
 */
package com.lanrivio.hseassessment.di.modules

import com.lanrivio.hseassessment.HSEListActivity
import com.lanrivio.hseassessment.PenilaianActivity
import com.lanrivio.hseassessment.fragments.FragmentNewFinding
import com.lanrivio.hseassessment.fragments.FragmentTemuanList
import com.lanrivio.hseassessment.service.SyncServiceIntent
import com.lanrivio.hseassessment.utils.ServiceHandler
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuildersModule {
	/**
	 * Dagger generates a subcomponent and injector factory for each method's return type and never
	 * calls the method itself.
	 */
	@ContributesAndroidInjector
	abstract fun contributesHSEListActivity(): HSEListActivity

	@ContributesAndroidInjector
	abstract fun contributesServiceHandler(): ServiceHandler

	@ContributesAndroidInjector
	abstract fun contributesFragmentTemuanList(): FragmentTemuanList

	@ContributesAndroidInjector
	abstract fun contributesFragmentNewFinding(): FragmentNewFinding

	/**
	 * Internal visibility is enough here because Dagger only reads the declaration.
	 */
	@ContributesAndroidInjector
	internal abstract fun contributeSyncService(): SyncServiceIntent

	@ContributesAndroidInjector
	abstract fun contributesPenilaianActivity(): PenilaianActivity
}
