/*
 * Handles the OK button of a dialog that offers free translation tokens in exchange for watching
 * an ad. It shows a loading overlay, asks AdsManager for a rewarded ad and, if that fails, falls
 * back to an interstitial ad. A reward or a closed interstitial hides the overlay, translates the
 * source text and shows a success dialog, while a failed interstitial shows a failure dialog
 * instead. Each of these outcome dialogs leads, on OK, to the in-app purchase dialog, whose OK
 * starts the billing flow or shows a toast when billing is not ready.
 */
package com.garrimex.translator.ui.home

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.MainActivity
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.InappDialogBuilder

class RewardAdOkClick(private val fragment: HomeFragment) : MessageDialogBuilder.OnOkClick {

    override fun onClick(dialogs: AlertDialog) {
        // The overlay stays up until one of the callbacks below hides it. On the interstitial path
        // it remains visible until that ad errors or closes.
        fragment.binding.rlLoadingCont.visibility = View.VISIBLE
        fragment.binding.tvLoading.text = "Ad is loading Please wait."
        // The rewarded ad reports back through onReward and onError, the two outcomes handled
        // here.
        fragment.adsManager.loadRewardAd(fragment.requireActivity(), object :
            AdsManager.IRewardCallback {
            override fun onReward(s: String) {
                // The ad can end after the user has left the screen; then nothing is shown.
                if (!fragment.isAdded) return
                fragment.binding.rlLoadingCont.visibility = View.GONE
                // The save setting defaults to true, so with nothing stored the action is
                // "translation". When the setting is false the action is "skip". The action is
                // passed to translate along with the current source text.
                val action = if (SessionManager.getBool("is.save.translation", true)) {
                    "translation"
                } else {
                    "skip"
                }
                fragment.viewModel.translate(fragment.binding.etSource.text.toString(), action)
                // Outcome dialogs are chained: pressing OK here closes this dialog and only then
                // opens the purchase offer, so the two never show together.
                MessageDialogBuilder.Builder(fragment.requireActivity())
                    .withTitle("Success")
                    .withMessage("Congratulations! You've received 5 free translation tokens. Use them to translate!.")
                    .withOkButtonListener(
                        "Ok",
                        object : MessageDialogBuilder.OnOkClick {
                            override fun onClick(dialogs: AlertDialog) {
                                dialogs.dismiss()
                                InappDialogBuilder
                                    .Builder(fragment.requireActivity())
                                    .withOkButtonListener(
                                        "Ok",
                                        object : InappDialogBuilder.OnOkClick {
                                            override fun onClick(dialogs: Dialog) {
                                                dialogs.dismiss()
                                                // Same readiness check as the other purchase
                                                // dialogs: billing must report ready and the product
                                                // list must be non-empty before launchBillingFlow is
                                                // called. Otherwise only a toast is shown.
                                                if (MainActivity.billingWrapper.isBillingReady && MainActivity.inAppProducts.isNotEmpty()) {
                                                    MainActivity.billingWrapper.launchBillingFlow(
                                                        0,
                                                        fragment.requireActivity()
                                                    )
                                                } else {
                                                    fragment.showToast("Client is not ready please :) Try again later!")
                                                }
                                            }
                                        }).build()
                            }
                        }).build()
            }

            override fun onError(s: String) {
                // Besides isAdded, the activity is checked because requireActivity below would
                // throw without one.
                if (!fragment.isAdded || fragment.activity == null) {
                    return
                }

                // A failed rewarded ad falls back to an interstitial ad, and its two callbacks
                // decide whether the user still gets the translation.
                fragment.adsManager.loadAndShowInterstitial2(fragment.requireActivity(), object : AdsManager.IInterstitialAdListener {
                    override fun onError(s: String) {
                        // The interstitial may finish after the fragment is gone, so each callback
                        // repeats the isAdded guard before touching binding.
                        if (!fragment.isAdded) return
                        // No translation runs on this path. The overlay is hidden, and the failure
                        // dialog still leads to the purchase offer.
                        fragment.binding.rlLoadingCont.visibility = View.GONE
                        MessageDialogBuilder.Builder(fragment.requireActivity())
                            .withTitle("Failed")
                            .withMessage("Sorry you don't get 5 free chances for translation. Check your Internet and try again.")
                            .withOkButtonListener(
                                "Ok",
                                object : MessageDialogBuilder.OnOkClick {
                                    override fun onClick(dialogs: AlertDialog) {
                                        dialogs.dismiss()
                                        InappDialogBuilder
                                            .Builder(fragment.requireActivity())
                                            .withOkButtonListener(
                                                "Ok",
                                                object : InappDialogBuilder.OnOkClick {
                                                    override fun onClick(dialogs: Dialog) {
                                                        dialogs.dismiss()
                                                        if (MainActivity.billingWrapper.isBillingReady && MainActivity.inAppProducts.isNotEmpty()) {
                                                            MainActivity.billingWrapper.launchBillingFlow(
                                                                0,
                                                                fragment.requireActivity()
                                                            )
                                                        } else {
                                                            fragment.showToast("Client is not ready please :) Try again later!")
                                                        }
                                                    }
                                                }).build()
                                    }
                                }).build()
                    }

                    // A closed interstitial is treated like an earned reward: the same action
                    // choice, translate call and success dialog follow.
                    override fun onAdClose() {
                        if (!fragment.isAdded) return
                        fragment.binding.rlLoadingCont.visibility = View.GONE
                        val action = if (SessionManager.getBool("is.save.translation", true)) {
                            "translation"
                        } else {
                            "skip"
                        }
                        fragment.viewModel.translate(fragment.binding.etSource.text.toString(), action)
                        MessageDialogBuilder.Builder(fragment.requireActivity())
                            .withTitle("Success")
                            .withMessage("Congratulations! You've received 5 free translation tokens. Use them to translate!.")
                            .withOkButtonListener(
                                "Ok",
                                object : MessageDialogBuilder.OnOkClick {
                                    override fun onClick(dialogs: AlertDialog) {
                                        dialogs.dismiss()
                                        InappDialogBuilder
                                            .Builder(fragment.requireActivity())
                                            .withOkButtonListener(
                                                "Ok",
                                                object : InappDialogBuilder.OnOkClick {
                                                    override fun onClick(dialogs: Dialog) {
                                                        dialogs.dismiss()
                                                        if (MainActivity.billingWrapper.isBillingReady && MainActivity.inAppProducts.isNotEmpty()) {
                                                            MainActivity.billingWrapper.launchBillingFlow(
                                                                0,
                                                                fragment.requireActivity()
                                                            )
                                                        } else {
                                                            fragment.showToast("Client is not ready please :) Try again later!")
                                                        }
                                                    }
                                                }).build()
                                    }
                                }).build()
                    }
                })
            }
        })
        // The confirming dialog is dismissed in every case, whichever ad callback ends up running.
        dialogs.dismiss()
    }
}
