/*
 * Only points PurchaseListener's callbacks at SubGoogleViewModel's LiveData.
 */
package billinglistener;

import com.kevin.signal.mine.model.SubGoogleViewModel;

import billing.PurchaseListener;

/**
 * Sends acknowledge, purchase and SKU query results into SubGoogleViewModel (see
 * PurchaseListener). Each callback posts exactly one value, even on failure.
 */
public final class SubGoogleListener extends PurchaseListener {
    public SubGoogleListener(SubGoogleViewModel viewModel) {
        // The order must match the parent: details status, owned SKUs, purchase result; the view
        // model keeps the three.
        super(viewModel.subscriptionStatusData, viewModel.purchasedSubscriptionsData, viewModel.purchaseProcessResultData);
    }
}
