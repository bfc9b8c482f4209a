/*
 * Assembles an OkHttpClient from mutable settings: the caller sets the timeouts, interceptors and
 * an optional authenticator, may adjust logging through logging(), then calls build(), which reads
 * the values current at that moment. Logging goes in as a network interceptor and the rest as
 * application interceptors.
 */
package com.jalrolix.ekyc.utils

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal class ClientBuilder {
    var readTimeoutInMillis: Long = 10_000
    var writeTimeoutInMillis: Long = 10_000
    var authenticator: Authenticator? = null
    var interceptors: List<Interceptor> = emptyList()
    private val loggingBuilder = LoggingBuilder()

    fun logging(block: LoggingBuilder.() -> Unit) {
        // Each call runs its block on the same LoggingBuilder instance, so later calls adjust the
        // earlier configuration.
        loggingBuilder.block()
    }

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addNetworkInterceptor(loggingBuilder.build())
            .readTimeout(readTimeoutInMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeoutInMillis, TimeUnit.MILLISECONDS)

        interceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }

        if (authenticator != null) {
            builder.authenticator(authenticator!!)
        }
        return builder.build()
    }
}
