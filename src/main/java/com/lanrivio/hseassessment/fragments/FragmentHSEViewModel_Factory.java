/*
 * Builds FragmentHSEViewModel objects for Dagger. Each get asks the wrapped HSERepository provider
 * for a repository and passes it to newInstance, which calls the view model's constructor.
 * Repeated get calls create separate view models, though they may share one repository, depending
 * on the provider.
 */
package com.lanrivio.hseassessment.fragments;

import com.lanrivio.hseassessment.data.source.HSERepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FragmentHSEViewModel_Factory implements Factory<FragmentHSEViewModel> {
  private final Provider<HSERepository> hseRepositoryProvider;

  public FragmentHSEViewModel_Factory(Provider<HSERepository> hseRepositoryProvider) {
    this.hseRepositoryProvider = hseRepositoryProvider;
  }

  @Override
  public FragmentHSEViewModel get() {
    return newInstance(hseRepositoryProvider.get());
  }

  public static FragmentHSEViewModel_Factory create(Provider<HSERepository> hseRepositoryProvider) {
    return new FragmentHSEViewModel_Factory(hseRepositoryProvider);
  }

  public static FragmentHSEViewModel newInstance(HSERepository hseRepository) {
    return new FragmentHSEViewModel(hseRepository);
  }
}
