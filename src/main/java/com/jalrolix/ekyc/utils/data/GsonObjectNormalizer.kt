/*
 * Wraps Gson's adapter for any Normalizable type so that each object it reads is normalized before
 * it is returned, while writing passes through unchanged.
 */
package com.jalrolix.ekyc.utils.data

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Calls normalize() on every Normalizable object right after Gson has read it.
 */
class GsonObjectNormalizer : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null lets Gson fall back to its other factories for types that are not
        // Normalizable.
        if (!Normalizable::class.java.isAssignableFrom(type.rawType)) return null
        // The delegate skips this factory, so the wrapped adapter never calls back into itself.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            override fun read(reader: JsonReader): T =
                delegate.read(reader).also { (it as? Normalizable)?.normalize() }
        }
    }
}
