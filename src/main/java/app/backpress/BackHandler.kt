/*
 * Decides what a hardware back press does across the app's page stack. onBackPressed first drops
 * presses that come within DEBOUNCE_MS of the last recorded press, or while the navigator is
 * missing or animating. It then asks handleBack, which uses the page URL and embedded mode to
 * choose one of four outcomes: the page's own handling, going back, jumping home, or opening
 * ecomHome. Only when handleBack returns false does onBackPressed either finish the Activity
 * (embedded mode) or use a two-press prompt before moving the task to the background. Both
 * timestamps live in this singleton object, so every caller shares them.
 */
package app.backpress

import analytics.Analytics
import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.config.AppConfigManager
import app.ui.toast.CommonToast
import com.df.framework.AppConfig
import com.df.framework.BasePage
import com.df.framework.FrameworkConfig
import com.df.module.cms.pages.home.HomePage
import com.priberix.garouter.navigator.GANavigator
import com.cysaria.sdk.R
import com.wm.priberix.MpjApiManager
import com.wm.priberix.main.Main

/**
 * 统一的返回键处理类
 */
object BackHandler {

    const val DEBOUNCE_MS = 200
    /**
     * Time of the last press recorded by onBackPressed. Ignored presses update it too, so a burst
     * of presses each under 200 ms apart keeps being swallowed.
     */
    private var lastBackTime: Long = 0L
    /**
     * Time the leave prompt was last shown. A second press within 2000 ms of it sends the app to
     * the background.
     */
    private var lastExitPromptTime: Long = 0L

    /**
     * 统一处理物理返回键的返回逻辑
     * @param context 上下文
     * @param navigator 导航器
     * @return 始终返回 true，事件已消费
     */
    fun onBackPressed(context: Context, navigator: GANavigator?): Boolean {
        val now = System.currentTimeMillis()
        // A null navigator or a running page animation also counts as a swallowed press and still
        // resets the debounce time.
        if (now - lastBackTime < DEBOUNCE_MS || navigator == null || navigator.isPageAnimating) {
            lastBackTime = now
            return true
        }

        // A top page that is not a BasePage becomes null, so handleBack only tries a plain
        // backward step.
        val currentPage = navigator.topPage as? BasePage

        // 尝试处理页面自定义返回或标准返回
        if (handleBack(navigator, currentPage)) {
            lastBackTime = System.currentTimeMillis()
            return true
        }

        // --- 以下为无其他页面可返回时的处理 ---

        // 容器模式下直接关闭当前 Activity
        if (AppConfig.isEmbeddedMode()) {
            // With a non-Activity context nothing is closed, but the press is still consumed.
            if (context is Activity) {
                clearLoginState()
                context.finish()
                Analytics.trackClick("", "Yuu_Close", "Nova容器关闭按钮")
            }
            return true
        }

        // 双击退出逻辑（防误触）
        if (System.currentTimeMillis() - lastExitPromptTime > 2000) {
            lastBackTime = System.currentTimeMillis()
            lastExitPromptTime = lastBackTime
            CommonToast.showNormal(context, context.getString(R.string.confirm_select_leave), Toast.LENGTH_SHORT)
            return true
        }

        // 退到后台
        if (currentPage != null && Main.getInstance().isMainPage(currentPage.pageUrl)) {
            currentPage.onPageWillBeHidden()
            currentPage.onPageDidHidden()
        }
        Analytics.report("kill")
        if (context is Activity) {
            context.moveTaskToBack(true)
        }
        return true
    }

    /**
     * 页面级返回处理
     * @param navigator 导航器
     * @param currentPage 当前页面
     * @return true: 事件已消费 / false: 需执行上层逻辑
     */
    fun handleBack(navigator: GANavigator, currentPage: BasePage?): Boolean {
        if (currentPage != null) {
            val isEmbedded = AppConfig.isEmbeddedMode()
            // 为 true 时交由页面自身处理返回
            val needHandleBack = if (isEmbedded) {
                !Main.getInstance().isMainPage(currentPage.pageUrl) && !currentPage.pageUrl.contains("app://DMMinePage")
            } else {
                !Main.getInstance().isMainPage(currentPage.pageUrl) &&
                (!currentPage.pageUrl.contains("app://DMMinePage") || !AppConfigManager.getInstance().isEcomeInterfaceUse())
            }

            if (needHandleBack) {
                // 检查页面自身是否处理（如弹窗）
                if (!currentPage.onEnableBackPressed()) {
                    return true
                }

                // 检查是否在电商首页
                val isClearTaskHome = isCurrentPageEcomHome(currentPage)
                if (isClearTaskHome) {
                    return false // 未处理，交由上层逻辑
                }
            } else if (isEmbedded) {
                // Embedded main or DMMinePage pages land here. Home, DMMinePage and isYuuEcomPage
                // cases go back or to ecomHome, and every other page jumps to home. An ecomHome
                // page is handed back to the caller only when isEcomeInterfaceUse holds and
                // isParamsEmpty is true.
                val isHome = currentPage.pageUrl.startsWith("app://home")
                val isNeedHandle = isHome || currentPage.pageUrl.contains("app://DMMinePage") || Main.getInstance().isYuuEcomPage()

                if (isNeedHandle) {
                    // 电商界面接口可用且参数为空时，电商首页交由上层逻辑处理
                    if (AppConfigManager.getInstance().isEcomeInterfaceUse() && MpjApiManager.getInstance().isParamsEmpty()) {
                        val autoClearTaskHome = isCurrentPageEcomHome(currentPage)
                        if (autoClearTaskHome) {
                            return false // 未处理，交由上层逻辑
                        }
                        navigateBackOrEcom(navigator, currentPage)
                    } else {
                        navigateBackOrEcom(navigator, currentPage)
                    }
                } else {
                    // 其他页面返回首页
                    navigateToHome(navigator, currentPage)
                }
                return true
            } else {
                // In non-embedded mode every branch below consumes the press, except an ecomHome
                // URL, which returns false so onBackPressed shows the leave prompt.
                if (!currentPage.pageUrl.startsWith("app://home")) {
                    val isNeedHandle = (currentPage.pageUrl.contains("app://DMMinePage") || Main.getInstance().isYuuEcomPage())
                    if (isNeedHandle) {
                        if (isCurrentPageEcomHome(currentPage)) {
                            return false // 未处理，交由上层逻辑
                        }
                        navigateBackOrEcom(navigator, currentPage)
                    } else {
                        // 其他页面返回首页
                        navigateToHome(navigator, currentPage)
                    }
                    return true
                } else {
                    // 处理 app://home 页面
                    if (isCurrentPageEcomHome(currentPage)) {
                        return false // 未处理，交由上层逻辑
                    }
                    navigateBackOrEcom(navigator, currentPage)
                    return true
                }
            }
        }

        // getTopPage(1) is the page under the top one. With none, returning false lets
        // onBackPressed close or background the app.
        if (navigator.getTopPage(1) != null) {
            navigator.backward()
            return true
        }
        return false
    }

    /**
     * 检查当前页面是否为电商首页
     */
    fun isCurrentPageEcomHome(page: BasePage): Boolean {
        return page.pageUrl.contains("app://ecomHome")
    }

    /**
     * 跳转到首页
     */
    fun navigateToHome(navigator: GANavigator, page: BasePage) {
        // The home URL is opened with @jump=true, whereas navigateBackOrEcom opens ecomHome with
        // @jump=false.
        navigator.forward("app://home?@animate=null&@jump=true")
    }

    /**
     * 首页交由导航栏处理，否则退回上一页，没有上一页时打开电商主页
     */
    fun navigateBackOrEcom(navigator: GANavigator, currentPage: BasePage) {
        // On HomePage the navigation bar is told to show home instead of leaving the page.
        if (currentPage is HomePage) {
            Main.getInstance().navBarView.forceShowHome()
        } else if (navigator.getTopPage(1) != null) {
            navigator.backward()
        } else {
            // 如果没有上一页，返回电商主页
            navigator.forward("app://ecomHome?@animate=popright&@jump=false")
        }
    }

    /**
     * 清空全局配置中的相关字段
     */
    fun clearLoginState() {
        // Runs just before the embedded Activity finishes and leaves these three FrameworkConfig
        // fields as empty strings.
        FrameworkConfig.getInstance().bannerJson = ""
        FrameworkConfig.getInstance().serviceUrl = ""
        FrameworkConfig.getInstance().titleText = ""
    }
}
