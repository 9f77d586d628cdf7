/*
 * Supplies the news screen through the NewsService interface; the ARouter route lets callers
 * obtain this service by path, getNewsFragment returns NewsFragment.newInstance(), and init does
 * nothing.
 */
package com.kevin.signal.news.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kevin.signal.news.NewsFragment;
import com.kevin.signal.service.news.NewsService;

@Route(path = "/news/newsService")
public class NewsServiceImp implements NewsService {
    @Override
    public Fragment getNewsFragment() {
        return NewsFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
