package com.jalrolix.ekyc.utils

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class LoggingBuilder() {
    /**
     * NONE logs nothing unless a caller asks for more; BODY logs the headers and bodies of every
     * request and response.
     */
    var level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    fun build(): Interceptor {
        return HttpLoggingInterceptor().apply {
            level = this@LoggingBuilder.level
        }
    }

}
