/*
 * Exposes the OkHttpClient from NetModule.providesOkHttpClient to the graph; this factory needs no
 * other dependency.
 */
package com.lanrivio.hseassessment.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetModule module;

    public NetModule_ProvidesOkHttpClientFactory(NetModule module) {
        this.module = module;
    }

    /**
     * Each get() returns whatever the module method returns. Whether one client is reused depends
     * on scoping applied outside this factory.
     */
    @Override
    public OkHttpClient get() {
        return providesOkHttpClient(module);
    }

    public static NetModule_ProvidesOkHttpClientFactory create(NetModule module) {
        return new NetModule_ProvidesOkHttpClientFactory(module);
    }

    public static OkHttpClient providesOkHttpClient(NetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
    }
}
