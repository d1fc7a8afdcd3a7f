/*
 * Adds FragmentTemuanList to the class-keyed map of AndroidInjector factories so dagger.android
 * can inject it. Each injection goes through a subcomponent created by the bound Factory.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.fragments.FragmentTemuanList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributesFragmentTemuanList.FragmentTemuanListSubcomponent.class
)
public abstract class BuildersModule_ContributesFragmentTemuanList {
  private BuildersModule_ContributesFragmentTemuanList() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentTemuanList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentTemuanListSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentTemuanListSubcomponent extends AndroidInjector<FragmentTemuanList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentTemuanList> {}
  }
}
