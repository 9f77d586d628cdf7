package analytics;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.kevin.signal.model.model.Info;

import service.AppServiceLocator;

/**
 * App-wide state set up by KApp: the application context, the shared Gson, the install channel
 * and whether MainActivity is running.
 */
public final class AppContext {

    public static Gson gson = new Gson();

    /**
     * The configuration's uiMode, stored by MainActivity.
     */
    public static int uiMode;

    /**
     * The common request headers, filled by initHead.
     */
    public static Info head;

    private static Application application;
    private static Application.ActivityLifecycleCallbacks lifeCallback;
    private static String channelValue = "";
    private static boolean mainActivityStarted;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static void setLifeCallback(Application.ActivityLifecycleCallbacks callback) {
        lifeCallback = callback;
    }

    public static void setChannelValue(String channel) {
        channelValue = channel;
    }

    public static String getChannelValue() {
        return channelValue;
    }

    public static void setMainActivityStarted(boolean started) {
        mainActivityStarted = started;
    }

    public static boolean isStartedMainActivity() {
        return mainActivityStarted;
    }

    /**
     * Builds the common request headers from the channel and the device's network and carrier.
     */
    public static void initHead() {
        Info info = new Info();
        info.setSite(channelValue);
        info.setBaseUrl(AppServiceLocator.BASE_URL);
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        info.setNetworkStatus(network != null && network.isConnected() ? network.getTypeName() : "NONE");
        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            info.setCarrierName(tm.getNetworkOperatorName());
            info.setIsoCountryCode(tm.getNetworkCountryIso());
        }
        head = info;
    }
}
