/*
 * Turns the ordered tab list into pager pages, one fragment per tab at the same index. Three tabs
 * get their fragment from a module service found through ARouter, while the settings tab creates
 * its own.
 */
package com.kevin.signal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.kevin.signal.mine.MineFragment
import com.kevin.signal.service.bot.BotService
import com.kevin.signal.service.home.HomeService
import com.kevin.signal.service.news.NewsService
import tab.MainTab

/**
 * The main screen's pages, one per tab. HOME, NEWS and BOT come from their modules' ARouter
 * providers. Only the shown page is resumed, so each page loads its data when first shown.
 */
class MainPageAdapter(fm: FragmentManager, private val tabs: List<MainTab>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    /**
     * FragmentPagerAdapter asks for a page only when it holds no fragment yet for that position.
     * The when covers every MainTab, so any order of tabs works.
     */
    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        MainTab.HOME -> ARouter.getInstance().navigation(HomeService::class.java).homeFragment
        MainTab.NEWS -> ARouter.getInstance().navigation(NewsService::class.java).newsFragment
        MainTab.BOT -> ARouter.getInstance().navigation(BotService::class.java).botFragment
        MainTab.SET -> MineFragment.newInstance()
    }
}
