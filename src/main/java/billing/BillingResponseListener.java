/*
 * Receives the bot tab's two billing queries and turns each into one LiveData post on BViewModel.
 * Owned SKUs go to mutablePurchasedSubscriptions and SKU details go to mutableSubscriptionStatus.
 * postValue lets these callbacks run on any thread and hands the values to observers on the main
 * thread.
 */
package billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.kevin.signal.bot.model.BViewModel;
import com.kevin.signal.model.model.SubscriptionStatus;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.prefs.AppLogger;

/**
 * Posts Play Billing query results into BViewModel. Each callback posts exactly one value, even
 * on failure.
 */
public final class BillingResponseListener implements SkuDetailsResponseListener, PurchasesResponseListener {
    public final BViewModel viewModel;

    public BillingResponseListener(BViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A failed query posts an empty set, so observers still get an update.
        Set<String> skus = new LinkedHashSet<>();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The LinkedHashSet keeps first-seen order and drops repeats: purchases holding [a, b]
            // and [b, c] give {a, b, c}.
            for (Purchase purchase : purchases) {
                skus.addAll(purchase.getSkus());
            }
        }
        // If two posts land before the main thread runs, observers see only the last one.
        viewModel.mutablePurchasedSubscriptions.postValue(skus);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> list) {
        // The code and the message are joined with no separator, e.g. code 3 with message "x" logs
        // "3x".
        AppLogger.d("googel billingResult ", billingResult.getResponseCode() + billingResult.getDebugMessage());
        // A null list counts as a failure: empty details with a false flag.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            viewModel.mutableSubscriptionStatus.postValue(new SubscriptionStatus(Collections.emptyList(), Collections.emptySet(), false));
            return;
        }
        // The purchased set stays empty here; owned SKUs arrive only through
        // onQueryPurchasesResponse.
        viewModel.mutableSubscriptionStatus.postValue(new SubscriptionStatus(list, Collections.emptySet(), true));
    }
}
