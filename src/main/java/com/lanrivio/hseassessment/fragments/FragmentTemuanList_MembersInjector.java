/*
 * Fills the five injectable fields of a FragmentTemuanList: a view-model factory, a layout
 * manager, a session manager, a Utils helper and the HseAssessmentApiService. It follows the same
 * pattern as the FragmentNewFinding injector. The constructor or create stores one provider per
 * field, and injectMembers pulls a value from each provider in turn. Each value is handed to a
 * static setter that assigns the fragment field directly, so those fields must be visible from
 * this package.
 */
package com.lanrivio.hseassessment.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrivio.hseassessment.config.SessionManager;
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService;
import com.lanrivio.hseassessment.utilities.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTemuanList_MembersInjector implements MembersInjector<FragmentTemuanList> {
  private final Provider<FragmentHSEViewModelFactory> fragmentHeaderViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Utils> utilsProvider;

  /**
   * Supplies the API service written to the fragment's apiInterface field; the field name differs
   * from the service type name, and the setter keeps the field's name.
   */
  private final Provider<HseAssessmentApiService> apiInterfaceProvider;

  public FragmentTemuanList_MembersInjector(
      Provider<FragmentHSEViewModelFactory> fragmentHeaderViewModelFactoryProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Utils> utilsProvider,
      Provider<HseAssessmentApiService> apiInterfaceProvider) {
    this.fragmentHeaderViewModelFactoryProvider = fragmentHeaderViewModelFactoryProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.utilsProvider = utilsProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<FragmentTemuanList> create(
      Provider<FragmentHSEViewModelFactory> fragmentHeaderViewModelFactoryProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Utils> utilsProvider,
      Provider<HseAssessmentApiService> apiInterfaceProvider) {
    return new FragmentTemuanList_MembersInjector(fragmentHeaderViewModelFactoryProvider, layoutManagerProvider, sessionManagerProvider, utilsProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(FragmentTemuanList instance) {
    // The view-model factory is assigned first and the API service last; each get() runs once per
    // injectMembers call, and nothing is held between calls.
    injectFragmentHeaderViewModelFactory(instance, fragmentHeaderViewModelFactoryProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectFragmentHeaderViewModelFactory(FragmentTemuanList instance,
      FragmentHSEViewModelFactory fragmentHeaderViewModelFactory) {
    instance.fragmentHeaderViewModelFactory = fragmentHeaderViewModelFactory;
  }

  public static void injectLayoutManager(FragmentTemuanList instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectSessionManager(FragmentTemuanList instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Static so a single field can be set without building an injector, for example when the caller
   * already has a Utils instance.
   */
  public static void injectUtils(FragmentTemuanList instance, Utils utils) {
    instance.utils = utils;
  }

  public static void injectApiInterface(FragmentTemuanList instance,
      HseAssessmentApiService apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
