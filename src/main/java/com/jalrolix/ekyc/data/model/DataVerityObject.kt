package com.jalrolix.ekyc.data.model

/**
 * raw defaults to null, so an instance needs no arguments.
 */
data class DataVerityObject(
    val raw: Raw? = null
)
