/*
 * Callbacks that BillingWrapper calls for purchase outcomes and for the subscription and in-app
 * product details it queries.
 */
package com.garrimex.translator.helper.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface OnBillingLibResponseListener {
    fun onPurchaseSuccess(purchase: Purchase)
    fun onPurchaseError(error: String)
    fun onSubsOfferDetails(subscriptionOfferDetails: List<ProductDetails>)
    fun onInAppOfferDetails(inAppOfferDetails: List<ProductDetails>)
}
