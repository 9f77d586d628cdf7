/*
 * An ARouter provider interface: the app looks it up by its route and asks it for the page.
 */
package com.kevin.signal.service.bot;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Hands the BOT tab's page to the app (route /bot/botService).
 */
public interface BotService extends IProvider {
    Fragment getBotFragment();
}
