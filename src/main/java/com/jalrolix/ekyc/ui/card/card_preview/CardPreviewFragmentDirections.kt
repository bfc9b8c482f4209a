/*
 * Builds the navigation actions that leave the card-preview screen: to face capture, back to card
 * capture, or to the advanced face guide. The first two carry no arguments. The guide action
 * carries an isFromStart flag in its Bundle, which is true unless the caller passes false.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R

class CardPreviewFragmentDirections private constructor() {
    companion object {
        fun kycActionKycCardpreviewfragmentToKycFacecapturefragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_facecapturefragment)
        }

        fun kycActionKycCardpreviewfragmentToKycCardcapturefragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_cardcapturefragment)
        }

        fun kycActionKycCardpreviewfragmentToKycAdvancedfaceguidefragment(isFromStart: Boolean = true): NavDirections {
            return CardPreviewFragmentDirections.ToAdvancedFaceGuideAction(isFromStart)
        }
    }

    /**
     * Value type for the guide action. Two instances are equal exactly when their flags match, so
     * equals and hashCode depend only on isFromStart.
     */
    private class ToAdvancedFaceGuideAction(
        private val isFromStart: Boolean = true
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.kyc_action_kyc_cardpreviewfragment_to_kyc_advancedfaceguidefragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle keyed "isFromStart" is built on each access, so changing a
                // returned Bundle never alters the action.
                val result = Bundle()
                result.putBoolean("isFromStart", isFromStart)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ToAdvancedFaceGuideAction

            return isFromStart == other.isFromStart
        }

        override fun hashCode(): Int {
            // true maps to 1 and false to 0, which agrees with equals.
            return if (isFromStart) 1 else 0
        }

        override fun toString(): String {
            return "KycActionKycCardpreviewfragmentToKycAdvancedfaceguidefragment(isFromStart=$isFromStart)"
        }
    }
}
