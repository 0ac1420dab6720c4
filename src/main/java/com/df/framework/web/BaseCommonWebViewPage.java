/*
 * Hosts a WebView page that pulls share details out of the loaded HTML, routes link clicks and
 * reports load progress to the page that extends it. initWebSettings registers ShareJsBridge under
 * the name "HTMLOUT", and page script calls it to fill the share fields that actionShareForHtml
 * later packs into a ShareInfoBean. CommonWebViewClient decides each navigation: links carrying
 * linkType or linkValue become PushBeans; on the main page, links clicked after the first load are
 * forwarded through the navigator; on other pages, matching hosts load in place. Subclasses supply
 * the abstract hooks that show the error, share, cart and back views and set the title.
 */
package com.df.framework.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ClientCertRequest;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.DebugConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.R;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.app.PushBean;
import com.df.framework.module.bean.app.ShareInfoBean;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;
import java.util.Map;

import config.AppConfigHolder;
import ssl.SslErrorHelper;
import cookie.CookieSyncHelper;

@SuppressLint("SetJavaScriptEnabled")
public abstract class BaseCommonWebViewPage extends BasePage {
	public static final String TAG = "BaseCommonWebViewPage";
	public String mTitle;
	public int mInType;
	public String mUrl;
	public AddrBean mAddressInfo;
	public boolean isMainPage;
	public boolean isPreSaleWeb;
	/**
	 * Share metadata written by the ShareJsBridge callbacks and read by actionShareForHtml; empty
	 * desc, image and url fall back to the defaults and mSharePageUrl.
	 */
	public String	mH5MetaImageUri;
	public String	mH5MetaId;
	public String	mH5MetaType;
	public String	mH5MetaUrl;
	public String	mH5MetaTitle;
	public String	mH5MetaDesc;
	public String	mMpImgUrl;
	public String	mMpId;
	public String	mMpPath;
	public boolean	mOnlyMp;
	public String	mpType;
	public String    mPlatform;

	/**
	 * Fallback share text and image, used when the page supplied none.
	 */
	public String 	mDefaultShareDesc = "超市免排队，周边超市优质商品一小时极速送达，比超市更享优惠～";
	public String 	mDefaultShareImageUri = "https://img.shop-cdn.example/common/20c6fb04-f9d6-4082-9ad5-ca289e6a19af";

	public BaseCommonWebViewPage(Context context) {
		super(context);
	}

	/**
	 * Hooks called by CommonWebViewClient and ShareJsBridge: the error hook on main-frame
	 * failures, the started and finished hooks from page callbacks, showShareView from
	 * processTitle, and setActionBarTitle from onPageFinished and from type 902 links.
	 */
	public abstract void webViewShouldOverrideUrlLoading();
	public abstract void webViewOnReceivedError();
	public abstract void webViewOnPageStarted(WebView view, String url);
	public abstract void webViewOnPageFinished(WebView view, String url);
	public abstract void showShareView(boolean isShow);
	public abstract void showCartView(boolean isShow);
	public abstract void showBackView(boolean isShow);
	public abstract void setActionBarTitle(String title);

	/**
	 * Set by every onPageFinished and never cleared here; on the main page,
	 * shouldOverrideUrlLoading forwards navigations to the navigator only once this is true.
	 */
	protected boolean isPageLoadFinish = false;

	/**
	 * Both share paths end here, and it only logs the bean's toString.
	 */
	private void actionShare(ShareInfoBean shareInfo) {
		Log.d(TAG, "share info-->" + shareInfo.toString());
	}

	/**
	 * Nothing is shared unless the page sent a title. For example, title "A" with an empty desc
	 * gives info equal to mDefaultShareDesc, and an empty mH5MetaUrl falls back to mSharePageUrl.
	 */
	public void actionShareForHtml() {
		if (TextUtils.isEmpty(mH5MetaTitle)) {
			return;
		}

		ShareInfoBean shareInfo = new ShareInfoBean();
		shareInfo.title = mH5MetaTitle;
		shareInfo.info = TextUtils.isEmpty(mH5MetaDesc) ? mDefaultShareDesc : mH5MetaDesc;
		shareInfo.imgUrl = TextUtils.isEmpty(mH5MetaImageUri) ? mDefaultShareImageUri : mH5MetaImageUri;
		shareInfo.url = TextUtils.isEmpty(mH5MetaUrl) ? mSharePageUrl : mH5MetaUrl;
		shareInfo.shareId = mH5MetaId;
		shareInfo.shareType = mH5MetaType;
		shareInfo.mpHDImage = mMpImgUrl;
		shareInfo.mpId = mMpId;
		shareInfo.mpPath = mMpPath;
		shareInfo.onlyMP = mOnlyMp;
		shareInfo.mpType = mpType;
		shareInfo.platform = mPlatform;

		actionShare(shareInfo);
	}
	
	/**
	 * Unlike actionShareForHtml, this fills in no defaults: a missing title, info or url drops the
	 * share.
	 */
	private void actionShareForProtocol(ShareInfoBean shareInfo) {
		if (shareInfo == null
				|| TextUtils.isEmpty(shareInfo.title)
				|| TextUtils.isEmpty(shareInfo.info)
				|| TextUtils.isEmpty(shareInfo.url)) {
			return;
		}
		
		actionShare(shareInfo);
	}

	@Override
	public void backward() {
		navigator.backward();
	}

	/**
	 * Reads a link URL: its linkType becomes the bean's type, its success (1) and message the
	 * bean's, and its query values the bean's params; null when linkType is not a number.
	 */
	protected PushBean parsePushBean(String url) {
		UrlInfo info = UrlDecoder.decodeUrl(url);
		try {
			PushBean bean = new PushBean();
			// A missing linkType reaches Integer.parseInt as null, which also throws
			// NumberFormatException, so that URL yields null too; "?linkType=902&success=1" gives
			// type 902 and success 1.
			bean.type = Integer.parseInt(info.params.get("linkType"));
			bean.success = "1".equals(info.params.get("success")) ? 1 : 0;
			bean.message = info.params.get("message");
			// The bean holds the decoded params map itself, so later lookups such as "content"
			// read the URL's own values.
			bean.params = info.params;
			return bean;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Fallback share URL used by actionShareForHtml when the page sent none.
	 */
	public String mSharePageUrl;

	/**
	 * URL for which onPageFinish last fired; it keeps the hook from firing twice in a row for the
	 * same URL.
	 */
	public String onPageFinishUrl;

	/**
	 * Methods called from page script through the "HTMLOUT" name; WebView runs them off the UI
	 * thread, so only processTitle, which touches a view, posts to the main looper.
	 */
	public class ShareJsBridge {
		/**
		 * share title
		 */
		@JavascriptInterface
		public void processTitle(String title) {
			Log.d(TAG, "share title:" + title);
			mH5MetaTitle = title;
			// showShareView changes views, so it must run on the main thread; the title is stored
			// before the post and is read again when the runnable runs.
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(new Runnable() {
				public void run() {
					showShareView(!TextUtils.isEmpty(mH5MetaTitle));
				}
			});
		}

		/**
		 * share desc
		 */
		@JavascriptInterface
		public void processDesc(String desc) {
			Log.d(TAG, "share desc:" + desc);
			mH5MetaDesc = desc;
		}

		/**
		 * share image uri
		 */
		@JavascriptInterface
		public void processImageUri(String uri) {
			Log.d(TAG, "share imageUri:" + uri);
			mH5MetaImageUri = uri;
		}

		/**
		 * share target id
		 */
		@JavascriptInterface
		public void processId(String Id) {
			Log.d(TAG, "share targetId:" + Id);
			mH5MetaId = Id;
		}

		/**
		 * share target type
		 */
		@JavascriptInterface
		public void processType(String type) {
			Log.d(TAG, "share targetType:" + type);
			mH5MetaType = type;
		}

		/**
		 * share target url
		 */
		@JavascriptInterface
		public void processUrL(String url) {
			Log.d(TAG, "share targetUrl:" + url);
			mH5MetaUrl = url;
		}
		
		@JavascriptInterface
		public void processMpImgUrl(String mpImgUrl) {
			Log.d(TAG, "share mpImgUrl:" + mpImgUrl);
			mMpImgUrl = mpImgUrl;
		}

		@JavascriptInterface
		public void processMpId(String mpId) {
			Log.d(TAG, "share mpId:" + mpId);
			mMpId = mpId;
		}

		@JavascriptInterface
		public void processMpPath(String mpPath) {
			Log.d(TAG, "share mpPath:" + mpPath);
			mMpPath = mpPath;
		}

		@JavascriptInterface
		public void processOnlyMp(String onlyMp) {
			Log.d(TAG, "share onlyMp:" + onlyMp);
			// Only the exact string "true" sets the flag; null or "TRUE" give false.
			mOnlyMp = "true".equals(onlyMp);
		}

		@JavascriptInterface
		public void processMpType(String type) {
			Log.d(TAG, "mpType:" + type);
			mpType = type;
		}

		@JavascriptInterface
		public void processPlatform(String platform) {
			Log.d(TAG, "share platform:" + platform);
			mPlatform = platform;
		}
	}

	/**
	 * The Priberix header is always sent. A gray header is added only for non-Anfield tenants with
	 * the gray header enabled. Its name depends on the environment, and any other environment gets
	 * none.
	 */
	public Map<String, String> getWebVewHeaders() {
		Map<String, String> headers = new HashMap<>();
		headers.put("Priberix", AppConfigHolder.getInstance().getCartPageView().getClientHeader());
		// Example: a non-Anfield tenant with the gray header enabled and env "dfuat" also sends
		// dEnv-uat: gray04, while env "other" adds no gray header.
		if (!AppConfig.isAnfieldTenant() && AppConfigHolder.getInstance().getCartPageView().isGrayHeaderEnabled()) {
			if ("dfdev".equals(DebugConfig.getInstance().getEnv())) {
				headers.put("Denv-Test", "gray04");
			} else if ("dfuat".equals(DebugConfig.getInstance().getEnv()) || "debug".equals(DebugConfig.getInstance().getEnv())) {
				headers.put("dEnv-uat", "gray04");
			} else if ("preset".equals(DebugConfig.getInstance().getEnv()) || "release".equals(DebugConfig.getInstance().getEnv())) {
				headers.put("aladdin_gray", "true");
			}
		}
		return headers;
	}

	@SuppressWarnings("deprecation")
	public void initWebSettings(WebView webView) {
		if (webView == null) {
			return;
		}
		// General WebView setup is delegated to the navigation bridge; the JS bridge is added
		// afterwards so page script can reach ShareJsBridge by the name "HTMLOUT".
		CookieSyncHelper.getInstance().getNavigationBridge().configureWebView(webView,this,2);
		webView.addJavascriptInterface(new ShareJsBridge(), "HTMLOUT");
	}

	public void shareByOS() {
		// The vendor and store ids are joined as one string before building the service query, and
		// mUrl is encoded so its own query characters stay inside the url parameter.
		String shareUrl = "https://www.promo-site.example/promotion?type=rta"+ "&link=link&" +
				FrameworkConfig.getInstance().buildServiceQuery(pageVenderId + pageStoreId)+"&url="+Uri.encode(mUrl);
		Intent i = new Intent();
		i.setAction(Intent.ACTION_SEND);
		String toShareDesc = webPageTitle;
		String shareTxt;
		// The tenant picks the message format, filled with the page title and then the link;
		// tenants outside these three share empty text.
		if(AppConfig.isAnfieldTenant()){
			shareTxt = String.format(getContext().getString(R.string.garvovo_share_txt_yuu_h5),toShareDesc,shareUrl);
		}else if(AppConfig.isHkTenant()){
			shareTxt =  String.format(
					getContext().getString(
							R.string.garvovo_share_txt_mpj_h5),
					toShareDesc,shareUrl);
		}else if(AppConfig.isSgTenant()){
			shareTxt =  String.format(
					getContext().getString(
							R.string.garvovo_share_txt_wellcome_h5),
					toShareDesc,shareUrl);
		}else{
			shareTxt="";
		}
		i.putExtra(Intent.EXTRA_TEXT,shareTxt);

		i.setType("text/plain");
		getContext().startActivity(Intent.createChooser(i, "title"));
	}

	public class CommonWebViewClient extends BaseWebViewClient {

		public CommonWebViewClient(BasePage page, Context context,
								   GANavigator navigator, WebView webView) {
			super(page, context, navigator, webView);
		}

		/**
		 * A page's client takes the pushes (linkType/linkValue links) it knows here; true when
		 * taken.
		 */
		public boolean handlePush(PushBean push) {
			// By default no push is taken, so shouldOverrideUrlLoading keeps going to its type 902
			// check.
			return false;
		}

		@Override
		@TargetApi(23)
		public void onReceivedError(WebView view, WebResourceRequest request,
									WebResourceError error) {
			super.onReceivedError(view, request, error);
			Log.e(TAG, "onReceivedError" + ">> code " + error.getErrorCode() + ", msg :" + error.getDescription() + " ; webUrl is " + request.getUrl());
			// Only main-frame failures reach the page's error hook; failed sub-resources are just
			// logged.
			if (request.isForMainFrame()) {
				onMainFrameError(request);
			}
		}

		public final void onMainFrameError(WebResourceRequest request) {
			// Errors for about:blank or a request without a URL do not trigger the error view.
			if (request != null && request.getUrl() != null && request.getUrl().toString() != null && !request.getUrl().toString().equals("about:blank")) {
				webViewOnReceivedError();
			}
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			super.onReceivedHttpError(view, request, errorResponse);
			Log.e(TAG, "onReceivedHttpError" + " >> http code webUrl is " +  view.getUrl() + ", code : " + errorResponse.getStatusCode() + ", msg : " + errorResponse.getReasonPhrase() + ",isForMainFrame : " + request.isForMainFrame());
			// A main-frame 404 triggers the error hook; a 500 on a sub-resource is only logged.
			if (request.isForMainFrame() && errorResponse.getStatusCode() < 800) {
				onMainFrameError(request);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// This older callback only logs and never calls the page's error hook.
			Log.e(TAG, "onReceivedError" + ">> errorCode is " + errorCode + " ;  failingUrl is " + failingUrl + " ; description is " + description);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.d(TAG, "============>>> load url is " + url);
			// The base client gets the first chance; if it takes the URL, nothing below runs.
			if (super.shouldOverrideUrlLoading(view, url)) {
				return true;
			}
			// A link with either name is parsed. A null bean or a handled push is consumed, and
			// type 902 sets the title from its "content" param. Every link in this branch falls to
			// the final return true, so the WebView never loads it.
			if (url.contains("linkType") || url.contains("linkValue")) {
				PushBean bean = parsePushBean(url);
				if (bean == null || handlePush(bean)) {
					return true;
				}
				if (bean.type == 902) {
					setActionBarTitle(bean.params.get("content"));
				}
			} else if (isMainPage) {
				// Before the first load finishes, returning false lets the WebView follow the URL
				// itself; after that, the URL opens as a new page through the navigator.
				if (isPageLoadFinish) {
					BaseCommonWebViewPage.this.navigator.forward(url);
					return true;
				}
				return false;
			} else {
				// Matching URLs load in this WebView, and for in-types 5 and 6 they are also
				// stored in mPreProcessUrl; other URLs get the base client's answer.
				if (url.contains("shop-host.example")) {
					if(mInType == 6 || mInType == 5) {
						mPreProcessUrl = url;
					}
					view.loadUrl(url);
					return true;
				}else {
					return super.shouldOverrideUrlLoading(view, url);
				}
			}
			return true;

		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
									   SslError error) {
			// super is not called; the SslErrorHelper call with the page's activity decides
			// whether the handler proceeds.
			SslErrorHelper.handleSslError(BaseCommonWebViewPage.this.baseActivity, handler, error);
		}

		@Override
		public void onReceivedClientCertRequest(WebView view,
												ClientCertRequest request) {
			super.onReceivedClientCertRequest(view, request);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The flag is set before the hooks run, so they already see the page as loaded.
			isPageLoadFinish = true;
			Log.d(TAG, "======>>  onPageFinished is " + url);
			String title = view.getTitle();
			String webUrl = view.getUrl();
			boolean isTitleUrl = false;
			if (!TextUtils.isEmpty(title)) {
				Uri uri = Uri.parse(title);
				if (uri != null && uri.getScheme() != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
					isTitleUrl = true;
				}
			}
			boolean isHostTitle = false;
			if (!TextUtils.isEmpty(webUrl)) {
				Uri uri = Uri.parse(webUrl);
				if (uri != null && uri.getHost() != null && !TextUtils.isEmpty(title) && title.contains(uri.getHost())) {
					isHostTitle = true;
				}
			}
			// a title that is only a URL is replaced by the app's own title
			if (isHostTitle || isTitleUrl) {
				title = "";
			}
			setActionBarTitle(title);
			webViewOnPageFinished(view, url);
			// onPageFinish gets the raw view title, not the cleaned one, and does not fire again
			// when the same URL finishes twice in a row.
			if (TextUtils.isEmpty(onPageFinishUrl) || !onPageFinishUrl.equals(url)) {
				onPageFinishUrl = url;
				onPageFinish(view.getTitle());
			}
			// If image loading was turned off in the settings, it is turned back on once a page
			// has finished.
			if (!view.getSettings().getLoadsImagesAutomatically()) {
				view.getSettings().setLoadsImagesAutomatically(true);
			}
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The subclass hook runs before the base client's onPageStarted.
			webViewOnPageStarted(view, url);
			Log.d(TAG, "======>>  onPageStarted is " + url);
			super.onPageStarted(view, url, favicon);
		}

	}

	/**
	 * No-op hook for subclasses, called from onPageFinished with the WebView's own title.
	 */
	public void onPageFinish(String webPageTitle){}

	/**
	 * Set only for in-types 5 and 6 when a matching URL is loaded in this WebView.
	 */
	public String mPreProcessUrl;

}
