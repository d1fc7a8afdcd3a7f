/*
 * Hands GsonConverterFactory to the graph by calling NetModule.provideGsonConverterFactory. The
 * Retrofit factory in this document takes a Provider of this type as one of its inputs.
 */
package com.lanrivio.hseassessment.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final NetModule module;

    public NetModule_ProvideGsonConverterFactoryFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public GsonConverterFactory get() {
        return provideGsonConverterFactory(module);
    }

    /**
     * A component uses create as its entry point. The static provide method lets a caller skip the
     * factory object and call the module directly.
     */
    public static NetModule_ProvideGsonConverterFactoryFactory create(NetModule module) {
        return new NetModule_ProvideGsonConverterFactoryFactory(module);
    }

    public static GsonConverterFactory provideGsonConverterFactory(NetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
    }
}
