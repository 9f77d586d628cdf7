package billinglistener;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.kevin.signal.mine.model.SubGoogleViewModel;
import com.kevin.signal.model.model.PurchaseResult;
import com.kevin.signal.model.model.SubscriptionStatus;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.prefs.AppLogger;

/**
 * Sends acknowledge, purchase and SKU query results into SubGoogleViewModel. Each callback posts
 * exactly one value, even on failure.
 */
public final class SubGoogleListener implements AcknowledgePurchaseResponseListener, PurchasesResponseListener, SkuDetailsResponseListener {
    public final SubGoogleViewModel viewModel;

    public SubGoogleListener(SubGoogleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        boolean isSuccess = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        // The message is null on success and holds the billing debug message otherwise.
        String message = isSuccess ? null : billingResult.getDebugMessage();
        viewModel.purchaseProcessResultData.postValue(new PurchaseResult(isSuccess, message));
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A failed query posts an empty set, so observers still get an update.
        Set<String> skus = new LinkedHashSet<>();
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                skus.addAll(purchase.getSkus());
            }
        }
        viewModel.purchasedSubscriptionsData.postValue(skus);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, @Nullable List<SkuDetails> list) {
        AppLogger.d("googel billingResult ", billingResult.getResponseCode() + billingResult.getDebugMessage());
        // A null list counts as a failure: empty details with a false flag.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            viewModel.subscriptionStatusData.postValue(new SubscriptionStatus(Collections.emptyList(), Collections.emptySet(), false));
            return;
        }
        viewModel.subscriptionStatusData.postValue(new SubscriptionStatus(list, Collections.emptySet(), true));
    }
}
