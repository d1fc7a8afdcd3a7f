/*
 * Builds the application's object graph. A Builder takes a required AppModule and an optional
 * NetModule, and AppComponentImpl derives from them the context, Retrofit, the HSE API service,
 * the repository and the view model factory. Six per-class subcomponents are registered through
 * factory providers in a class-keyed map. Through that map, the dispatching injectors handed to
 * the application and controller can later inject activities, fragments and services. Context, the
 * RxJava call adapter, the Gson converter and Utils are memoized once per component. Every other
 * binding goes back to its module method or constructor on each use. Subcomponents keep the parent
 * and resolve everything through its methods, so the memoized objects are shared with them.
 */
package com.lanrivio.hseassessment.di.components;

import android.app.Fragment;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrivio.hseassessment.HSEListActivity;
import com.lanrivio.hseassessment.HseAssessmentApplication;
import com.lanrivio.hseassessment.HseAssessmentApplication_MembersInjector;
import com.lanrivio.hseassessment.PenilaianActivity;
import com.lanrivio.hseassessment.controller.AppController;
import com.lanrivio.hseassessment.controller.AppController_MembersInjector;
import com.lanrivio.hseassessment.data.source.HSERepository;
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService;
import com.lanrivio.hseassessment.di.modules.AppModule;
import com.lanrivio.hseassessment.di.modules.AppModule_ProvideContextFactory;
import com.lanrivio.hseassessment.di.modules.AppModule_ProvideLinearLayoutManagerFactory;
import com.lanrivio.hseassessment.di.modules.AppModule_ProvideSessionManagerFactory;
import com.lanrivio.hseassessment.di.modules.AppModule_ProvideUtilsFactory;
import com.lanrivio.hseassessment.di.modules.BuildersModule_ContributeSyncService$app_release;
import com.lanrivio.hseassessment.di.modules.BuildersModule_ContributesFragmentNewFinding;
import com.lanrivio.hseassessment.di.modules.BuildersModule_ContributesFragmentTemuanList;
import com.lanrivio.hseassessment.di.modules.BuildersModule_ContributesServiceHandler;
import com.lanrivio.hseassessment.di.modules.BuildersModule_ContributesHSEListActivity;
import com.lanrivio.hseassessment.di.modules.BuildersModule_ContributesPenilaianActivity;
import com.lanrivio.hseassessment.di.modules.NetModule;
import com.lanrivio.hseassessment.di.modules.NetModule_ProvideGsonConverterFactoryFactory;
import com.lanrivio.hseassessment.di.modules.NetModule_ProvideRetrofitFactory;
import com.lanrivio.hseassessment.di.modules.NetModule_ProvideRxJavaCallAdapterFactory;
import com.lanrivio.hseassessment.di.modules.NetModule_ProvidesTotalApiInterfaceFactory;
import com.lanrivio.hseassessment.fragments.FragmentHSEViewModel;
import com.lanrivio.hseassessment.fragments.FragmentHSEViewModelFactory;
import com.lanrivio.hseassessment.fragments.FragmentNewFinding;
import com.lanrivio.hseassessment.fragments.FragmentNewFinding_MembersInjector;
import com.lanrivio.hseassessment.fragments.FragmentTemuanList;
import com.lanrivio.hseassessment.fragments.FragmentTemuanList_MembersInjector;
import com.lanrivio.hseassessment.service.SyncServiceIntent;
import com.lanrivio.hseassessment.service.SyncServiceIntent_MembersInjector;
import com.lanrivio.hseassessment.utilities.Utils;
import com.lanrivio.hseassessment.utils.ServiceHandler;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point only: the private constructor blocks instances, and all wiring starts from
 * builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  /**
   * Returns a fresh Builder on each call, so each build() yields an independent graph with its own
   * memoized objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the SyncServiceIntent subcomponent for one service instance; the dispatching injector
   * obtains this factory from the class-keyed map when a SyncServiceIntent is injected. The other
   * five factories below follow the same shape.
   */
  private static final class SyncServiceIntentSubcomponentFactory
      implements BuildersModule_ContributeSyncService$app_release.SyncServiceIntentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private SyncServiceIntentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeSyncService$app_release.SyncServiceIntentSubcomponent create(
        SyncServiceIntent instance) {
      // A null instance fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new SyncServiceIntentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for ServiceHandler; its subcomponent sets no members, but having it in the map lets a
   * dispatching lookup for ServiceHandler succeed.
   */
  private static final class ServiceHandlerSubcomponentFactory
      implements BuildersModule_ContributesServiceHandler.ServiceHandlerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServiceHandlerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributesServiceHandler.ServiceHandlerSubcomponent create(
        ServiceHandler instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceHandlerSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for PenilaianActivity, registered under PenilaianActivity.class in the injector map.
   */
  private static final class PenilaianActivitySubcomponentFactory
      implements BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private PenilaianActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent create(
        PenilaianActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PenilaianActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for HSEListActivity, registered under HSEListActivity.class in the injector map.
   */
  private static final class HSEListActivitySubcomponentFactory
      implements BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HSEListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent create(
        HSEListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HSEListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for FragmentTemuanList, whose subcomponent sets five members on the fragment.
   */
  private static final class FragmentTemuanListSubcomponentFactory
      implements BuildersModule_ContributesFragmentTemuanList.FragmentTemuanListSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentTemuanListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributesFragmentTemuanList.FragmentTemuanListSubcomponent create(
        FragmentTemuanList instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentTemuanListSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for FragmentNewFinding, whose subcomponent sets four members, two of them layout
   * managers.
   */
  private static final class FragmentNewFindingSubcomponentFactory
      implements BuildersModule_ContributesFragmentNewFinding.FragmentNewFindingSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentNewFindingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributesFragmentNewFinding.FragmentNewFindingSubcomponent create(
        FragmentNewFinding instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentNewFindingSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Collects modules before the component exists; setters may be called in any order, and a later
   * call replaces an earlier one.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // Null is rejected at once, so a missing AppModule can only come from never calling this
      // setter.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Checks and fills in the modules, then constructs the component, whose constructor runs
     * initialize, so all providers are set when this returns.
     */
    public AppComponent build() {
      // AppModule is required: build() throws if appModule(...) was never called, because the
      // context, Utils, session manager and layout managers all come from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // NetModule has a no-argument constructor, so a default one is created when the caller
      // supplied none.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new AppComponentImpl(appModule, netModule);
    }
  }

  /**
   * Injects a SyncServiceIntent with only its API interface, taken from the parent component.
   */
  private static final class SyncServiceIntentSubcomponentImpl
      implements BuildersModule_ContributeSyncService$app_release.SyncServiceIntentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SyncServiceIntentSubcomponentImpl syncServiceIntentSubcomponentImpl = this;

    private SyncServiceIntentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SyncServiceIntent instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SyncServiceIntent instance) {
      injectSyncServiceIntent(instance);
    }

    /**
     * Each injection builds a new API service through the parent, which asks NetModule for a
     * Retrofit again; only the call adapter and converter underneath are shared.
     */
    private SyncServiceIntent injectSyncServiceIntent(SyncServiceIntent instance) {
      SyncServiceIntent_MembersInjector.injectApiInterface(
          instance, appComponentImpl.hseAssessmentApiService());
      return instance;
    }
  }

  /**
   * Subcomponent for ServiceHandler; it holds the parent but has no members to set.
   */
  private static final class ServiceHandlerSubcomponentImpl
      implements BuildersModule_ContributesServiceHandler.ServiceHandlerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ServiceHandlerSubcomponentImpl serviceHandlerSubcomponentImpl = this;

    private ServiceHandlerSubcomponentImpl(
        AppComponentImpl appComponentImpl, ServiceHandler instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets nothing; the call still returns normally, so a ServiceHandler can request injection
     * without error.
     */
    @Override
    public void inject(ServiceHandler instance) {}
  }

  /**
   * Subcomponent for PenilaianActivity; like ServiceHandler, it has no members to set.
   */
  private static final class PenilaianActivitySubcomponentImpl
      implements BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PenilaianActivitySubcomponentImpl penilaianActivitySubcomponentImpl = this;

    private PenilaianActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, PenilaianActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns without touching the activity.
     */
    @Override
    public void inject(PenilaianActivity instance) {}
  }

  /**
   * Subcomponent for HSEListActivity, also with no members to set.
   */
  private static final class HSEListActivitySubcomponentImpl
      implements BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HSEListActivitySubcomponentImpl hSEListActivitySubcomponentImpl = this;

    private HSEListActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, HSEListActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Returns without touching the activity.
     */
    @Override
    public void inject(HSEListActivity instance) {}
  }

  /**
   * Used when FragmentTemuanList is injected through the dispatching injector; it sets the same
   * members in the same order as AppComponentImpl.injectFragmentTemuanList.
   */
  private static final class FragmentTemuanListSubcomponentImpl
      implements BuildersModule_ContributesFragmentTemuanList.FragmentTemuanListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentTemuanListSubcomponentImpl fragmentTemuanListSubcomponentImpl = this;

    private FragmentTemuanListSubcomponentImpl(
        AppComponentImpl appComponentImpl, FragmentTemuanList instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FragmentTemuanList instance) {
      injectFragmentTemuanList(instance);
    }

    private FragmentTemuanList injectFragmentTemuanList(FragmentTemuanList instance) {
      // The view model factory chain builds a new HSERepository and, with it, a new API service.
      // Counting the direct API service at the last step, one injection calls
      // NetModule.provideRetrofit twice.
      FragmentTemuanList_MembersInjector.injectFragmentHeaderViewModelFactory(
          instance, appComponentImpl.fragmentHSEViewModelFactory());
      FragmentTemuanList_MembersInjector.injectLayoutManager(
          instance, appComponentImpl.linearLayoutManager());
      // The session manager comes straight from AppModule on each injection; nothing on this side
      // caches it.
      FragmentTemuanList_MembersInjector.injectSessionManager(
          instance,
          AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      // Utils is memoized, so this is the same object that every fragment and repository in this
      // component receives.
      FragmentTemuanList_MembersInjector.injectUtils(
          instance, appComponentImpl.provideUtilsProvider.get());
      FragmentTemuanList_MembersInjector.injectApiInterface(
          instance, appComponentImpl.hseAssessmentApiService());
      return instance;
    }
  }

  /**
   * Subcomponent for FragmentNewFinding; it mirrors AppComponentImpl.injectFragmentNewFinding step
   * for step.
   */
  private static final class FragmentNewFindingSubcomponentImpl
      implements BuildersModule_ContributesFragmentNewFinding.FragmentNewFindingSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentNewFindingSubcomponentImpl fragmentNewFindingSubcomponentImpl = this;

    private FragmentNewFindingSubcomponentImpl(
        AppComponentImpl appComponentImpl, FragmentNewFinding instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FragmentNewFinding instance) {
      injectFragmentNewFinding(instance);
    }

    private FragmentNewFinding injectFragmentNewFinding(FragmentNewFinding instance) {
      // Two separate linearLayoutManager() calls give the fragment two distinct instances.
      // RecyclerView refuses a LayoutManager already attached to another RecyclerView, so each
      // instance can back its own list.
      FragmentNewFinding_MembersInjector.injectLayoutManager(
          instance, appComponentImpl.linearLayoutManager());
      FragmentNewFinding_MembersInjector.injectLayoutManagerClosing(
          instance, appComponentImpl.linearLayoutManager());
      FragmentNewFinding_MembersInjector.injectSessionManager(
          instance,
          AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      FragmentNewFinding_MembersInjector.injectFragmentHeaderViewModelFactory(
          instance, appComponentImpl.fragmentHSEViewModelFactory());
      return instance;
    }
  }

  /**
   * Root component: owns both modules and the memoized providers, and is the parent that every
   * subcomponent calls back into.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final NetModule netModule;

    /**
     * Self-reference read by the anonymous providers in initialize, so each subcomponent factory
     * they create points at this component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Factory providers for the six subcomponents; assigned once in initialize and read each time
     * the injector map is built. Each get() returns a new factory object.
     */
    private Provider<
            BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent.Factory>
        hSEListActivitySubcomponentFactoryProvider;

    private Provider<
            BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent.Factory>
        penilaianActivitySubcomponentFactoryProvider;

    private Provider<
            BuildersModule_ContributesFragmentNewFinding.FragmentNewFindingSubcomponent.Factory>
        fragmentNewFindingSubcomponentFactoryProvider;

    private Provider<
            BuildersModule_ContributesFragmentTemuanList.FragmentTemuanListSubcomponent.Factory>
        fragmentTemuanListSubcomponentFactoryProvider;

    private Provider<
            BuildersModule_ContributesServiceHandler.ServiceHandlerSubcomponent.Factory>
        serviceHandlerSubcomponentFactoryProvider;

    private Provider<
            BuildersModule_ContributeSyncService$app_release.SyncServiceIntentSubcomponent.Factory>
        syncServiceIntentSubcomponentFactoryProvider;

    /**
     * This field and the three after it hold DoubleCheck wrappers. The first get() calls the
     * module, and later calls return that same object, even across threads.
     */
    private Provider<Context> provideContextProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    private Provider<Utils> provideUtilsProvider;

    /**
     * initialize must complete before any inject call, because every provider field stays null
     * until it runs.
     */
    private AppComponentImpl(AppModule appModule, NetModule netModule) {
      this.appModule = appModule;
      this.netModule = netModule;
      initialize(appModule, netModule);
    }

    /**
     * Builds the class-to-factory-provider map that the dispatching injectors search by an
     * object's runtime class; a class absent from it cannot be injected through them.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Six entries, matching the capacity given to newMapBuilder; the raw casts let the specific
      // factory types sit under AndroidInjector.Factory<?>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
          .put((Class) HSEListActivity.class, (Provider) hSEListActivitySubcomponentFactoryProvider)
          .put(
              (Class) PenilaianActivity.class,
              (Provider) penilaianActivitySubcomponentFactoryProvider)
          .put(
              (Class) FragmentNewFinding.class,
              (Provider) fragmentNewFindingSubcomponentFactoryProvider)
          .put(
              (Class) FragmentTemuanList.class,
              (Provider) fragmentTemuanListSubcomponentFactoryProvider)
          .put(
              (Class) ServiceHandler.class, (Provider) serviceHandlerSubcomponentFactoryProvider)
          .put(
              (Class) SyncServiceIntent.class,
              (Provider) syncServiceIntentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call builds a new map and injector. The empty second map means there are no
     * string-keyed bindings, so lookup rests only on the class keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Typed for android.app.Fragment, yet built from the same six-entry map as the Object-typed
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Uses the memoized Context, so every manager gets the same context, but the manager itself is
     * requested from AppModule on every call.
     */
    private LinearLayoutManager linearLayoutManager() {
      return AppModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(
          appModule, provideContextProvider.get());
    }

    /**
     * Not memoized: each call passes the shared adapter and converter, plus a session manager
     * fetched right now, into NetModule.provideRetrofit.
     */
    private Retrofit retrofit() {
      return NetModule_ProvideRetrofitFactory.provideRetrofit(
          netModule,
          provideRxJavaCallAdapterProvider.get(),
          provideGsonConverterFactoryProvider.get(),
          AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule));
    }

    /**
     * Wraps a fresh retrofit() call, so every API service request goes through provideRetrofit
     * again.
     */
    private HseAssessmentApiService hseAssessmentApiService() {
      return NetModule_ProvidesTotalApiInterfaceFactory.providesTotalApiInterface(
          netModule, retrofit());
    }

    /**
     * Constructed directly rather than through a module. The API service and session manager are
     * resolved anew on each call, while Utils and Context come from memoized providers.
     */
    private HSERepository hSERepository() {
      return new HSERepository(
          hseAssessmentApiService(),
          provideUtilsProvider.get(),
          AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule),
          provideContextProvider.get());
    }

    /**
     * The chain from fragmentHSEViewModelFactory to fragmentHSEViewModel, hSERepository,
     * hseAssessmentApiService and retrofit means each factory handed to a fragment wraps its own
     * view model and repository.
     */
    private FragmentHSEViewModel fragmentHSEViewModel() {
      return new FragmentHSEViewModel(hSERepository());
    }

    private FragmentHSEViewModelFactory fragmentHSEViewModelFactory() {
      return new FragmentHSEViewModelFactory(fragmentHSEViewModel());
    }

    /**
     * Called once from the constructor; it assigns all ten provider fields, so none is null
     * afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule, final NetModule netModule) {
      // These anonymous providers create subcomponent factories lazily, only when a dispatching
      // injector looks up a class.
      this.hSEListActivitySubcomponentFactoryProvider =
          new Provider<BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent.Factory>() {
            @Override
            public BuildersModule_ContributesHSEListActivity.HSEListActivitySubcomponent.Factory
                get() {
              return new HSEListActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.penilaianActivitySubcomponentFactoryProvider =
          new Provider<BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent
              .Factory>() {
            @Override
            public BuildersModule_ContributesPenilaianActivity.PenilaianActivitySubcomponent.Factory
                get() {
              return new PenilaianActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.fragmentNewFindingSubcomponentFactoryProvider =
          new Provider<BuildersModule_ContributesFragmentNewFinding.FragmentNewFindingSubcomponent
              .Factory>() {
            @Override
            public BuildersModule_ContributesFragmentNewFinding
                .FragmentNewFindingSubcomponent.Factory
                get() {
              return new FragmentNewFindingSubcomponentFactory(appComponentImpl);
            }
          };
      this.fragmentTemuanListSubcomponentFactoryProvider =
          new Provider<BuildersModule_ContributesFragmentTemuanList.FragmentTemuanListSubcomponent
              .Factory>() {
            @Override
            public BuildersModule_ContributesFragmentTemuanList
                .FragmentTemuanListSubcomponent.Factory
                get() {
              return new FragmentTemuanListSubcomponentFactory(appComponentImpl);
            }
          };
      this.serviceHandlerSubcomponentFactoryProvider =
          new Provider<BuildersModule_ContributesServiceHandler.ServiceHandlerSubcomponent
              .Factory>() {
            @Override
            public BuildersModule_ContributesServiceHandler
                .ServiceHandlerSubcomponent.Factory
                get() {
              return new ServiceHandlerSubcomponentFactory(appComponentImpl);
            }
          };
      this.syncServiceIntentSubcomponentFactoryProvider =
          new Provider<BuildersModule_ContributeSyncService$app_release.SyncServiceIntentSubcomponent
              .Factory>() {
            @Override
            public BuildersModule_ContributeSyncService$app_release
                .SyncServiceIntentSubcomponent.Factory
                get() {
              return new SyncServiceIntentSubcomponentFactory(appComponentImpl);
            }
          };
      // Module factories are wrapped here rather than called directly, and only these four
      // bindings are memoized in the whole component.
      this.provideContextProvider =
          DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
      this.provideRxJavaCallAdapterProvider =
          DoubleCheck.provider(NetModule_ProvideRxJavaCallAdapterFactory.create(netModule));
      this.provideGsonConverterFactoryProvider =
          DoubleCheck.provider(NetModule_ProvideGsonConverterFactoryFactory.create(netModule));
      this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModule));
    }

    /**
     * The public inject methods let callers inject directly, bypassing the dispatching map. The
     * two fragment types can be injected either way with identical results.
     */
    @Override
    public void inject(HseAssessmentApplication app) {
      injectHseAssessmentApplication(app);
    }

    @Override
    public void inject(FragmentNewFinding fragment) {
      injectFragmentNewFinding(fragment);
    }

    @Override
    public void inject(FragmentTemuanList fragment) {
      injectFragmentTemuanList(fragment);
    }

    @Override
    public void inject(AppController appController) {
      injectAppController(appController);
    }

    /**
     * Gives the application two dispatching injectors, each built from its own copy of the map;
     * both resolve the same six classes.
     */
    private HseAssessmentApplication injectHseAssessmentApplication(HseAssessmentApplication instance) {
      HseAssessmentApplication_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      HseAssessmentApplication_MembersInjector.injectDispatchingFragmentInjector(
          instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same steps as FragmentNewFindingSubcomponentImpl: two distinct layout managers, a session
     * manager and a view model factory.
     */
    private FragmentNewFinding injectFragmentNewFinding(FragmentNewFinding instance) {
      FragmentNewFinding_MembersInjector.injectLayoutManager(
          instance, linearLayoutManager());
      FragmentNewFinding_MembersInjector.injectLayoutManagerClosing(
          instance, linearLayoutManager());
      FragmentNewFinding_MembersInjector.injectSessionManager(
          instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule));
      FragmentNewFinding_MembersInjector.injectFragmentHeaderViewModelFactory(
          instance, fragmentHSEViewModelFactory());
      return instance;
    }

    /**
     * Same order as FragmentTemuanListSubcomponentImpl, so either injection route leaves the
     * fragment in the same state.
     */
    private FragmentTemuanList injectFragmentTemuanList(FragmentTemuanList instance) {
      FragmentTemuanList_MembersInjector.injectFragmentHeaderViewModelFactory(
          instance, fragmentHSEViewModelFactory());
      FragmentTemuanList_MembersInjector.injectLayoutManager(instance, linearLayoutManager());
      FragmentTemuanList_MembersInjector.injectSessionManager(
          instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule));
      FragmentTemuanList_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
      // A second API service for this injection, separate from the one inside the repository built
      // at the first step.
      FragmentTemuanList_MembersInjector.injectApiInterface(
          instance, hseAssessmentApiService());
      return instance;
    }

    /**
     * The controller receives only the Object-typed dispatching injector, not the fragment-typed
     * one.
     */
    private AppController injectAppController(AppController instance) {
      AppController_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
