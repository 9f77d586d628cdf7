/*
 * Only points PurchaseListener's callbacks at RealSignalViewModel's LiveData.
 */
package billing;

import com.kevin.signal.news.model.RealSignalViewModel;

/**
 * Sends acknowledge, purchase and SKU query results into RealSignalViewModel (see
 * PurchaseListener). Each callback posts exactly one value, even on failure.
 */
public final class RealSignalListener extends PurchaseListener {
    public RealSignalListener(RealSignalViewModel viewModel) {
        // The order must match the parent: details status, owned SKUs, purchase result.
        super(viewModel.subscriptionStatusLiveData, viewModel.purchasedSubscriptionsLiveData, viewModel.purchaseResultLiveData);
    }
}
