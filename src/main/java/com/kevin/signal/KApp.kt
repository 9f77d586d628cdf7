/*
 * Sets up process-wide state when the application object starts. The constructor installs the
 * default SmartRefreshLayout header, and attachBaseContext applies the saved locale and installs
 * MultiDex before any component is created. onCreate finds the current process name through
 * ActivityManager and initializes AppContext and Firebase analytics in every process. It then
 * returns unless that name equals packageName. Only the main process goes on to locale config,
 * AppInitializer, screen adaptation, lifecycle callbacks, route registration, the global font
 * swap, Koin modules and the channel value, ending with StartupTask on a cached thread pool.
 */
package com.kevin.signal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Process
import analytics.AppContext
import analytics.FirebaseLogger
import androidx.core.content.res.ResourcesCompat
import androidx.multidex.MultiDex
import app.prefs.LocaleHelper
import app.prefs.ThreadPools
import com.google.firebase.analytics.FirebaseAnalytics
import com.kevin.common.router.UIBusService
import com.kevin.signal.route.AppJumpUIRouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrodex.rxlife2.internal.RxLifeActivityLifecycleCallbacks
import dependency.KoinConfigurator
import estatelabs.EstatelabsModuleProvider
import home.HomeModuleProvider
import initializer.AppInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import main.MainModuleProvider
import market.MarketModuleProvider
import me.jessyan.autosize.AutoSize
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import pnft.PnftModuleProvider
import setup.AppInitCallback
import support.MultiDexSupport

class KApp : Application() {
    /**
     * Lives as long as the Application object; no code here cancels it, so work launched in it is
     * not tied to any screen.
     */
    val appScope: CoroutineScope = CoroutineScope(Dispatchers.Default)


    private var lifecycleCallbacks: RxLifeActivityLifecycleCallbacks? = null

    /**
     * Stays null when no running process entry matches this pid, and then the main-process check
     * in onCreate returns early.
     */
    private var processName: String? = null

    // 设置 SmartRefreshLayout 全局默认的刷新 Header
    init {
        // An init block runs during construction, before attachBaseContext and onCreate, so the
        // header creator is in place before any refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(StateHeaderCreator(28))
    }

    // 在系统创建应用程序对象之后，但在系统创建任何组件(Activity、Service、BroadcastReceiver、ContentProvider)之前，系统会调用此方法
    override fun attachBaseContext(base: Context) {
        // The locale-wrapped context becomes the base, so resources resolved through this
        // Application use the saved locale.
        super.attachBaseContext(LocaleHelper.setLocale(base))
        MultiDex.install(base)
        MultiDexSupport.init(this)
    }

    // 在创建应用程序进程时调用, 只会调用一次
    override fun onCreate() {
        super.onCreate()
        var pid = Process.myPid()
        var manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can be null, in which case the pid lookup is skipped and processName
        // stays null.
        if (manager.runningAppProcesses != null) {
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == pid) {
                    processName = processInfo.processName
                    break
                }
            }
        }

        AppContext.init(this)
        FirebaseLogger.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // 只在主进程中继续初始化
        if (processName != packageName) {
            // For example, with packageName "pkg", a process named "pkg:push" stops here, so its
            // setup ends after AppContext and Firebase.
            return
        }

        LocaleHelper.updateAppConfig(AppContext.getContext(), LocaleHelper.getLocaleCode(this))


        AppInitializer.init(this, AppInitCallback())
        // 初始化屏幕适配
        AutoSize.checkAndInit(this)

        // Global Activity lifecycle callbacks

        if (lifecycleCallbacks != null) {
            this.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        lifecycleCallbacks = RxLifeActivityLifecycleCallbacks()
        // AppContext is given the same instance that the application registers and notifies.
        AppContext.setLifeCallback(lifecycleCallbacks)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // 注册页面路由
        UIBusService.getInstance().register(AppJumpUIRouter(), -1000)

        //  全局修改字体
        var typeface = ResourcesCompat.getFont(this, R.font.poppinsregular)
        // Reflection swaps the static Typeface.SERIF for the loaded font; a missing or
        // inaccessible field is only printed and startup continues.
        try {
            val staticField = Typeface::class.java.getDeclaredField("SERIF")
            staticField.isAccessible = true
            staticField.set(null, typeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Koin 全局注册
        startKoin(
            KoinConfigurator
                .create(this, Level.NONE)
                .modules(
                    MainModuleProvider.getMainModule(),
                    HomeModuleProvider.getHomeModule(),
                    EstatelabsModuleProvider.getEstatelabsModule(),
                    PnftModuleProvider.getPnftModule(),
                    MarketModuleProvider.getMarketModule()
                )
        )

        // 替换渠道
        AppContext.setChannelValue("google_play")


        // 在子线程中执行启动任务
        // Submitted last, after Koin is started and the channel is set, and runs on a pool thread
        // so onCreate does not wait for it.
        ThreadPools.getCachedPool().execute(StartupTask(10, this))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
