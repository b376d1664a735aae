/*
 * Receives the result of the reward ad requested by RewardAdConfirmClick. On a reward, it hides
 * the loader, translates the fragment's source text, and shows a success dialog that leads to an
 * in-app purchase offer. On an error, it hides the loader and shows a failure dialog that leads
 * through ErrorDialogOkClick to the same kind of offer.
 */
package com.garrimex.translator.ui.imageToText

import com.garrimex.translator.R
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.helper.SessionManager

//Ad reward callback
class RewardCallback(private val fragment: ImageToTextFragment) :
    AdsManager.IRewardCallback {
    override fun onReward(s: String) {
        fragment.dismissLoader()

        // The preference defaults to true when it is unset, which gives the type "OCR"; a stored
        // false gives "skip".
        val translationType = if (SessionManager.getBool(
                "is.save.translation",
                true
            )
        ) "OCR" else "skip"

        with(fragment.viewModel){
            translate(
                fragment.binding.etSource.text.toString(),
                translationType
            )
        }

        //Show success Dialog
        MessageDialogBuilder.Builder(fragment.requireActivity())
            .withTitle("Success")
            .withIcon(R.drawable.ic_success)
            .withMessage("Congratulations! You've received 5 free translation tokens. Use them to translate!.")
            .withOkButtonListener("Ok", RewardDialogOkClick(fragment)).build()
    }

    override fun onError(s: String) {
        fragment.dismissLoader()
        //Show Error Dialog
        MessageDialogBuilder.Builder(fragment.requireActivity())
            .withTitle("Failed")
            .withMessage("Sorry you don't get 5 free chances for translation. Check your Internet and try again.")
            .withOkButtonListener("Ok", ErrorDialogOkClick(fragment)).build()
    }
}
