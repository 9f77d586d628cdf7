/*
 * Supplies the bot screen to callers that look up the BotService route, returning
 * BotFragment.newInstance() on each call; init(Context) does nothing.
 */
package com.kevin.signal.bot.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kevin.signal.bot.BotFragment;
import com.kevin.signal.service.bot.BotService;

@Route(path = "/bot/botService")
public class BotServiceImp implements BotService {

    @Override
    public Fragment getBotFragment() {
        return BotFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
