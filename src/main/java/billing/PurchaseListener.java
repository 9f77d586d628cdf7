/*
 * Implements three billing callbacks once, as final methods, and posts each result into one of
 * three LiveData chosen at construction. The public constructor takes ChannelViewModel's fields,
 * and subclasses pass other view models' fields through the protected constructor. That way all
 * screens share one mapping from BillingResult to SubscriptionStatus, to the owned SKU set and to
 * PurchaseResult. postValue moves each value to the main thread for observers.
 */
package billing;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.kevin.signal.news.model.ChannelViewModel;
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
 * Sends acknowledge, purchase and SKU query results into a view model's LiveData
 * (ChannelViewModel's here; the subclasses hand in those of the other screens). Each callback
 * posts exactly one value, even on failure.
 */
public class PurchaseListener implements AcknowledgePurchaseResponseListener, PurchasesResponseListener, SkuDetailsResponseListener {
    /**
     * Receives SKU details, or empty details with a false flag.
     */
    private final MutableLiveData<SubscriptionStatus> subscriptionStatus;
    /**
     * Receives the owned SKUs, possibly an empty set.
     */
    private final MutableLiveData<Set<String>> purchasedSubscriptions;
    /**
     * Receives one PurchaseResult per acknowledge callback.
     */
    private final MutableLiveData<PurchaseResult> purchaseResult;

    public PurchaseListener(ChannelViewModel viewModel) {
        this(viewModel._subscriptionStatus, viewModel._purchasedSubscriptions, viewModel._purchaseProcessResult);
    }

    /**
     * Subclasses pass their view model's LiveData in this order: details status, owned SKUs,
     * purchase result.
     */
    protected PurchaseListener(MutableLiveData<SubscriptionStatus> subscriptionStatus,
                               MutableLiveData<Set<String>> purchasedSubscriptions,
                               MutableLiveData<PurchaseResult> purchaseResult) {
        this.subscriptionStatus = subscriptionStatus;
        this.purchasedSubscriptions = purchasedSubscriptions;
        this.purchaseResult = purchaseResult;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // A null billingResult throws NullPointerException naming the parameter before anything is
        // posted.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean isSuccess = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        // The message is null on success and holds the billing debug message otherwise.
        String message = isSuccess ? null : billingResult.getDebugMessage();
        // Example: code OK posts (true, null); any other code posts (false, its debug message).
        purchaseResult.postValue(new PurchaseResult(isSuccess, message));
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null purchases list throws too, so the loop below never sees null.
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Other codes post an empty set, so observers still get an update.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Collects every SKU with repeats first: purchases [a] and [a, b] give [a, a, b],
            // which toSet turns into {a, b} in first-seen order.
            ArrayList reducedList = new ArrayList();
            for (Purchase purchase : purchases) {
                CollectionsKt.addAll(reducedList, purchase.getSkus());
            }
            // A purchase can hold several SKUs, and repeats across purchases collapse here.
            Set<String> set = CollectionsKt.toSet(reducedList);
            purchasedSubscriptions.postValue(set);
            return;
        }
        purchasedSubscriptions.postValue(SetsKt.emptySet());
    }

    /**
     * The list is untyped and is passed into SubscriptionStatus as it is.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, @Nullable List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        AppLogger.d("googel billingResult ", billingResult.getResponseCode() + billingResult.getDebugMessage());
        // A null list is handled like a failed response, so this posts empty details with a false
        // flag.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            subscriptionStatus.postValue(new SubscriptionStatus(CollectionsKt.emptyList(), SetsKt.emptySet(), false));
            return;
        }
        // Logs the whole details list, and only on success.
        AppLogger.d("googel billingResult ", list.toString());
        subscriptionStatus.postValue(new SubscriptionStatus(list, SetsKt.emptySet(), true));
    }
}
