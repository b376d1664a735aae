/*
 * Loads and shows banner, interstitial, rewarded and native ads, and listens for real-time remote
 * config updates. getInstance creates the single manager with the application context. Each time
 * it is called with an Activity, it remembers that activity weakly so showRewardedAd can show over
 * it later. Each ad method first checks the purchase flag, plus the remote config switch for its
 * ad type except for rewarded ads. It then requests a fresh ad and reports only through the
 * listener it was given. Interstitial and rewarded ads are shown as soon as they load; banner and
 * native ads are handed back as views for the caller to place.
 */
package com.garrimex.translator.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.garrimex.translator.R
import com.garrimex.translator.utils.Status
import java.lang.ref.WeakReference

/**
 * Loads and shows every ad except the app open ad. Nothing loads once ads are purchased
 * ("translator.purchase.ads"); banner, interstitial and native ads also need their remote config
 * key on. Each such refusal is reported to the caller's error callback at once.
 */
class AdsManager private constructor(private val context: Context) {

    /**
     * onError covers a refusal, a failed load and a failed show; onAdClose follows dismissal of a
     * shown ad.
     */
    interface IInterstitialAdListener {
        fun onError(s: String)
        fun onAdClose()
    }

    interface IRewardCallback {
        fun onReward(s: String)
        fun onError(s: String)
    }

    interface IBannerListener {
        fun onBannerLoaded(root: AdView)
        fun onBannerError(s: String)
    }

    /**
     * updatedKeys holds the keys changed in one update and arrives after activation has completed.
     */
    interface OnAdsConfigChange {
        fun onAdsChange(updatedKeys: Set<String>)
    }

    /**
     * onErrorAd carries no reason; it covers both a switched-off ad and a failed load.
     */
    interface NativeLoadCallback {
        fun onLoadAd(nativeMedium: TemplateView)
        fun onErrorAd()
    }

    /**
     * The activity that asked for this manager last. showRewardedAd gets no activity, so it shows
     * its ad over this one.
     */
    private var lastActivity: WeakReference<Activity>? = null

    private fun isPurchased(): Boolean = SessionManager.getBool("translator.purchase.ads", false)

    /**
     * True when ads were purchased or when the remote config boolean under key is false; for
     * example, banner_ad set to false turns banners off even for users who never purchased.
     */
    private fun isAdOff(key: String): Boolean =
        isPurchased() || !FirebaseRemoteConfig.getInstance().getBoolean(key)

    /**
     * Both interstitial entry points share one flow and differ only in the string resource used as
     * ad unit id.
     */
    fun showInterstitialAd(activity: Activity, listener: IInterstitialAdListener) {
        loadAndShowInterstitial(activity, activity.getString(R.string.admob_interstitial_id), listener)
    }

    fun loadAndShowInterstitial2(activity: Activity, listener: IInterstitialAdListener) {
        loadAndShowInterstitial(activity, activity.getString(R.string.admob_interstitial_id2), listener)
    }

    private fun loadAndShowInterstitial(activity: Activity, adUnitId: String, listener: IInterstitialAdListener) {
        // The check runs before any request, and the listener hears the refusal before this method
        // returns.
        if (isAdOff("interstitial_ad")) {
            listener.onError("Interstitial ad is off")
            return
        }
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The content callback is set before show, so a dismissal or a show failure
                    // still reaches the listener.
                    interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            listener.onAdClose()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            listener.onError(adError.message)
                        }
                    })
                    // Shown at once on load and kept nowhere, so every call loads a new
                    // interstitial.
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onError(loadAdError.message)
                }
            })
    }

    /**
     * Loads a rewarded ad and shows it over the given activity. onReward follows an earned reward;
     * a failed load or show, or closing the ad before the reward, gives onError.
     */
    fun loadRewardAd(activity: Activity, callback: IRewardCallback) {
        if (isPurchased()) {
            callback.onError("Ads are purchased")
            return
        }
        RewardedAd.load(activity, activity.getString(R.string.admob_reward_id), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // Set by the reward callback; the dismissal callback reads it to tell an
                    // earned reward from an early close.
                    var rewarded = false
                    rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            if (!rewarded) callback.onError("Ad closed before the reward")
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            callback.onError(adError.message)
                        }
                    })
                    // The lambda is the reward listener; once it has run, a later dismissal
                    // reports nothing more.
                    rewardedAd.show(activity) { rewardItem ->
                        rewarded = true
                        callback.onReward(rewardItem.type)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onError(loadAdError.message)
                }
            })
    }

    /**
     * Shows a rewarded ad over the last activity that asked for this manager, through
     * loadRewardAd. Status.SUCCESS follows an earned reward; any failure gives Status.ERROR with its
     * message.
     */
    fun showRewardedAd(listener: CallbackListener) {
        // There is no activity if it was collected, or if getInstance was only ever called with a
        // non-Activity context.
        val activity = lastActivity?.get()
        if (activity == null) {
            listener.onProcess(Status.ERROR.value, "No activity to show the ad")
            return
        }
        loadRewardAd(activity, object : IRewardCallback {
            // The reward type string is dropped; success passes null as the second argument.
            override fun onReward(s: String) = listener.onProcess(Status.SUCCESS.value, null)
            override fun onError(s: String) = listener.onProcess(Status.ERROR.value, s)
        })
    }

    fun loadAdaptiveBanner(activity: Activity, adSize: AdSize, listener: IBannerListener) {
        if (isAdOff("banner_ad")) {
            listener.onBannerError("Banner ad is off")
            return
        }
        // A new AdView is made on each call and reaches the caller only after it loads, so the
        // caller attaches it then.
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.setAdUnitId(activity.getString(R.string.banner_id))
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                listener.onBannerLoaded(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener.onBannerError(loadAdError.message)
            }
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    fun nativeMediumLoadAd(context: Context, callback: NativeLoadCallback) {
        if (isAdOff("native_ad")) {
            callback.onErrorAd()
            return
        }
        // The context passed here, not the manager's stored one, builds the loader and inflates
        // the template.
        AdLoader.Builder(context, context.getString(R.string.admob_native_id))
            .forNativeAd { nativeAd ->
                val template = LayoutInflater.from(context)
                    .inflate(R.layout.native_medium_ad_layout, null) as TemplateView
                // native_medium_ad_layout must have a TemplateView root or the cast above throws;
                // the template has no parent until the caller adds it.
                template.setNativeAd(nativeAd)
                callback.onLoadAd(template)
            }
            .withAdListener(object : AdListener() {
                // Failures give onErrorAd without passing the error on.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback.onErrorAd()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Activates each real-time config update, then passes the updated keys on (on the main
     * thread).
     */
    fun remoteConfigUpdateListener(listener: OnAdsConfigChange) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Each call adds another update listener; nothing here removes one.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // addOnCompleteListener runs whether activation succeeded or failed, so the
                // listener hears the updated keys either way.
                remoteConfig.activate().addOnCompleteListener {
                    listener.onAdsChange(configUpdate.updatedKeys)
                }
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Errors are only logged; the caller's listener is not told.
                Log.d("remote_config", "Config update error: ${error.code}")
            }
        })
    }

    companion object {
        private var instance: AdsManager? = null

        fun getInstance(context: Context): AdsManager {
            // The application context is stored so the long-lived instance holds no activity;
            // later calls reuse the first instance.
            val adsManager = instance ?: AdsManager(context.applicationContext).also { instance = it }
            // Only an Activity context replaces the remembered activity; other contexts leave it
            // as it was.
            if (context is Activity) adsManager.lastActivity = WeakReference(context)
            return adsManager
        }
    }
}
