/*
 * Holds identity document fields as optional strings, each defaulting to null, so an instance can
 * be built from any subset of them.
 */
package com.jalrolix.ekyc.utils

data class DG13Data(
    val identityNumber : String ? = null,
    val fullName: String ? = null,
    val dateOfBirth: String ? = null,
    val gender: String ? = null,
    val national: String ? = null,
    val ethnic: String ? = null,
    val religion: String ? = null,
    val placeOfBirth: String ? = null,
    val address: String ? = null,
    val characteristic: String ? = null,
    val issueDate: String ? = null,
    val expireDate: String ? = null,
    val fatherName: String ? = null,
    val motherName: String ? = null,
    val oldIdentityNumber: String ? = null
)
