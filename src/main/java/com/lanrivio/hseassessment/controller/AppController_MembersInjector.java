/*
 * Fills the androidInjector field of an AppController with a DispatchingAndroidInjector taken from
 * a provider, as a Dagger MembersInjector; create and the constructor only store the provider, and
 * the lookup happens at injection time.
 */
package com.lanrivio.hseassessment.controller;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AppController_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AppController_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // Calls get() on the provider at each injection, so the instance assigned is whatever the
    // provider supplies at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * The static form sets the field directly from an injector already in hand, with no provider
   * involved.
   */
  public static void injectAndroidInjector(
      AppController instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
