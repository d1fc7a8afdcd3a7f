/*
 * Supplies application-wide bindings derived from the Application passed in at construction.
 */
package com.lanrivio.hseassessment.di.modules

import android.app.Application
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.utilities.Utils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule(val app: Application) {
	@Provides
	@Singleton
	fun provideApplication(): Application {
		return app
	}


	/**
	 * This is unscoped, so each injection gets a new manager, because one LayoutManager cannot be
	 * attached to two RecyclerViews.
	 */
	@Provides
	fun provideLinearLayoutManager(context: Context): LinearLayoutManager {
		return LinearLayoutManager(context)
	}

	@Singleton
	@Provides
	fun provideContext(): Context {
		// The singleton scope means every injected Context is this same base context.
		return app.baseContext
	}

	/**
	 * This is unscoped, so each injection builds a new SessionManager.
	 */
	@Provides
	fun provideSessionManager(): SessionManager = SessionManager(app.baseContext)

	@Singleton
	@Provides
	fun provideUtils(): Utils = Utils(app)
}
