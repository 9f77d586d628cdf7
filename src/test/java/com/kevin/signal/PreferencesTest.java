/*
 * Writes values of several types through AppPreferences' static setters and reads them back
 * through its getters, then checks the values read when nothing is stored and that null clears the
 * config and the user. Both tests rely on the store being empty as each test starts.
 */
package com.kevin.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kevin.signal.model.http.AppConfigModel;
import com.kevin.signal.model.model.UserInfo;

import org.junit.Test;

import analytics.AppContext;
import app.prefs.AppPreferences;

/** Job 5: AppPreferences keeps each value with the type it is given. */
public class PreferencesTest extends ShellTestSupport {

    @Test
    public void eachValueReadsBackAsItWasStored() {
        // 1765800000123 is larger than 2147483647, the int maximum, so a store that kept it as an
        // int would lose its high bits.
        long conversationId = 1765800000123L; // a millisecond time, past the int range
        AppPreferences.setBotUsageCount(3);
        AppPreferences.setBotLastUsedDate("2026-12-15");
        AppPreferences.setBotVipM1(true);
        AppPreferences.setBotConverId(conversationId);
        AppPreferences.setTradDetailJump("REAL");
        AppPreferences.setPushDeviceToken("token-1");
        AppPreferences.setPressQuitTime("1765800000999", true);
        AppPreferences.setAppConfig(new AppConfigModel(2, "2.0", "https://backend.example/app.apk"));
        UserInfo.DataBean user = AppContext.fromJson(
                "{\"token\":\"t-1\",\"brick\":7,\"userProfile\":{\"nickname\":\"Trader\"}}", UserInfo.DataBean.class);
        // The user goes in as an object and comes back as a JSON string, which is parsed again and
        // compared by equals.
        AppPreferences.setUserResponse(user);

        assertEquals(3, AppPreferences.getBotUsageCount());
        assertEquals("2026-12-15", AppPreferences.getBotLastUsedDate());
        assertTrue(AppPreferences.getBotVipM1());
        assertEquals(conversationId, AppPreferences.getBotConverId());
        assertEquals("REAL", AppPreferences.getTradDetailJump());
        assertEquals("token-1", AppPreferences.getPushDeviceToken());
        assertEquals("1765800000999", AppPreferences.getPressQuitTime());
        // assertEquals uses AppConfigModel.equals, so a fresh model with the same values must
        // equal the one read back.
        assertEquals(new AppConfigModel(2, "2.0", "https://backend.example/app.apk"), AppPreferences.getAppConfig());
        assertEquals(user, AppContext.fromJson(AppPreferences.getUserResponse(), UserInfo.DataBean.class));
    }

    @Test
    public void unsetValuesReadAsTheirDefaultsAndNullClearsConfigAndUser() {
        // An unset bot usage count reads as 5, not 0.
        assertEquals(5, AppPreferences.getBotUsageCount());
        assertFalse(AppPreferences.getBotVipM1());
        assertEquals(0L, AppPreferences.getBotConverId());
        assertEquals("", AppPreferences.getTradDetailJump());
        assertNull(AppPreferences.getAppConfig());

        // Storing a value first shows that null removes a stored entry; a cleared user then reads
        // back as an empty string, not null.
        AppPreferences.setAppConfig(new AppConfigModel(1, "1.0", null));
        AppPreferences.setAppConfig(null);
        assertNull(AppPreferences.getAppConfig());
        AppPreferences.setUserResponse(AppContext.fromJson("{\"token\":\"t\"}", UserInfo.DataBean.class));
        AppPreferences.setUserResponse(null);
        assertEquals("", AppPreferences.getUserResponse());
    }
}
