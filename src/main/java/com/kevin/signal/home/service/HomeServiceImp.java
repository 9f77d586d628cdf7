/*
 * Exposes the home screen through the router-registered home service: getHomeFragment hands back
 * HomeFragment.newInstance(), and init does nothing with the context.
 */
package com.kevin.signal.home.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kevin.signal.home.HomeFragment;
import com.kevin.signal.service.home.HomeService;

@Route(path = "/home/homeService")
public class HomeServiceImp implements HomeService {
    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getHomeFragment() {
        return HomeFragment.newInstance();
    }
}
