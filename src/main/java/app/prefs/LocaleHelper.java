/*
 * setLocale builds a new context for one component, while updateAppConfig changes the shared app
 * Resources in place. Both also set the JVM default locale, so formatting follows the chosen
 * language.
 */
package app.prefs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the stored app language (a BCP 47 tag under SELECTED_LANGUAGE in AppPreferences) to a
 * context and to the app's resources; with none stored the device language is kept.
 */
public final class LocaleHelper {

    public static final String SELECTED_LANGUAGE = "selected_language";

    private LocaleHelper() {
    }

    public static String getLocaleCode(Context context) {
        String code = AppPreferences.get(context, SELECTED_LANGUAGE, "");
        // An empty or null stored value falls back to the device default, e.g. "en-US".
        return TextUtils.isEmpty(code) ? Locale.getDefault().toLanguageTag() : code;
    }

    /**
     * Returns the context wrapped with the stored locale, for attachBaseContext.
     */
    public static Context setLocale(Context context) {
        Locale locale = Locale.forLanguageTag(getLocaleCode(context));
        Locale.setDefault(locale);
        // The configuration is copied so the context's own Configuration object is left untouched.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    public static void updateAppConfig(Context context, String localeCode) {
        Locale locale = Locale.forLanguageTag(localeCode);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Takes effect on later lookups from this Resources object; text already set on views
        // stays as it was.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
