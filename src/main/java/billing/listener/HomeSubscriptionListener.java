/*
 * Turns Google Play Billing query callbacks into values posted on a HomeViewModel. Purchase
 * queries become the set of purchased SKU ids in purchasedSubscriptionsData, and SKU detail
 * queries become a SubscriptionStatus in subscriptionStatusData. Each callback posts exactly one
 * value, failures included, so observers are never left without an answer.
 */
package billing.listener;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.kevin.signal.home.model.HomeViewModel;
import com.kevin.signal.model.model.SubscriptionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppLogger;

public final class HomeSubscriptionListener implements SkuDetailsResponseListener, PurchasesResponseListener {
    public final HomeViewModel viewModel;

    public HomeSubscriptionListener(HomeViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Any other code posts an empty set, so observers still get an update.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Collects the SKUs of every purchase into one flat list, since a single purchase can
            // hold several SKUs.
            ArrayList reducedList = new ArrayList();
            for (Purchase purchase : purchases) {
                CollectionsKt.addAll(reducedList, purchase.getSkus());
            }
            // toSet drops duplicates, so two purchases that both list sku A give {A}.
            Set<String> set = CollectionsKt.toSet(reducedList);
            viewModel.purchasedSubscriptionsData.postValue(set);
            return;
        }
        viewModel.purchasedSubscriptionsData.postValue(SetsKt.emptySet());
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, @Nullable List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        AppLogger.d("googel billingResult ", billingResult.getResponseCode() + billingResult.getDebugMessage());
        // A null list is treated as a failure even when the code is OK, so an empty status is
        // posted with the flag false.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            viewModel.subscriptionStatusData.postValue(new SubscriptionStatus(CollectionsKt.emptyList(), SetsKt.emptySet(), false));
            return;
        }
        AppLogger.d("googel billingResult ", list.toString());
        // The detail list is passed through as it is, and the purchased set here is always empty
        // because purchased SKUs go to purchasedSubscriptionsData.
        viewModel.subscriptionStatusData.postValue(new SubscriptionStatus(list, SetsKt.emptySet(), true));
    }
}
