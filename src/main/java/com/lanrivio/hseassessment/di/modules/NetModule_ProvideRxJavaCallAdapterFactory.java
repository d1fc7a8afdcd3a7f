/*
 * Provides the RxJava2CallAdapterFactory that lets Retrofit return RxJava 2 types from API calls.
 * The value comes from NetModule.provideRxJavaCallAdapter and is a Provider input of the Retrofit
 * factory in this document.
 */
package com.lanrivio.hseassessment.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetModule_ProvideRxJavaCallAdapterFactory implements Factory<RxJava2CallAdapterFactory> {
    private final NetModule module;

    public NetModule_ProvideRxJavaCallAdapterFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public RxJava2CallAdapterFactory get() {
        return provideRxJavaCallAdapter(module);
    }

    public static NetModule_ProvideRxJavaCallAdapterFactory create(NetModule module) {
        return new NetModule_ProvideRxJavaCallAdapterFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null, so consumers never receive a missing
     * call adapter.
     */
    public static RxJava2CallAdapterFactory provideRxJavaCallAdapter(NetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapter());
    }
}
