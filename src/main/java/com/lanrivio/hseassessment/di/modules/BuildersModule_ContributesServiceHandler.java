/*
 * Registers ServiceHandler for member injection through dagger.android by binding its subcomponent
 * factory into the class-keyed injector map.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.utils.ServiceHandler;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildersModule_ContributesServiceHandler.ServiceHandlerSubcomponent.class
)
public abstract class BuildersModule_ContributesServiceHandler {
  private BuildersModule_ContributesServiceHandler() {}

  @Binds
  @IntoMap
  @ClassKey(ServiceHandler.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServiceHandlerSubcomponent.Factory builder);

  /**
   * This subcomponent declares no modules of its own, so ServiceHandler can only receive bindings
   * that are visible from the parent component.
   */
  @Subcomponent
  public interface ServiceHandlerSubcomponent extends AndroidInjector<ServiceHandler> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceHandler> {}
  }
}
