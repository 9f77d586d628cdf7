/*
 * An ARouter provider interface: the app finds it by its route and takes the page from it.
 */
package com.kevin.signal.service.home;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Hands the HOME tab's page to the app (route /home/homeService).
 */
public interface HomeService extends IProvider {
    Fragment getHomeFragment();
}
