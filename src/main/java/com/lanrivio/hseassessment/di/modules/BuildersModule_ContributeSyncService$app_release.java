/*
 * Registers a subcomponent factory that injects SyncServiceIntent. The @IntoMap binding puts that
 * factory into Dagger's class-keyed map of AndroidInjector factories, and dagger.android picks the
 * entry matching the service's class when it injects.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.service.SyncServiceIntent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_ContributeSyncService$app_release.SyncServiceIntentSubcomponent.class)
public abstract class BuildersModule_ContributeSyncService$app_release {
  private BuildersModule_ContributeSyncService$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SyncServiceIntent.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncServiceIntentSubcomponent.Factory builder);

  @Subcomponent
  public interface SyncServiceIntentSubcomponent extends AndroidInjector<SyncServiceIntent> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SyncServiceIntent> {}
  }
}
