/*
 * Runs the launch screen: it seeds first-run session values, then, with a network, gathers ad
 * consent once, starts the Mobile Ads SDK and loads an app-open ad; without a network it routes on
 * after 3 seconds. The state these steps share is openAppAd, which the ad load callback writes and
 * the delayed runnable reads to choose between showing the ad and calling redirect(). The ad path
 * and the offline path end in redirect(), which picks IntroActivity or MainActivity from session
 * counters and finishes this activity. Remote config is fetched in parallel, and a progress bar
 * fills on its own over about 5 seconds.
 */
package com.garrimex.translator

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.garrimex.translator.databinding.ActivityAppStarterBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.GoogleMobileAdsConsentManager
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.SplashVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppStarterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAppStarterBinding
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Holds a loaded ad only after onAdLoaded. It is set to null when the load fails, when remote
     * config disables app-open ads, or when ads were purchased, so a null here at check time means
     * routing without an ad.
     */
    var openAppAd: AppOpenAd? = null

    /**
     * Counts how often the runnable has run; it is only logged.
     */
    private var adsIterator = 0
    /**
     * Goes from 0 to 100. It is advanced by the IO coroutine and read inside runOnUiThread.
     */
    private var progressStatus = 0
    /**
     * Main-looper handler for the 3 s ad check and the 3 s offline redirect; onDestroy clears
     * whatever is still pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val adsManager: AdsManager by lazy { AdsManager.getInstance(this) }
    private val viewModel: SplashVM by viewModels()


    /**
     * Posted 3 s after the SDK finishes initializing. If the ad load has not completed by then,
     * openAppAd is still null and the app routes on without an ad.
     */
    private val runnable = Runnable {
        checkAdsAvailable()

        adsIterator += 1
        Log.d("AD_LOG", adsIterator.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppStarterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.hide()
        enableEdgeToEdge()
        // With edge-to-edge on, cl_root is padded by the system bar insets so its content is not
        // drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_root)) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
            insets
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // -200 marks a coins value that was never stored, so only the first launch grants 5 coins;
        // a stored 0 is kept as it is.
        if (SessionManager.getInt("translate.free.coins", -200) == -200) {
            SessionManager.setInt("translate.free.coins", 5)
        }

        // Unless the ad purchase flag is set, the in-app dialog flag is set to true again on every
        // launch.
        if (!SessionManager.getBool("translator.purchase.ads", false)) {
            SessionManager.putBool("translator.inapp.dialog.show", true)
        }
        // translate.gdpr.check is set by initializeMobileAdsSdk, so once consent has led to SDK
        // start, later online launches skip the consent flow.
        if (isNetworkAvailable()) {
            if (SessionManager.getBool("translate.gdpr.check", false))
                initializeMobileAdsSdk()
            else checkGDPR()
        } else {
            handler.postDelayed({
                redirect()
            }, 3000)
        }
        activateRemoteConfig()

        // 100 steps of 50 ms fill the bar in about 5 s. Each step is posted to the UI thread
        // because this loop runs on the IO dispatcher; the loop ends when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            while (progressStatus < 100) {
                progressStatus++
                // Update the progress bar on the UI thread
                runOnUiThread { binding.progressBar.progress = progressStatus }
                try {
                    // Wait 50 milliseconds between progress steps
                    delay(50)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onDestroy() {
        // The pending redirect, with or without ads, must not start a screen from a destroyed
        // splash.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shows the ad and prepares a full-window colored view. That view is added to the decor view
     * once the ad appears, so the splash stays covered until the overlay is removed.
     */
    private fun checkAdsAvailable() {
        if (openAppAd != null) {
            openAppAd?.show(this)
            val view = View(this)
            view.setBackgroundColor(
                ResourcesCompat.getColor(
                    view.resources,
                    R.color.purple_200,
                    null
                )
            )
            view.tag = "ad_view_bg"

            val viewGroup = window.decorView as ViewGroup
            openAppAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // After dismissal, routing waits 600 ms, and the overlay is removed right
                        // away.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            redirect()
                        },600)
                        viewGroup.removeView(view)
                    }

                    override fun onAdFailedToShowFullScreenContent(ad: AdError) {
                        super.onAdFailedToShowFullScreenContent(ad)

                        // A failed show routes the same way as a dismissal, so a bad ad never
                        // keeps the user on the splash.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            redirect()
                        },600)
                        viewGroup.removeView(view)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        viewGroup.addView(
                            view,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
        } else {
            redirect()
        }
    }

    /**
     * Only first_launch and intro.count decide the target. Example: with first_launch false and a
     * count of 3, this stores 2 and opens MainActivity; after three such launches the count is 0,
     * and the next launch opens IntroActivity.
     */
    fun redirect() {
        if (SessionManager.getBool("translator.first_launch", true)) {
            startActivity(
                Intent(
                    this@AppStarterActivity,
                    IntroActivity::class.java
                )
            )
            finish()
        } else {
            if (SessionManager.getInt("translator.intro.count", 0) <= 0) {
                startActivity(
                    Intent(
                        this@AppStarterActivity,
                        IntroActivity::class.java
                    )
                )
                finish()
            } else SessionManager.getInt(
                "translator.intro.count",
                0
            ).minus(1).also {
                SessionManager.setInt("translator.intro.count", it)
                startActivity(
                    Intent(
                        this@AppStarterActivity,
                        MainActivity::class.java
                    )
                )

                finish()
            }
        }

    }

    /**
     * Fetches at most once per hour, using the XML defaults until a fetch succeeds. The banner,
     * interstitial and native values are only logged here.
     */
    private fun activateRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600) // 1 hour
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_banner_defaults)

        // The listener is bound to this activity, so it is dropped once the activity stops.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = firebaseRemoteConfig.getValue("banner_ad")
                    val inters = firebaseRemoteConfig.getValue("interstitial_ad")
                    val native = firebaseRemoteConfig.getValue("native_ad")
                    Log.d("remote_config", "Config params updated: ${updated.asBoolean()}")
                    Log.d("remote_config", "Config params updated: ${inters.asBoolean()}")
                    Log.d("remote_config", "Config params updated: ${native.asBoolean()}")

                } else {
                    Log.d("remote_config", "Config params updated: Error")
                }
            }

    }


    /**
     * Reads the app_open_ad value active at call time; if fetchAndActivate has not finished yet,
     * that is the earlier activated value or the XML default. Either early return leaves openAppAd
     * null, so the pending runnable routes without an ad.
     */
    private fun loadAppOpenAd() {
        val fetchAppOpenAd =
            FirebaseRemoteConfig.getInstance().getValue("app_open_ad")
                .asBoolean()
        if (!fetchAppOpenAd) {
            openAppAd = null
            Log.d("AD_LOG", "remote config false")
            return
        }
        if (SessionManager.getBool("translator.purchase.ads", false)) {
            openAppAd = null
            Log.d("adsManager", "Ad purchased")
            return
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        // Portrait app-open ad whose unit id comes from the app_open string resource. The result
        // arrives only through the callback below.
        AppOpenAd.load(
            this,
            resources.getString(R.string.app_open),
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {

                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d("AD_LOG", "Ad was loaded.")
                    openAppAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    openAppAd = null
                    Log.d(
                        "AD_LOG",
                        loadAdError.message
                    )
                }
            })
    }

    /**
     * Gets the shared consent manager and runs its consent flow before any ad request is made.
     */
    private fun checkGDPR() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.d("ConsentGDPR","Code: ${consentError.errorCode} Message: ${consentError.message}")
                // On a consent error this opens IntroActivity directly, without the first_launch
                // and intro.count checks in redirect().
                startActivity(
                    Intent(
                        this@AppStarterActivity,
                        IntroActivity::class.java
                    )
                )
                finish()
                // The splash has already routed, so the ads path must not route a second time.
                return@gatherConsent
            }
            // The SDK is started, and with it the delayed ad check, only when the manager reports
            // that ads may be requested.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
                Log.d("ConsentGDPR","Initialize Ads")
            }
            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                Log.d("ConsentGDPR","Is Privacy Option Required: ${googleMobileAdsConsentManager.isPrivacyOptionsRequired}")
            }
            Log.d("ConsentGDPR","Initialize Ads....")
        }
    }

    /**
     * Stores the consent flag first, so it is saved even before initialization completes.
     */
    private fun initializeMobileAdsSdk() {
        Log.d("ConsentGDPR","init Ads")
        SessionManager.putBool("translate.gdpr.check",true)
        // The ad load and the 3 s check both start in the init completion callback, so the ad has
        // those 3 s to load before it is checked.
        MobileAds.initialize(this) {
            loadAppOpenAd()
            handler.postDelayed(runnable, 3000)
        }
    }


    /**
     * Checks whether the active network uses a Wi-Fi, Ethernet or cellular transport.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities == null) {
                return false
            }
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            // Before Android Q, a network that is still connecting also counts as available.
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
                return false
            }
            return true
        }
    }

}
