package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Face full request data object
 *
 * @param clientCode Mã doanh nghiệp
 * @param requestId Mã yêu cầu
 * @param userIdType Loại chứng từ (loại đối tượng)
 * @param userId Số chứng từ tương ứng theo loại (user_id_type)
 * @param flowType Hệ thống kênh sử dụng eKYC
 * @param liveImageId Mã ảnh khuôn mặt đã tải lên qua upload_image
 * @param frontImageId Mã ảnh mặt trước giấy tờ đã tải lên qua upload_image
 * @param isFaceQuality Bật / tắt chức năng chất lượng khuôn mặt
 * @param isLiveness Bật / tắt chức năng liveness
 * @param isFaceSearch Bật / tắt chức năng tìm kiếm theo khuôn mặt
 * @param isFaceSave Bật / tắt chức năng lưu hồ sơ KH, khuôn mặt lên hệ thống
 * @param isFaceUpdate Bật / tắt chức năng cập nhật dữ liệu khi hồ sơ đã tồn tại
 * @param udid Mã máy để đối chiếu chống giả mạo
 * @param checksum Mã bảo mật của message
 */
data class FaceFullRequest(
    @SerializedName("client_code")
    @Expose
    val clientCode: String,
    @SerializedName("request_id")
    @Expose
    val requestId: String?,
    @SerializedName("user_id_type")
    @Expose
    val userIdType: String?,
    @SerializedName("user_id")
    @Expose
    val userId: String?,
    @SerializedName("flow_type")
    @Expose
    val flowType: String,
    @SerializedName("live_image_id")
    @Expose
    val liveImageId: String,
    @SerializedName("front_image_id")
    @Expose
    val frontImageId: String?,
    @SerializedName("is_face_quality")
    @Expose
    val isFaceQuality: Boolean,
    @SerializedName("is_liveness")
    @Expose
    val isLiveness: Boolean,
    @SerializedName("is_face_search")
    @Expose
    val isFaceSearch: Boolean,
    @SerializedName("is_face_save")
    @Expose
    val isFaceSave: Boolean,
    @SerializedName("is_face_update")
    @Expose
    val isFaceUpdate: Boolean,
    @SerializedName("udid")
    @Expose
    val udid: String,
    @SerializedName("checksum")
    @Expose
    val checksum: String,
    @SerializedName("is_advance_liveness")
    @Expose
    val isAdvanceLiveness: Boolean? = false,
    @SerializedName("is_advance_fm")
    @Expose
    val isAdvanceFm: Boolean? = false,
    @SerializedName("advanceImageDataList")
    @Expose
    val advanceImageDataList: List<AdvanceImageData>? = listOf(),
)
