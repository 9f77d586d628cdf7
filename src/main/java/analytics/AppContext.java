/*
 * A static holder read from everywhere. init must run before getContext, ToastUtils or anything
 * else using the context, or they see null. The Gson and the channel are shared by all callers.
 * Nothing here synchronizes, so values are meant to be set at startup and read later.
 */
package analytics;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * App-wide state set up by KApp: the application context, the shared Gson, the install channel
 * and whether MainActivity is running.
 */
public final class AppContext {

    /**
     * Public and reassignable; fromJson uses whichever instance is here at call time.
     */
    public static Gson gson = new Gson();

    /**
     * The configuration's uiMode, stored by MainActivity.
     */
    public static int uiMode;

    private static Application application;
    private static Application.ActivityLifecycleCallbacks lifeCallback;
    /**
     * Starts empty, so getChannelValue returns null only if null was passed to setChannelValue.
     */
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
     * The common request headers: no request of the app sends any, so there is nothing to build.
     */
    public static void initHead() {
    }
}
