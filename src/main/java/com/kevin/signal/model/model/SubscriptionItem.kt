package com.kevin.signal.model.model

import com.android.billingclient.api.SkuDetails

/**
 * A row of the subscriptions list: the product and whether the user owns it.
 */
data class SubscriptionItem(
    val subscription: SkuDetails,
    val isPurchased: Boolean
)
