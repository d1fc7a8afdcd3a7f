/*
 * Builds the Retrofit instance from three dependencies: an RxJava2 call adapter factory, a Gson
 * converter factory and the SessionManager. Each one is fetched through its Provider only when
 * get() runs. The values are passed to NetModule.provideRetrofit, whose result must not be null.
 * The Retrofit built here feeds the API service factory in this document, which takes a
 * Provider<Retrofit>.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.config.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetModule module;

    /**
     * These are Providers rather than values, so constructing the factory does not force the
     * dependencies to be built.
     */
    private final Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider;

    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public NetModule_ProvideRetrofitFactory(NetModule module, Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<SessionManager> sessionManagerProvider) {
        this.module = module;
        this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Calls the three providers in argument order (call adapter, Gson, session) before delegating.
     * An exception from any provider stops the build before the module method runs.
     */
    @Override
    public Retrofit get() {
        return provideRetrofit(module, rxJavaCallAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get(), sessionManagerProvider.get());
    }

    public static NetModule_ProvideRetrofitFactory create(NetModule module, Provider<RxJava2CallAdapterFactory> rxJavaCallAdapterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<SessionManager> sessionManagerProvider) {
        return new NetModule_ProvideRetrofitFactory(module, rxJavaCallAdapterFactoryProvider, gsonConverterFactoryProvider, sessionManagerProvider);
    }

    /**
     * Static form for callers that already hold the three dependency instances.
     */
    public static Retrofit provideRetrofit(NetModule instance, RxJava2CallAdapterFactory rxJavaCallAdapterFactory, GsonConverterFactory gsonConverterFactory, SessionManager sessionManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(rxJavaCallAdapterFactory, gsonConverterFactory, sessionManager));
    }
}
