/*
 * Supplies a Retrofit converter factory: the caller's factory if one is set, otherwise a Gson
 * converter that handles only fields marked with @Expose.
 */
package com.jalrolix.ekyc.utils

import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

class ConverterBuilder {
    var factory: Converter.Factory? = null

    fun build(): Converter.Factory {
        return factory ?: GsonConverterFactory.create(
            GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
        )
    }
}
