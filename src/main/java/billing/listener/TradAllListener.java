package billing.listener;

import com.kevin.signal.home.model.TradAllViewModel;

import billing.PurchaseListener;

/**
 * Sends acknowledge, purchase and SKU query results into TradAllViewModel (see PurchaseListener).
 * Each callback posts exactly one value, even on failure.
 */
public final class TradAllListener extends PurchaseListener {
    public TradAllListener(TradAllViewModel viewModel) {
        super(viewModel.subscriptionStatusData, viewModel.purchasedSubscriptionsData, viewModel.purchaseResultData);
    }
}
