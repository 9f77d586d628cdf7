/*
 * Checks that a language saved in AppPreferences reaches KApp's base context, the app
 * configuration and the JVM default locale, and that with none saved the device locale stays.
 * deviceLocale is read as each test instance is built, before any change, and restoreLocale sets
 * the configuration back to it after each test so later tests keep the device language.
 */
package com.kevin.signal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import analytics.AppContext;
import app.prefs.AppPreferences;
import app.prefs.LocaleHelper;

/** Job 6: the stored language reaches the application's base context and its configuration. */
public class LocaleTest extends ShellTestSupport {
    private final Locale deviceLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        LocaleHelper.updateAppConfig(RuntimeEnvironment.getApplication(), deviceLocale.toLanguageTag());
    }

    private static Locale localeOf(Context context) {
        // The first locale of the configuration is the one resources resolve against.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    @Test
    public void theStoredLanguageIsAppliedAsKAppStarts() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        AppPreferences.put(base, LocaleHelper.SELECTED_LANGUAGE, "de-DE");

        // A new KApp is attached to the real base context by hand, so only attachBaseContext runs,
        // not the application's onCreate.
        KApp app = new KApp();
        app.attachBaseContext(base);
        assertEquals(Locale.GERMANY, localeOf(app));

        // updateAppConfig also changes Locale.getDefault, which is why restoreLocale undoes it.
        LocaleHelper.updateAppConfig(AppContext.getContext(), LocaleHelper.getLocaleCode(app));
        assertEquals(Locale.GERMANY, localeOf(AppContext.getContext()));
        assertEquals(Locale.GERMANY, Locale.getDefault());
    }

    @Test
    public void withNoStoredLanguageTheDeviceLanguageStays() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        assertEquals(deviceLocale.toLanguageTag(), LocaleHelper.getLocaleCode(base));
        assertEquals(deviceLocale, localeOf(LocaleHelper.setLocale(base)));
    }
}
