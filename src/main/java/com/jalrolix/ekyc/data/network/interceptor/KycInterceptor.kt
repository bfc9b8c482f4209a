/*
 * OkHttp interceptor that adds a token header to each request, plus x_request_id when the id is
 * not blank, then sends it on.
 */
package com.jalrolix.ekyc.data.network.interceptor

import com.jalrolix.ekyc.utils.DataHolder
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class KycInterceptor @Inject constructor(
    private val token: String,
    private val requestId: String?,
    private val isDebug: Boolean
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("token", token)
        if (!requestId.isNullOrBlank()) {
            builder.header("x_request_id", requestId)
        }
        val request = builder.build()
        // In debug mode the final request's string form is stored in DataHolder before it is sent.
        if (isDebug) DataHolder.addRequest(request.toString())

        return chain.proceed(request)
    }

    companion object
}
