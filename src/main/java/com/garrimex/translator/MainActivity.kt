/*
 * Hosts the app's navigation graph and wires everything around it: toolbar, drawer and bottom
 * navigation, banner and interstitial ads, ad consent, in-app billing, the notification permission
 * and the exit prompt. onCreate does all setup in one pass and inflates the binding first, because
 * every later step and every listener that fires afterwards reaches its views through it. A
 * navigation tap from the bottom bar or the drawer first goes through the nav controller and then
 * asks the ads manager for an interstitial, and the listener callbacks restore the UI when the ad
 * ends or fails. Billing state lives in the companion: the billing listener fills the product
 * list, and both remove-ad menu entries check it before starting a purchase.
 */
package com.garrimex.translator

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garrimex.translator.databinding.ActivityMainBinding
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.ExitDialogBuilder
import com.garrimex.translator.helper.GoogleMobileAdsConsentManager
import com.garrimex.translator.helper.LoaderDialogBuilder
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.helper.billing.BillingWrapper
import com.garrimex.translator.helper.billing.OnBillingLibResponseListener
import com.garrimex.translator.ui.imageToText.ImageToTextFragment
import com.garrimex.translator.utils.PermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Not private, so it can be reached from outside this class; it is assigned first thing in
     * onCreate, and any read before that throws.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Counts denied notification prompts for this activity instance; requestNotificationPermission
     * asks again only while the count is below 2.
     */
    private var notificationPermissionAttempts = 0
    /**
     * Created on first use, which happens in onCreate when the bottom bar listener or the banner
     * load first touches it.
     */
    private val adsManager by lazy { AdsManager.getInstance(this) }
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * Keeps the most recent loader dialog so dismissLoader can close it; it stays null until
     * showLoader first runs.
     */
    private var progressLoader: AlertDialog? = null

    companion object {
        /**
         * Companion members are shared by every instance of this activity for the life of the
         * process, so purchase state and loaded products outlive an activity being recreated.
         */
        val inAppProducts = ArrayList<ProductDetails>()
        /**
         * The wrapper comes from getInstance on first access, so every instance of this activity
         * talks to the same billing object.
         */
        val billingWrapper: BillingWrapper by lazy {
            BillingWrapper.getInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Enable EdgeToEdge and set padding after binding is initialized
        enableEdgeToEdge()
        // Pads the app bar container by the system bar insets and returns the insets unconsumed,
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.app_bar_main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // With decor fitting turned off, content is laid out behind the status and navigation
        // bars; the padding listener above is what keeps the app bar content clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        setSupportActionBar(binding.appBarMain.toolbar)

        // Remove elevation from ActionBar
        binding.appBarMain.appBar.outlineProvider = null

        // Keep the screen on for this activity
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The nav host is inside the layout set just above, so this lookup only works after
        // setContentView.
        val navController: NavController = findNavController(R.id.nav_host_fragment_content_main)
        // Records the destination and invalidates the options menu, which makes
        // onPrepareOptionsMenu run again and hide the settings action while settings is showing.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id
            // Hide/show NavigationView based on the destination
            binding.navView.visibility = if (destination.id == R.id.nav_settings) View.GONE else View.VISIBLE
            invalidateOptionsMenu()
        }

        // Built from the whole graph, so only the graph's start destination counts as top level
        // and shows the drawer toggle; the fallback returns false so the up action is not handled
        // further when nothing is left to pop.
        appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Both navigation views are bound to the same controller, so their checked items follow
        // the current destination.
        binding.navView.setupWithNavController(navController)
        binding.appBarMain.content.bottomNavView.setupWithNavController(navController)
        // Replaces the item listener that setupWithNavController installed just above, so
        // navigation must be started here by hand; every item is disabled first so a second tap
        // cannot start another navigation while the ad is pending.
        binding.appBarMain.content.bottomNavView.setOnItemSelectedListener { item ->
            binding.appBarMain.content.bottomNavView.menu.let { menu ->
                for (index in 0 until menu.size()) {
                    menu.getItem(index).isEnabled = false
                }
            }
            // When the controller cannot navigate to the item, no ad is requested and the else
            // branch re-enables the items straight away.
            if (NavigationUI.onNavDestinationSelected(
                    item,
                    findNavController(R.id.nav_host_fragment_content_main)
                )
            ) {
                try {
                    showLoader("Ad loading...")
                    // The items are re-enabled on both callbacks and in the catch below, so the
                    // bar is unlocked whether the ad closes, fails or throws.
                    adsManager.showInterstitialAd(this@MainActivity, object : AdsManager.IInterstitialAdListener {
                        override fun onError(s: String) {
                            dismissLoader()
                            binding.appBarMain.content.bottomNavView.menu.let { menu ->
                                for (index in 0 until menu.size()) {
                                    menu.getItem(index).isEnabled = true
                                }
                            }
                        }

                        override fun onAdClose() {
                            dismissLoader()
                            binding.appBarMain.content.bottomNavView.menu.let { menu ->
                                for (index in 0 until menu.size()) {
                                    menu.getItem(index).isEnabled = true
                                }
                            }
                        }
                    })
                } catch (e: Exception) {
                    dismissLoader()
                    binding.appBarMain.content.bottomNavView.menu.let { menu ->
                        for (index in 0 until menu.size()) {
                            menu.getItem(index).isEnabled = true
                        }
                    }
                }
            } else {
                binding.appBarMain.content.bottomNavView.menu.let { menu ->
                    for (index in 0 until menu.size()) {
                        menu.getItem(index).isEnabled = true
                    }
                }
            }
            // Returning true marks the tapped item as selected.
            true
        }

        // Set after setupWithNavController so it replaces that listener; drawer taps then reach
        // onNavigationItemSelected in this class.
        binding.navView.setNavigationItemSelectedListener(this)

        // Update version in the NavigationView header
        try {
            // getHeaderView(0) throws IndexOutOfBoundsException when the drawer has no header,
            // which the catch below absorbs.
            val v: TextView =
                binding.navView.getHeaderView(0).findViewById(R.id.tv_version)
            v.text = "V-1.3.7"
        } catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }

        // Show banner ad
        showBanner()

        // Get updates and update the banner ad
        adsManager.remoteConfigUpdateListener(object : AdsManager.OnAdsConfigChange {
            override fun onAdsChange(updatedKeys: Set<String>) {
                if (updatedKeys.contains("banner_ad")) {
                    adsManager.loadAdaptiveBanner(this@MainActivity, adSize, bannerListener)
                }
            }
        })

        // Consent is gathered before the ads SDK is initialised; the banner request made just
        // above may be repeated from the consent callback once initialisation ends.
        checkGDPR()

        // Set up Google Play Billing Library
        billingSetup()

        // Exit dialog box on back pressed
        val alertDialogBuilder = ExitDialogBuilder.Builder(this@MainActivity)
            .withButtonListener("OK",
                object : ExitDialogBuilder.OnOkClick {
                    override fun onClick(dialog: AlertDialog) {
                        this@MainActivity.finish()
                    }
                })
            .withCancelButtonListener("Cancel",
                object : ExitDialogBuilder.OnCancelClick {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                    }
                }
            )
            .build()

        // Enabled from the start, so each back press that reaches this activity-level callback
        // shows the exit dialog instead of finishing directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                alertDialogBuilder.show()
            }
        })

        // Runs last in onCreate, after the ad consent flow has been started.
        requestNotificationPermission()
    }

    /**
     * On API 33 and above asks for POST_NOTIFICATIONS, calling itself again on a denial; below 33
     * nothing is requested because the permission does not exist there.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            Log.d("notification_permission", "Permission granted")
                        } else {
                            notificationPermissionAttempts++
                            if (notificationPermissionAttempts < 2 && !report.deniedPermissionResponses.any { it.isPermanentlyDenied }) {
                                requestNotificationPermission()
                            } else {
                                PermissionUtils.showSettingsDialog(this@MainActivity)
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>?,
                        token: PermissionToken?
                    ) {
                        // Continuing the token shows the system prompt again without a custom
                        // rationale; a null token leaves the request pending.
                        token?.continuePermissionRequest()
                    }
                }).check()
        } else {
            Log.d("notification_permission", "No permission needed below API 33")
        }
    }

    /**
     * Starts at 0, so before the first destination callback it matches no destination and the
     * settings action stays visible.
     */
    private var currentDestinationId: Int = 0

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hide the settings item if the current destination is nav_settings
        val settingsMenuItem = menu.findItem(R.id.nav_settings)
        // findItem returns null when the menu lacks the item, hence the safe call.
        settingsMenuItem?.isVisible = (currentDestinationId != R.id.nav_settings)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only one product id is registered, taken from a string resource, and it is an in-app
     * product.
     */
    private fun billingSetup() {
        val subsList = ArrayList<String>()
        val inAppList = ArrayList<String>()
        inAppList.add(resources.getString(R.string.remove_ad_in_app))
        // Initialize billing wrapper and set purchase listener
        CoroutineScope(Dispatchers.IO).launch {
            billingWrapper.initialize(this@MainActivity)
        }

        /*Subscriptions*/
        billingWrapper.subscriptionProductIds = subsList
        /*In-app products*/
        billingWrapper.inAppProductIds = inAppList

        val billingListener = object : OnBillingLibResponseListener {
            //On product purchase successfully
            override fun onPurchaseSuccess(purchase: Purchase) {
                // Records the purchase in SessionManager under two keys and drops the current
                // banner from this screen.
                SessionManager.putBool("translator.purchase.ads", true)
                SessionManager.setInt("translate.free.coins", 20000000)
                this@MainActivity.removeBanner()
                Toast.makeText(
                    this@MainActivity,
                    "Product purchase successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }

            //On product purchase error
            override fun onPurchaseError(er: String) {
                Toast.makeText(
                    this@MainActivity,
                    "Product purchase error. Please try again",
                    Toast.LENGTH_SHORT
                ).show()
            }


            // Query Offers from the Server
            override fun onSubsOfferDetails(subscriptionOfferDetails: List<ProductDetails>) {
                Log.d("purchaseTAG", "onSubsOfferDetails: list size: " + subscriptionOfferDetails.size)
                if (subscriptionOfferDetails.isNotEmpty()) {
                    if (subscriptionOfferDetails[0].subscriptionOfferDetails!!.isNotEmpty()) {
                        subscriptionOfferDetails[0].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                        subscriptionOfferDetails[1].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                    }
                }
            }

            //Query Inapp offer details from the server
            override fun onInAppOfferDetails(inAppOfferDetails: List<ProductDetails>) {
                Log.d("purchaseTAG", "onInAppOfferDetails: list size: " + inAppOfferDetails.size)
                // An empty reply keeps the previously loaded products rather than clearing them,
                // since the clear happens only inside this check.
                if (inAppOfferDetails.isNotEmpty()) {
                    inAppProducts.clear()
                    inAppProducts.addAll(inAppOfferDetails)
                }
            }
        }
        try {
            // The listener is set before queryOffers so that the offer callbacks have a receiver;
            // any exception from either call is only printed.
            billingWrapper.setBillingListener(billingListener)
            billingWrapper.queryOffers()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // Returning true makes the inflated menu appear.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        return try {
            // Retrieve the current fragment from the NavHostFragment
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
            // The first child of the nav host's fragment manager is taken as the current screen.
            val currentFragment = navHostFragment?.childFragmentManager?.fragments?.firstOrNull()

            // An ImageToTextFragment handles up navigation itself, and the event is reported as
            // handled without the controller being asked.
            if (currentFragment is ImageToTextFragment) {
                currentFragment.handleBackPress()
                true
            } else {
                val navController = findNavController(R.id.nav_host_fragment_content_main)
                // Falls back to the superclass when the controller cannot navigate up with this
                // configuration.
                navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.onSupportNavigateUp()
        }
    }

    /**
     * The settings action navigates and consumes the event; the remove-ad action starts a purchase
     * or shows a toast, then falls through to the superclass like every other item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            when (item.itemId) {
                R.id.nav_settings -> {
                    NavigationUI.onNavDestinationSelected(
                        item,
                        findNavController(R.id.nav_host_fragment_content_main)
                    )
                    return true
                }

                R.id.menu_remove_ad -> {
                    // A purchase starts only when billing reports ready and at least one product
                    // has arrived through onInAppOfferDetails; otherwise a toast asks the user to
                    // retry.
                    if (billingWrapper.isBillingReady && inAppProducts.isNotEmpty()) {
                        billingWrapper.launchBillingFlow(0, this@MainActivity)
                    } else
                        Toast.makeText(
                            this,
                            "Client is not ready please :) Try again later!",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        } catch (exception: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught here; other exceptions from navigation or
            // billing propagate.
            exception.printStackTrace()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Utility entries run their own dialogs or actions, the remove-ad entry repeats the options
     * menu check, and any other entry navigates and then shows an interstitial behind a loading
     * overlay.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.privacy -> onClickPrivacyPolicy()

            R.id.rate_us -> onClickRateUs()

            R.id.share -> onClickShareApp()

            R.id.more_apps -> moreApps()

            R.id.close -> binding.drawerLayout.closeDrawers()

            R.id.nav_remove_ad -> {
                if (billingWrapper.isBillingReady && inAppProducts.isNotEmpty()) {
                    billingWrapper.launchBillingFlow(0, this@MainActivity)
                } else
                    Toast.makeText(
                        this,
                        "Client is not ready please :) Try again later!",
                        Toast.LENGTH_SHORT
                    ).show()
            }

            else -> {
                val navController = findNavController(R.id.nav_host_fragment_content_main)
                // The overlay is shown only when navigation succeeded, and each ad outcome,
                // including an exception, hides it again.
                if (NavigationUI.onNavDestinationSelected(item, navController)) {
                    try {
                        // Show the advertisement
                        binding.appBarMain.content.rlLoadingCont.visibility = View.VISIBLE
                        adsManager.showInterstitialAd(this,
                            object : AdsManager.IInterstitialAdListener {
                                override fun onError(error: String) {
                                    binding.appBarMain.content.rlLoadingCont.visibility = View.GONE
                                }

                                override fun onAdClose() {
                                    binding.appBarMain.content.rlLoadingCont.visibility = View.GONE
                                }
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Hide the loader if an exception occurs
                        binding.appBarMain.content.rlLoadingCont.visibility = View.GONE
                    }
                }
            }
        }

        // The drawer is closed for every item, and returning true marks the tapped entry as
        // selected.
        binding.drawerLayout.closeDrawers()
        return true
    }

    /**
     * Tries the store app's own URI scheme first and falls back to a web search link when no
     * activity can handle it.
     */
    private fun moreApps() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:" + getString(R.string.developer_account_link))
                )
            )
        } catch (exception: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=ExampleDev&c=apps")
                )
            )
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun onClickRateUs() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Rate App")
        dialogBuilder.setMessage("Please give your feedback about the application. We will consider your point of view at serious note.")
        val activity = this@MainActivity
        dialogBuilder.setPositiveButton(
            "Rate us"
        ) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            // Opens the store listing by its package id, again trying the store scheme before the
            // web link.
            val uri: Uri = Uri.parse("market://details?id=com.garrimex.android.apps.translate.voice.translator.languagetranslator")
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                // These flags keep the store page out of this app's back stack and open it as a
                // separate document task.
                intent.addFlags(
                    (Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                )
                // Only the first start is guarded; a missing handler for the web link in the catch
                // still throws.
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.garrimex.android.apps.translate.voice.translator.languagetranslator"
                        )
                    )
                )
            }
        }
        dialogBuilder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        dialogBuilder.show()
    }

    /**
     * The share text is the store link sent as plain text through a chooser, with an empty
     * subject.
     */
    private fun onClickShareApp() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Share with Friend")
        dialogBuilder.setMessage("App invite link will be share with your friend. Thanks for like our app.\nAre you sure?")
        val activity = this@MainActivity
        dialogBuilder.setPositiveButton("Share") { dialog, _ ->
            dialog.cancel()
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareSub = ""
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, ("https://play.google.com/store/apps/details?id=com.garrimex.android.apps.translate.voice.translator.languagetranslator"))
            activity.startActivity(Intent.createChooser(sharingIntent, "Share Using"))
        }
        dialogBuilder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        dialogBuilder.show()
    }

    /**
     * The policy address comes from a string resource and is opened with ACTION_VIEW after the
     * user confirms.
     */
    private fun onClickPrivacyPolicy() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Privacy Policy")
        dialogBuilder.setMessage("You will be redirect to Browser to open privacy policy.\nAre you sure?")
        val activity = this@MainActivity
        dialogBuilder.setPositiveButton("Redirect") { dialog, _ ->
            dialog.cancel()
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.policy_url))))
        }
        dialogBuilder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        dialogBuilder.show()
    }

    /**
     * One shared listener for every banner load: a loaded view replaces whatever the container
     * held, and an error empties and hides the container.
     */
    private val bannerListener = object : AdsManager.IBannerListener {
        override fun onBannerLoaded(root: AdView) {
            binding.appBarMain.content.flAdCont.visibility = View.VISIBLE
            binding.appBarMain.content.flAdCont.removeAllViews()
            binding.appBarMain.content.flAdCont.addView(root)
        }

        override fun onBannerError(s: String) {
            binding.appBarMain.content.flAdCont.visibility = View.GONE
            binding.appBarMain.content.flAdCont.removeAllViews()
        }
    }

    /**
     * Computed on each read, so a banner load after rotation uses the current width; for example a
     * 1080 px wide screen at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private val adSize: AdSize
        get() {
            // Use the full screen width for the ad width.
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        }

    /**
     * May run several times: from onCreate, after the ads SDK initialises and on remote config
     * updates.
     */
    fun showBanner() {
        adsManager.loadAdaptiveBanner(this, adSize, bannerListener)
    }

    /**
     * Called after a purchase succeeds; it clears and hides the container but does not stop later
     * loads from filling it again.
     */
    fun removeBanner() {
        binding.appBarMain.content.flAdCont.removeAllViews()
        binding.appBarMain.content.flAdCont.visibility = View.GONE
    }

    /**
     * The consent callback continues after an error, which is only logged, so ads may still start
     * if consent from an earlier session allows it.
     */
    private fun checkGDPR() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(
            this
        )
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { consentError ->
            if (consentError != null) {
                Log.d(
                    "ConsentGDPR",
                    "Code: ${consentError.errorCode} Message: ${consentError.message}"
                )
            }
            // Only when ads may be requested is the consent flag stored and the ads SDK
            // initialised; the banner is loaded from the initialisation callback.
            if (googleMobileAdsConsentManager.canRequestAds) {
                SessionManager.putBool("translate.gdpr.check", true)
                // Initialize the Google Mobile Ads SDK.
                MobileAds.initialize(this) {
                    showBanner()
                }
                Log.d("ConsentGDPR", "Initialize Ads")
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired) {
                Log.d("ConsentGDPR", "Is Privacy Option Required: ${googleMobileAdsConsentManager.isPrivacyOptionsRequired}")
            }
            Log.d("ConsentGDPR", "Initialize Ads....")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // billingClient can be null, for example if initialisation never finished, so
        // endConnection is called through a safe call.
        billingWrapper.billingClient?.endConnection()
    }

    /**
     * Any loader that is still showing is dismissed before the new one is built, so only one
     * loader is on screen and referenced at a time.
     */
    private fun showLoader(message: String) {
        if (progressLoader?.isShowing == true) progressLoader?.dismiss()
        progressLoader = LoaderDialogBuilder.Builder(this@MainActivity).withMessage(message).build()
        progressLoader?.show()
    }

    /**
     * Has no effect when no loader has been created or the current one is already closed.
     */
    fun dismissLoader() {
        if (progressLoader?.isShowing == true)
            progressLoader?.dismiss()
    }
}
