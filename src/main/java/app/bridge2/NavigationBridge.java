package app.bridge2;

import android.content.Context;
import android.webkit.WebView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.web.BaseCommonWebViewPage;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;

/**
 * Navigation and WebView operations behind one interface. indexPage is an int in openTabPage but a
 * String in openNavigatorPage, and position order differs between similar calls, so match
 * arguments by signature rather than by name.
 */
public interface NavigationBridge {
	/**
	 * 设置页面索引
	 *
	 * @param pageIndex
	 */
	void setPageIndex(int pageIndex);

	/**
	 * 设置底部tab导航栏的可见性
	 *
	 * @param visible
	 */
	void setNavVisible(boolean visible);

	/**
	 * 跳转页面
	 *
	 * @param basePage
	 * @param url
	 * @param refer
	 * @param title
	 * @param groupId
	 */
	void openPage(BasePage basePage, String url, String refer, String title, String groupId);

	/**
	 * 打开新tab页
	 *
	 * @param navigator
	 * @param url
	 * @param indexPage
	 * @param refer
	 * @param indexPageId
	 */
	void openTabPage(GANavigator navigator, String url, int indexPage, String refer, String indexPageId);

	/**
	 * 打开一个新WebView 并填充URL
	 *
	 * @param parentPage
	 * @param url
	 * @param type
	 */
	void openLink(BasePage parentPage, String url, String type);

	/**
	 * 结束所有页面
	 */
	void finishAll();

	/**
	 * 设置标题
	 *
	 * @param title
	 */
	void handleScript(String title);

	/**
	 * 刷新页面
	 */
	void reloadPage();

	/**
	 * 加载URL
	 *
	 * @param webView
	 * @param url
	 */
	void injectScript(WebView webView, String url);

	/**
	 * 获取地址
	 * @param addrBean
	 * @return
	 */
	String getAddressJson(BasePage page, AddrBean addrBean);

	/**
	 * 格式化地址
	 * @param page
	 * @param addrBean
	 * @param longitude
	 * @param latitude
	 * @return
	 */
	String getAddressResult(BasePage page, AddrBean addrBean, String longitude, String latitude);

	/**
	 * 创建WebView
	 *
	 * @param context
	 */
	BaseCommonWebViewPage createWebPage(Context context);

	/**
	 * 装饰WebView
	 *
	 * @param webView
	 */
	void configureWebView(WebView webView, BasePage basePage, int alpha);

	/**
	 * 打开导航栏子页面
	 *
	 * @param navigator
	 * @param url
	 * @param indexPage
	 * @param groupId
	 * @param extra
	 */
	void actionToPreMiaoShaSellPay(GANavigator navigator, String url, String indexPage, String groupId, String extra);

	/**
	 * 设置Class 组合
	 * @param activityClasses
	 */
	void setActivityClasses(ArrayList<Class> activityClasses);

	/**
	 * 设置标记
	 * @param isFreeShip
	 */
	void postFreeShipFlag(boolean isFreeShip);
}
