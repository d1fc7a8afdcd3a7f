/*
 * Fills the four injectable fields of a FragmentNewFinding from Dagger providers. The constructor,
 * or the static create method, only stores the providers. Each call to injectMembers asks every
 * provider for a value once and passes it to the matching static setter. That setter writes the
 * fragment's field directly, so those fields must be reachable from this package. Values are not
 * cached here, so each injection gets whatever the provider returns at that moment.
 */
package com.lanrivio.hseassessment.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrivio.hseassessment.config.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentNewFinding_MembersInjector implements MembersInjector<FragmentNewFinding> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * A second, separate provider of the same LinearLayoutManager type, so the fragment's
   * layoutManagerClosing field is filled from its own source rather than from
   * layoutManagerProvider.
   */
  private final Provider<LinearLayoutManager> layoutManagerClosingProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FragmentHSEViewModelFactory> fragmentHeaderViewModelFactoryProvider;

  public FragmentNewFinding_MembersInjector(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<LinearLayoutManager> layoutManagerClosingProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FragmentHSEViewModelFactory> fragmentHeaderViewModelFactoryProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.layoutManagerClosingProvider = layoutManagerClosingProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fragmentHeaderViewModelFactoryProvider = fragmentHeaderViewModelFactoryProvider;
  }

  public static MembersInjector<FragmentNewFinding> create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<LinearLayoutManager> layoutManagerClosingProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FragmentHSEViewModelFactory> fragmentHeaderViewModelFactoryProvider) {
    return new FragmentNewFinding_MembersInjector(layoutManagerProvider, layoutManagerClosingProvider, sessionManagerProvider, fragmentHeaderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentNewFinding instance) {
    // Fields are assigned in this fixed order, one provider lookup each; a provider that throws
    // stops the fields after it from being set.
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectLayoutManagerClosing(instance, layoutManagerClosingProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFragmentHeaderViewModelFactory(instance, fragmentHeaderViewModelFactoryProvider.get());
  }

  /**
   * The static setters need no injector instance, so code that already holds a value can assign a
   * single field without going through injectMembers.
   */
  public static void injectLayoutManager(FragmentNewFinding instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectLayoutManagerClosing(FragmentNewFinding instance,
      LinearLayoutManager layoutManagerClosing) {
    instance.layoutManagerClosing = layoutManagerClosing;
  }

  public static void injectSessionManager(FragmentNewFinding instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFragmentHeaderViewModelFactory(FragmentNewFinding instance,
      FragmentHSEViewModelFactory fragmentHeaderViewModelFactory) {
    instance.fragmentHeaderViewModelFactory = fragmentHeaderViewModelFactory;
  }
}
