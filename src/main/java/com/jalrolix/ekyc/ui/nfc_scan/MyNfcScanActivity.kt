/*
 * Reads an identity document's NFC chip, checks it, and returns what it holds as an activity
 * result. Tapping continue turns on foreground dispatch, so an IsoDep tag arrives in onNewIntent.
 * On an IO coroutine that method unlocks the chip with PACE or BAC, using a key built from the
 * configured id number, birth date and expiry date. It then reads COM, SOD and data groups 1, 2,
 * 13, 14 and 15 into the activity's fields and runs passive authentication. The state field and
 * updateState drive the popup's steps. On the success step, the bottom button calls onDone, which
 * packages those fields, so a full read must come before it.
 */
package com.jalrolix.ekyc.ui.nfc_scan

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.util.Base64
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseActivity
import com.jalrolix.ekyc.base.ui.SingleHandlerEventObserver
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.DataVerifyObject
import com.jalrolix.ekyc.data.model.KycNfcData
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.Raw
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.databinding.KycActivityNfcScanBinding
import com.jalrolix.ekyc.di.component.DaggerKycComponent
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.Base64Utils
import com.jalrolix.ekyc.utils.DG13Data
import com.jalrolix.ekyc.utils.NFCScanUtils
import com.jalrolix.ekyc.utils.ShapeBuilder
import com.jalrolix.ekyc.utils.extension.isUiSDKType
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.CertPathValidator
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sf.scuba.smartcards.CardFileInputStream
import net.sf.scuba.smartcards.CardService
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.x509.Certificate
import org.jmrtd.BACKey
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService
import org.jmrtd.lds.CardAccessFile
import org.jmrtd.lds.PACEInfo
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG14File
import org.jmrtd.lds.icao.DG15File
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.iso19794.FaceImageInfo

/**
 * Gets its layout, binding variable and view model through the BaseActivity overrides. The fields
 * below hold the last scan's chip files, each kept both as raw bytes and as a parsed object.
 */
class MyNfcScanActivity : BaseActivity<KycActivityNfcScanBinding, NfcScanViewModel>() {
    @Suppress("DEPRECATION")

    private val nfcAdapter by lazy { NfcAdapter.getDefaultAdapter(this) }
    /**
     * The bottom button handler reads this to decide whether a press means fail, cancel or finish.
     */
    private var state: NfcState = NfcState.STATE_INTRO

    private val nfcScanViewModel: NfcScanViewModel by viewModels { viewModelFactory }
    /**
     * Throws IllegalArgumentException when the extra is absent. buildIntent stores the config
     * under the same key.
     */
    private val ekycConfig by lazy { intent?.getParcelableExtra<EkycConfig>("EKYC_CONFIG_KEY") ?: throw IllegalArgumentException() }

    var sodFile: SODFile? = null
    var dg1File: DG1File? = null
    var dg2File: DG2File? = null
    private var dg13Data: DG13Data? = null
    var comFile: COMFile? = null
    var dg15File: DG15File? = null
    /**
     * Each byte array starts empty and is replaced only when its file is read. onDone encodes
     * whatever each one holds at that moment.
     */
    var comBytes = byteArrayOf()
    var sodBytes = byteArrayOf()
    var dg1Bytes = byteArrayOf()
    var dg2Bytes = byteArrayOf()
    /**
     * Hashed in doPassiveAuth against SOD entry 13 and also sent raw in the result.
     */
    private var dg13Bytes = byteArrayOf()
    /**
     * Set only inside readDg14AndDoChipAuth's try block, so it stays as it was when reading DG14
     * throws.
     */
    private var dg14Bytes = byteArrayOf()
    var dg15Bytes = byteArrayOf()

    /**
     * Building the component reads ekycConfig, so a missing config extra fails here with
     * IllegalArgumentException.
     */
    override fun performDependencyInjection() {
        DaggerKycComponent.builder()
            .context(applicationContext)
            .config(ekycConfig)
            .build()
            .injectNfcActivity(this)
    }

    override fun getViewModel(): NfcScanViewModel = nfcScanViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.kyc_activity_nfc_scan

    override fun initComponents() {
        // Dispatch is enabled before the start step is shown, so a tag touched at once can already
        // be delivered.
        viewDataBinding.btnContinue.setOnSingleClickListener {
            startScanning()
            updateState(NfcState.STATE_START)
        }

        viewDataBinding.popupView.btnBottom.setButtonHeight(R.dimen.kyc_button_height_large)

        // 取消按钮文字颜色设置
        viewDataBinding.popupView.btnIgnore.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.kyc_blue
            )
        )

        // What the bottom button does depends on the step. On start, it shows failure and leaves
        // dispatch on. On scanning, it also turns dispatch off. On success, it moves on to onDone.
        // On failure the button is hidden, so nothing happens.
        viewDataBinding.popupView.btnBottom.setOnSingleClickListener {
            when (state) {
                NfcState.STATE_START -> updateState(NfcState.STATE_FAILURE)
                NfcState.STATE_SCANNING -> {
                    updateState(NfcState.STATE_FAILURE)
                    cancelScanning()
                }

                NfcState.STATE_SUCCESS -> onDone()
                else -> {}
            }
        }

        // Does the same as the continue button: re-enables dispatch and returns to the first step.
        viewDataBinding.popupView.btnRetry.setOnSingleClickListener {
            startScanning()
            updateState(NfcState.STATE_START)
        }

        // Ends the whole flow with a UserCancelled result instead of retrying.
        viewDataBinding.popupView.btnIgnore.setOnSingleClickListener {
            cancelFlow()
        }

        // 设置失败页面样式
        val drawable = ShapeBuilder(this)
            .withColor(Color.WHITE)
            .withRadius(ThemeHolder.buttonCornerRadius)
            .build()

        // The failure panel gets a white rounded background whose corner radius comes from the
        // theme.
        viewDataBinding.popupView.lnFailure.background = drawable

        // 设置ViewModel事件观察
        with(nfcScanViewModel) {
            showMessageErrorDialogEvent.observe(this@MyNfcScanActivity, SingleHandlerEventObserver(InvalidCardTitleLambda(this@MyNfcScanActivity)))
            // The event carries a pair that is split into title and notice. The bottom sheet's
            // retry action restarts scanning.
            showNoticeErrorDialogEvent.observe(this@MyNfcScanActivity, SingleHandlerEventObserver { (title, notice) ->
                showErrorDialog(title, notice)
            })
            // In the non-UI flow, the view model sends the finished data here once verifyNfcData
            // completes, and the activity finishes with it.
            normalFlowDoneEvent.observe(this@MyNfcScanActivity, SingleHandlerEventObserver { nfcData ->
                finishWithResult(nfcData)
            })
            // The loading overlay follows the view model's state, shown only while it reports
            // loading.
            state.observe(this@MyNfcScanActivity) {
                if (it.isLoading())
                    showActivityLoading()
                else
                    hideActivityLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 允许界面延伸到屏幕边界之外
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onPause() {
        super.onPause()
        // Android requires foreground dispatch to be turned off before the activity pauses.
        // Resetting to intro hides the popup. Scanning then needs continue or a retry button,
        // since only those call startScanning.
        nfcAdapter?.disableForegroundDispatch(this)
        updateState(NfcState.STATE_INTRO)
    }

    fun updateState(newState: NfcState) {
        state = newState

        viewDataBinding.popupView.run {
            // Intro hides the whole popup. Every other step shows it.
            parentView.isVisible = newState != NfcState.STATE_INTRO
            // The failure panel and the bottom button never show together. Failure shows the panel
            // with retry and ignore; every other step shows the bottom button. isInvisible keeps
            // their space in the layout.
            lnFailure.isInvisible = newState != NfcState.STATE_FAILURE
            btnBottom.isInvisible = newState == NfcState.STATE_FAILURE

            // The three dots mark the step: first for start, second for scanning, third for
            // success.
            when (newState) {
                NfcState.STATE_START -> {
                    lnIndicator.isVisible = true
                    viewDot1.setBackgroundResource(R.drawable.kyc_indicator_selected)
                    viewDot2.setBackgroundResource(R.drawable.kyc_indicator_unselected)
                    viewDot3.setBackgroundResource(R.drawable.kyc_indicator_unselected)
                    tvTitle.setText(R.string.kyc_nfc_start_scan_title)
                    tvDescription.setText(R.string.kyc_nfc_start_scan_des)
                    ivState.setImageResource(R.drawable.kyc_nfc_ready_to_scan)
                    btnBottom.setText(R.string.kyc_cancel)
                }

                // The image is not changed here, so it keeps whatever the start step set.
                NfcState.STATE_SCANNING -> {
                    lnIndicator.isVisible = true
                    viewDot1.setBackgroundResource(R.drawable.kyc_indicator_unselected)
                    viewDot2.setBackgroundResource(R.drawable.kyc_indicator_selected)
                    viewDot3.setBackgroundResource(R.drawable.kyc_indicator_unselected)
                    tvTitle.setText(R.string.kyc_nfc_scan_already_title)
                    tvDescription.setText(R.string.kyc_nfc_scan_already_des)
                    btnBottom.setText(R.string.kyc_cancel)
                }

                NfcState.STATE_SUCCESS -> {
                    lnIndicator.isVisible = true
                    viewDot1.setBackgroundResource(R.drawable.kyc_indicator_unselected)
                    viewDot2.setBackgroundResource(R.drawable.kyc_indicator_unselected)
                    viewDot3.setBackgroundResource(R.drawable.kyc_indicator_selected)
                    tvTitle.setText(R.string.kyc_nfc_scan_success_title)
                    tvDescription.setText(R.string.kyc_nfc_scan_success_des)
                    ivState.setImageResource(R.drawable.kyc_nfc_scan_success)
                    btnBottom.setText(R.string.kyc_continue)
                }

                NfcState.STATE_FAILURE -> {
                    lnIndicator.isVisible = false
                    tvTitle.setText(R.string.kyc_nfc_scan_failure_title)
                    tvDescription.setText(R.string.kyc_nfc_scan_failure_des)
                    ivState.setImageResource(R.drawable.kyc_nfc_scan_failure)
                    btnBottom.setText(R.string.kyc_try_again)
                }

                else -> {}
            }
        }
    }

    /**
     * Tags arrive here because the pending intent from startScanning targets this class with
     * SINGLE_TOP, which delivers it to the running instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        when (intent.action) {
            NfcAdapter.ACTION_TECH_DISCOVERED -> {
                val tag =
                    intent.extras?.getParcelable<Tag>(NfcAdapter.EXTRA_TAG) ?: return
                // Tags without IsoDep are ignored and the popup stays on its current step.
                if (tag.techList.contains(IsoDep::class.java.name).not()) return

                // With no nfcUiConfig the tag is dropped silently. The key is built from the
                // normalized id number, birth date and expiry date.
                val key = ekycConfig.nfcUiConfig?.normalize()
                    ?.let { BACKey(it.idNumber, it.birthDate, it.expiredDate) }
                    ?: return
                val isoDep = IsoDep.get(tag)
                // Chip I/O blocks, so it runs on IO. The scanning step below is shown right away
                // on the main thread, before the read finishes.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 读取芯片数据,完成后切回主线程更新界面
                    val isSuccess = try {
                        val cardService = CardService.getInstance(isoDep)
                        cardService.open()
                        val service = PassportService(
                            cardService,
                            PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                            PassportService.DEFAULT_MAX_BLOCKSIZE,
                            false,
                            false
                        )
                        service.open()
                        // PACE is tried first. Its outcome tells sendSelectApplet how to select
                        // the applet, and BAC runs only when PACE did not succeed.
                        val paceSucceeded = handlePace(service, key)
                        service.sendSelectApplet(paceSucceeded)
                        if (!paceSucceeded) {
                            service.doBAC(key)
                        }

                        // Each file is read fully into bytes and then parsed from a copy, so the
                        // raw bytes stay available for hashing and for the result. An exception at
                        // any read, parse or check skips the rest and marks the scan failed.
                        comBytes = service.getInputStream(PassportService.EF_COM).readBytes()
                        comFile = COMFile(ByteArrayInputStream(comBytes))
                        sodBytes = service.getInputStream(PassportService.EF_SOD).readBytes()
                        sodFile = SODFile(ByteArrayInputStream(sodBytes))
                        dg1Bytes = service.getInputStream(PassportService.EF_DG1).readBytes()
                        dg1File = DG1File(ByteArrayInputStream(dg1Bytes))
                        dg2Bytes = service.getInputStream(PassportService.EF_DG2).readBytes()
                        dg2File = DG2File(ByteArrayInputStream(dg2Bytes))
                        readDg13Info(service.getInputStream(PassportService.EF_DG13))
                        // Failures inside this call are swallowed, while a failure reading DG15 on
                        // the next line fails the whole scan.
                        readDg14AndDoChipAuth(service)
                        dg15Bytes = service.getInputStream(PassportService.EF_DG15).readBytes()
                        dg15File = DG15File(ByteArrayInputStream(dg15Bytes))
                        // Throws when a hash, the certificate chain or the SOD signature does not
                        // check out.
                        doPassiveAuth()
                        true
                    } catch (e: Exception) {
                        false
                    } finally {
                        // Runs on success and on failure, so the tag connection is always released
                        // before the UI is updated.
                        isoDep.close()
                    }
                    // The view can only be updated on the main thread, so the result is switched
                    // back there.
                    withContext(Dispatchers.Main) {
                        updateState(if (isSuccess) NfcState.STATE_SUCCESS else NfcState.STATE_FAILURE)
                    }
                }
                updateState(NfcState.STATE_SCANNING)
            }
        }
    }

    fun finishWithResult(nfcData: KycNfcData) {
        // The result type follows isUiSDKType. Either way it carries Success and is returned with
        // RESULT_OK.
        val result = if (ekycConfig.isUiSDKType()) KycUIFlowResult(resultState = ResultState.Success, nfcData = nfcData)
        else KycNormalFlowResult(resultState = ResultState.Success, nfcData = nfcData)
        val intent = Intent().putExtra(RESULT_DATA, result)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun startScanning() {
        val adapter = nfcAdapter ?: return

        // FLAG_MUTABLE is needed because the system adds the tag extras to this intent when it
        // fires. FLAG_UPDATE_CURRENT reuses the same request code 0 on every call.
        val intent = Intent(applicationContext, javaClass)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // With null intent filters and this tech list, only tags exposing IsoDep are dispatched,
        // as ACTION_TECH_DISCOVERED, which is the only action onNewIntent handles.
        val filters = arrayOf(
            arrayOf(IsoDep::class.java.name)
        )

        adapter.enableForegroundDispatch(this, pendingIntent, null, filters)
    }

    // 读取 CardAccess 文件,找到 PACE 信息时执行 PACE
    fun handlePace(service: PassportService, bacKey: BACKeySpec?): Boolean {
        try {
            val cardAccessFile = CardAccessFile(service.getInputStream(PassportService.EF_CARD_ACCESS))
            for (securityInfo in cardAccessFile.securityInfos) {
                if (securityInfo is PACEInfo) {
                    service.doPACE(
                        bacKey,
                        securityInfo.objectIdentifier,
                        PACEInfo.toParameterSpec(securityInfo.parameterId),
                        null
                    )
                    return true
                }
            }
        } catch (e: Exception) {
            // 芯片不支持 PACE 或读取失败
        }
        return false
    }

    /**
     * Keeps the raw bytes for the SOD hash and the result, and the parsed form for the identity
     * fields. A read or parse exception reaches the caller's catch and fails the scan.
     */
    fun readDg13Info(inputStream: CardFileInputStream) {
        dg13Bytes = inputStream.readBytes()
        dg13Data = NFCScanUtils.parse(dg13Bytes)
    }

    // 读取 DG14 原始数据并解析,失败时忽略
    fun readDg14AndDoChipAuth(service: PassportService) {
        try {
            val inputStream = service.getInputStream(PassportService.EF_DG14)
            dg14Bytes = inputStream.readBytes()
            DG14File(ByteArrayInputStream(dg14Bytes))
        } catch (e: Exception) {
        }
    }

    // 被动认证:校验数据组哈希、证书链与 SOD 签名,失败时抛出异常
    fun doPassiveAuth() {
        // MessageDigest resets after each digest call, so one instance hashes all three groups.
        val digest = MessageDigest.getInstance(sodFile!!.digestAlgorithm)
        val groupHashes = sodFile!!.dataGroupHashes
        // DG1 and DG2 are hashed from their parsed files' encodings, DG13 from its raw bytes. A
        // group missing from the SOD map gives null, which never equals a hash, so the check
        // fails.
        val dg1Hash = digest.digest(dg1File!!.encoded)
        val dg2Hash = digest.digest(dg2File!!.encoded)
        val dg13Hash = digest.digest(dg13Bytes)
        if (!Arrays.equals(dg1Hash, groupHashes[1]) || !Arrays.equals(dg2Hash, groupHashes[2])
            || !Arrays.equals(dg13Hash, groupHashes[13])
        ) {
            throw SecurityException("Data group hash mismatch")
        }
        // The asset is read as ASN.1 objects until readObject returns null. Each must be a
        // two-element sequence whose second element is a set of certificates. Any other shape
        // makes require throw, which fails the scan.
        val masterListStream = ASN1InputStream(assets.open("masterList"))
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with nulls makes an empty in-memory store. Certificates go in under aliases "0",
        // "1", "2" and so on, in file order.
        trustStore.load(null, null)
        val certificateFactory = CertificateFactory.getInstance("X.509")
        var alias = 0
        while (true) {
            val primitive = masterListStream.readObject() ?: break
            val sequence = ASN1Sequence.getInstance(primitive)
            require(sequence != null && sequence.size() != 0) { "null or empty sequence passed." }
            require(sequence.size() == 2) { "Incorrect sequence size: " + sequence.size() }
            val certificateSet = ASN1Set.getInstance(sequence.getObjectAt(1))
            for (index in 0 until certificateSet.size()) {
                val encoded = Certificate.getInstance(certificateSet.getObjectAt(index)).encoded
                val certificate = certificateFactory.generateCertificate(ByteArrayInputStream(encoded))
                trustStore.setCertificateEntry((alias++).toString(), certificate)
            }
        }
        masterListStream.close()
        val docSigningCertificates = sodFile!!.docSigningCertificates
        for (docSigningCertificate in docSigningCertificates) {
            // Throws if any document signing certificate is expired or not yet valid at the
            // current time.
            docSigningCertificate.checkValidity()
        }
        val certPath = certificateFactory.generateCertPath(docSigningCertificates)
        // PKIXParameters throws if the store holds no trusted certificate, so an empty master list
        // fails the scan. With revocation off, validation makes no CRL or OCSP lookups.
        val parameters = PKIXParameters(trustStore)
        parameters.isRevocationEnabled = false
        CertPathValidator.getInstance(CertPathValidator.getDefaultType()).validate(certPath, parameters)

        var signatureAlgorithm = sodFile!!.docSigningCertificate.sigAlgName
        var usePss = false
        // Only this exact algorithm name is mapped. It is verified as RSA-PSS with SHA-256, MGF1
        // over SHA-256, a 32-byte salt and trailer field 1. Any other name is passed to
        // Signature.getInstance unchanged.
        if (signatureAlgorithm == "SSAwithRSA/PSS") {
            signatureAlgorithm = "SHA256withRSA/PSS"
            usePss = true
        }
        val signature = Signature.getInstance(signatureAlgorithm)
        if (usePss) {
            signature.setParameter(PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1))
        }
        signature.initVerify(sodFile!!.docSigningCertificate)
        // The signature covers the SOD's eContent, the signed data that holds the data group
        // hashes. A failed check throws, which marks the scan failed.
        signature.update(sodFile!!.eContent)
        if (!signature.verify(sodFile!!.encryptedDigest)) {
            throw SecurityException("SOD signature verification failed")
        }
    }

    fun cancelScanning() {
        val adapter = nfcAdapter ?: return
        adapter.disableForegroundDispatch(this)
    }

    /**
     * Collects the face images from every face info and uses only the first. readFully throws
     * EOFException if the image stream ends before imageLength bytes.
     */
    private fun onDone() {
        val faceImageInfos = mutableListOf<FaceImageInfo>().run {
            dg2File?.faceInfos?.forEach {
                this.addAll(it.faceImageInfos)
            }
            this
        }
        var img: String? = null
        if (faceImageInfos.isNotEmpty()) {
            val faceImageInfo = faceImageInfos.iterator().next()
            val imageLength = faceImageInfo.imageLength
            val dataInputStream = DataInputStream(faceImageInfo.imageInputStream)
            val buffer = ByteArray(imageLength)
            dataInputStream.readFully(buffer, 0, imageLength)
            // Base64.DEFAULT breaks its output every 76 characters. Removing the newlines leaves
            // one continuous string.
            img = (Base64.encodeToString(buffer, Base64.DEFAULT).replace("\n", ""))
        }
        // Each file is Base64-encoded separately, with COM under data. The object is then turned
        // into JSON with Gson and passed through stringToBase.
        val dataVerify = DataVerifyObject(
            Raw(
                data = Base64Utils.byteArrayToBase64(comBytes),
                sod = Base64Utils.byteArrayToBase64(sodBytes),
                dg1Bytes = Base64Utils.byteArrayToBase64(dg1Bytes),
                dg2Bytes = Base64Utils.byteArrayToBase64(dg2Bytes),
                dg13Bytes = Base64Utils.byteArrayToBase64(dg13Bytes),
                dg14Bytes = Base64Utils.byteArrayToBase64(dg14Bytes),
                dg15Bytes = Base64Utils.byteArrayToBase64(dg15Bytes)
            )
        )
        val json = Gson().toJson(dataVerify)
        val base64Data = Base64Utils.stringToBase(json)

        val data = KycNfcData(
            dataVerifyObject = base64Data,
            nfcPortrait = img,
            identityData = KycNfcData.IdentityData(
                mrz = (dg1File?.mrzInfo).toString(),
                cardNumber = dg13Data?.identityNumber,
                dateOfBirth = dg13Data?.dateOfBirth,
                issueDate = dg13Data?.issueDate,
                previousNumber = dg13Data?.oldIdentityNumber,
                name = dg13Data?.fullName,
                sex = dg13Data?.gender,
                nationality = dg13Data?.national,
                nation = dg13Data?.ethnic,
                religion = dg13Data?.religion,
                hometown = dg13Data?.placeOfBirth,
                address = dg13Data?.address,
                expiredDate = dg13Data?.expireDate,
                fatherName = dg13Data?.fatherName,
                motherName = dg13Data?.motherName
            )
        )

        // The UI flow finishes at once. The normal flow passes the data and the optional face
        // image id to the view model and finishes later through normalFlowDoneEvent.
        if (ekycConfig.isUiSDKType()) finishWithResult(data) else {
            val faceImageId = intent?.getStringExtra(FACE_IMAGE_ID)
            nfcScanViewModel.verifyNfcData(data, faceImageId)
        }
    }

    /**
     * Both branches return RESULT_OK, so callers tell a cancel from a success by resultState, not
     * by the result code.
     */
    private fun cancelFlow() {
        if (ekycConfig.isUiSDKType()) {
            val result = KycUIFlowResult(resultState = ResultState.UserCancelled)
            val intent = Intent().putExtra(RESULT_DATA, result)
            setResult(RESULT_OK, intent)
        } else {
            val result = KycNormalFlowResult(resultState = ResultState.UserCancelled)
            val intent = Intent().putExtra(RESULT_DATA, result)
            setResult(RESULT_OK, intent)
        }

        finish()
    }

    fun showErrorDialog(title: String, error: String) {
        // 避免重复弹出
        if (supportFragmentManager.findFragmentByTag("ImageErrorBottomSheet") == null) {
            // The retry action turns dispatch back on and returns the popup to the start step.
            ImageErrorBottomSheet.newInstance(title, error, getString(R.string.kyc_try_again)) {
                startScanning()
                updateState(NfcState.STATE_START)
            }.show(supportFragmentManager, "ImageErrorBottomSheet")
        }
    }

    companion object {
        const val RESULT_DATA = "RESULT_DATA"
        const val FACE_IMAGE_ID = "FACE_IMAGE_ID"

        /**
         * The keys must match the ones ekycConfig and onDone read. faceImageId may be null and is
         * used only by the normal flow.
         */
        fun buildIntent(context: Context, config: EkycConfig, faceImageId: String? = null): Intent {
            return Intent(context, MyNfcScanActivity::class.java).also {
                it.putExtra("EKYC_CONFIG_KEY", config)
                it.putExtra(FACE_IMAGE_ID, faceImageId)
            }
        }
    }

}
