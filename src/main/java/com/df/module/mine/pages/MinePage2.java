/*
 * Runs the "mine" tab of the main screen: a header with avatar and nickname, card and coupon
 * counts, two order tabs, an activity banner and a four-column grid of function entries. Data
 * comes from getMinePageInfo's network response, or from JSON cached in AppPrefs at init and after
 * a request error. It is held in mPageInfo and pushed into the views through updateData and its
 * helpers. onPageDidHidden writes mPageInfo back to the cache only after a successful load. Login
 * callbacks and EventBus subscribers switch between the logged-in and logged-out layouts, and
 * red-dot state is kept in the shared DotManager singleton.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.df.framework.AppConfig;
import com.df.framework.MainBasePage;
import com.df.framework.module.bean.app.ActivityAdResultVO;
import com.df.framework.module.bean.mine.VersionInfoCheck;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.mine.MineAnchorEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.NetImageView;
import com.df.framework.views.YuuMemberView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.MineInfoParam;
import com.df.module.mine.bean.req.nps.ShortReviewParam;
import com.df.module.mine.bean.resp.MineFunctionInfo;
import com.df.module.mine.bean.resp.MineOrderInfo;
import com.df.module.mine.bean.resp.MinePageInfo;
import com.df.module.mine.bean.resp.MineUnreadMessage;
import com.df.module.mine.bean.resp.OrderTabBean;
import com.df.module.mine.bean.resp.RespInviteInfoBean;
import com.df.module.mine.bean.resp.nps.QuestionOptionsDTO;
import com.df.module.mine.bean.resp.nps.QuestionsDTO;
import com.df.module.mine.bean.resp.nps.ShortReviewBean;
import com.df.module.mine.bean.resp.nps.SurveyDTO;
import com.df.module.mine.view.MineNewestOrderDisplay;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMViewUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.gson.Gson;

import ads.DotManager;

import app.UserSessionManager;
import app.callback2.ShakeCallback;
import app.callback2.UserLoginCallback;
import app.config2.ApiEndpoints;
import app.language.ShortReviewDialog;
import app.model.ParamsHolder;
import app.member.UserManager;
import app.member.VersionUpdateManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.network.ResponseCache;
import app.span.SpannableBuilder;
import app.text.StringHelper;
import app.track.BarcodeTracker;
import app.track.LogoutTask;
import app.util.ClickUtils;
import app.util.DeepCopyUtils;
import app.util.DensityUtils;
import app.util2.UserNameUtils;
import app.util2.ViewFader;

import address2.AppPrefs;

import cart.CartManager;

import config.AppConfigHolder;

import mine.adapter.MineFunctionAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import analytics.Analytics;

/**
 * Registers itself for login callbacks in onPageInit and removes itself in onPageDestroy. It also
 * acts as the shake callback that opens shakeUrl.
 */
public class MinePage2 extends MainBasePage implements UserLoginCallback, ShakeCallback {

  private static final String TAG = MinePage2.class.getSimpleName();
  /**
   * Placeholder shown in the card and coupon counts while logged out, set by
   * changeLoginStatus(false).
   */
  private static final String ASSERT_DEFAULT_TEXT = "- -";
  /**
   * The count comes from CartManager in onPageInit and on each CartUpdateEvent, even though
   * onPageInit hides the view.
   */
  NavigationCartView navigationCartView;
  private Context context;
  private MineFunctionAdapter mFuncAdapter;
  /**
   * Deep copy of the function entries taken before the invitation entry is removed.
   * getInviteCodeInfo restores it once invite info arrives, and getMinePageInfo resets it to null
   * on each request.
   */
  private List<MineFunctionInfo> mineOldFunctionList;
  private View userProfileHeader;
  private NestedScrollView nsvOutter;
  private NetImageView ivDotCard, ivCouponTag;
  private NetImageView civUserAvater, nivHeaderBgGif;
  private TextView loginOrRegister;
  private TextView tvNickName;
  private TextView tvTitle;
  private TextView tvCard, tvCoupon;
  private TextView tvCardName, tvCouponName;
  private RecyclerView mineFunctionView;
  private LottieAnimationView lavHeaderBg;
  /**
   * Tip texts collected from the unread message and the coupon-expiry count. Both
   * changeLoginStatus and updateUserProfile(MinePageInfo) clear it, so it is rebuilt from each
   * response.
   */
  private List<CharSequence> msgs;
  private RelativeLayout rlSetPayPd;
  private TextView tvTabFir, tvTabSec;
  private NetImageView nivTabFir, nivTabSec;
  private ImageView ivBack, ivSetting, ivDotMessage, ivDotImageOne,ivRedDotCoupon;
  private RelativeLayout titlebar;
  /**
   * Unread messages already turned into tips, used to avoid adding the same message twice;
   * onPageDidShown empties it before each refresh.
   */
  private ArrayList<MineUnreadMessage> mUnreadMessages;
  /**
   * Filled by the ParamsHolder event and handed out unchanged by magicMoveSet.
   */
  private Map<String, Object> mapSet;
  private List<String> tabNames;
  private String tabFirClickUrl, tabSecClickUrl;
  private List<OrderTabBean> tabs;
  private String type;
  private List<String> validBusinessTypes;
  private String businessCode;
  private String scanUrl, scanWhiteIcon, scanBlackIcon;
  /**
   * Field initializers run after the superclass constructor, so this string is looked up once per
   * instance. It is the marker that updateCouponShowCouponMsg matches with contains() to find
   * coupon tips in msgs.
   */
  private String messageKeyCoupon = getContext().getString(R.string.mine_buy_buy_buy);

  private String messageKeyPay = getContext().getString(R.string.mine_pay_psw_tip);
  /**
   * While true, an existing coupon tip is removed and no new one is added.
   * changeLoginStatus(false) resets it.
   */
  private boolean isClickConpon = false;
  private boolean isClickPay = false;
  private boolean isMessageClosed = false;

  /**
   * Gates the cache write in onPageDidHidden. It is set only by a successful page request and
   * cleared on login and logout, so data from the previous session is not saved as the new user's
   * cache.
   */
  private boolean loadSuccess = false;
  private RelativeLayout mSpecialTipsRL;
  private View mSpecialTipsCursorIV;
  private View mSpecialTipsBgFL;
  private static final int MAX_PULL_DOWN_DISTANCE = DMViewUtil.dip2px(220F);

  /**
   * With this type, back skips closeElementClick and the settings URL carries the type parameter.
   */
  public static final String MINE_TYPE_ECOM = "2";
  public static final String MINE_TYPE_ECOM_URL =
      "app://DMMinePage?@animate=null&type=" + MINE_TYPE_ECOM;

  private boolean firstShowFloatView = true;
  /**
   * Last count seen for classifyCode 1; the DOT_C dot is shown only when a new positive count
   * exceeds it.
   */
  private int unpayOrderCount = 0;

  private boolean isUpdateAdvert = true;
  public static final int MAIN_INDEX = 4;

  /**
   * Screen Y the anchor event scrolls to; 0 means not yet measured, and it is measured once after
   * the first show.
   */
  private int specialFlooAnchorY;

  private ActivityAdResultVO activityAdResult;
  private String specialMineTabName;
  private String specialMineTabImgUrl;
  private NetImageView nivActivity;
  /**
   * Computed once in onPageDidShown; 0 marks it as not yet computed.
   */
  private int mAdvertMarginBottom;

  /**
   * When true, onForwardShakeUrl returns without tracking or navigating.
   */
  private boolean isCloseShowShake;
  private String shakeUrl;
  private ShortReviewDialog mShortReviewDialog;
  /**
   * Checked and reset in onPageWillBeShown, which runs the logout UI when it is set.
   */
  private boolean islogout;

  /**
   * Passed to the function adapter, and makes a click on the about-page entry record DOT_F.
   */
  private boolean hasNewVersion;
  private int messageCategoryId;
  private int userTagCurrentPageIndex;
  private HashMap<String, String> businessTypeHashMap =  new HashMap<>();
  /**
   * Last title-bar alpha derived from the scroll position, in the range 0 to 255.
   */
  private int titleBarAlpha;
  private YuuMemberView mMemberView;
  private MineNewestOrderDisplay newestOrderDisplay;

  /**
   * Only stores the context; views and lists are prepared later in onPageInit.
   */
  public MinePage2(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * Turns a price in cents into a dollar string with two decimals, e.g. 12345 gives 123.45 and
   * then "$123.45". When isFormatJourney is set, the "$" at index 0 and, if there are more than
   * two characters, the last two digits get absolute size 12. For "$123.45" those are "$" and
   * "45".
   */
  private SpannableBuilder formatMoneyAndSize(long price, boolean isFormatJourney) {
    DecimalFormat format = new DecimalFormat("#0.00");
    // Casting before the division keeps the cents: 5 gives 0.05, not 0.
    double priceFormat = (double) price / 100;

    String priceStr = format.format(priceFormat);
    priceStr = "$" + priceStr;

    SpannableBuilder sbPrice = new SpannableBuilder(priceStr);

    if (isFormatJourney) {
      sbPrice.setStyle(0, 0, 1);

      sbPrice.setAbsoluteSize(12, 0, 1);

      if (sbPrice.length() > 2) {
        sbPrice.setAbsoluteSize(12, sbPrice.length() - 2, sbPrice.length());
      }
    }
    return sbPrice;
  }

  /**
   * Checks the GIF file signature.
   */
  private boolean isGif(byte[] data) {
    // Null or fewer than three bytes can't hold the signature, so those inputs return false
    // without indexing.
    if (data == null || data.length < 3) {
      return false;
    }
    return data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
  }

  /**
   * Removes both vertical-placement rules before adding the new one, so the nickname never carries
   * center-vertical and align-top at once.
   */
  private void addLayoutParamsRule(int rule) {
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) tvNickName.getLayoutParams();
    layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
    layoutParams.addRule(rule);
    tvNickName.setLayoutParams(layoutParams);
  }

  /**
   * Refreshes the member view and rebuilds the header for the given state. Logged in, the coupon
   * count starts at "0" until page data sets it. Logged out, counts show the placeholder, badges
   * hide and the three tip flags reset, so tips can appear again for the next user.
   */
  private void changeLoginStatus(boolean success) {
    msgs.clear();
    mMemberView.refreshVisibility();
    if (success) {
      updateLoginBtnStatus(true);
      civUserAvater.setVisibility(View.VISIBLE);
      tvNickName.setVisibility(View.VISIBLE);
      tvCoupon.setText("0");
    } else {
      updateLoginBtnStatus(false);
      civUserAvater.setVisibility(View.GONE);
      tvNickName.setVisibility(View.GONE);
      tvCard.setText(ASSERT_DEFAULT_TEXT);
      tvCoupon.setText(ASSERT_DEFAULT_TEXT);
      ivDotCard.setVisibility(View.GONE);
      rlSetPayPd.setVisibility(View.GONE);

      isMessageClosed = false;
      isClickConpon = false;
      isClickPay = false;
    }
  }

  /**
   * The bar is only padded when a status-bar height is known, which keeps its content below the
   * status bar.
   */
  private void initActionBar() {
    if (statusBarHeight > 0) {
      titlebar.setPadding(0, statusBarHeight, 0, 0);
    }
  }

  private void initViews() {
    initActionBar();
    setStatusBarDarkFont(false);
    mineFunctionView.setNestedScrollingEnabled(false);
    mineFunctionView.setFocusable(false);
    nsvOutter.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At the top (scrollY 5 or less) and not moving upward, nested scrolling on the outer view
        // is switched off.
        if (scrollY <= 5 && (scrollY - oldScrollY) >= 0) {
          nsvOutter.setNestedScrollingEnabled(false);
        }
        final int alphaFloat = DMViewUtil.dip2px(50F);

        // Alpha grows linearly over 50dp of scroll. With 50dp equal to 150px, scrollY 75 gives
        // 127. The clamps keep overscroll values inside 0 to 255.
        int alpha = (int) ((scrollY * 255f) / alphaFloat);
        if (alpha < 0) {

          alpha = 0;
        } else if (alpha > 255) {

          alpha = 255;
        }

        titleBarAlpha = alpha;

        // Past alpha 230 the white bar is nearly opaque, so the status-bar font switches to dark;
        // below it, light font is used.
        if (overGateToChangeIconColor(alpha)) {
          isUnLogin();
          setStatusBarDarkFont(true);
        } else {
          setStatusBarDarkFont(false);
        }

        // Only the alpha of the white background changes, so the bar fades in from transparent.
        titlebar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
      }
    });
    // Title and login-button visibility depend on the tenant check, matching updateLoginBtnStatus,
    // which does nothing for that tenant.
    tvTitle.setText(
        AppConfig.isAnfieldTenant() ? getResources().getString(R.string.main_nav_bar_more)
            : getResources().getString(R.string.main_nav_bar_me));
    loginOrRegister.setVisibility(AppConfig.isAnfieldTenant() ? View.GONE : View.VISIBLE);
  }

  /**
   * Restores page info from the JSON in AppPrefs, used at init and after a failed request. If the
   * cache is empty and mPageInfo is still null, an empty MinePageInfo is made so later reads of
   * mPageInfo work. If the cache is empty but an earlier response is held, that response is
   * redrawn instead. initFuncView runs on every path and replaces the grid adapter.
   */
  private void getChcheData() {
    if (!TextUtils.isEmpty(AppPrefs.getLocMineInfo())) {
      Gson gson = new Gson();
      mPageInfo = gson.fromJson(AppPrefs.getLocMineInfo(), MinePageInfo.class);

      if (mPageInfo != null) {
        isCloseShowShake = mPageInfo.isCloseShowShake;
        shakeUrl = mPageInfo.shakeUrl;
      }
    }
    if (mPageInfo == null) {
      mPageInfo = new MinePageInfo();
      initFuncView();
    } else {
      initFuncView();
      updateData(mPageInfo, true);
      updateFunctionView(mPageInfo.bottomIcons);
    }
  }

  /**
   * Chooses between the two URLs by the current session, not by any page state.
   */
  public static String getImageUrl(String unLoginUrl, String loginUrl) {
    if (isUnLogin()) {
      return unLoginUrl;
    }
    return loginUrl;
  }

  private MinePageInfo mPageInfo;

  /**
   * Logged-out here means the session user has no user info.
   */
  private static boolean isUnLogin() {
    return UserSessionManager.getInstance().getUser().getUserInfo() == null;
  }

  /**
   * Repeated taps within 1000ms are ignored.
   */
  private void onClickActivityBanner() {
    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    new LogoutTask(getContext(), this, "通栏活动位").execute();
    Analytics.trackClick(activityAdResult.url, "me_banner_1", "我的_banner_1");
    // Navigation happens only when a banner with a URL is present.
    if (activityAdResult != null && !TextUtils.isEmpty(activityAdResult.url)) {
      forward(activityAdResult.url);
    }
  }

  private void onClickScan() {
    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    forward(scanUrl);
  }

  /**
   * The banner shows only for a non-blank image URL, and an exposure is tracked each time page
   * data is applied; otherwise the banner is hidden.
   */
  private void updateActivityBanner(MinePageInfo pageInfo) {
    activityAdResult = pageInfo.activityAdResult;
    if (activityAdResult != null && !StringHelper.isBlank(activityAdResult.imgUrl)) {
      nivActivity.setVisibility(View.VISIBLE);

      nivActivity.setImageUrl(activityAdResult.imgUrl);
      Analytics.trackExposure(activityAdResult.url, "me_banner_1", "我的_banner_1");
    } else {
      nivActivity.setVisibility(View.GONE);
    }
  }

  /**
   * Called from onPageWillBeShown; settings is hidden for the Anfield tenant, and back is always
   * visible.
   */
  private void processDiff() {
    ivSetting.setVisibility(AppConfig.isAnfieldTenant() ? View.GONE : View.VISIBLE);
    ivBack.setVisibility(View.VISIBLE);
  }

  private void updateUserProfile(UserInfoPo userInfo) {
    // Shows the default avatar drawable when the image URL can't be used.
    civUserAvater.setImageUrl(userInfo.iconImage, R.drawable.icon_avater);

    String nickname = UserNameUtils.getDisplayName(userInfo);
    tvNickName.setText("Hello, " + nickname);
  }

  /**
   * Applies the logged-in part of the page info: deposit badge, card count, then the message tip,
   * message dot and coupon tip. msgs is cleared first so tips come only from this response.
   */
  private void updateUserProfile(MinePageInfo pageInfo) {
    if (msgs != null && msgs.size() > 0) {
      msgs.clear();
    }
    if (TextUtils.isEmpty(pageInfo.depositUrl)) {
      ivDotCard.setVisibility(View.GONE);
    } else {
      ivDotCard.setVisibility(View.VISIBLE);
      ivDotCard.setScaleType(ScalingUtils.ScaleType.FIT_END);
      ivDotCard.setImageUrl(pageInfo.depositUrl);
    }
    tvCard.setText(pageInfo.cardSumCount);
    updateMessageShow(pageInfo);
    updateMessageIcon(pageInfo);
    updateCouponShowCouponMsg(pageInfo);
  }

  /**
   * Null input is ignored. The vendor id is copied into the shared ResponseCache, with "" when
   * missing. Scan and shake settings are stored, the profile part runs only for a logged-in
   * session, and the banner and order tabs are always updated.
   */
  private void updateData(MinePageInfo pageInfo, boolean isCache) {

    if (pageInfo == null) {
      return;
    }

    ResponseCache.getInstance().venderId =
        TextUtils.isEmpty(pageInfo.payVendorId) ? "" :pageInfo.payVendorId;

    // scanModuleUrl
    scanUrl = pageInfo.scanModuleUrl;
    scanBlackIcon = pageInfo.scanModuleBlackIcon;
    scanWhiteIcon = pageInfo.scanModuleWhiteIcon;

    isCloseShowShake = pageInfo.isCloseShowShake;
    shakeUrl = pageInfo.shakeUrl;
    if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
      updateUserProfile(pageInfo);// User info
    }
    updateActivityBanner(pageInfo);
    updateHeadBottomView(pageInfo);

  }

  /**
   * Only the first two tabs are shown. A missing or null second tab leaves the earlier title,
   * image and click URL in place.
   */
  private void updateHeadBottomView(MinePageInfo pageInfo) {
    List<OrderTabBean> tabBeans = pageInfo.orderTabArray;
    if (null != tabBeans && tabBeans.size() > 0) {
      OrderTabBean orderTab = tabBeans.get(0);
      if (null != orderTab) {
        tabFirClickUrl = orderTab.orderTabUrl;
        tvTabFir.setText(orderTab.orderTabTitle);
        nivTabFir.setImageUrl(orderTab.orderTabImg);
      }
      if (tabBeans.size() > 1) {
        orderTab = tabBeans.get(1);
        if (null != orderTab) {
          tabSecClickUrl = orderTab.orderTabUrl;
          tvTabSec.setText(orderTab.orderTabTitle);
          nivTabSec.setImageUrl(orderTab.orderTabImg);
        }
      }
    }

    List<MineOrderInfo> orderInfoList = pageInfo.orderCounts;

    if (null != orderInfoList && orderInfoList.size() > 0) {
      for (MineOrderInfo mineOrderInfo : orderInfoList) {
        // Only the first entry with classifyCode 1 counts; the method returns after it. For
        // example, stored 1 and new 3 clears flagC and shows DOT_C, and then 3 again shows
        // nothing. A drop to 0 is stored too, so the next positive count shows the dot again.
        if (mineOrderInfo.classifyCode == 1) {
          int count = mineOrderInfo.count;
          if (count > 0 && unpayOrderCount < count) {
            DotManager.getInstance().flagC = false;
            // DOT_C is a separate flag bit from the DOT_B and DOT_G bits used for coupons and
            // messages.
            DotManager.getInstance().show(DotManager.DOT_C, ivDotImageOne);
          }
          unpayOrderCount = count;
          return;
        }
      }
    }
  }

  /**
   * Records DOT_B against the coupon dot view, then opens the coupon page, which requires login.
   */
  public void onClickCoupon() {
    new LogoutTask(MinePage2.this.getContext(), MinePage2.this,
        tvCouponName.getText().toString()).execute();
    DotManager.getInstance().setFlag(DotManager.DOT_B, ivRedDotCoupon);

    Analytics.trackClick("app://DMCouponPage", "me_youhuiquan", "icon_优惠券");
    excuteAction(true, "app://DMCouponPage");
  }

  /**
   * Tracks the tap under the current card label, then opens the card package page, which requires
   * login.
   */
  public void onClickCard() {
    new LogoutTask(this.getContext(), this,
        tvCardName.getText().toString()).execute();
    Analytics.trackClick("app://DFCardPackagePage", "me_kabao", "icon_卡包");
    excuteAction(true, "app://DFCardPackagePage");
  }

  /**
   * The message dot ends hidden in both branches. When the unread sum is 0, DOT_G is also hidden
   * in DotManager; a null unread message changes nothing.
   */
  private void updateMessageIcon(MinePageInfo pageInfo) {
    MineUnreadMessage unReadMessage = pageInfo.unReadMessage;
    if (unReadMessage != null) {
      if (unReadMessage.sum > 0) {
        ivDotMessage.setVisibility(View.GONE);
      } else {
        DotManager.getInstance().hide(DotManager.DOT_G);
        ivDotMessage.setVisibility(View.GONE);
      }
    }
  }

  private void updateCouponShowCouponMsg(MinePageInfo pageInfo) {
    // The coupon count is always written, even when no expiry tip follows.
    tvCoupon.setText(String.valueOf(pageInfo.couponCount));
    if (pageInfo.couponWillOverdue > 0) {
      // 如果已经存在couponKey的对应内容则先删除
      for (CharSequence key : msgs) {
        if (key.toString().contains(messageKeyCoupon) && isClickConpon) {
          msgs.remove(key);
          break;
        }
      }
      // Adds a tip with the expiring count filled into the format string, e.g. couponWillOverdue 3
      // puts "3" in the text, unless the user already clicked the coupon tip.
      if (!isClickConpon && pageInfo.couponWillOverdue > 0) {
        String couponTo = String.valueOf(pageInfo.couponWillOverdue);
        msgs.add(
            String.format(getString(R.string.mime_message_coupon), couponTo));
      }
    }
  }

  private void removeMessage(int key) {
    msgs.remove(key);
    if (msgs.size() > 0) {
      rlSetPayPd.setVisibility(View.GONE);
    } else {
      rlSetPayPd.setVisibility(View.GONE);
    }
  }

  private void showMessage() {
    if (msgs != null && msgs.size() > 0) {
      rlSetPayPd.setVisibility(View.GONE);
    } else {
      rlSetPayPd.setVisibility(View.GONE);
    }
    if (isMessageClosed) {
      rlSetPayPd.setVisibility(View.GONE);
    }
  }

  /**
   * A message is added only if it has content and is not already in mUnreadMessages. That check
   * relies on MineUnreadMessage's equals.
   */
  private void updateMessageShow(MinePageInfo pageInfo) {
    MineUnreadMessage unReadMessage = pageInfo.unReadMessage;

    if (unReadMessage != null && !TextUtils.isEmpty(unReadMessage.content)) {
      if (!mUnreadMessages.contains(pageInfo.unReadMessage)) {
        mUnreadMessages.add(pageInfo.unReadMessage);
        msgs.add(pageInfo.unReadMessage.content);
      }
    }
  }

  /**
   * A null or empty list is ignored, so the grid keeps its current items, and nothing happens
   * before initFuncView has created the adapter.
   */
  private void updateFunctionView(List<MineFunctionInfo> mineFunctionInfos) {
      ArrayList<MineFunctionInfo> mineFunctionInfoList = (ArrayList)mineFunctionInfos;
      if (mineFunctionInfoList == null || mineFunctionInfoList.size() == 0) {
          return;
      }
      if (mFuncAdapter != null) {
          mFuncAdapter.setItems(mineFunctionInfoList);
      }
  }

  /**
   * For the Anfield tenant nothing is toggled; otherwise exactly one of the login button and the
   * profile header is visible.
   */
  private void updateLoginBtnStatus(boolean isLogin) {
    if (AppConfig.isAnfieldTenant()) {
      return;
    }
    if (isLogin) {
      loginOrRegister.setVisibility(View.GONE);
      userProfileHeader.setVisibility(View.VISIBLE);
    } else {
      loginOrRegister.setVisibility(View.VISIBLE);
      userProfileHeader.setVisibility(View.GONE);
    }
  }

  /**
   * Builds a new adapter and click listener on each call, reading the update flag from
   * VersionUpdateManager at that moment. The grid uses four columns.
   */
  private void initFuncView() {
    List<MineFunctionInfo> mineFunctionInfos = mPageInfo.bottomIcons;

      VersionInfoCheck versionInfoCheck = VersionUpdateManager.getInstance().getVersionInfoCheck();
      if (versionInfoCheck != null) {
          hasNewVersion = versionInfoCheck.getHasUpdate();
      }
      mFuncAdapter = new MineFunctionAdapter(getContext(), mineFunctionInfos, hasNewVersion);
      mineFunctionView.setNestedScrollingEnabled(false);
      mineFunctionView.setLayoutManager(new GridLayoutManager(context, 4));
      mineFunctionView.setAdapter(mFuncAdapter);
      mFuncAdapter.setListener(new MineFunctionAdapter.MineFunctionClickListener() {
          @Override
          public void onItemClick(View view, int position, MineFunctionInfo mineFunctionInfo) {
              if (ClickUtils.isFastClick(1000)) {
                  return;
              }

              new LogoutTask(MinePage2.this.getContext(), MinePage2.this,
                      mineFunctionInfo.title).execute();
              HashMap<String, String> properties = new HashMap<>();
              // Positions are reported 1-based, so the third cell sends "3".
              properties.put("layer_second_order_no", String.valueOf(position + 1));

              Analytics.trackClickWithParams(mineFunctionInfo.action, mineFunctionInfo.title, mineFunctionInfo.title,
                      properties);
              // For the about-page entry with a pending update, DOT_F is recorded against that
              // cell's markImage view.
              if (mineFunctionInfo.action.equals("app://DMAboutPage") && hasNewVersion) {
                  ImageView imageView = (ImageView) view.findViewById(R.id.markImage);
                  DotManager.getInstance().setFlag(DotManager.DOT_F, imageView);
              }
              excuteAction(mineFunctionInfo.needLogin, mineFunctionInfo.action);
          }
      });
  }

  private void excuteAction(boolean needLogin, String action) {
      if (!needLogin || AppConfigHolder.getInstance().getCartPageView().checkLoginStateAndForward(action)) {
          if (!TextUtils.isEmpty(action) && action.startsWith("app://DMOrderListPage")) {
              if (!action.contains("@animate=null")) {
                  action = action + "&@animate=null";
              }
              if (!action.contains("@jump=true")) {
                  action = action + "&@jump=true";
              }
          }
          getNavigator().forward(action);
      }
  }

  /**
   * Only for a logged-in session; the level name comes from mPageInfo, or "" when there is no page
   * info.
   */
  private void actionToDMUserInfoPage() {
      if (UserSessionManager.getInstance().getUser().getUserInfo() != null) {
          String levelName = mPageInfo != null ? mPageInfo.levelName : "";
          String url = "app://DMUserInfoPage?mLevelName=" + levelName;
          Analytics.trackClick(url, "me_touxiang", "头像");
          getNavigator().forward(url);
      }
  }

  public void onClickMessage() {
    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    // The title is the localized message-center string; share, cart and nav border are turned off
    // by URL parameters.
    String url = "app://DMMsgCenterPage?dmTitle=" + getContext().getResources()
        .getString(R.string.message_center) + "&dmShowShare=false&dmShowCart=false&hideNavBorder=true";
    Analytics.trackClick(url, "me_xiaoxi", "消息");
    new LogoutTask(getContext(), this, "message").execute();
    // DOT_G is recorded against the message dot before navigation, and the message center requires
    // login.
    DotManager.getInstance().setFlag(DotManager.DOT_G, ivDotMessage);
    excuteAction(true, url);
  }

  /**
   * Ignored for the Anfield tenant and for taps within 1000ms; goes straight to the account page
   * through the global navigator.
   */
  public void onClickLoginOrRegister() {
    if (AppConfig.isAnfieldTenant()) {
      return;
    }

    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    GANavigator.getInstance().forward("app://MyAccountPage");
  }

  public void onClickBack() {

    // Both branches send a synthetic KEYCODE_BACK down event to the activity; only the non-ECOM
    // branch runs closeElementClick first.
    if (MINE_TYPE_ECOM.equals(type)) {
      KeyEvent kev = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
      baseActivity.onKeyDown(KeyEvent.KEYCODE_BACK, kev);

    } else {
      closeElementClick();
      KeyEvent kev = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
      baseActivity.onKeyDown(KeyEvent.KEYCODE_BACK, kev);
    }
  }

  public void onClickSetting() {
    if (AppConfig.isAnfieldTenant()) {
      return;
    }

    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    String url = "app://SettingPage";
      if(!TextUtils.isEmpty(type)){
          if (MINE_TYPE_ECOM.equals(type)) {
              url = url + "?&type=" + type;
          }
      }
    Analytics.trackClick(url, "me_shezhi", "系统设置");
    excuteAction(false, url);
  }

  /**
   * Stays closed until changeLoginStatus(false) resets the flag.
   */
  public void onClickMessageClose() {
    rlSetPayPd.setVisibility(View.GONE);
    isMessageClosed = true;
  }

  /**
   * Ignored for the Anfield tenant and for fast repeat taps; actionToDMUserInfoPage also requires
   * a logged-in user.
   */
  public void onClickHeader() {
    if (AppConfig.isAnfieldTenant()) {
      return;
    }
    if (ClickUtils.isFastClick(1000)) {
      return;
    }
    actionToDMUserInfoPage();
  }

  /**
   * The message dot stays hidden either way. The coupon red dot shows only when the coupon tag is
   * hidden and the DOT_B flag is set.
   */
  public void checkAllDot() {
    // Called from onPageDidShown only when a user is logged in.
    if (DotManager.getInstance().hasDot(DotManager.DOT_G)) {
      ivDotMessage.setVisibility(View.GONE);
    } else {
      ivDotMessage.setVisibility(View.GONE);
    }

    if (ivCouponTag.getVisibility() != View.VISIBLE) {
      if (DotManager.getInstance().hasDot(DotManager.DOT_B)
          && ivCouponTag.getVisibility() != View.VISIBLE) {
        ivRedDotCoupon.setVisibility(View.VISIBLE);
      } else {
        ivRedDotCoupon.setVisibility(View.GONE);
      }
    } else {
      ivRedDotCoupon.setVisibility(View.GONE);
    }
  }

  /**
   * Clears any running animation before checking visibility, so a pending fade can't conflict with
   * the new request. Without fading, the view hides at once. With fading, a 240ms fade to
   * transparent is kept by fillAfter, and the listener sets the view to GONE at the end.
   */
  private void hideSpecialTips(final boolean fadeOut) {
    mSpecialTipsRL.clearAnimation();

    if (mSpecialTipsRL.getVisibility() != View.VISIBLE) {
      return;
    }
    if (!fadeOut) {

      mSpecialTipsRL.setVisibility(View.GONE);
    } else {

      // Fade out
      Animation alphaAnim = new AlphaAnimation(1F, 0F);
      alphaAnim.setDuration(240L);
      alphaAnim.setFillAfter(true);
      mSpecialTipsRL.startAnimation(alphaAnim);
      alphaAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
          mSpecialTipsRL.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }

  }

  /**
   * The close button uses the fading path, unlike the anchor event.
   */
  public void onTipsCloseClicked() {
    hideSpecialTips(true);
  }

  /**
   * Keeps a deep copy of the entries, then looks for the first invitation entry. For the Sg tenant
   * with a logged-in user, it removes the entry only if no invite info is cached, then fetches
   * invite info and returns; the callback updates the grid. Otherwise it removes the entry, stops
   * the loop and shows the list. Called from getMinePageInfo after mPageInfo is set to pageInfo,
   * so the removals show up in mPageInfo.bottomIcons.
   */
  private void checkInviteCodeInfo(MinePageInfo pageInfo) {

    List<MineFunctionInfo> list = pageInfo.bottomIcons;
    if (list != null) {
      this.mineOldFunctionList = DeepCopyUtils.deepCopyList(list);
      for (Iterator<MineFunctionInfo> it = list.iterator(); it.hasNext(); ) {
        MineFunctionInfo value = it.next();
        if (value.action.contains("app://DFCouponInvitationPage")) {
          // The invitation entry is only offered to logged-in users where supported
          if (AppConfig.isSgTenant() && !isUnLogin()) {

            if (UserManager.getInstance().inviteInfo == null) {
              it.remove();
            }
            // The fetch runs even when invite info is cached, so the callback can refresh or clear
            // it.
            getInviteCodeInfo();
            return;
          } else {

            it.remove();
            break;
          }
        }
      }
    }
    updateFunctionView(mPageInfo.bottomIcons);
  }

  /**
   * On a response with both invite code and URL, the info is cached in UserManager and the saved
   * full list, which still holds the invitation entry, is shown. On any other result or an error,
   * the cache is cleared and mPageInfo.bottomIcons is shown.
   */
  public void getInviteCodeInfo() {
    HttpRequestManager.getInstance().postObject(ApiEndpoints.MyPageUrls.queryReferralInfo,
        null, RespInviteInfoBean.class,
        new ApiCallback<RespInviteInfoBean>() {
          @Override
          public void onLoading() {

          }

          @Override
          public void onSuccess(RespInviteInfoBean respInviteInfoBean) {

            if (respInviteInfoBean != null && !TextUtils.isEmpty(respInviteInfoBean.inviteCode)
                && !TextUtils.isEmpty(respInviteInfoBean.inviteUrl)) {

              UserManager.getInstance().inviteInfo = respInviteInfoBean;
              // A null snapshot, as after a newer page request clears it, is ignored by
              // updateFunctionView.
              updateFunctionView(mineOldFunctionList);
            } else {

              UserManager.getInstance().inviteInfo = null;
              if (mPageInfo != null) {
                updateFunctionView(mPageInfo.bottomIcons);
              }
            }
          }

          @Override
          public void onError(String errorCode, String errorMsg) {
            UserManager.getInstance().inviteInfo = null;
            if (mPageInfo != null) {
              updateFunctionView(mPageInfo.bottomIcons);
            }
          }
        });
  }

  /**
   * 230 of 255 is about 45dp of scroll under the 50dp ramp used in the scroll listener.
   */
  private boolean overGateToChangeIconColor(int alpha){
    return alpha > 230;
  }

  /**
   * Nothing is requested without a network, so the cached view stays. After 600ms, a logged-out
   * user outside the Anfield tenant gets the login button shown with scale and alpha reset to 1.
   */
  private void sendRequestToServer() {
    if (DensityUtils.isNetworkAvailable(context)) {

        getMinePageInfo();
        if (!AppConfig.isAnfieldTenant()) {
            ThreadUtils.postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    if (isUnLogin()) {
                        loginOrRegister.setVisibility(View.VISIBLE);
                        loginOrRegister.setScaleX(1F);
                        loginOrRegister.setScaleY(1F);
                        loginOrRegister.setAlpha(1F);
                    }
                }
            }, 600);
        }
    }
  }

  /**
   * Clears the snapshot, then posts MineInfoParam with the user id. A non-null response replaces
   * mPageInfo, marks the load as successful, runs the invite check and applies the data. A null
   * response changes nothing, and an error falls back to the cache, which also rebuilds the grid
   * adapter.
   */
  private void getMinePageInfo() {

    mineOldFunctionList = null;

    ApiParam apiParam =
        new MineInfoParam(AppConfigHolder.getInstance().getCartPageView().getUserId());
    HttpRequestManager.getInstance().postObject(ApiEndpoints.MyPageUrls.info,
        apiParam.toJsonString(), MinePageInfo.class,
        new ApiCallback<MinePageInfo>() {
          @Override
          public void onLoading() {

          }

          @Override
          public void onSuccess(MinePageInfo minePageInfo) {

            if (minePageInfo != null) {

              mPageInfo = minePageInfo;

              loadSuccess = true;

              checkInviteCodeInfo(minePageInfo);

              updateData(mPageInfo, false);
            }
          }

          @Override
          public void onError(String errCode, String errMsg) {
            getChcheData();
          }
        });
  }

  /**
   * Does nothing when shake is disabled. Otherwise it tracks the page view, and only with a
   * non-empty shakeUrl plays the sound and navigates.
   */
  @Override
  public void onForwardShakeUrl() {
    if(isCloseShowShake){
      return;
    }
    new BarcodeTracker(getContext(), this).trackBarcodePv("1");

    if (!TextUtils.isEmpty(shakeUrl)) {
      AppConfigHolder.getInstance().getCartPageView().playSoundPool(baseActivity);
      getNavigator().forward(shakeUrl);
    }
  }

  /**
   * Removes the login callback added in onPageInit and dismisses a showing review dialog.
   */
  @Override
  public void onPageDestroy() {
    UserSessionManager.getInstance().getUser().removeLoginCallback(this);
    dismissDialogIfNeeded();
  }

  /**
   * The reference is dropped only when the dialog was showing, so a dismissed dialog stays
   * referenced until the next one replaces it.
   */
  private void dismissDialogIfNeeded() {
    if (mShortReviewDialog != null && mShortReviewDialog.isShowing()) {
      mShortReviewDialog.dismiss();
      mShortReviewDialog = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPageDidShown() {
    super.onPageDidShown();

    // While the page is shown the window resizes for the keyboard; onPageDidHidden switches back
    // to pan.
    baseActivity.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // Posting lets layout finish, so the banner has a position and height. For example, a top of
    // 900px, a height of 300px and 15dp at 45px give an anchor of 1245.
    post(new Runnable() {
      @Override
      public void run() {

        if (mAdvertMarginBottom == 0) {

          mAdvertMarginBottom =
              AppConfigHolder.getInstance().getCartPageView().getNavigationBarHeight() + DMViewUtil.dip2px(80F);
        }

        if (specialFlooAnchorY == 0) {

          int[] nivActivityLocation = DensityUtils.getLocationOnScreen(nivActivity);
          specialFlooAnchorY = nivActivityLocation[1] + nivActivity.getHeight() + DMViewUtil.dip2px(15F);
        }
      }
    });

    // Dots, profile and the review request apply only to a logged-in user; a new review request is
    // skipped while the dialog is showing.
    UserInfoPo userInfoPo = UserSessionManager.getInstance().getUser().getUserInfo();
    if (userInfoPo != null) {

      checkAllDot();

      updateUserProfile(userInfoPo);
      if (mShortReviewDialog == null || !mShortReviewDialog.isShowing()) {
        requestShortReview();
      }
    }

    // Cleared so a message already seen can become a tip again after this refresh.
    if (mUnreadMessages != null && (mUnreadMessages.size() > 0)) {
      mUnreadMessages.clear();
    }
    sendRequestToServer();
  }

  /**
   * Shows a loading dialog while the request runs and dismisses it on success or error. The survey
   * is matched only when it is present and firstOpen is set, and any exception thrown while
   * matching is printed and swallowed.
   */
  public void requestShortReview(){
    ApiParam apiParam =
        new ShortReviewParam(4);
    HttpRequestManager.getInstance().postObject(ApiEndpoints.CemSurveyUrls.questionnaireInfo,
        apiParam.toJsonString(), ShortReviewBean.class,
        new ApiCallback<ShortReviewBean>() {
          @Override
          public void onLoading() {
            showLoadingDialog(false);
          }

          @Override
          public void onSuccess(ShortReviewBean shortReviewBean) {
            dismissLoadingDialog();
            if (shortReviewBean != null) {
              try {
                if ((shortReviewBean.survey!=null)&&shortReviewBean.firstOpen ) {
                  matchShortReviewData(shortReviewBean.survey);
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }
          }

          @Override
          public void onError(String errCode, String errMsg) {
            dismissLoadingDialog();
          }
        });
  }

  /**
   * Takes the last question of quType 10 and the last of quType 2; without both, no dialog is
   * made. For each score key, in map order, it collects options whose frontId matches a listed id,
   * ignoring case, in id order; e.g. ids ["A2","a1"] give options a2 then A1. The last option
   * flagged other found while scanning becomes the "other" option.
   */
  private void matchShortReviewData(SurveyDTO shortReviewDto) {
    LinkedHashMap<String, List<QuestionOptionsDTO>> newDataMap = new LinkedHashMap<>();
    if (shortReviewDto.questions!=null && shortReviewDto.questions.size()>0){
      QuestionsDTO npsQuestionBeanNew = null;
      QuestionsDTO selectQuestionBeanNew = null;
      QuestionOptionsDTO selectQuestionOtherBean = null;
      for (QuestionsDTO bean : shortReviewDto.questions) {
        if (bean.quType == 10) {
          npsQuestionBeanNew = bean;
        }else if(bean.quType==2){
          selectQuestionBeanNew = bean;
        }
      }

      if (npsQuestionBeanNew==null || selectQuestionBeanNew==null){
        return;
      }
      if (!TextUtils.isEmpty(selectQuestionBeanNew.npsScoreShow)) {
        if (selectQuestionBeanNew.questionOptions!=null && selectQuestionBeanNew.questionOptions.size()>0){
          LinkedHashMap<String, List<String>> lNpmScoreMap = selectQuestionBeanNew.getNpsScoreShow();
          if (lNpmScoreMap!=null && lNpmScoreMap.size()>0){
            List<Map.Entry<String, List<String>>> scoreEntries =
                    new ArrayList<>(lNpmScoreMap.entrySet());
            List<QuestionOptionsDTO> questionOptionsDTOList = selectQuestionBeanNew.questionOptions;
            for (Map.Entry<String, List<String>> entry : scoreEntries) {
              List<String> frontIds = entry.getValue();
              List<QuestionOptionsDTO> optionsList = new ArrayList<>();
              if(frontIds!=null && frontIds.size()>0){
                for (String frontId : frontIds) {
                  for (QuestionOptionsDTO questionBean : questionOptionsDTOList) {
                    if (questionBean.frontId.equalsIgnoreCase(frontId)) {
                      optionsList.add(questionBean);
                    }
                    if (questionBean.other) {
                      selectQuestionOtherBean = questionBean;
                    }
                  }
                }
              }
              // A key whose id list is empty still gets an empty option list, and that alone is
              // enough to make the map non-empty.
              newDataMap.put(entry.getKey(), optionsList);
            }
          }
        }
      }

      if (newDataMap.size()>0){
        //create dialog
        mShortReviewDialog = new ShortReviewDialog(getContext(),
                shortReviewDto
                , npsQuestionBeanNew,
                selectQuestionBeanNew,selectQuestionOtherBean,newDataMap);
        mShortReviewDialog.show();
      }
    }
  }

  @Override
  public void onPause() {
    // Pausing runs the hidden handling too, so the cache is saved and the soft-input mode is
    // reset.
    super.onPause();
    onPageDidHidden();

  }

  @Override
  public void onPageInit() {
    super.onPageInit();
    // The lists must exist before getChcheData, because updateData fills msgs and mUnreadMessages.
    tabNames = new ArrayList<>();
    msgs = new ArrayList<>();
    mUnreadMessages = new ArrayList<>();
    initViews();
    UserSessionManager.getInstance().getUser().addLoginCallback(this);
    // Cached data is drawn first, then the layout is set for the current login state, which clears
    // msgs again.
    getChcheData();
    if (isUnLogin()) {

      changeLoginStatus(false);
    } else {

      changeLoginStatus(true);
    }
    if (AppConfig.isAnfieldTenant()) {
      if (nsvOutter != null)
        nsvOutter.setFocusable(false);
    }

    // The cart count is kept current even though the view is hidden here.
    navigationCartView.setCount(CartManager.getInstance().getCartService().getCartCount());
    navigationCartView.setVisibility(View.GONE);
    navigationCartView.setOnCartClickListener(new NavigationCartView.CartClickListener() {
      @Override
      public void onCartClick() {
        navigator.forward("app://DMShopcartPage");
      }
    });
  }

  @Override
  public void onPageWillBeShown() {
    processDiff();
    // Runs the logout UI and fades the login button in over 600ms, except for the Anfield tenant;
    // the flag is reset either way.
    if (islogout) {
      if (!AppConfig.isAnfieldTenant()) {
        onUserLogout();
        ViewFader.show(loginOrRegister, 600L);
      }
      islogout = false;
    }
    super.onPageWillBeShown();
  }

  @Override
  public void onPageDidHidden() {
    super.onPageDidHidden();
    // Saves mPageInfo as JSON only after a successful load in the current session, so it can be
    // read back by getChcheData.
    if (loadSuccess) {

      Gson gson = new Gson();
      String mineCache = gson.toJson(mPageInfo);

      AppPrefs.setLocMineInfo(mineCache);
    }
    baseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
  }

  /**
   * Clearing loadSuccess stops the previous user's data from being cached until a new response
   * arrives.
   */
  @Override
  public void onUserLogin(UserInfoPo userInfo) {
    changeLoginStatus(true);

    loadSuccess = false;
  }

  @Override
  public void onUserLoginFailed(int errorCode, String errorMsg) {

  }

  @Override
  public void onUserLoginInProgress() {

  }

  /**
   * Hides each badge, refreshes the function grid and switches to the logged-out layout. It then
   * clears the cached invite info so the next login fetches it again.
   */
  @Override
  public void onUserLogout() {
    if (ivRedDotCoupon != null) {
      ivRedDotCoupon.setVisibility(View.GONE);
    }
    if (ivDotMessage != null) {
      ivDotMessage.setVisibility(View.GONE);
    }
    if (mFuncAdapter != null) {

      mFuncAdapter.refresh();
    }
    if (ivDotCard != null) {

      ivDotCard.setVisibility(View.GONE);
    }
    if (ivCouponTag != null) {

      ivCouponTag.setVisibility(View.GONE);// Tag
    }
    changeLoginStatus(false);

    loadSuccess = false;

    UserManager.getInstance().inviteInfo = null;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MineAnchorEvent event) {
    // Scrolls only when more content lies below and the view is above the anchor; it never scrolls
    // back up. The tips are then hidden without a fade.
    if (nsvOutter.canScrollVertically(1)) {
      int scrollY = nsvOutter.getScrollY();
      if (scrollY < specialFlooAnchorY) {
        nsvOutter.scrollTo(0, specialFlooAnchorY);
      }
    }
    hideSpecialTips(false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ParamsHolder model) {
    // Replaces the stored map with the event's params; magicMoveSet returns it as is.
    mapSet = model.params;
  }

  public Map<String, Object> magicMoveSet() {
    return mapSet;
  }

  @Override
  public void resetMainPageView() {
    setStatusBarDarkValue(false);
  }

  @Override
  public int getMainPageIndex() {
    // This page's position among the main pages.
    return MAIN_INDEX;
  }

  @Override
  public View getActionBarView() {
    // The title bar whose padding and background alpha this page controls.
    return titlebar;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CartUpdateEvent event) {

    // Dismisses any loading dialog, then reads the cart count again from CartManager.
    dismissLoadingDialog();
    navigationCartView.setCount(CartManager.getInstance().getCartService().getCartCount());
  }


}
