/*
 * Runs the data manager built by DaggerKycCoreComponent against a KycServerStub. It covers file
 * uploads and the card, face and NFC checks, the headers and bodies those requests send, and how
 * errors become failure results rather than thrown exceptions. setUp starts the stub and sets an
 * ANDROID_ID before DeviceUUIdUtils.configUuidIfNeeded runs, so deviceUUID is ready for the
 * request bodies. The test images are small JPEGs written into a TemporaryFolder that JUnit clears
 * after each test.
 */
package com.jalrolix.ekyc.data

import android.app.Activity
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.DataVerifyObject
import com.jalrolix.ekyc.data.model.Raw
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.request.NfcFullRequest
import com.jalrolix.ekyc.data.network.model.request.NfcImage
import com.jalrolix.ekyc.data.network.model.response.Document
import com.jalrolix.ekyc.di.component.DaggerKycCoreComponent
import com.jalrolix.ekyc.exception.KycApiException
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.utils.Base64Utils
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.apiResult
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataManagerServerTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val server = KycServerStub("/kyc/")

    @Before
    fun setUp() {
        server.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric's device has no ANDROID_ID until one is set.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "8af3c1d2e4b5a697")
        // Depends on the ANDROID_ID set just above, and runs before any request that sends
        // deviceUUID.
        DeviceUUIdUtils.configUuidIfNeeded(activity)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Writes a 64x40 JPEG with one pixel set to rgb, so images given different colours produce
     * different files.
     */
    private fun jpeg(name: String, rgb: Int) = File(folder.root, "$name.jpg").also { file ->
        val image = BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB).apply { setRGB(3, 3, rgb) }
        ImageIO.write(image, "jpg", file)
    }

    @Test
    fun dataManagerRunsTheFourCallsAgainstTheServer() = runBlocking {
        val config = EkycConfig(
            clientCode = "client-1", token = "tok-1", requestId = "req-1", userId = "0900000000",
            userIdType = EkycConfig.UserIdType.PHONE, baseUrl = server.url()
        )
        // Wires the data manager from the config, using the stub's URL.
        val dataManager = DaggerKycCoreComponent.builder().config(config).build().create()

        // Three uploads with distinct labels; the set-size check below requires three different
        // ids back.
        val front = dataManager.uploadFile(jpeg("front", 0xFFFFFF), LabelPose.FrontIdCard.value).get().id
        val back = dataManager.uploadFile(jpeg("back", 0x000000), LabelPose.BackIdCard.value).get().id
        val face = dataManager.uploadFile(jpeg("face", 0x808080), LabelPose.Portrait.value).get().id
        assertEquals(3, setOf(front, back, face).size)

        // Sends front and back with the two flags true. The stub answers CCCD_FRONT and echoes the
        // config's requestId.
        val card = dataManager.checkIdCardFull(front, back, "cccd", true, true).get()
        assertTrue(card.message, card.isSuccess())
        assertEquals("req-1", card.requestId)
        assertEquals(Document.CCCD_FRONT, card.ocrResult?.document)
        assertEquals(1, card.qualityResult?.backIdCard?.code)
        // An id the stub never issued still returns a result rather than throwing. The result is
        // marked failed and carries the server's message.
        val unknownCard = dataManager.checkIdCardFull("no-such-id", null, "cccd", false, false).get()
        assertTrue(unknownCard.isFailed())
        assertEquals("Unknown front_image_id no-such-id", unknownCard.message)

        // Only the live image id varies between calls, and each request gets a fresh
        // generateUUID() value.
        fun faceRequest(liveImageId: String) = FaceFullRequest(
            "client-1", "req-1", "phone", "0900000000", "normal", liveImageId, front,
            true, true, false, false, false, DeviceUUIdUtils.deviceUUID, DeviceUUIdUtils.generateUUID()
        )
        val faceData = dataManager.checkFaceFull(faceRequest(face)).get()
        assertTrue(faceData.isSuccess())
        assertEquals(true, faceData.livenessResult?.verifyResult)
        // An unknown live image id gives an unsuccessful result, not an exception.
        assertFalse(dataManager.checkFaceFull(faceRequest("no-such-id")).get().isSuccess())

        // The chip data is a DataVerifyObject, serialized with Gson and then passed through
        // Base64Utils.stringToBase.
        val chip = Base64Utils.stringToBase(
            Gson().toJson(DataVerifyObject(Raw("AQ==", "Ag==", "Aw==", "BA==", "BQ==", "", "Bw==")))
        )
        // A null compare id is the case that the stub rejects for face_compare.
        fun nfcRequest(compareId: String?) = NfcFullRequest(
            "client-1", "face_compare", NfcImage(compareId), NfcImage(image = "/9j/"), chip,
            DeviceUUIdUtils.deviceUUID, DeviceUUIdUtils.generateUUID(), "VI", "req-1", "0900000000", "phone"
        )
        val nfc = dataManager.checkNfcFull(nfcRequest(face)).get()
        assertTrue(nfc.message, nfc.isSuccess())
        assertEquals("compare_image is required for face_compare", dataManager.checkNfcFull(nfcRequest(null)).get().message)

        // Nine requests in all: three uploads, two card checks, two face checks and two NFC
        // checks. Each must carry the token and request id headers, and a body containing the
        // device UUID and a checksum.
        repeat(9) {
            val request = server.takeRequest()
            assertEquals("tok-1", request.getHeader("token"))
            assertEquals("req-1", request.getHeader("x_request_id"))
            val body = request.body.readUtf8()
            assertTrue(body, body.contains(DeviceUUIdUtils.deviceUUID) && body.contains("checksum"))
        }
    }

    /**
     * Builds a data manager for any config, always pointed at the stub.
     */
    private fun dataManager(config: EkycConfig) =
        DaggerKycCoreComponent.builder().config(config.copy(baseUrl = server.url())).build().create()

    @Test
    fun errorsBecomeFailuresWithTheServerMessageWhenItSentOne() = runBlocking {
        // Uploading a file that does not exist comes back as a failure result that holds an
        // IOException.
        val refused = dataManager(EkycConfig(clientCode = "c")).uploadFile(File("missing.jpg"), "Portrait")
        assertTrue(refused.isFailure())
        assertTrue(refused.exception() is IOException)

        // With no token in the config, the stub's error message is kept as serverMessage on a
        // KycApiException.
        val noToken = dataManager(EkycConfig(clientCode = "c")).checkIdCardFull("id", null, "cccd", false, false)
        assertEquals("Missing token", (noToken.exception() as KycApiException).serverMessage)

        // apiResult stores an HttpException with a plain-text body as the very same exception
        // object.
        val plain = HttpException(Response.error<Unit>(502, "Bad gateway".toResponseBody()))
        assertSame(plain, apiResult { throw plain }.exception())
        // Calling get() on a failure rethrows the stored exception.
        val failure = apiResult<Int> { throw IOException("offline") }
        assertEquals("offline", assertThrows(IOException::class.java) { failure.get() }.message)
    }

    @Test
    fun requestsCarryTheConfigInHeadersAndBodyAndAreLoggedInDebug() = runBlocking {
        // This config has no requestId; dataManager() adds the stub's URL.
        val config = EkycConfig(
            clientCode = "c-9", token = "t-9", userIdType = EkycConfig.UserIdType.EMAIL,
            flowType = EkycConfig.FlowType.UPDATE, isDebug = true
        )
        // The result is ignored; only the request that was sent is checked.
        dataManager(config).checkIdCardFull("unknown", null, "cmnd", true, false)

        val request = server.takeRequest()
        // Without a requestId, both the x_request_id header and the request_id body field are left
        // out.
        assertNull(request.getHeader("x_request_id"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // Enum config values are sent as lower-case strings.
        assertEquals("update", body["flow_type"].asString)
        assertEquals("email", body["user_id_type"].asString)
        assertTrue(body["is_idcard_quality"].asBoolean)
        assertNull(body["request_id"])
        // Because isDebug is true, the call is appended to DataHolder.requestLogs.
        assertTrue(DataHolder.requestLogs.last().contains("idcard_full"))
    }
}
