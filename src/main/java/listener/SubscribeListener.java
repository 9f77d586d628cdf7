/*
 * Keeps the product details and the fragment it is given. clickPositive builds BillingFlowParams
 * from the details and opens the purchase screen over the fragment's activity. clickNegative does
 * nothing, so Cancel only closes the dialog.
 */
package listener;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.kevin.signal.news.RealSignalFragment;

import dialog.ConfirmDialogListener;

/**
 * The subscribe dialog of a Real Signal row (see MultiDispatchListener): its positive button starts
 * the purchase of the subscription offered (real_signal_m1) on the fragment's billing client; the
 * fragment's onPurchasesUpdated handles the outcome.
 */
public final class SubscribeListener implements ConfirmDialogListener {
    public final SkuDetails detail;
    public final RealSignalFragment fragment;

    public SubscribeListener(SkuDetails detail, RealSignalFragment fragment) {
        this.detail = detail;
        this.fragment = fragment;
    }

    @Override
    public void clickPositive() {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(detail).build();
        // requireActivity throws if the fragment has been detached by the time of the tap.
        fragment.getBillingClient().launchBillingFlow(fragment.requireActivity(), params);
    }

    @Override
    public void clickNegative() {
    }
}
