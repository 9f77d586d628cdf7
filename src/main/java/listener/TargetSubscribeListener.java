/*
 * Keeps the offered product and a TargetFragment. A positive tap turns the product into
 * BillingFlowParams and launches the purchase from the fragment's activity. A negative tap does
 * nothing beyond the dialog closing itself.
 */
package listener;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.kevin.signal.news.TargetFragment;

import dialog.ConfirmDialogListener;

/**
 * The subscribe dialog of a Target row (see MultiDispatchListener): its positive button starts
 * the purchase of the subscription offered (target_m1) on the fragment's billing client; the
 * fragment's onPurchasesUpdated handles the outcome.
 */
public final class TargetSubscribeListener implements ConfirmDialogListener {
    public final SkuDetails detail;
    public final TargetFragment fragment;

    public TargetSubscribeListener(SkuDetails detail, TargetFragment fragment) {
        this.detail = detail;
        this.fragment = fragment;
    }

    @Override
    public void clickPositive() {
        BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(detail).build();
        // requireActivity throws if the fragment is no longer attached when the button is tapped.
        fragment.getBillingClient().launchBillingFlow(fragment.requireActivity(), params);
    }

    @Override
    public void clickNegative() {
    }
}
