/*
 * Builds FragmentHSEViewModelFactory objects for Dagger. create wraps a Provider of
 * FragmentHSEViewModel, and each get asks that provider for a view model and hands it to
 * newInstance. Whether calls share one view model depends on how the provider is scoped.
 */
package com.lanrivio.hseassessment.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentHSEViewModelFactory_Factory implements Factory<FragmentHSEViewModelFactory> {
  private final Provider<FragmentHSEViewModel> fragmentHSEViewModelProvider;

  public FragmentHSEViewModelFactory_Factory(
      Provider<FragmentHSEViewModel> fragmentHSEViewModelProvider) {
    this.fragmentHSEViewModelProvider = fragmentHSEViewModelProvider;
  }

  @Override
  public FragmentHSEViewModelFactory get() {
    // A new factory object is built on every get call.
    return newInstance(fragmentHSEViewModelProvider.get());
  }

  public static FragmentHSEViewModelFactory_Factory create(
      Provider<FragmentHSEViewModel> fragmentHSEViewModelProvider) {
    return new FragmentHSEViewModelFactory_Factory(fragmentHSEViewModelProvider);
  }

  public static FragmentHSEViewModelFactory newInstance(
      FragmentHSEViewModel fragmentHSEViewModel) {
    return new FragmentHSEViewModelFactory(fragmentHSEViewModel);
  }
}
