/*
 * Supplies SessionManager to the Dagger graph by calling AppModule.provideSessionManager. get()
 * keeps no instance of its own, so each call asks the module again.
 */
package com.lanrivio.hseassessment.di.modules;

import com.lanrivio.hseassessment.config.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
    private final AppModule module;

    public AppModule_ProvideSessionManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(module);
    }

    public static AppModule_ProvideSessionManagerFactory create(AppModule module) {
        return new AppModule_ProvideSessionManagerFactory(module);
    }

    /**
     * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
     * null is never injected.
     */
    public static SessionManager provideSessionManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
    }
}
