/*
 * Routes a purchase result to the screen that started the purchase, with the kind fixed at
 * construction choosing how owner is cast and what follows. On success the owning screen is told,
 * or for kind 2 a preference flag is set and the screen closes. On failure the error message is
 * logged and shown as a toast. Each branch casts owner without checking, so the caller must pair
 * kind and owner correctly.
 */
package com.kevin.signal.home.other;

import androidx.lifecycle.Observer;

import app.prefs.AppLogger;
import app.prefs.AppPreferences;
import app.prefs.ToastUtils;

import com.kevin.signal.mine.other.SubGoogleActivity;
import com.kevin.signal.model.model.PurchaseResult;
import com.kevin.signal.news.TargetFragment;

/**
 * Handles purchase results for several screens; {@code kind} selects the screen held in {@code owner}.
 */
public final class PurchaseResultObserver implements Observer {
    /**
     * 0 means TradAllActivity, 1 TradDeatilActivity and 2 SubGoogleActivity; every other value,
     * negatives included, falls to the TargetFragment branch.
     */
    public final int kind;
    /**
     * Held as Object so one observer class serves both activities and a fragment; a kind that does
     * not match this object's type makes the cast throw ClassCastException.
     */
    public final Object owner;

    public PurchaseResultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                TradAllActivity activity = (TradAllActivity) this.owner;
                PurchaseResult result = (PurchaseResult) value;
                // The dialog is dismissed before the result is examined, so it closes on both
                // success and failure.
                activity.hideProgressDialog();
                if (result.isSuccess()) {
                    activity.onPurchaseSuccess();
                } else {
                    AppLogger.d("purchaseProcessResult  ", "Error: " + result.getErrorMessage());
                    ToastUtils.show("Error: " + result.getErrorMessage());
                }
                return;
            }
            case 1: {
                TradDeatilActivity activity = (TradDeatilActivity) this.owner;
                PurchaseResult result = (PurchaseResult) value;
                // No progress dialog is hidden in this branch.
                if (result.isSuccess()) {
                    activity.onPurchaseSuccess();
                } else {
                    AppLogger.d("purchaseProcessResult  ", "Error: " + result.getErrorMessage());
                    ToastUtils.show("Error: " + result.getErrorMessage());
                }
                return;
            }
            case 2: {
                SubGoogleActivity activity = (SubGoogleActivity) this.owner;
                PurchaseResult result = (PurchaseResult) value;
                if (result.isSuccess()) {
                    // The flag is stored before finish, so it is already saved when the screen
                    // closes.
                    AppPreferences.setBotVipM1(true);
                    activity.finish();
                } else {
                    AppLogger.d("purchaseProcessResult  ", "Error: " + result.getErrorMessage());
                    ToastUtils.show("Error: " + result.getErrorMessage());
                }
                return;
            }
            default: {
                TargetFragment fragment = (TargetFragment) this.owner;
                PurchaseResult result = (PurchaseResult) value;
                fragment.hideProgressDialog();
                if (result.isSuccess()) {
                    fragment.onPurchaseSuccess();
                } else {
                    AppLogger.d("purchaseProcessResult  ", "Error: " + result.getErrorMessage());
                    ToastUtils.show("Error: " + result.getErrorMessage());
                }
                return;
            }
        }
    }
}
