/*
 * Groups a verification string, a portrait string and optional identity fields into one Parcelable
 * value that @Parcelize writes to and reads from a Parcel.
 */
package com.jalrolix.ekyc.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only primary-constructor properties are parceled; properties declared in the class body would be
 * lost.
 */
@Parcelize
data class KycNfcData(
    val dataVerifyObject: String?,
    val nfcPortrait: String?,
    val identityData: IdentityData? = null
) : Parcelable {
    /**
     * Must itself be Parcelable for identityData to be parceled; all fields default to null, so
     * any subset may be set.
     */
    @Parcelize
    data class IdentityData(
        val mrz: String? = null,
        val cardNumber: String? = null,
        val dateOfBirth: String? = null,
        val issueDate: String? = null,
        val previousNumber: String? = null,
        val name: String? = null,
        val sex: String? = null,
        val nationality: String? = null,
        val nation: String? = null,
        val religion: String? = null,
        val hometown: String? = null,
        val address: String? = null,
        val expiredDate: String? = null,
        val fatherName: String? = null,
        val motherName: String? = null,
        val partnerName: String? = null,
    ) : Parcelable
}
