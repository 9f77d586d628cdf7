/*
 * Splash screen that either hands off to an already running MainActivity or shows the splash
 * layout and then starts MainActivity. getResources re-applies AutoSize density on the main thread
 * each time resources are read. In onCreate, a launch brought to the front or made after
 * MainActivity has started skips the splash. In that case a push scheme is taken from the intent's
 * extras or data URI and stored in AppGlobals for MainActivity to open. Otherwise the layout is
 * shown, download config is requested, and a one-shot Rx timer calls startNext, which onPause and
 * onDestroy cancel through splashDisposable.
 */
package com.kevin.signal

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import app.prefs.AppConstants
import app.prefs.AppPreferences
import analytics.AppContext
import com.kevin.common.AppGlobals
import com.kevin.common.base.BaseActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import me.jessyan.autosize.AutoSizeCompat
import service.AppServiceLocator
import java.util.concurrent.TimeUnit

class SpActivity : BaseActivity() {
    /**
     * Only main-thread calls adjust density; calls from other threads return resources unchanged.
     */
    override fun getResources(): Resources {
        if (AppConstants.isMainThread()) {
            AutoSizeCompat.autoConvertDensity(
                super.getResources(),
                812f,
                true
            )
        }
        return super.getResources()
    }

    /**
     * Held so onPause and onDestroy can cancel the pending jump to MainActivity.
     */
    private var splashDisposable: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android R and later the window draws behind system bars and the insets controller
        // sets light navigation bar icons; older versions use the translucent navigation flag with
        // the light navigation bar UI flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            val controller = window.insetsController
            if (controller != null) {
                // 设置浅色导航栏
                controller.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        run checkRelaunch@{
            // The bitwise and tests whether the brought-to-front flag is set in the launch flags.
            if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 ||
                AppContext.isStartedMainActivity()
            ) {
                // For a new-task launch with no data, the "scheme" extra becomes the pending push
                // scheme that MainActivity.onResume opens. Either way the splash finishes here and
                // leaves onCreate, so its own jump to MainActivity does not run as well.
                if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                    // 如果是通过新的任务启动Activity，则说明是通过外部通道(如通知、其他应用程序等)启动
                    if (intent.data == null) {
                        // data 为空，则 finish() 当前 Activity
                        if (intent.extras != null && intent.extras!!.containsKey("scheme")) {
                            // 如果有scheme协议
                            AppGlobals.getInstance().setPushScheme(intent.extras!!.getString("scheme"))
                        }
                        finish()
                        return
                    }
                } else {
                    // 如果 intent 包含 data 数据，则获取 scheme 协议
                    if (intent.data != null) {
                        val dataScheme = intent.data!!.scheme
                        if (dataScheme != null && dataScheme.isNotEmpty()) {
                            AppGlobals.getInstance().setPushScheme(intent.data.toString())
                        }
                    }
                }
                // 结束当前的 Activity
                finish()
                // 创建 Intent 启动主界面
                val toMainIntent = Intent(this, MainActivity::class.java)
                if (toMainIntent.data != null) {
                    toMainIntent.data = toMainIntent.data
                }
                // A new-task launch that carries data also reaches this point and opens
                // MainActivity.
                startActivity(toMainIntent)
                return
            }
        }
        if (AppPreferences.getIsAppFirstInstall()) {
            AppPreferences.setIsAppFirstInstall(false)
        }
        setContentView(R.layout.activity_spalsh)
        setSwipeBackEnable(false)


        // 获取下载配置
        if (AppServiceLocator.getAppService() != null) {
            AppServiceLocator.getAppService().getDownloadConfig()
        }

        // intervalRange(1, 1, 0, 500) emits only the value 1, after an initial delay of 0 ms on
        // RxJava's computation scheduler, so the 500 ms period never applies; observeOn moves
        // startNext to the main thread.
        splashDisposable?.dispose()
        // 延迟跳转
        splashDisposable = Observable.intervalRange(
            1,
            1,
            0,
            500,
            TimeUnit.MILLISECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { startNext() }
            .subscribe()
    }

    // 跳转到主界面并关闭启动页
    private fun startNext() {
        // Finishing after startActivity removes the splash from the back stack, so Back in
        // MainActivity does not return here.
        val mainIntent = Intent(this, MainActivity::class.java)
        if (mainIntent.data != null) {
            mainIntent.data = mainIntent.data
        }
        startActivity(mainIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashDisposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Pausing before the timer fires cancels the jump to MainActivity.
        if (splashDisposable != null) {
            splashDisposable!!.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
