package billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.kevin.signal.news.model.RealSignalViewModel;
import com.kevin.signal.model.model.PurchaseResult;
import com.kevin.signal.model.model.SubscriptionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppLogger;

/**
 * Sends acknowledge, purchase and SKU query results into RealSignalViewModel. Each callback posts
 * exactly one value, even on failure.
 */
public final class CleanupTask implements AcknowledgePurchaseResponseListener, PurchasesResponseListener, SkuDetailsResponseListener {
    public final RealSignalViewModel viewModel;

    public CleanupTask(RealSignalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        RealSignalViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean isSuccess = billingResult.getResponseCode() == 0;
        // The message is null on success and holds the billing debug message otherwise.
        String message = isSuccess ? null : billingResult.getDebugMessage();
        model.purchaseResultLiveData.postValue(new PurchaseResult(isSuccess, message));
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        RealSignalViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Code 0 is BillingResponseCode.OK. Other codes post an empty set, so observers still get
        // an update.
        if (billingResult.getResponseCode() == 0) {
            ArrayList reducedList = new ArrayList();
            for (Object purchase : purchases) {
                CollectionsKt.addAll(reducedList, ((Purchase) purchase).getSkus());
            }
            // A purchase can hold several SKUs, and repeats across purchases collapse here. No
            // purchases gives an empty set.
            Set<String> set = CollectionsKt.toSet(reducedList);
            model.purchasedSubscriptionsLiveData.postValue(set);
            return;
        }
        model.purchasedSubscriptionsLiveData.postValue(SetsKt.emptySet());
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, @Nullable List list) {
        RealSignalViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        AppLogger.d("googel billingResult ", billingResult.getResponseCode() + billingResult.getDebugMessage());
        // A null list is handled like a failed response, so this posts empty details with a false
        // flag.
        if (billingResult.getResponseCode() != 0 || list == null) {
            model.subscriptionStatusLiveData.postValue(new SubscriptionStatus(CollectionsKt.emptyList(), SetsKt.emptySet(), false));
            return;
        }
        AppLogger.d("googel billingResult ", list.toString());
        model.subscriptionStatusLiveData.postValue(new SubscriptionStatus(list, SetsKt.emptySet(), true));
    }
}
