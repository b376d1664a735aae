/*
 * Ok handler for the reward-ad offer. It shows the fragment's loader and requests a reward ad with
 * RewardCallback, which hides the loader again.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder

class RewardAdConfirmClick(private val fragment: ImageToTextFragment) : MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        fragment.apply {
            showLoader("Ad loading")
            adsManager.loadRewardAd(requireActivity(), RewardCallback(fragment))
        }
        dialogs.dismiss()
    }
}
