package com.jalrolix.ekyc.data

import android.app.Activity
import android.provider.Settings
import com.google.gson.JsonParser
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.di.component.DaggerKycCoreComponent
import com.jalrolix.ekyc.exception.KycApiException
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.apiResult
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import com.jalrolix.ekyc.utils.data.Normalizable
import com.jalrolix.ekyc.utils.data.nonEmptyOrNull
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    private val server = KycServerStub()

    @Before
    fun setUp() {
        server.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric's device has no ANDROID_ID until one is set.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "8af3c1d2e4b5a697")
        DeviceUUIdUtils.configUuidIfNeeded(activity)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun dataManager(config: EkycConfig) =
        DaggerKycCoreComponent.builder().config(config.copy(baseUrl = server.url())).build().create()

    @Test
    fun errorsBecomeFailuresWithTheServerMessageWhenItSentOne() = runBlocking {
        val refused = dataManager(EkycConfig(clientCode = "c")).uploadFile(File("missing.jpg"), "Portrait")
        assertTrue(refused.isFailure())
        assertTrue(refused.exception() is IOException)

        val noToken = dataManager(EkycConfig(clientCode = "c")).checkIdCardFull("id", null, "cccd", false, false)
        assertEquals("Missing token", (noToken.exception() as KycApiException).serverMessage)

        val plain = HttpException(Response.error<Unit>(502, "Bad gateway".toResponseBody()))
        assertSame(plain, apiResult { throw plain }.exception())
        val failure = apiResult<Int> { throw IOException("offline") }
        assertEquals("offline", assertThrows(IOException::class.java) { failure.get() }.message)
    }

    @Test
    fun requestsCarryTheConfigInHeadersAndBodyAndAreLoggedInDebug() = runBlocking {
        val config = EkycConfig(
            clientCode = "c-9", token = "t-9", userIdType = EkycConfig.UserIdType.EMAIL,
            flowType = EkycConfig.FlowType.UPDATE, isDebug = true
        )
        dataManager(config).checkIdCardFull("unknown", null, "cmnd", true, false)

        val request = server.takeRequest()
        assertEquals("t-9", request.getHeader("token"))
        assertNull(request.getHeader("x_request_id"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("update", body["flow_type"].asString)
        assertEquals("email", body["user_id_type"].asString)
        assertEquals(DeviceUUIdUtils.deviceUUID, body["udid"].asString)
        assertTrue(body["checksum"].asString.isNotEmpty())
        assertTrue(body["is_idcard_quality"].asBoolean)
        assertNull(body["request_id"])
        assertTrue(DataHolder.requestLogs.last().contains("idcard_full"))
    }

    class Name(@Expose @SerializedName("value") var value: String?, var skipped: String? = "kept") : Normalizable {
        override fun normalize() {
            value = value?.trim().nonEmptyOrNull()
        }
    }

    class Holder(@Expose @SerializedName("names") val names: List<Name>)

    @Test
    fun defaultGsonNormalizesNormalizableObjectsAndReadsOnlyExposedFields() {
        val holder = KycApi.DEFAULT_GSON.fromJson(
            """{"names":[{"value":"  An  "},{"value":"   "},{"value":"B","skipped":"x"}]}""", Holder::class.java
        )
        assertEquals(listOf("An", null, "B"), holder.names.map { it.value })
        assertEquals(null, holder.names[2].skipped)
    }
}
