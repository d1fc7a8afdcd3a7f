/*
 * Lets dagger.android inject FragmentNewFinding. The subcomponent's factory is bound into the map
 * under FragmentNewFinding.class, and the injector looks up that key to build a subcomponent for
 * the fragment.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.fragments.FragmentNewFinding;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributesFragmentNewFinding.FragmentNewFindingSubcomponent.class
)
public abstract class BuildersModule_ContributesFragmentNewFinding {
  private BuildersModule_ContributesFragmentNewFinding() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentNewFinding.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentNewFindingSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentNewFindingSubcomponent extends AndroidInjector<FragmentNewFinding> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentNewFinding> {}
  }
}
