/*
 * Hosts the four main tabs in a ViewPager driven by a bottom navigation bar. initView builds the
 * tab list and adapter once and puts long-click listeners on each menu item. setListener then
 * attaches NavigationListener and selects the home item. changeTab keeps the bar and the pager on
 * the same tab. Push links arrive through onNewIntent, which stores a scheme in AppGlobals for
 * onResume to open and clear. onDestroy resets the shared AppGlobals, AppContext and flow-control
 * state, and the back key needs two presses within two seconds to exit.
 */
package com.kevin.signal

import analytics.AppContext
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import app.prefs.AppLogger
import app.prefs.AppPreferences
import app.prefs.NetworkEvent
import app.prefs.NetworkChangeListener
import app.prefs.ToastUtils
import com.google.android.material.navigation.NavigationBarMenuView
import com.kevin.common.AppGlobals
import com.kevin.common.base.BaseDActivity
import com.kevin.common.router.UIBusService
import com.kevin.signal.adapter.MainPageAdapter
import com.kevin.signal.databinding.ActivityMainBinding
import com.kevin.signal.model.MainViewModel
import registry.FlowControlRegistry
import navigation.LongClickListener
import navigation.NavigationListener
import service.AppServiceLocator
import tab.MainTab

class MainActivity : BaseDActivity<ActivityMainBinding>(), AppGlobals.PageChangeListener,
    NetworkChangeListener {
    /**
     * The order here is the adapter's page order; changeTab uses the index in this list as the
     * ViewPager position.
     */
    private val tabs = ArrayList<MainTab>()
    private var tabFragments: SparseArray<MainTab>? = null
    private lateinit var mPageAdapter: MainPageAdapter // ViewPager 的适配器
    /**
     * Starting at 0 means the first back press always shows the exit toast, since the current time
     * minus 0 exceeds 2000 ms.
     */
    private var lastBackPressTime: Long = DEFAULT_INT.toLong()
    /**
     * Menu item id of the tab shown, kept in step by setListener and changeTab.
     */
    private var selectedNavItemId = 0

    private var firstResume = true

    private val viewModel by viewModels<MainViewModel>()
    private var createTime = System.currentTimeMillis()

    override fun initView() {

        mDataBinding.viewModel = viewModel
        // Set true here and back to false in onDestroy.
        AppContext.setMainActivityStarted(true)

        //禁用侧滑
        swipeBackLayout.setEnableGesture(false)

        // Registers this activity with AppGlobals; onNewIntent registers it again before asking
        // AppGlobals to switch tabs.
        AppGlobals.getInstance().setMainActivity(this)

        val uiMode = resources?.configuration?.uiMode
        if (uiMode != null) {
            AppContext.uiMode = uiMode
        }
        AppContext.initHead()

        //创建默认通知通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only on Android O and later; creating one with an existing id does
            // not add a second channel, so this can run on every initView.
            val channelId = getString(R.string.res_default_notification_channel_id)
            val channelName = getString(R.string.res_default_notification_channel_name)
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        // 初始化 ViewPager 和 BottomNavigationView
        if (tabs.isEmpty()) {
            // The isEmpty and isInitialized checks keep the tab list from growing and the adapter
            // from being replaced if initView runs again on this instance.
            tabs.add(MainTab.HOME)
            tabs.add(MainTab.NEWS)
            tabs.add(MainTab.BOT)
            tabs.add(MainTab.SET)
        }

        if (!::mPageAdapter.isInitialized) {
            mPageAdapter =
                MainPageAdapter(supportFragmentManager, tabs)
        }

        // The offscreen limit below equals tabs.size, so with four tabs every page stays loaded
        // beside the current one and switching tabs does not rebuild fragments.
        mDataBinding.mViewPager.adapter = mPageAdapter

        // 设置 ViewPager 的 offscreenPageLimit（预加载页面数量）
        mDataBinding.mViewPager.offscreenPageLimit = tabs.size

        // 设置 BottomNavigationView 菜单项的长按监听器
        setupBottomNavigationView()
    }

    /**
     * The selection listener is attached before the home item is selected, so that default
     * selection goes through NavigationListener; the reselection listener is attached afterwards.
     */
    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun setListener() {
        // 设置 NavigationView 的点击事件监听器
        mDataBinding.mNavigationView.setOnNavigationItemSelectedListener(
            NavigationListener(
                this
            )
        )

        // 设置默认选中的页面
        mDataBinding.mNavigationView.selectedItemId = R.id.nav_home
        selectedNavItemId = R.id.nav_home

        mDataBinding.mNavigationView.setOnNavigationItemReselectedListener(
            NavigationListener(
                this
            )
        )

    }

    override fun initData() {
    }

    // 初始化 BottomNavigationView，为每个菜单项设置长按监听
    private fun setupBottomNavigationView() {
        // Assumes the navigation view's first child is its NavigationBarMenuView, or this cast
        // throws. Each item view gets its own LongClickListener.
        val menuView: ViewGroup =
            mDataBinding.mNavigationView.getChildAt(0) as NavigationBarMenuView
        for (i in 0 until menuView.childCount) {
            menuView.getChildAt(i).setOnLongClickListener(LongClickListener())
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_main
    }


    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onNetConnected(networkType: NetworkEvent?) {

    }

    override fun onNetDisconnected() {

    }

    /**
     * Finds the tab's index, maps it to a menu id and moves both views: NEWS at index 1 selects
     * nav_news and page 1. A tab not in the list changes nothing.
     */
    override fun changeTab(mainTab: MainTab) {
        for (i in tabs.indices) {
            if (mainTab == tabs[i] && mDataBinding.mNavigationView != null) {
                when (mainTab) {
                    MainTab.HOME -> selectedNavItemId = R.id.nav_home
                    MainTab.NEWS -> selectedNavItemId = R.id.nav_news
                    MainTab.BOT -> selectedNavItemId = R.id.nav_bot
                    MainTab.SET -> selectedNavItemId = R.id.nav_set
                    else -> selectedNavItemId = R.id.nav_home
                }

                mDataBinding.mNavigationView.selectedItemId = selectedNavItemId
                mDataBinding.mViewPager.setCurrentItem(
                    i
                )
                break
            }
        }
    }

    /**
     * Each flow control is destroyed before the map is cleared, so no later lookup in the registry
     * returns a destroyed entry.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppContext.setMainActivityStarted(false)
        AppGlobals.getInstance().onDestroy()
        val fcm = FlowControlRegistry.getInstance().flowControlMap
        if (fcm != null) {
            for (flowControl in fcm.values) {
                flowControl.destroy()
            }
            fcm.clear()
        }
    }

    //再按一次返回键退出应用
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Example: with the last press at 0, a press at 10000 gives 10000 > 2000, so toast and
        // record 10000; a press at 11500 gives 1500, so the app exits. A gap of exactly 2000 also
        // exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {//超时重新按
                ToastUtils.show(R.string.res_click_again_to_exit)
                lastBackPressTime = System.currentTimeMillis()
            } else { // 退出应用代码
                AppPreferences.setPressQuitTime(System.currentTimeMillis().toString(), true)
                finish()
                // The quit time is saved first, then finish is followed by System.exit, which ends
                // the whole process.
                System.exit(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intentData = intent?.let { it.data }
        val intentExtra = intent?.let { it.extras }
        AppLogger.e(
            "MainActivity",
            "FirebaseMessaging onNewIntent：$intent data:$intentData extras:$intentExtra"
        )
        if (intent == null) return
        // 处理 intent 中的 tab 参数
        // 没有指定跳转链接，但是带有一些跳转参数的情况
        if (intent.data == null && intent.extras != null) {
            // A pushed "scheme" extra becomes the pending scheme that onResume opens.
            intent.extras?.getString("scheme")?.let { AppGlobals.getInstance().setPushScheme(it) }
            // Defaulting to an empty string lets a missing tab key fall through the isEmpty check.
            val intentTab = intent.extras?.getString("tab", "")
            if (!TextUtils.isEmpty(intentTab)) {
                AppGlobals.getInstance().setMainActivity(this@MainActivity)
                AppGlobals.getInstance().changeTab(intent.extras)
            }
        }

        // Replacing the stored intent lets later getIntent calls see this one; it is skipped while
        // the activity is finishing.
        if (!isFinishing) {
            setIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        firstResume = false
        // onNewIntent runs before onResume, so a scheme stored there is opened here and then
        // cleared so the next resume does not open it again; updateUserInfo runs on every resume.
        if (!TextUtils.isEmpty(AppGlobals.getInstance().pushScheme)) {
            UIBusService.getInstance().openUri(
                this,
                AppGlobals.getInstance().pushScheme,
                null
            )
            AppGlobals.getInstance().clearPushScheme()
        }
        AppServiceLocator.getAppService().updateUserInfo()
    }

}
