/*
 * Keeps app settings in one MMKV store with the ID "prefs" and reads it through the
 * SharedPreferences interface. Typed put and get overloads do the storage work, and each named
 * accessor passes them AppContext.getContext() and one of the fixed key constants. Objects such as
 * the app config and user data are stored as JSON strings written with AppContext.gson and read
 * back with AppContext.fromJson. Callers need no setup step, because getPrefs initializes MMKV the
 * first time it finds no root directory.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kevin.signal.model.http.AppConfigModel;
import com.kevin.signal.model.model.UserInfo;
import com.tencent.mmkv.MMKV;

import analytics.AppContext;

/**
 * preferences工具类
 */
public final class AppPreferences {

    public static final String CURRENT_RES_URL = "local_res_url";
    public static final String CURRENT_H5_URL = "local_h5_url";
    public static final String APP_FRAGMENT_RECREATE = "fragment_is_recreate";

    public static final String IS_APP_FIRST_INSTALL = "is_first_install_app";

    public static final String PRE_QUIT_TIME = "pre_quit_time";
    public static final String PRESS_QUIT_TIME = "press_quit_time";

    public static final String CURRENT_BASE_URL = "local_base_url";
    public static final String BASE_FILE_URL = "base_file_url";
    public static final String APP_IS_RECREATE = "app_is_recreate";
    public static final String APP_CONFIG = "IDA_APP_CONFIG";
    public static final String CURRENT_USER_RESPONSE = "current_user_response";

    public static final String TOUCH_FEEDBACK = "touch_feed_back";


    public static final String PUSH_DEVICE_TOKEN = "push_device_token";

    public static final String PRE_USER_NAME_EMAIL = "user_name_email";
    public static final String HTTP_INTERCEPTOR = "http_interceptor";
    public static final String CURRENT_ENVIRONMENT = "current_environment";
    public static final String BEST_BASE_URL = "best_base_url";

    public static final String TRAD_DETAIL_JUMP = "trad_detail_jump";

    public static final String BOT_VIP_M1 = "bot_vip_m1";
    public static final String BOT_LAST_USED_DATE = "last_used_date";
    public static final String BOT_USAGE_COUNT = "usage_count";

    public static final String BOT_CONVER_ID = "conversationId";


    /**
     * MMKV.initialize runs only while MMKV.getRootDir() is still null, so later calls skip it and
     * reuse the same "prefs" instance.
     */
    public static MMKV getPrefs(Context context) {
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context);
        }
        return MMKV.mmkvWithID("prefs");
    }

    public static void put(Context context, String name, boolean value) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            // MMKV's edit() returns the MMKV instance itself, so this put writes to the store
            // straight away, with no apply or commit after it.
            prefs.edit().putBoolean(name, value);
        }
    }


    public static boolean get(Context context, String name, boolean defaultValue) {
        SharedPreferences prefs = getPrefs(context);
        return prefs != null ? prefs.getBoolean(name, defaultValue) : defaultValue;
    }

    public static void put(Context context, String name, int value) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            prefs.edit().putInt(name, value);
        }
    }


    public static int get(Context context, String name, int defaultValue) {
        SharedPreferences prefs = getPrefs(context);
        return prefs != null ? prefs.getInt(name, defaultValue) : defaultValue;
    }

    /**
     * Writes a long value. getBotConverId reads it back by calling getPrefs directly, because no
     * long overload of get exists in this class.
     */
    public static void put(Context context, String name, long value, boolean isLong) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            prefs.edit().putLong(name, value);
        }
    }


    public static String get(Context context, String name, String defaultValue) {
        SharedPreferences prefs = getPrefs(context);
        return prefs != null ? prefs.getString(name, defaultValue) : defaultValue;
    }

    /**
     * The write is skipped when the key is null or empty. The value itself is not checked, so an
     * empty string is stored as it is.
     */
    public static void put(Context context, String name, String value) {
        SharedPreferences prefs = getPrefs(context);
        if (prefs != null && !TextUtils.isEmpty(name)) {
            prefs.edit().putString(name, value);
        }
    }

    public static void setPushDeviceToken(String url) {
        put(AppContext.getContext(), PUSH_DEVICE_TOKEN, url);
    }

    public static String getPushDeviceToken() {
        return get(AppContext.getContext(), PUSH_DEVICE_TOKEN, "");
    }


    public static void setIsAppFirstInstall(boolean isFirst) {
        put(AppContext.getContext(), IS_APP_FIRST_INSTALL, isFirst);
    }

    /**
     * Returns true until setIsAppFirstInstall(false) has been written, so a fresh install counts
     * as a first install.
     */
    public static boolean getIsAppFirstInstall() {
        return get(AppContext.getContext(), IS_APP_FIRST_INSTALL, true);
    }

    public static void putAppRecreate(boolean recreate) {
        put(AppContext.getContext(), APP_IS_RECREATE, recreate);
    }

    public static void putFragmentRecreate(boolean recreate) {
        put(AppContext.getContext(), APP_FRAGMENT_RECREATE, recreate);
    }


    public static void setCurrentResUrl(String url) {
        put(AppContext.getContext(), CURRENT_RES_URL, url);
    }

    public static void setCurrentH5Url(String url) {
        put(AppContext.getContext(), CURRENT_H5_URL, url);
    }


    /**
     * The time string is stored under PRE_QUIT_TIME, and getPressQuitTime reads it back from that
     * key, with "" if nothing was stored.
     */
    public static void setPressQuitTime(String currentTime, boolean isExit) {
        put(AppContext.getContext(), PRE_QUIT_TIME, currentTime);
    }

    public static String getPressQuitTime() {
        return get(AppContext.getContext(), PRE_QUIT_TIME, "");
    }


    public static String getCurrentH5Url() {
        return get(AppContext.getContext(), CURRENT_H5_URL, "");
    }


    /**
     * A null config is stored as "", which getAppConfig turns back into null. This makes
     * setAppConfig(null) a way to clear the saved config.
     */
    public static void setAppConfig(AppConfigModel config) {
        if (config != null) {
            put(AppContext.getContext(), APP_CONFIG, AppContext.gson.toJson(config));
        } else {
            put(AppContext.getContext(), APP_CONFIG, "");
        }
    }

    public static void setTradDetailJump(String isJump) {
        put(AppContext.getContext(), TRAD_DETAIL_JUMP, isJump);
    }

    public static String getTradDetailJump() {
        return get(AppContext.getContext(), TRAD_DETAIL_JUMP, "");
    }

    public static void setBotVipM1(boolean isVip) {
        put(AppContext.getContext(), BOT_VIP_M1, isVip);
    }

    public static boolean getBotVipM1() {
        return get(AppContext.getContext(), BOT_VIP_M1, false);
    }

    public static void setBotLastUsedDate(String date) {
        put(AppContext.getContext(), BOT_LAST_USED_DATE, date);
    }

    public static String getBotLastUsedDate() {
        return get(AppContext.getContext(), BOT_LAST_USED_DATE, "");
    }

    public static void setBotUsageCount(int count) {
        put(AppContext.getContext(), BOT_USAGE_COUNT, count);
    }

    public static int getBotUsageCount() {
        // Falls back to 5 when no count has been stored, so a fresh install reads 5 until
        // setBotUsageCount writes a value.
        return get(AppContext.getContext(), BOT_USAGE_COUNT, 5);
    }


    public static void setBotConverId(long conversationId) {
        put(AppContext.getContext(), BOT_CONVER_ID, conversationId, false);
    }

    /**
     * Returns 0 when no conversation ID has been stored.
     */
    public static long getBotConverId() {
        return getPrefs(AppContext.getContext()).getLong(BOT_CONVER_ID, 0L);
    }

    /**
     * Both an unset key and an empty stored string give null. Any other string is parsed into an
     * AppConfigModel by AppContext.fromJson.
     */
    public static AppConfigModel getAppConfig() {
        String json = get(AppContext.getContext(), APP_CONFIG, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return AppContext.fromJson(json, AppConfigModel.class);
    }

    public static void setBaseFileUrl(String baseFileUrl) {
        put(AppContext.getContext(), BASE_FILE_URL, baseFileUrl);
    }

    public static String getBaseFileUrl() {
        return get(AppContext.getContext(), BASE_FILE_URL, "");
    }


    /**
     * Returns the raw JSON written by setUserResponse, or "" when nothing was stored or the user
     * data was cleared with null.
     */
    public static String getUserResponse() {
        return get(AppContext.getContext(), CURRENT_USER_RESPONSE, "");
    }


    /**
     * A null bean stores "", so getUserResponse returns an empty string, the same result as when
     * nothing was ever saved.
     */
    public static void setUserResponse(UserInfo.DataBean dataBean) {
        if (dataBean == null) {
            put(AppContext.getContext(), CURRENT_USER_RESPONSE, "");
        } else {
            put(AppContext.getContext(), CURRENT_USER_RESPONSE, AppContext.gson.toJson(dataBean));
        }
    }


    /**
     * Defaults to true, so touch feedback counts as on until some value is written under
     * TOUCH_FEEDBACK.
     */
    public static boolean isTouchFeedback() {
        return get(AppContext.getContext(), TOUCH_FEEDBACK, true);
    }

}
