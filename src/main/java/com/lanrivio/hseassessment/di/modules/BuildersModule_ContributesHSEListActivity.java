/*
 * Gives HSEListActivity an injector by putting its subcomponent factory into the AndroidInjector
 * map under HSEListActivity.class. A subcomponent sees the parent graph's bindings, so the
 * activity can receive anything the enclosing component provides.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.HSEListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent.class
)
public abstract class BuildersModule_ContributesHSEListActivity {
  private BuildersModule_ContributesHSEListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HSEListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HSEListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HSEListActivitySubcomponent extends AndroidInjector<HSEListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HSEListActivity> {}
  }
}
