package com.lanrivio.hseassessment.service;

import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncServiceIntent_MembersInjector implements MembersInjector<SyncServiceIntent> {
  private final Provider<HseAssessmentApiService> apiInterfaceProvider;

  public SyncServiceIntent_MembersInjector(Provider<HseAssessmentApiService> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<SyncServiceIntent> create(
      Provider<HseAssessmentApiService> apiInterfaceProvider) {
    return new SyncServiceIntent_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(SyncServiceIntent instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectApiInterface(SyncServiceIntent instance,
      HseAssessmentApiService apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
