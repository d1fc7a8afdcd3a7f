/*
 * OkHttp interceptor that rewrites every request's host to one that can be changed at runtime.
 * Scheme, port, path and query are kept.
 */
package com.lanrivio.materialout.data.source.remote

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor : Interceptor {
    @Volatile
    private var host = "app.company.example"

    fun setHost(host: String) {
        val url = host.toHttpUrlOrNull()!!
        this.host = url.host
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // The host is read once into a local, so a concurrent setHost cannot give one request two
        // different hosts.
        val host = this.host
        val newUrl = request.url.newBuilder().host(host).build()
        return chain.proceed(request.newBuilder().url(newUrl).build())
    }
}
