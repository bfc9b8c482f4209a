package com.jalrolix.ekyc.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jalrolix.ekyc.data.network.api.KycEndpoints
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the eKYC server that the SDK's KycApi talks to: the four KycEndpoints paths
 * (upload_image, sdk/idcard_full, sdk/face_full, sdk/nfc_full) under a base path, on this machine's
 * loopback. It has no OCR and no face models, so it answers only what the requests themselves
 * decide: a request without a `token` header gets HTTP 401, a missing required field HTTP 400 (both
 * with an ErrorResponse body); uploads must be JPEG or PNG and are kept under a new id; the checks
 * refuse unknown image ids, unsupported card types and a card_encoded_object that does not decode
 * (code 0 with a message and a "Title###Body" notice), and otherwise answer code 1 with the result
 * objects the request switched on, computed from the uploads (label poses, identical images).
 * Every check echoes request_id. Run from tests (start()/url()/shutdown()) or as a command:
 * `main <port> [basePath]`.
 */
class KycServerStub(basePath: String = "/") {

    private class Upload(val labelPose: String, val bytes: ByteArray)

    private class BadRequest(message: String) : Exception(message)

    private class Refused(message: String, val notice: String) : Exception(message)

    private val base = if (basePath.endsWith("/")) basePath else "$basePath/"
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }
    private val uploads = ConcurrentHashMap<String, Upload>()

    fun start(port: Int = 0) = server.start(port)

    fun url(): String = server.url(base).toString()

    // The requests as received, in order (their bodies are left unread for the caller).
    fun takeRequest(): RecordedRequest = server.takeRequest()

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("token").isNullOrEmpty()) return httpError(401, "Missing token")
        return try {
            when (request.requestUrl?.encodedPath) {
                base + KycEndpoints.UPLOAD_FILE_V1 -> json(200, upload(request))
                base + KycEndpoints.ID_CARD_FULL_V1 -> check(request, ::idCardFull)
                base + KycEndpoints.FACE_FULL_V1 -> check(request, ::faceFull)
                base + KycEndpoints.NFC_FULL_V1 -> check(request, ::nfcFull)
                else -> httpError(404, "Unknown path ${request.path}")
            }
        } catch (e: BadRequest) {
            httpError(400, e.message!!)
        }
    }

    private fun upload(request: RecordedRequest): JsonObject {
        val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: throw BadRequest("Not a multipart request")
        val parts = HashMap<String, ByteArray>()
        MultipartReader(request.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")
                parts[name?.groupValues?.get(1) ?: continue] = part.body.readByteArray()
            }
        }
        fun text(name: String) = parts[name]?.toString(Charsets.UTF_8)?.takeIf { it.isNotEmpty() }
            ?: throw BadRequest("Missing part $name")
        listOf("client_code", "udid", "checksum").forEach { text(it) }
        val file = parts["file"] ?: throw BadRequest("Missing part file")
        val jpeg = file.size > 2 && file[0] == 0xFF.toByte() && file[1] == 0xD8.toByte()
        val png = file.size > 4 && String(file, 1, 3, Charsets.ISO_8859_1) == "PNG"
        if (!jpeg && !png) return refusal("File is not a JPEG or PNG image", "Invalid image###Take the photo again")
        val id = UUID.randomUUID().toString()
        uploads[id] = Upload(text("label_pose"), file)
        return result(1, "Upload success").apply { addProperty("id", id) }
    }

    private fun check(request: RecordedRequest, block: (JsonObject) -> JsonObject): MockResponse {
        val body = try {
            JsonParser.parseString(request.body.clone().readUtf8()).asJsonObject
        } catch (e: Exception) {
            throw BadRequest("Body is not a JSON object")
        }
        val answer = try {
            block(body)
        } catch (e: Refused) {
            refusal(e.message!!, e.notice)
        }
        answer.addProperty("request_id", body.text("request_id") ?: request.getHeader("x_request_id"))
        answer.addProperty("request_time", time())
        answer.addProperty("response_time", time())
        answer.addProperty("trans_id", UUID.randomUUID().toString())
        answer.addProperty("signature", sha256(request.body.clone().readByteArray()))
        return json(200, answer)
    }

    private fun idCardFull(body: JsonObject): JsonObject {
        listOf("client_code", "flow_type", "udid", "checksum").forEach { body.need(it) }
        val frontId = body.need("front_image_id")
        val front = known(frontId, "front_image_id")
        val backId = body.text("back_image_id")
        val back = backId?.let { known(it, "back_image_id") }
        val type = body.need("idcard_type").uppercase()
        val document = when (type) {
            "CMND", "CCCD", "CMQD" -> "${type}_front"
            "PASSPORT", "BLX" -> type
            else -> throw Refused("Unsupported idcard_type $type", "Unsupported card###Use an ID card or a passport")
        }
        return result(1, "Success").apply {
            addProperty("front_image_id", frontId)
            addProperty("back_image_id", backId)
            if (body.flag("is_idcard_quality")) add("quality_result", JsonObject().apply {
                add("front_idcard", side(front, "id_card.front"))
                back?.let { add("back_idcard", side(it, "id_card.back")) }
            })
            if (body.flag("is_idcard_spoof")) add("spoof_result", JsonObject().apply {
                add("front_idcard", result(1, "Passed"))
                back?.let { add("back_idcard", result(1, "Passed")) }
                val same = back != null && back.bytes.contentEquals(front.bytes)
                add("pack_spoof", if (same) result(0, "Front and back are the same image") else result(1, "Passed"))
            })
            add("ocr_result", JsonObject().apply { addProperty("document", document) })
        }
    }

    private fun faceFull(body: JsonObject): JsonObject {
        listOf("client_code", "flow_type", "udid", "checksum").forEach { body.need(it) }
        val liveId = body.need("live_image_id")
        val live = known(liveId, "live_image_id")
        body.text("front_image_id")?.let { known(it, "front_image_id") }
        val advance = (body.get("advanceImageDataList") as? JsonArray ?: JsonArray()).map {
            val item = it.asJsonObject
            Triple(item.need("id"), known(item.need("id"), "advanceImageDataList.id"), item.need("label_pose"))
        }
        val portrait = live.labelPose == "Portrait"
        val userId = body.text("user_id")
        fun JsonObject.step(flag: String, key: String, message: String, extra: JsonObject.() -> Unit = {}) {
            if (body.flag(flag)) add(key, result(1, message).apply { addProperty("trans_id", UUID.randomUUID().toString()); extra() })
        }
        return result(1, "Success").apply {
            addProperty("front_image_id", body.text("front_image_id"))
            addProperty("live_image_id", liveId)
            addProperty("user_id", userId)
            if (body.flag("is_face_quality")) add("quality_result", result(if (portrait) 1 else 0,
                if (portrait) "Passed" else "Live image was uploaded as ${live.labelPose}"))
            step("is_liveness", "liveness_result", "Checked") { addProperty("verify_result", portrait) }
            step("is_face_search", "face_search_result", "Searched") { addProperty("user_id", userId) }
            step("is_face_save", "face_save_result", "Saved") { addProperty("user_id", userId) }
            step("is_face_update", "face_update_result", "Updated") { addProperty("user_id", userId) }
            if (body.flag("is_advance_liveness")) add("advance_liveness_result", JsonArray().apply {
                advance.forEach { (id, upload, pose) ->
                    add(result(1, "Checked").apply {
                        addProperty("live_image_id", liveId)
                        addProperty("other_image_id", id)
                        addProperty("verify_result", upload.labelPose == pose)
                    })
                }
            })
            if (body.flag("is_advance_fm")) add("advance_fm_result", JsonArray().apply {
                advance.forEach { (id, upload, pose) ->
                    add(result(1, "Checked").apply {
                        addProperty("image_id", id)
                        addProperty("verify_result", upload.labelPose == pose)
                    })
                }
            })
        }
    }

    private fun nfcFull(body: JsonObject): JsonObject {
        listOf("client_code", "uuid", "checksum").forEach { body.need(it) }
        val option = body.need("verify_option")
        val portrait = body.get("nfc_portrait") as? JsonObject ?: throw BadRequest("Missing field nfc_portrait")
        portrait.text("id")?.let { known(it, "nfc_portrait.id") }
            ?: portrait.need("image").also { decode(it, "nfc_portrait.image") }
        val compareId = (body.get("compare_image") as? JsonObject)?.text("id")
        compareId?.let { known(it, "compare_image.id") }
        if (option != "chip_data_verify" && compareId == null) {
            throw Refused("compare_image is required for $option", "Missing image###Capture the card first")
        }
        val encoded = decode(body.need("card_encoded_object"), "card_encoded_object")
        val raw = try {
            JsonParser.parseString(String(encoded)).asJsonObject.getAsJsonObject("raw")
        } catch (e: RuntimeException) {
            null
        } ?: throw Refused("card_encoded_object holds no chip data", "Invalid chip data###Scan the card again")
        val files = listOf("data", "sod", "dg1Bytes", "dg2Bytes", "dg13Bytes", "dg14Bytes", "dg15Bytes")
        val detail = files.joinToString { name ->
            val value = (raw.get(name) as? JsonPrimitive)?.asString
                ?: throw Refused("card_encoded_object lacks $name", "Invalid chip data###Scan the card again")
            "$name ${decode(value, "raw.$name").size} bytes"
        }
        return result(1, "Success").apply { addProperty("detail", detail) }
    }

    private fun side(upload: Upload, label: String) =
        if (upload.labelPose == label) result(1, "Passed") else result(0, "Image was uploaded as ${upload.labelPose}")

    private fun known(id: String, field: String) = uploads[id]
        ?: throw Refused("Unknown $field $id", "Image not found###Upload the image again")

    private fun decode(value: String, field: String): ByteArray = try {
        Base64.getDecoder().decode(value)
    } catch (e: IllegalArgumentException) {
        throw Refused("$field is not Base64", "Invalid data###Scan the card again")
    }

    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }

    private fun JsonObject.need(key: String) = text(key) ?: throw BadRequest("Missing field $key")

    private fun JsonObject.flag(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asBoolean == true

    private fun result(code: Int, message: String) =
        JsonObject().apply { addProperty("code", code); addProperty("message", message) }

    private fun refusal(message: String, notice: String) = result(0, message).apply { addProperty("notice", notice) }

    private fun httpError(status: Int, message: String) = json(status, result(status, message))

    private fun json(status: Int, body: JsonObject) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun time() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun sha256(bytes: ByteArray) =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = KycServerStub(args.getOrElse(1) { "/" })
            stub.start(args.firstOrNull()?.toInt() ?: 8080)
            println("eKYC server stand-in at ${stub.url()}")
            Thread.currentThread().join()
        }
    }
}
