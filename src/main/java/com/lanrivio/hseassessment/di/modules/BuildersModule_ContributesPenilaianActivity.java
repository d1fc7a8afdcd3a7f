/*
 * Wires PenilaianActivity into dagger.android. The map entry keyed by PenilaianActivity.class
 * holds the subcomponent factory that creates an injector for each activity instance.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.PenilaianActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent.class
)
public abstract class BuildersModule_ContributesPenilaianActivity {
  private BuildersModule_ContributesPenilaianActivity() {}

  /**
   * The wildcard type AndroidInjector.Factory<?> matches the map's value type, so factories for
   * different classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(PenilaianActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PenilaianActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PenilaianActivitySubcomponent extends AndroidInjector<PenilaianActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PenilaianActivity> {}
  }
}
