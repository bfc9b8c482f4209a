/*
 * Builds the navigation action from card capture to card preview, passing the card type in the
 * Bundle under the key "cardType". The outer constructor and the inner class are both private, so
 * the companion factory is the only way to get an instance. If no type is given, the factory uses
 * CMND.
 */
package com.jalrolix.ekyc.ui.card.card_capture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.native_.model.CardObject
import java.io.Serializable

class CardCaptureFragmentDirections private constructor() {
  private data class CardCaptureToPreviewDirections(
    public val cardType: CardObject.AICardType = CardObject.AICardType.CMND
  ) : NavDirections {
    public override val actionId: Int = R.id.kyc_action_kyc_cardcapturefragment_to_kyc_cardpreviewfragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This checks at runtime which interface the type implements. Parcelable is tested first,
        // so it wins if the type implements both. If the type implements neither, the Bundle comes
        // back without a cardType entry.
        if (Parcelable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
          result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
          result.putSerializable("cardType", this.cardType as Serializable)
        }
        return result
      }

    /**
     * The output uses the action's name rather than the class name.
     */
    override fun toString(): String =
      "KycActionKycCardcapturefragmentToKycCardpreviewfragment(cardType=" + cardType + ")"
  }

  public companion object {
    public fun kycActionKycCardcapturefragmentToKycCardpreviewfragment(cardType: CardObject.AICardType =
        CardObject.AICardType.CMND): NavDirections = CardCaptureToPreviewDirections(cardType)
  }
}
