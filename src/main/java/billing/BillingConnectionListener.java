/*
 * Bridges the billing client's setup result to the bot tab. A successful connection makes the
 * fragment's view model query subscriptions with the fragment's client.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.kevin.signal.bot.BotFragment;

/**
 * Connection listener of the bot tab's billing client. Once connected it asks for the bot
 * subscription; on failure the stored VIP flag stays as it is.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BotFragment fragment;

    public BillingConnectionListener(BotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Every other response code queries nothing. billingClient is read from the fragment when
        // the callback arrives, not when the listener is made.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            fragment.getViewModel().queryAvailableSubscriptions(fragment.billingClient);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
