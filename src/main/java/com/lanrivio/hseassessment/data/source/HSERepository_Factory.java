/*
 * Supplies HSERepository instances to Dagger from four held providers. On each get, it asks each
 * provider for a value in the order API service, Utils, SessionManager, Context, and newInstance
 * passes those values to the HSERepository constructor in the same order.
 */
package com.lanrivio.hseassessment.data.source;

import android.content.Context;

import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService;
import com.lanrivio.hseassessment.utilities.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HSERepository_Factory implements Factory<HSERepository> {
  private final Provider<HseAssessmentApiService> apiInterfaceProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public HSERepository_Factory(Provider<HseAssessmentApiService> apiInterfaceProvider,
      Provider<Utils> utilsProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.utilsProvider = utilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HSERepository get() {
    // There is no caching here: each get builds a new HSERepository, so any sharing of a single
    // instance depends on how this factory is used.
    return newInstance(apiInterfaceProvider.get(), utilsProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static HSERepository_Factory create(
      Provider<HseAssessmentApiService> apiInterfaceProvider, Provider<Utils> utilsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new HSERepository_Factory(apiInterfaceProvider, utilsProvider, sessionManagerProvider, contextProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a repository without going through
   * the providers.
   */
  public static HSERepository newInstance(HseAssessmentApiService apiInterface, Utils utils,
      SessionManager sessionManager, Context context) {
    return new HSERepository(apiInterface, utils, sessionManager, context);
  }
}
