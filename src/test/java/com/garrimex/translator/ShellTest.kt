/*
 * Robolectric tests of MainActivity's navigation and billing. One covers back handling, the exit
 * dialog, bottom navigation once the interstitial_ad remote-config flag is on, and the toolbar
 * settings item. The other checks that both remove-ads entries show a toast while billing is not
 * ready. It then feeds a purchase straight into BillingWrapper's listener and checks that the ad
 * flag and coins are stored and the banner is cleared.
 */
package com.garrimex.translator

import android.view.View
import android.widget.Button
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.helper.billing.BillingWrapper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestHost.boot()
        // setup() takes the activity through create, start and resume before each test.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestHost.idle()
    }

    @Test
    fun bottomBarSettingsMenuAndExitDialog() {
        // Back on the home screen shows the exit dialog, and cancel must hide it.
        main.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        exit.findViewById<Button>(R.id.btn_cancel).performClick()
        assertFalse(exit.isShowing)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Loads the local defaults and waits until interstitial_ad reads true, so the tab switch
        // below runs with that flag on.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_banner_defaults)
        TestHost.waitUntil { remoteConfig.getBoolean("interstitial_ad") }
        val bottomBar = main.binding.appBarMain.content.bottomNavView
        bottomBar.selectedItemId = R.id.nav_dictionary
        // Right after the selection, the home item is expected to be disabled; once the queued
        // work runs it is enabled again, and no dialog may still be showing.
        assertFalse(bottomBar.menu.findItem(R.id.nav_home).isEnabled)
        TestHost.idle()
        assertTrue(bottomBar.menu.findItem(R.id.nav_home).isEnabled)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val navController = main.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.nav_dictionary, navController.currentDestination!!.id)

        val toolbarMenu = main.binding.appBarMain.toolbar.menu
        // Choosing settings from the toolbar is expected to hide that same item.
        main.onOptionsItemSelected(toolbarMenu.findItem(R.id.nav_settings))
        TestHost.idle()
        assertFalse(toolbarMenu.findItem(R.id.nav_settings).isVisible)

        // The first back returns to home without finishing. A second back reopens the same exit
        // dialog, and its yes button finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.nav_home, navController.currentDestination!!.id)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(exit.isShowing)
        exit.findViewById<Button>(R.id.btn_yes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun removeAdsNotReadyThenTestPurchaseRemovesBanner() {
        val actions = listOf(
            { main.onOptionsItemSelected(main.binding.appBarMain.toolbar.menu.findItem(R.id.menu_remove_ad)) },
            { main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_remove_ad)) })
        for (action in actions) {
            // Reset so that each check sees only the toast raised by its own action.
            ShadowToast.reset()
            action()
            assertEquals("Client is not ready please :) Try again later!", ShadowToast.getTextOfLatestToast())
        }

        // A child view and the VISIBLE state give the purchase something to clear, so the clearing
        // can be observed.
        val banner = main.binding.appBarMain.content.flAdCont
        banner.addView(View(main))
        banner.visibility = View.VISIBLE
        // The listener is a private field, so reflection reads it from the shared
        // MainActivity.billingWrapper to deliver a purchase without a billing service.
        val purchases = BillingWrapper::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(MainActivity.billingWrapper) as PurchasesUpdatedListener
        // Purchase JSON naming this package and the remove-ads product id taken from resources,
        // and marked as acknowledged.
        val json = """{"orderId":"o","packageName":"${main.packageName}","productId":"${main.getString(R.string.remove_ad_in_app)}",""" +
            """"purchaseState":0,"purchaseToken":"t","acknowledged":true}"""
        purchases.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            listOf(Purchase(json, "")))
        // The purchase is expected to set the ad flag, store 20000000 coins, and leave the banner
        // empty and hidden.
        assertTrue(SessionManager.getBool("translator.purchase.ads", false))
        assertEquals(20000000, SessionManager.getInt("translate.free.coins", 0))
        assertEquals(0, banner.childCount)
        assertEquals(View.GONE, banner.visibility)
    }
}
