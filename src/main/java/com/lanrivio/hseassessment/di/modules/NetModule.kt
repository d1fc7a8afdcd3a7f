/*
 * Builds the network stack for the API service: an OkHttp client with 15-second timeouts and basic
 * logging, Gson conversion and RxJava2 call adapters. Retrofit and the service are unscoped, so
 * each injection reads the base URL from SessionManager again and builds a fresh Retrofit and
 * client.
 */
package com.lanrivio.hseassessment.di.modules

import com.lanrivio.hseassessment.config.SessionManager
import com.lanrivio.hseassessment.data.source.remote.HseAssessmentApiService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {
	@Provides
	@JvmSuppressWildcards
	fun providesOkHttpClient(): OkHttpClient {
		val interceptor = HttpLoggingInterceptor()
		// BASIC logs only the request line and the response code, never headers or bodies.
		interceptor.level = HttpLoggingInterceptor.Level.BASIC
		return OkHttpClient.Builder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(15, TimeUnit.SECONDS)
				.addInterceptor(interceptor)
				.build()
	}

	@Provides
	@JvmSuppressWildcards
	fun provideRetrofit(rxJavaCallAdapterFactory: RxJava2CallAdapterFactory, gsonConverterFactory: GsonConverterFactory, sessionManager: SessionManager): Retrofit {

		// This calls the provider method directly instead of injecting a client, so every Retrofit
		// gets its own new OkHttpClient.
		val httpClient = providesOkHttpClient()

		val restAdapter = Retrofit.Builder()
				.baseUrl(sessionManager.urlConfig)
				.client(httpClient)
				.addCallAdapterFactory(rxJavaCallAdapterFactory)
				.addConverterFactory(gsonConverterFactory)
				.build()


		return restAdapter
	}

	@Provides
	fun providesTotalApiInterface(retrofit: Retrofit): HseAssessmentApiService {
		// create returns a dynamic proxy that turns each annotated method into an HTTP call.
		return retrofit.create(HseAssessmentApiService::class.java)
	}


	/**
	 * The converter and adapter factories are singletons, shared by every Retrofit built above.
	 */
	@Singleton
	@Provides
	fun provideGsonConverterFactory(): GsonConverterFactory {
		return GsonConverterFactory.create()
	}

	@Singleton
	@Provides
	fun provideRxJavaCallAdapter(): RxJava2CallAdapterFactory {
		return RxJava2CallAdapterFactory.create()
	}


}
