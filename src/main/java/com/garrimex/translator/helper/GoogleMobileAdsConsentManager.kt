/*
 * Wraps the user messaging platform consent state for the app. getInstance keeps one manager built
 * on the application context. gatherConsent refreshes the consent information and shows a form
 * when one is needed. canRequestAds and isPrivacyOptionsRequired read the stored state each time
 * they are accessed.
 */
package com.garrimex.translator.helper

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent through the User Messaging Platform before ads are requested.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * True only for REQUIRED; NOT_REQUIRED and UNKNOWN both give false.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then shows the consent form when one is required. The
     * listener gets the error of either step, or null.
     */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        // Default parameters: no debug settings or test devices are given.
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Runs only after a successful update; formError is null when no form was needed
                // or the form finished without error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.consentGatheringComplete(formError)
                }
            },
            { requestConsentError ->
                listener.consentGatheringComplete(requestConsentError)
            }
        )
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            // Created once from the application context; the context of later calls is ignored.
            return instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also {
                instance = it
            }
        }
    }
}
