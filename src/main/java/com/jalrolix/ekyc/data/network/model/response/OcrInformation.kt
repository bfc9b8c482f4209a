/*
 * Holds the identity fields that an OCR response returns for a scanned document, mapped from JSON
 * by Gson through the snake_case keys in @SerializedName and passed between Android components as
 * a Parcelable. Every property is a nullable String except the nested document, and each defaults
 * to null, so a key absent from the response leaves its property null rather than failing.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OcrInformation(
    @SerializedName("id")
    @Expose
    val id: String?=null,
    @SerializedName("name")
    @Expose
    val name: String?=null,
    @SerializedName("birthday")
    @Expose
    val birthday: String?=null,
    @SerializedName("birthplace")
    @Expose
    val birthplace: String?=null,
    @SerializedName("sex")
    @Expose
    val sex: String?=null,
    @SerializedName("address")
    @Expose
    val address: String?=null,
    @SerializedName("province")
    @Expose
    val province: String?=null,
    @SerializedName("district")
    @Expose
    val district: String?=null,
    @SerializedName("ward")
    @Expose
    val ward: String?=null,
    @SerializedName("province_code")
    @Expose
    val provinceCode: String?=null,
    @SerializedName("district_code")
    @Expose
    val districtCode: String?=null,
    @SerializedName("ward_code")
    @Expose
    val wardCode: String?=null,
    @SerializedName("street")
    @Expose
    val street: String?=null,
    @SerializedName("nationality")
    @Expose
    val nationality: String?=null,
    @SerializedName("religion")
    @Expose
    val religion: String?=null,
    @SerializedName("ethnicity")
    @Expose
    val ethnicity: String?=null,
    @SerializedName("expiry")
    @Expose
    val expiry: String?=null,
    @SerializedName("feature")
    @Expose
    val feature: String?=null,
    @SerializedName("issue_date")
    @Expose
    val issueDate: String?=null,
    @SerializedName("issue_by")
    @Expose
    val issueBy: String?=null,
    @SerializedName("licence_class")
    @Expose
    val licenceClass: String?=null,
    @SerializedName("passport_id")
    @Expose
    val passportId: String?=null,
    @SerializedName("passport_type")
    @Expose
    val passportType: String?=null,
    @SerializedName("military_title")
    @Expose
    val militaryTitle: String?=null,
    @SerializedName("type_blood")
    @Expose
    val typeBlood: String?=null,
    @SerializedName("cmnd_id")
    @Expose
    val cmndId: String?=null,
    @SerializedName("document")
    @Expose
    val document: Document?=null
) : Parcelable
