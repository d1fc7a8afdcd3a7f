package com.lanrivio.hseassessment.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() builds a new LinearLayoutManager, since one can serve only one RecyclerView.
 */
public final class AppModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideLinearLayoutManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinearLayoutManager get() {
        return provideLinearLayoutManager(module, contextProvider.get());
    }

    public static AppModule_ProvideLinearLayoutManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideLinearLayoutManagerFactory(module, contextProvider);
    }

    public static LinearLayoutManager provideLinearLayoutManager(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(context));
    }
}
