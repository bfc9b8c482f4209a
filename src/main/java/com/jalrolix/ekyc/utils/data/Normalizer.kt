/*
 * Helpers that turn null or empty input into null or into a default value.
 */
package com.jalrolix.ekyc.utils.data

fun <T> converter(source: String?, block: () -> T?): T? {
    if (source != null) {
        try {
            if (source.isNotEmpty()) {
                return block()
            } else return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    } else
        return null
}

fun String?.nonEmptyOrNull(): String? {
    return if (this != null && this.isNotEmpty()) {
        this
    } else {
        null
    }
}

inline fun <T> norm(value: T?, defaultValue: T): T {
    return value ?: defaultValue
}

inline fun <reified T> norm(value: T?, noinline factory: () -> T): T {
    // The factory runs only when value is null.
    val lazy = lazy { factory() }
    return value ?: lazy.value
}

inline fun <T> norm(value: List<T>?): List<T> {
    return value ?: emptyList()
}
