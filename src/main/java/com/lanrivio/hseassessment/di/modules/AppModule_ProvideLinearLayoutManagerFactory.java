/*
 * Static helper for the LinearLayoutManager binding. It hands the given Context to AppModule and
 * throws if the module returns null; each call builds a new manager.
 */
package com.lanrivio.hseassessment.di.modules;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Preconditions;

public final class AppModule_ProvideLinearLayoutManagerFactory {
    public static LinearLayoutManager provideLinearLayoutManager(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(context));
    }
}
