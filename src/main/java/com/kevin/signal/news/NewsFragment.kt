/*
 * Hosts three tabbed child pages in a ViewPager bound to a SmartTabLayout and restyles the tab
 * labels by hand whenever the selected page changes. Selection changes arrive through the tab
 * layout's page listener, while initView and onFragmentShow also call updateTabStyles directly
 * after setCurrentItem. Each time the fragment is shown, a stored jump target from AppPreferences
 * can switch to the first or second tab.
 */
package com.kevin.signal.news

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.prefs.AppPreferences
import com.kevin.common.base.BaseFragment
import com.kevin.common.kotlin.initWithSmartTabLayout
import com.kevin.signal.news.databinding.FragmentNews1Binding
import com.kevin.signal.news.model.News1ViewModel
import tabs.TabItemProvider

class NewsFragment : BaseFragment<FragmentNews1Binding>() {

    companion object {
        @JvmStatic
        fun newInstance(): NewsFragment {
            // The arguments are an empty Bundle, and nothing is read back from them in this class.
            val args = Bundle()

            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: News1ViewModel by viewModels()
    /**
     * The list order fixes tab positions: indexes 0, 1 and 2 match the backgrounds in
     * updateTabStyles and the jump targets in onFragmentShow.
     */
    val tabTitles = listOf("Real Signal", "Target", "News")

    // 更新标签样式（颜色、背景、字体样式）
    fun updateTabStyles(selectedPosition: Int, totalTabs: Int) {
        for (i in 0 until totalTabs) {
            // The cast throws if a tab view is not a TextView.
            val tabView = mViewBinding.smartTabLayout.getTabAt(i) as TextView
            if (i == selectedPosition) {
                tabView.setTextColor(0xFFFFFFFF.toInt())

                // 根据位置设置不同的背景
                when (i) {
                    0 -> tabView.background =
                        requireActivity().getDrawable(R.drawable.news_top_real_bg)

                    1 -> tabView.background =
                        requireActivity().getDrawable(R.drawable.news_top_target_bg)

                    2 -> tabView.background =
                        requireActivity().getDrawable(R.drawable.news_top_news_bg)
                }
                tabView.setTypeface(null, Typeface.ITALIC)
            } else {
                tabView.setTextColor(Color.GRAY)
                tabView.background = null
                tabView.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.fragment_news1
    }

    override fun initView() {
        mViewBinding.viewModel = viewModel
        val viewPager = mViewBinding.viewPager
        val smartTabLayout = mViewBinding.smartTabLayout

        // 使用 initWithSmartTabLayout 方法绑定 ViewPager 和 SmartTabLayout
        viewPager.initWithSmartTabLayout(
            childFragmentManager,
            tabTitles,
            smartTabLayout,
            TabItemProvider
        )


        // 添加 ViewPager 的 PageChangeListener
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 添加 SmartTabLayout 的 OnPageChangeListener
        mViewBinding.smartTabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Restyles from the position the tab layout reports; for example, swiping to the
            // second page passes 1, which makes Target white and italic on its own background and
            // turns the other two gray.
            override fun onPageSelected(position: Int) {
                // 当 ViewPager 页面选中时，更新标签样式
                updateTabStyles(position, tabTitles.size)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // 默认选择第一页
        mViewBinding.viewPager.setCurrentItem(0)

        // 更新初始样式
        updateTabStyles(0, tabTitles.size)
    }

    override fun onFragmentShow() {
        super.onFragmentShow()

        // 检查并处理跳转参数
        val targetPage = AppPreferences.getTradDetailJump()
        // A null or unrecognised value leaves the current tab as it is, and none of these targets
        // selects the third tab.
        targetPage?.let {
            when (it) {
                "REAL", "REAL_HOME" -> {
                    mViewBinding.viewPager.setCurrentItem(0)
                    // The tab is styled directly as well, because selecting the page already shown
                    // dispatches no onPageSelected.
                    updateTabStyles(0, tabTitles.size)
                }

                "TARGET" -> {
                    mViewBinding.viewPager.setCurrentItem(1)
                    updateTabStyles(1, tabTitles.size)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun setListener() {

    }
}
