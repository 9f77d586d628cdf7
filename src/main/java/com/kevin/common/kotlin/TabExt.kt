/*
 * Builds the pager's adapter from titles, keeps every page alive and wires tabLayout to the pager.
 * The title text alone picks each page's fragment type.
 */
package com.kevin.common.kotlin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.kevin.signal.news.NewsChildFragment
import com.kevin.signal.news.RealSignalFragment
import com.kevin.signal.news.TargetFragment
import com.ogaclejapan.smarttablayout.SmartTabLayout

/**
 * One page per title, in the order given, with tabLayout's tabs made by provider. All pages are
 * kept, so each sets up its view once; only the page on screen is resumed, so each page loads
 * (BaseFragment.initData) when it is first shown.
 */
fun ViewPager.initWithSmartTabLayout(
    fm: FragmentManager,
    titles: List<String>,
    tabLayout: SmartTabLayout,
    provider: SmartTabLayout.TabProvider
) {
    adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = titles.size

        override fun getPageTitle(position: Int) = titles[position]

        // Exact, case-sensitive match: "Real Signal" and "Target" get their own fragments, and
        // every other title gets a NewsChildFragment.
        override fun getItem(position: Int): Fragment = when (titles[position]) {
            "Real Signal" -> RealSignalFragment()
            "Target" -> TargetFragment()
            else -> NewsChildFragment()
        }
    }
    // Keeps all pages alive; ViewPager raises an empty list's 0 to its minimum of 1.
    offscreenPageLimit = titles.size
    // The provider goes in before setViewPager, which builds the tabs.
    tabLayout.setCustomTabView(provider)
    tabLayout.setViewPager(this)
}
