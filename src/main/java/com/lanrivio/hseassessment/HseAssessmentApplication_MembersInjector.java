/*
 * Sets the two injector fields of HseAssessmentApplication from Dagger providers. The constructor,
 * or create, stores one provider per field. injectMembers calls get on each provider and passes
 * the results to the static inject methods, which assign them straight to the instance fields.
 * Those fields must therefore be reachable from this package and must not be final.
 */
package com.lanrivio.hseassessment;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HseAssessmentApplication_MembersInjector implements MembersInjector<HseAssessmentApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  public HseAssessmentApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
  }

  public static MembersInjector<HseAssessmentApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider) {
    return new HseAssessmentApplication_MembersInjector(androidInjectorProvider, dispatchingFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HseAssessmentApplication instance) {
    // The Object injector is assigned before the Fragment injector, and each injectMembers call
    // asks both providers again rather than reusing earlier values.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds an injector set the field without a
   * provider; any earlier value is overwritten.
   */
  public static void injectAndroidInjector(HseAssessmentApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDispatchingFragmentInjector(HseAssessmentApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }
}
