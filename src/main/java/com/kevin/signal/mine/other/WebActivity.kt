/*
 * Shows the address passed in the "loadurl" intent extra inside a WebView. The WebView has
 * JavaScript, DOM storage, database storage and geolocation enabled. A progress dialog opens
 * before loading and closes when the chrome client reports full progress. MyWebViewClient replaces
 * failed main-frame loads with bundled error pages. The back key walks the page history before
 * leaving the activity.
 */
package com.kevin.signal.mine.other

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kevin.common.base.BaseDActivity
import com.kevin.signal.mine.R
import com.kevin.signal.mine.databinding.ActivityWebBinding
import com.kevin.signal.mine.model.WebViewModel
import listener.ClickListenerFactory

@Route(path = "/mine/WebActivity")
class WebActivity : BaseDActivity<ActivityWebBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, loadurl : String) {
            // The extra key must match the one read back in initData.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("loadurl", loadurl)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<WebViewModel>()

    /**
     * Assigned once in initData from the intent and then used only for the first loadUrl call.
     */
    lateinit var loadurl : String
    override fun initData() {
        // A missing extra becomes an empty string, and that empty value is still passed to
        // loadUrl.
        loadurl = intent.getStringExtra("loadurl") ?: ""

        // 基础配置
        mDataBinding.web.settings.apply {
            // Every setting is applied before loadUrl, so the first page already loads with this
            // configuration.
            javaScriptEnabled = true
            // 扩大可缩放
            setSupportZoom(true)

            // 允许JS弹窗
            javaScriptCanOpenWindowsAutomatically = true
            // 隐藏缩放控件
            displayZoomControls = false

            // 启用数据库和本地存储
            databaseEnabled = true
            saveFormData = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            // 启用缓存（根据需求可调整）
            cacheMode = WebSettings.LOAD_DEFAULT

            // 适配移动端
            useWideViewPort = true
            // Together with useWideViewPort, this scales a page wider than the screen down until
            // its full width fits.
            loadWithOverviewMode = true

            // 允许文件访问
            allowFileAccess = true

            // 插件支持
            pluginState = WebSettings.PluginState.ON

            // 允许用户代理修改（谨慎使用）
            userAgentString += "/signal"

            // 混合内容（根据安全需求选择模式）
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // 缓存清理（根据需求调整时机）
        mDataBinding.web.clearCache(false)

        // 设置 WebViewClient
        mDataBinding.web.webViewClient = MyWebViewClient(mDataBinding.web)

        // 设置 WebChromeClient
        mDataBinding.web.webChromeClient = object : WebChromeClient() {
            override fun onHideCustomView() {
                super.onHideCustomView()
            }

            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                return super.onJsAlert(view, url, message, result)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // A value of 100 is the only completion signal used here. Progress reaches 100
                // again for later navigations and for error pages, so hideProgressDialog can run
                // several times after the single show in initData.
                if (newProgress == 100) {
                    // 页面加载完成，隐藏进度条
                    hideProgressDialog()
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
                super.onShowCustomView(view, callback)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }

        // 显示进度条
        showProgressDialog()

        // 加载 URL
        mDataBinding.web.loadUrl(loadurl)
    }


    override fun initLayout(): Int  = R.layout.activity_web

    override fun initView() {
        // Binds the view model to the layout so its data-binding expressions can use it.
        mDataBinding.viewModel = viewModel
        initStatusBar(false)
    }

    override fun onBackPressed() {
        // Back presses first pop the WebView's own history. Only with no previous page does the
        // activity handle the press and close.
        if(mDataBinding.web.canGoBack()) {
            mDataBinding.web.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun setListener() {
        mDataBinding.btnArrowleft.setOnClickListener(ClickListenerFactory(5, this))
    }

    /**
     * Turns main-frame load failures into a local error page shown in the same WebView.
     */
    class MyWebViewClient(webView: WebView) : WebViewClient() {

        /**
         * 加载资源。
         */
        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            //判断：只拦截main_frame, 否则，页面上所有的小图标的加载失败，都会拦截。
            if (request != null && request.isForMainFrame && error != null) {
                // ERROR_BAD_URL gets the general error page. Timeout, connection failure and every
                // other code get the network error page. For example, a failed host lookup falls
                // into the else branch.
                when (error.errorCode) {
                    //URL 格式错误
                    WebViewClient.ERROR_BAD_URL -> {
                        // Loading the asset replaces the failed page in the same view. A null view
                        // means nothing is loaded.
                        if (view != null) view.loadUrl("file:///android_asset/error_page.html")
                    }
                    //超时
                    WebViewClient.ERROR_TIMEOUT -> {
                        if (view != null) view.loadUrl("file:///android_asset/error_net_page.html")
                    }
                    //连接异常
                    WebViewClient.ERROR_CONNECT -> {
                        if (view != null) view.loadUrl("file:///android_asset/error_net_page.html")
                    }
                    else -> {
                        if (view != null) view.loadUrl("file:///android_asset/error_net_page.html")
                    }
                }
            }
        }
    }

}
