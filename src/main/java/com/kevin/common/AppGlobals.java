/*
 * One eager instance is shared app-wide. The main screen registers itself with setMainActivity and
 * clears itself with onDestroy. changeTab forwards tab names to it only while it is set and
 * implements PageChangeListener. The push scheme is stored until something reads and clears it.
 */
package com.kevin.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;

import tab.MainTab;

/**
 * Holds the running main screen and the push scheme waiting to be opened on it.
 */
public final class AppGlobals {

    /**
     * Implemented by the main screen: shows the given tab.
     */
    public interface PageChangeListener {
        void changeTab(MainTab mainTab);
    }

    private static final AppGlobals INSTANCE = new AppGlobals();

    private Activity mainActivity;
    private String pushScheme;

    private AppGlobals() {
    }

    public static AppGlobals getInstance() {
        return INSTANCE;
    }

    public void setMainActivity(Activity activity) {
        mainActivity = activity;
    }

    /**
     * Shows the tab named by the "tab" extra ("home", "news", "bot" or "set"); other names change
     * nothing.
     */
    public void changeTab(Bundle extras) {
        String tab = extras == null ? null : extras.getString("tab");
        // Null extras, a missing or empty tab, or no listening main screen all return without
        // change.
        if (TextUtils.isEmpty(tab) || !(mainActivity instanceof PageChangeListener)) {
            return;
        }
        for (MainTab mainTab : MainTab.values()) {
            // Matching ignores case, so "news" becomes "NEWS"; Locale.ROOT makes the uppercasing
            // the same in every device language.
            if (mainTab.name().equals(tab.toUpperCase(Locale.ROOT))) {
                ((PageChangeListener) mainActivity).changeTab(mainTab);
                return;
            }
        }
    }

    public String getPushScheme() {
        return pushScheme;
    }

    public void setPushScheme(String scheme) {
        pushScheme = scheme;
    }

    public void clearPushScheme() {
        pushScheme = null;
    }

    public void onDestroy() {
        mainActivity = null;
    }
}
