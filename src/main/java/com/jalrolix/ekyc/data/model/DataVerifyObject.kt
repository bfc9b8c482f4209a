/*
 * Wrapper for an optional Raw value, which is null unless one is given.
 */
package com.jalrolix.ekyc.data.model

data class DataVerifyObject(
    val raw: Raw? = null
)
