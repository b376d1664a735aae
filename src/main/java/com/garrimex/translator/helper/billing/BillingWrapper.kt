/*
 * Keeps one Play Billing client for the app, reached through getInstance. The caller sets the
 * product id lists and the listener, then calls initialize. initialize builds and connects the
 * client, and a successful connection runs queryOffers. queryOffers asks the store about each
 * non-empty id list and reports the results to the listener. The in-app result is kept, and
 * launchBillingFlow picks its product from that list by index. Purchase results come back through
 * purchasesUpdatedListener, which acknowledges completed purchases and reports them.
 */
package com.garrimex.translator.helper.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Play Billing client for the remove-ads product. It is ready only once the store service has
 * connected; queryOffers does nothing before that and runs again on connection.
 */
class BillingWrapper private constructor() {

    /**
     * Replaced on each initialize that runs while the client is not ready. It stays null until the
     * first initialize.
     */
    var billingClient: BillingClient? = null
        private set

    /**
     * Set by the caller before connection or before a later queryOffers. An empty list skips that
     * product type's query.
     */
    var subscriptionProductIds: List<String> = emptyList()
    var inAppProductIds: List<String> = emptyList()

    /**
     * Only one listener is held. A later setBillingListener replaces the earlier one.
     */
    private var billingListener: OnBillingLibResponseListener? = null
    /**
     * The last in-app details list returned with an OK result. It is empty until that query
     * answers.
     */
    private var inAppProductDetails: List<ProductDetails> = emptyList()

    val isBillingReady: Boolean
        get() = billingClient?.isReady == true

    fun setBillingListener(listener: OnBillingLibResponseListener) {
        billingListener = listener
    }

    /**
     * A non-OK code, or an OK code with a null list, goes to onPurchaseError with the debug
     * message. Purchases that are not PURCHASED, such as pending ones, are neither acknowledged
     * nor reported.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    acknowledge(purchase)
                    billingListener?.onPurchaseSuccess(purchase)
                }
            }
        } else {
            billingListener?.onPurchaseError(billingResult.debugMessage)
        }
    }

    fun initialize(context: Context) {
        // A client that is already connected is kept as it is, so repeated calls do not reconnect.
        if (isBillingReady) return
        // Ends the connection of the old client before it is replaced, so two clients are not left
        // open.
        billingClient?.endConnection()
        // Uses the application context, so the client holds no reference to an activity.
        billingClient = BillingClient.newBuilder(context.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Offers are fetched only after a successful setup. Other setup codes leave the
                // lists unqueried.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryOffers()
                }
            }

            // The client is no longer ready; the next initialize connects again.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun queryOffers() {
        // Does nothing before connection. It can be called again after the id lists change.
        if (!isBillingReady) return
        if (subscriptionProductIds.isNotEmpty()) {
            queryProductDetails(subscriptionProductIds, BillingClient.ProductType.SUBS) { productDetails ->
                billingListener?.onSubsOfferDetails(productDetails)
            }
        }
        if (inAppProductIds.isNotEmpty()) {
            queryProductDetails(inAppProductIds, BillingClient.ProductType.INAPP) { productDetails ->
                inAppProductDetails = productDetails
                billingListener?.onInAppOfferDetails(productDetails)
            }
        }
    }

    private fun queryProductDetails(ids: List<String>, productType: String, onResult: (List<ProductDetails>) -> Unit) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            })
            .build()
        // onResult runs only for an OK response. On any other code the listener hears nothing.
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                onResult(productDetailsList)
            }
        }
    }

    /**
     * Starts the purchase of the in-app product at index in the last queried list.
     */
    fun launchBillingFlow(index: Int, activity: Activity) {
        // index must be below the size of inAppProductDetails. With an empty list, index 0 throws
        // IndexOutOfBoundsException.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(inAppProductDetails[index])
            .build()
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        billingClient?.launchBillingFlow(activity, flowParams)
    }

    private fun acknowledge(purchase: Purchase) {
        // Purchases that are already acknowledged are skipped. The result of acknowledgement is
        // ignored.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient?.acknowledgePurchase(params) {}
    }

    companion object {
        private var instance: BillingWrapper? = null

        fun getInstance(): BillingWrapper {
            // The first call creates the wrapper, and later calls return that same one.
            return instance ?: BillingWrapper().also { instance = it }
        }
    }
}
