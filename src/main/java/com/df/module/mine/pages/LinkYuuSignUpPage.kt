/*
 * Hosts a partner sign-up and login site in a web view, with the user's region code and phone
 * number filled into the starting url. open() builds the route that carries the phone, area, link
 * type and registered flag to this page. onPageInit registers for EventBus events, sets up the web
 * clients and either loads the site or shows the network error view. When a request for the login
 * action carries a jwt, it is passed to UserManager. The page closes when a LinkYuuSuccessEvent
 * arrives, and onPageDestroy unregisters from EventBus.
 */
package com.df.module.mine.pages

import android.content.Context
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.df.framework.network.http.ApiUrls
import com.df.framework.constants.EmptyStatus
import com.df.framework.module.event.LinkYuuLoginSuccessEvent
import com.df.framework.module.event.LinkYuuSuccessEvent
import com.df.framework.utils.LinkYuuType
import com.df.framework.views.CustomActionBar
import com.df.framework.views.EmptyView
import com.df.framework.web.BaseCommonWebViewPage
import com.df.module.mine.R
import com.priberix.gacommon.base.UrlDecoder
import com.priberix.gacommon.base.UrlEncoder
import com.priberix.gacommon.common.PageCallback
import com.priberix.garouter.navigator.GANavigator
import app.member.UserManager
import app.util.LocaleUtils
import util.ScreenUtils
import ssl.SslErrorHelper
import org.greenrobot.eventbus.EventBus
import cookie.CookieSyncHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LinkYuuSignUpPage(context: Context) : BaseCommonWebViewPage(context), CustomActionBar.BackListener {

    private var mCustomActionBar: CustomActionBar? = null
    private var mWebView: WebView? = null
    private var mEmptyView: EmptyView? = null

    companion object {
        const val YUU_LOGIN_ACTION = "SEHK/login"
        const val YUU_JWT_KEY = "jwt"

        /**
         * Only the area is escaped; the phone, type and flag go into the query as their string
         * forms, so a null type or flag is written as "null".
         */
        fun open(navigator: GANavigator?, phone: String, userPhoneArea: String?, linkYuuType: LinkYuuType?, is711Registered: Boolean?, callback: PageCallback? = null) {
            navigator?.forward("app://LinkYuuSignUpPage?mUserPhone=$phone&mUserPhoneArea=${UrlEncoder.escape(userPhoneArea)}&mLinkYuuType=$linkYuuType&mIs711Registered=$is711Registered", callback)
        }
    }

    private var mUserPhoneArea: String? = null

    private var mUserPhone: String? = null

    /**
     * Starts as LinkYuuTypeLogin; this value and the phone, area and flag are passed unchanged to
     * yuuJwtLogin.
     */
    private var mLinkYuuType: LinkYuuType = LinkYuuType.LinkYuuTypeLogin

    private var mIs711Registered: Boolean = false

    /**
     * The host is the one server setting (ApiUrls.Host). The two %s slots take the region code,
     * then the account. For example, "852" and "91234567" give
     * prefillRegionCode=852&prefillAccount=91234567. String.format writes a null value as the
     * text "null".
     */
    private var yuuUrl = ApiUrls.Host.BASE_URL + "/" +
            (if (LocaleUtils.isEnglish()) "en" else "zh-hant") + "/partner/SEHK/login?prefillRegionCode=%s&prefillAccount=%s"

    private var tempLoadUrl: String? = ""
    /**
     * Maps a fragment-free url to the first title received while that url was not yet in urls.
     */
    private var urlToTitleHash = HashMap<String?, String>()
    /**
     * Acts as a toggle list: a url is appended on one title callback and removed on the next one
     * for the same url, so the last entry is what a retry reloads.
     */
    private var urls = ArrayList<String?>()

    override fun back() {
        backward()
    }

    /**
     * Passes mUrl and the address cookies to the navigation bridge before loading mUrl with the
     * headers from getWebVewHeaders; loadYuuUrl loads without these headers.
     */
    private fun loadWebUrl() {
        val cookies: String = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, mAddressInfo)
        CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, mUrl, cookies)
        mWebView?.loadUrl(mUrl, getWebVewHeaders())
    }

    /**
     * Undoes the register call in onPageInit; without it EventBus would keep delivering events to
     * the destroyed page.
     */
    override fun onPageDestroy() {
        super.onPageDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, shows the success toast and then leaves the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LinkYuuSuccessEvent?) {
        showSuccessToast(context?.getString(R.string.link_yuu_success))
        backward()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LinkYuuLoginSuccessEvent?) {
        // Only shows a toast; the page stays open.
        showSuccessToast(context?.getString(R.string.regist_success))
    }

    override fun onPageInit() {
        super.onPageInit()
        EventBus.getDefault().register(this)

        mCustomActionBar?.setBackListener(this)
        mCustomActionBar?.setTitle(R.string.yuu_link_register_title)

        initWebSettings(mWebView)
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                tempLoadUrl = view.url
                // Keep only the part of the url before the fragment
                tempLoadUrl = tempLoadUrl?.split("#".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0)
                if (urls.contains(tempLoadUrl)) {
                    urls.remove(tempLoadUrl)
                } else {
                    urls.add(tempLoadUrl)
                    urlToTitleHash[tempLoadUrl] = title
                }
            }
        }

        mWebView?.setWebViewClient(object : WebViewClient() {
            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                // The decision to proceed or cancel is left to SslErrorHelper, and the handler is
                // passed on to it.
                SslErrorHelper.handleSslError(webView?.context, sslErrorHandler, sslError)
            }

            // Takes the jwt from the login redirect and uses it to log in
            override fun shouldInterceptRequest(view: WebView?, webResourceRequest: WebResourceRequest?): WebResourceResponse? {
                if (!webResourceRequest?.url?.toString().isNullOrEmpty()) {
                    val url = webResourceRequest?.url?.toString()
                    // The starting yuuUrl also contains SEHK/login, so that request matches too;
                    // nothing happens unless the decoded params hold a jwt key.
                    if (url != null && url.contains(YUU_LOGIN_ACTION)) {
                        val regUrlEntity = UrlDecoder.decodeUrl(url)
                        if (regUrlEntity.params != null && regUrlEntity.params.isNotEmpty() && regUrlEntity.params.containsKey(YUU_JWT_KEY)) {
                            val yuuJwt = regUrlEntity.params[YUU_JWT_KEY]
                            // shouldInterceptRequest is not called on the main thread, so the
                            // login call is posted to the view's thread.
                            post {
                                requestYuuJwtLogin(yuuJwt)
                            }
                        }
                    }
                }
                // The url is only read here, so the base class response is returned and the
                // request loads normally.
                return super.shouldInterceptRequest(view, webResourceRequest)
            }
        })

        mEmptyView?.setRefreshButtonClickLinstener {
            reloadWebView()
        }

        // Without a network nothing is loaded and the retry view is shown at once.
        if (!ScreenUtils.isNetworkAvailable(context)) {
            webViewOnReceivedError()
        } else {
            loadYuuUrl()
        }
    }

    private fun loadYuuUrl() {
        // The area fills the first slot and the phone the second, as in the yuuUrl example.
        if (!TextUtils.isEmpty(String.format(yuuUrl, mUserPhoneArea, mUserPhone))) {
            val cookies = CookieSyncHelper.getInstance().getNavigationBridge().getAddressJson(this, mAddressInfo)
            CookieSyncHelper.getInstance().getNavigationBridge().openLink(this, String.format(yuuUrl, mUserPhoneArea, mUserPhone), cookies)
            mWebView?.loadUrl(String.format(yuuUrl, mUserPhoneArea, mUserPhone))
        }
    }

    private fun reloadWebView() {
        // Without a network the error view stays. Otherwise the web view is shown again and a
        // retry reloads the most recently recorded url, or the sign-up url if none was recorded.
        if (!ScreenUtils.isNetworkAvailable(context)) return
        setEmptyViewState(EmptyStatus.LOAD_SUCCESS)
        if (urls.size > 0) mUrl = urls[urls.size - 1]
        if (urls.size > 0) loadWebUrl() else loadYuuUrl()
    }

    /**
     * Sends the jwt together with the phone, area, link type and registered flag that this page
     * holds.
     */
    private fun requestYuuJwtLogin(yuuJwt: String?) {
        UserManager.getInstance().yuuJwtLogin(
            mUserPhone,
            mUserPhoneArea,
            yuuJwt,
            mLinkYuuType,
            mIs711Registered,
        )
    }

    private fun setEmptyViewState(status: EmptyStatus) {
        // The empty view is made visible first; LOAD_SUCCESS hides it again, and LOADING,
        // LOAD_FAILED and the else branch leave it visible.
        mEmptyView?.visibility = View.VISIBLE
        when (status) {
            EmptyStatus.LOADING -> {
                mWebView?.visibility = View.GONE
                mEmptyView?.showLoading()
            }

            EmptyStatus.LOAD_SUCCESS -> {
                mWebView?.visibility = View.VISIBLE
                mEmptyView?.visibility = View.GONE
            }

            EmptyStatus.LOAD_FAILED -> {
                mWebView?.visibility = View.GONE
                mEmptyView?.visibility = View.VISIBLE
                mEmptyView?.showEmptyContent()
                mEmptyView?.setImage(R.drawable.icon_empty_network_error)
                // Hides the sub content line, so only the image, the title and the retry button
                // are shown.
                mEmptyView?.getSubContentView()?.visibility = View.GONE
                mEmptyView?.setTitle(resources.getString(R.string.network_error_retry))
                mEmptyView?.setButtonVisible(View.VISIBLE)
                mEmptyView?.setButtonText(resources.getString(R.string.net_work_try))
            }

            else -> {}
        }
    }

    override fun webViewOnPageStarted(webView: WebView?, url: String?) { }

    /**
     * Called by the base class on a load error and directly from onPageInit when there is no
     * network.
     */
    override fun webViewOnReceivedError() {
        setEmptyViewState(EmptyStatus.LOAD_FAILED)
    }

    override fun webViewOnPageFinished(webView: WebView?, url: String?) { }

    /**
     * Gives the base class the custom action bar as its action bar view.
     */
    override fun getActionBarView(): View? {
        return mCustomActionBar
    }

    override fun showBackView(visible: Boolean) { }

    override fun showCartView(visible: Boolean) { }

    override fun showShareView(visible: Boolean) { }

    override fun webViewShouldOverrideUrlLoading() { }

    /**
     * Titles from the base class go to the custom action bar, replacing the title set in
     * onPageInit.
     */
    override fun setActionBarTitle(title: String?) {
        mCustomActionBar?.setTitle(title)
    }
}
