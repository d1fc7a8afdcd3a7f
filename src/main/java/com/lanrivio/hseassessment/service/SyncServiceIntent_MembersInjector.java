/*
 * Sets the apiInterface field of a SyncServiceIntent to the given service by writing the field
 * directly.
 */
package com.lanrivio.hseassessment.service;

import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService;

public final class SyncServiceIntent_MembersInjector {
  public static void injectApiInterface(SyncServiceIntent instance,
      HseAssessmentApiService apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
