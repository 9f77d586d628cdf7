package billing.listener;

import com.kevin.signal.home.model.TradDeatilViewModel;

import billing.PurchaseListener;

/**
 * Sends SKU, purchase and acknowledge results into TradDeatilViewModel (see PurchaseListener).
 * Each callback posts exactly one value, even on failure.
 */
public final class TradDetailListener extends PurchaseListener {
    public TradDetailListener(TradDeatilViewModel viewModel) {
        super(viewModel.mutableSubscriptionStatus, viewModel.mutableSubscribedSkus, viewModel.mutablePurchaseResult);
    }
}
