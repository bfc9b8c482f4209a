/*
 * Packs the card-preview screen's single card-type argument into a navigation Bundle and rebuilds
 * it from one, falling back to CMND when the key is missing.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalrolix.ekyc.native_.model.CardObject
import java.io.Serializable

data class CardPreviewFragmentArgs(
    val cardType: CardObject.AICardType = CardObject.AICardType.CMND
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Bundle writer is chosen from the type's class; if it is neither Parcelable nor
        // Serializable, nothing is written, and fromBundle then returns the CMND default.
        if (Parcelable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
            result.putParcelable("cardType", this.cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardObject.AICardType::class.java)) {
            result.putSerializable("cardType", this.cardType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardPreviewFragmentArgs {
            // This is set before any read so the stored value is resolved with this module's class
            // loader.
            bundle.classLoader = CardPreviewFragmentArgs::class.java.classLoader
            val cardType: CardObject.AICardType
            if (bundle.containsKey("cardType")) {
                if (!Parcelable::class.java.isAssignableFrom(CardObject.AICardType::class.java) && !Serializable::class.java.isAssignableFrom(
                        CardObject.AICardType::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CardObject.AICardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null throws here instead of using the default.
                cardType = bundle["cardType"] as CardObject.AICardType?
                    ?: throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
            } else {
                cardType = CardObject.AICardType.CMND
            }

            return CardPreviewFragmentArgs(cardType)
        }
    }
}
