package com.jalrolix.ekyc.data.model

/**
 * The chip's files, each Base64 encoded; plain Gson writes the property names as the keys.
 */
data class Raw(
    val data: String,
    val sod: String,
    val dg1Bytes: String,
    val dg2Bytes: String,
    val dg13Bytes: String,
    val dg14Bytes: String,
    val dg15Bytes: String
)
