/*
 * Dagger factory that gets Utils from AppModule.provideUtils on every get call.
 * checkNotNullFromProvides throws when the module returns null, so a missing Utils fails at
 * injection time rather than when first used.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.utilities.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No caching here: the component wraps this factory in DoubleCheck to share one Utils.
 */
public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {
    private final AppModule module;

    public AppModule_ProvideUtilsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Utils get() {
        return provideUtils(module);
    }

    public static AppModule_ProvideUtilsFactory create(AppModule module) {
        return new AppModule_ProvideUtilsFactory(module);
    }

    public static Utils provideUtils(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUtils());
    }
}
