/*
 * Shows the full image captured for the current side and wires its buttons. It turns each one-shot
 * event from CardPreviewViewModel into UI: an error sheet, a back-side capture, the face step, an
 * NFC scan or the end of the flow. initComponents must hand the view model the nav-arg card type
 * and the shared main view model before confirm can do anything. NFC runs in a separate activity,
 * and its result either cancels the flow or stores the chip data and ends it.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.base.ui.SingleHandlerEventObserver
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.databinding.KycFragmentCardPreviewBinding
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.card.card_guide.CardGuideBottomSheet
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject

/**
 * Shows the captured side with its frame: take again, or confirm (upload and check) and go on.
 */
class CardPreviewFragment : BaseFragment<KycFragmentCardPreviewBinding, CardPreviewViewModel>() {

    @Inject
    lateinit var config: EkycConfig

    private val cardPreviewViewModel: CardPreviewViewModel by viewModels { viewModelFactory }

    private val args by navArgs<CardPreviewFragmentArgs>()

    override fun getViewModel(): CardPreviewViewModel = cardPreviewViewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.kyc_fragment_card_preview

    override fun initComponents() {
        ViettelEkycSDK.tracker?.createEventAndTrack(EventName.CARD_PREVIEW_SHOW, EventSrc.APP, ObjectType.POPUP, EventAction.SHOW)
        // cardType is lateinit in the view model, and confirm returns at once without
        // mainViewModel, so both are set before any button works.
        cardPreviewViewModel.cardType = args.cardType
        cardPreviewViewModel.mainViewModel = mainViewModel
        cardPreviewViewModel.setCardSide(mainViewModel.cardSide)
        viewDataBinding.apply {
            // Shows the full frame, not the cropped image that confirm uploads.
            ivCard.setImageBitmap(
                if (mainViewModel.cardSide == CardSide.FRONT) mainViewModel.localFrontCardFullImage
                else mainViewModel.localBackCardFullImage
            )
            ivClose.setOnSingleClickListener {
                track(EventName.CARD_PREVIEW_CLICK_BUTTON_BACK)
                mainActivity?.onCancelled()
            }
            ivGuide.setOnSingleClickListener {
                CardGuideBottomSheet().show(childFragmentManager, CardGuideBottomSheet.TAG)
            }
            btnRecapture.setOnSingleClickListener {
                track(EventName.CARD_PREVIEW_CLICK_BUTTON_TAKE_AGAIN)
                // popBackStack returns to the capture screen, which reopens the camera; the next
                // capture overwrites this side's images.
                takeAgain()
            }
            btnUseImage.setOnSingleClickListener {
                track(EventName.CARD_PREVIEW_CLICK_BUTTON_CONFIRM)
                cardPreviewViewModel.confirm()
            }
        }
        cardPreviewViewModel.apply {
            // The observers are bound to the view's lifecycle, so they detach with the view and
            // are attached again on the next initComponents.
            noticeErrorEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(ErrorPairHandler(this@CardPreviewFragment)))
            invalidCardEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(InvalidCardHandler(this@CardPreviewFragment)))
            moveToCardBackEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(MoveToCardBackHandler(this@CardPreviewFragment)))
            moveToFaceEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(MoveToFaceHandler(this@CardPreviewFragment)))
            nfcCheckEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(NfcCheckHandler(this@CardPreviewFragment, this)))
        }
    }

    private fun track(event: String) =
        ViettelEkycSDK.tracker?.createEventAndTrack(event, EventSrc.USER, ObjectType.BUTTON, EventAction.TAP)

    private fun takeAgain() = findNavController().popBackStack()

    fun showErrorDialog(title: String, message: String) {
        // The tag check keeps repeated errors from stacking sheets; retake pops back to the
        // capture screen.
        if (childFragmentManager.findFragmentByTag("ImageErrorBottomSheet") == null) {
            ImageErrorBottomSheet.newInstance(title, message, getString(R.string.kyc_retake)) {
                takeAgain()
            }.show(childFragmentManager, "ImageErrorBottomSheet")
        }
    }

    /**
     * CARD_BACK: capture the back side; FACE: the face step (its guide first in advanced mode);
     * DONE: the flow ends with what it has.
     */
    internal fun handleMoveEvent(step: CardPreviewStep) {
        when (step) {
            CardPreviewStep.CARD_BACK -> {
                // Must be set before navigating, because the capture screen reads cardSide to
                // choose where to store images and whether to show the turn-over sheet.
                mainViewModel.cardSide = CardSide.BACK
                findNavController().navigate(CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycCardcapturefragment())
            }
            CardPreviewStep.FACE -> findNavController().navigate(
                if (isAdvancedMode(config)) CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycAdvancedfaceguidefragment(true)
                else CardPreviewFragmentDirections.kycActionKycCardpreviewfragmentToKycFacecapturefragment()
            )
            // The activity ends the flow with whatever the main view model holds.
            CardPreviewStep.DONE -> mainActivity?.onNormalFlowDone()
        }
    }

    // The chip's portrait is compared with the card's front image.
    fun startScanNfc() {
        @Suppress("DEPRECATION")
        startActivityForResult(MyNfcScanActivity.buildIntent(requireContext(), config, mainViewModel.frontImageId), REQUEST_NFC)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass.
        if (requestCode != REQUEST_NFC) return
        val result = data?.getParcelableExtra<Parcelable>(MyNfcScanActivity.RESULT_DATA) as? KycResult
        // A missing extra, or one that is not a KycResult, counts as a cancellation, like an
        // explicit UserCancelled.
        if (result == null || result.resultState == ResultState.UserCancelled) {
            mainActivity?.onCancelled()
        } else {
            // Both result kinds carry nfcData; any other KycResult stores null and still ends the
            // flow.
            mainViewModel.nfcData = (result as? KycUIFlowResult)?.nfcData ?: (result as? KycNormalFlowResult)?.nfcData
            handleMoveEvent(CardPreviewStep.DONE)
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches for the NFC scan.
         */
        private const val REQUEST_NFC = 10002
    }
}
