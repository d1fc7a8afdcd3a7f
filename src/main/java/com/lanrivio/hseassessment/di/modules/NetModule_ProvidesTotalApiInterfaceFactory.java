/*
 * Produces the HseAssessmentApiService by passing a Retrofit instance to
 * NetModule.providesTotalApiInterface; the Retrofit comes from its Provider on each get(). This is
 * the end of the network chain, so the Retrofit factory's call adapter, converter and
 * SessionManager must be resolvable first.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidesTotalApiInterfaceFactory implements Factory<HseAssessmentApiService> {
    private final NetModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetModule_ProvidesTotalApiInterfaceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Requesting the service resolves Retrofit first, so a failure anywhere in that chain surfaces
     * here.
     */
    @Override
    public HseAssessmentApiService get() {
        return providesTotalApiInterface(module, retrofitProvider.get());
    }

    public static NetModule_ProvidesTotalApiInterfaceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
        return new NetModule_ProvidesTotalApiInterfaceFactory(module, retrofitProvider);
    }

    /**
     * A null service from the module method is rejected with NullPointerException.
     */
    public static HseAssessmentApiService providesTotalApiInterface(NetModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesTotalApiInterface(retrofit));
    }
}
