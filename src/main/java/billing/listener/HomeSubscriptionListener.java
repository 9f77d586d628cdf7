package billing.listener;

import androidx.annotation.Nullable;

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

/**
 * Posts Play Billing query results into HomeViewModel. Each callback posts exactly one value, even
 * on failure.
 */
public final class HomeSubscriptionListener implements SkuDetailsResponseListener, PurchasesResponseListener {
    public final HomeViewModel viewModel;

    public HomeSubscriptionListener(HomeViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        HomeViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Code 0 is BillingResponseCode.OK. Any other code posts an empty set, so observers still
        // get an update.
        if (billingResult.getResponseCode() == 0) {
            ArrayList reducedList = new ArrayList();
            for (Object purchase : purchases) {
                CollectionsKt.addAll(reducedList, ((Purchase) purchase).getSkus());
            }
            // A purchase can list several SKUs, and SKUs can repeat across purchases. The set
            // keeps each SKU once, and no purchases gives an empty set.
            Set<String> set = CollectionsKt.toSet(reducedList);
            model.purchasedSubscriptionsData.postValue(set);
            return;
        }
        model.purchasedSubscriptionsData.postValue(SetsKt.emptySet());
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, @Nullable List list) {
        HomeViewModel model = this.viewModel;
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        AppLogger.d("googel billingResult ", billingResult.getResponseCode() + billingResult.getDebugMessage());
        // A null list counts as a failure, so this posts empty details with a false flag.
        if (billingResult.getResponseCode() != 0 || list == null) {
            model.subscriptionStatusData.postValue(new SubscriptionStatus(CollectionsKt.emptyList(), SetsKt.emptySet(), false));
            return;
        }
        AppLogger.d("googel billingResult ", list.toString());
        model.subscriptionStatusData.postValue(new SubscriptionStatus(list, SetsKt.emptySet(), true));
    }
}
