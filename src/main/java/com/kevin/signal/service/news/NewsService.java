/*
 * An ARouter provider interface, found by route; its one method supplies the page shown in that
 * tab.
 */
package com.kevin.signal.service.news;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Hands the NEWS tab's page to the app (route /news/newsService).
 */
public interface NewsService extends IProvider {
    Fragment getNewsFragment();
}
