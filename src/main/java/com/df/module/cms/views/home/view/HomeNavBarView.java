/*
 * Implements the home page's top navigation bar: a search bar with rotating hint text, a store or
 * address label, pickup and delivery selectors, and a top area whose height and layer fades are
 * animated between collapsed and expanded states. The constructor inflates the binding, caches
 * views into fields, wires click handlers and sets the starting heights. The max, min, expanded
 * and current height fields are shared by animateToggle, updateStoreDisplay and the banner sizing
 * code. Clicks are turned into router URLs or event-bus posts, and template styles recolour and
 * re-image the bar. A hidden multi-tap gesture opens a store-info dialog.
 */
package com.df.module.cms.views.home.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.wrapper.ViewHeightWrapper;
import com.df.module.cms.R;
import com.df.module.cms.pages.home.HomePage;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.image.base.OnImageStateListener;
import com.priberix.image.main.ImageUtils;
import com.google.gson.Gson;

import address.AddressManager;
import analytics.Analytics;
import checkout.FreeGoCheckoutHelper;
import config.AppConfigHolder;
import app.core.PageRouter;
import app.core.StoreInfoManager;
import org.greenrobot.eventbus.EventBus;
import cms.databinding.HomeNavBarBinding;
import app.dialog3.CommonDialog;
import app.util.DensityUtils;
import search.SearchKeywordManager;
import address2.AppStorage;
import store.StoreManager;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.track.HomeTracker;
import app.UserSessionManager;

import java.util.List;

public class HomeNavBarView extends RelativeLayout {
    public static final String TAG = "HomeNavBarView";
    /**
     * Nominal bar height constant in dp; the sizing code in this class uses its own literal dp
     * values instead.
     */
    public static final int NAV_BAR_HEIGHT = 44;
    /**
     * Wraps topFrame so ObjectAnimator can animate a "height" property on it by reflection through
     * the wrapper's setter.
     */
    public ViewHeightWrapper heightWrapper;
    public HomeNavBarBinding binding;
    public RelativeLayout leftContainer;
    public RelativeLayout searchContainer;
    public RelativeLayout expandedContainer;
    public View bannerView;
    public AutoAnimationTextView hintTextView;
    public AutoAnimationTextView searchTextView;
    public TextView storeNameView;
    public ImageView backgroundImage;
    /**
     * Height targets in pixels, each already including the status bar height. Collapsing animates
     * to minHeight and expanding animates to maxHeight; expandedHeight is the resting height
     * applied to the layout.
     */
    public int maxHeight;
    public int minHeight;
    public int expandedHeight;
    /**
     * Last resting height applied to topFrame; used to size the background banner image so it
     * matches the bar.
     */
    public int currentHeight;
    public boolean pendingRefresh;
    /**
     * Volatile because animateToggle reads and writes it to decide whether a toggle request
     * changes anything; starts false, i.e. expanded.
     */
    public volatile boolean collapsed;
    public OnToggleListener toggleListener;
    /**
     * Set only by updateLocationText, once it has written an address or default text into the
     * store-name label.
     */
    public boolean addressHintShown = false;

    public HomeNavBarView(Context context) {
        this(context, null);
    }

    public HomeNavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Order matters: initViews must fill fields such as expandedContainer before
     * bindClickListeners attaches listeners to them, and the binding must exist before the height
     * wrapper targets topFrame. Heights are dp converted to pixels plus the status bar height; for
     * example, if 115dp converts to 345px and the status bar is 72px, maxHeight and expandedHeight
     * become 417px and minHeight becomes 120 + 72 = 192px.
     */
    public final void initView(Context context) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_nav_bar, this, true);
        this.initViews();
        this.bindClickListeners();
        this.heightWrapper = new ViewHeightWrapper(this.binding.topFrame);
        this.maxHeight = DensityUtils.dpToPx(this.getContext(), 115);
        this.minHeight = DensityUtils.dpToPx(this.getContext(), 40);
        this.expandedHeight = DensityUtils.dpToPx(this.getContext(), 115);
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) this.binding.topFrame.getLayoutParams();
        int statusBarHeight = DensityUtils.getStatusBarHeight(this.getContext());
        this.maxHeight += statusBarHeight;
        this.minHeight += statusBarHeight;
        this.expandedHeight += statusBarHeight;
        topParams.height = this.currentHeight = this.expandedHeight;
        new StringBuilder().append("topParams.height:").append(topParams.height);
        this.binding.topFrame.setLayoutParams(topParams);
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)binding.toggleLayout.getLayoutParams();
        // toggleLayout is sized to exactly the status bar height, so it reserves that strip above
        // the bar's content.
        layoutParam.height = statusBarHeight;
        binding.toggleLayout.setLayoutParams(layoutParam);
        // Matches the starting expanded state: the background image is interactive while the
        // faded-out container, set to alpha 0 in initViews, does not take clicks.
        this.backgroundImage.setClickable(true);
        this.expandedContainer.setClickable(false);
    }

    /**
     * Aliases binding children into fields so the rest of the class works on stable names. The
     * banner view shows only for the Anfield tenant, and the expanded container starts fully
     * transparent.
     */
    public final void initViews() {
        this.leftContainer = binding.navigationLayout;
        this.searchContainer = binding.searchLayout2;
        this.expandedContainer = binding.searchAddressLayout;
        this.hintTextView = binding.searchTips;
        this.searchTextView = binding.searchTips2;
        this.storeNameView = binding.expressText;
        this.backgroundImage = binding.collapseIcon;
        this.bannerView = binding.statusBarView;
        this.bannerView.setVisibility(AppConfig.isAnfieldTenant() ? View.VISIBLE : View.GONE);
        this.backgroundImage.setVisibility(View.VISIBLE);
        this.expandedContainer.setAlpha(0);
        // One colour-state-list is used to tint the drawables of all three delivery-way labels, so
        // their icon colour follows each view's state such as selected.
        ColorStateList selector = this.getContext().getResources().getColorStateList(R.color.delivery_way_text_color);
        this.binding.clickCollectText.setCompoundDrawableTintList(selector);
        this.binding.addressPrefixText.setCompoundDrawableTintList(selector);
        this.binding.deliveryText.setCompoundDrawableTintList(selector);
        if (this.isStoreSelected()) {
            this.binding.locationIcon.setImageResource(R.drawable.ic_select_a_store);
        }

    }

    /**
     * Two distinct targets each open search history: the search field and the expanded container.
     * The two search buttons open the results page directly, and the express and address rows post
     * a delivery-way event through static handlers.
     */
    public final void bindClickListeners() {
        binding.myAccountLayout.setOnClickListener(this::onLocationViewClick);
        binding.searchLayout2.setOnClickListener(this::onSearchEntryClick);
        expandedContainer.setOnClickListener(this::onSearchHistoryClick);
        binding.searchButton.setOnClickListener(this::onSearchSubmitClick);
        binding.searchButton2.setOnClickListener(this::onSearchIconClick);
        binding.expressLayout.setOnClickListener(HomeNavBarView::onPickupClick);
        binding.addressLayout.setOnClickListener(HomeNavBarView::onDeliveryClick);
    }

    public final void onLocationViewClick(View view) {
        this.onLocationClick();
    }

    public final void onSearchEntryClick(View view) {
        this.openSearchHistory();
    }

    public final void onSearchHistoryClick(View view) {
        this.openSearchHistory();
    }

    public final void onSearchSubmitClick(View view) {
        this.openSearchPage();
    }

    public final void onSearchIconClick(View view) {
        this.openSearchPage();
    }

    /**
     * Uses the current rotating keyword in searchTips2 as the query. An empty keyword shows an
     * alert toast and navigates nowhere; otherwise the keyword is URL-escaped twice into the URL
     * (keyword and userInputKeyword) together with the current store and vendor ids. Navigation
     * happens only when the navigator singleton exists.
     */
    public final void openSearchPage() {
        if(TextUtils.isEmpty(binding.searchTips2.getTextValue())){
            CommonToast.showAlert(this.getContext(), this.getContext().getString(R.string.search_defaultword_empty), Toast.LENGTH_SHORT);
        } else {
            if(GANavigator.getInstance() != null){
                String storeId = StoreManager.getInstance().getStoreId();
                String venderId = StoreManager.getInstance().getVenderId();
                String jumpUrl = "app://DMWareSearchPage?@animate=magicmove&@pushflow=true" + "&" + "keyword=" + UrlEncoder.escape(binding.searchTips2.getTextValue()) + "&" + "isGlobal=true" + "&" + "pageStoreId=" + storeId + "&" + "pageVenderId=" + venderId + "&" + "mBusinessCode=1" + "&" + "mBusinessName=" + "&" + "isMultySearchType=-1&mCountcurBussiness=-1&isBackward=true&" + "mCountType=hot" + "&" + "mCountPosition=-1&searchPos=-1&searchSrc=-1&" + "userInputKeyword=" + UrlEncoder.escape(binding.searchTips2.getTextValue()) + "&" + "toggleWay=-1&" + "venderStoreIds=";
                PageRouter.getInstance().forward(jumpUrl);
            }
        }
    }

    /**
     * A null listener is ignored, so any listener already on arrowDownIcon stays attached.
     */
    public void setOnSearchListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            this.binding.arrowDownIcon.setOnClickListener(onClickListener);
        }
    }

    /**
     * The pickup row posts delivery way 0 and the delivery row posts 2; both go through
     * postDeliveryWay.
     */
    public static void onPickupClick(View view) {
        postDeliveryWay(0);
    }

    public static void onDeliveryClick(View view) {
        postDeliveryWay(2);
    }

    /**
     * Posts the event on the default EventBus first and then tells the cart page view to refresh
     * its config, so subscribers see the new way before the refresh runs.
     */
    public static void postDeliveryWay(int deliveryWay) {
        EventBus.getDefault().post(new EcomDeliveryWayEvent(deliveryWay));
        AppConfigHolder.getInstance().getCartPageView().refreshConfig();
    }

    /**
     * Static delegate to the cart page view held by AppConfigHolder, so it can be called without
     * an instance, as the static click handlers do.
     */
    public static boolean isStoreSelected() {
        return AppConfigHolder.getInstance().getCartPageView().hasStoreSelected();
    }

    /**
     * Reports a tracker event with a fixed label, then pushes the search history page with the
     * current rotating hint, escaped, as its default word, and finally logs an analytics event for
     * the search bar.
     */
    public final void openSearchHistory() {
        new HomeTracker(this.getContext(), null, "顶部搜索栏", null).report();
        String navUrl = "app://DMSearchHistoryPage"
                + "?" + "mDefaultBusiness=1"
                + "&" + "mCountcurBussiness=1"
                + "&" + "searchPos=1"
                + "&" + "defaultword=" + UrlEncoder.escape(searchTextView.getTextValue());
        PageRouter.getInstance().pushAndForward(navUrl);
        Analytics.trackEvent("", "searchBar", "Search Bar");
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    /**
     * Records the scan-and-go flag before starting checkout, so the stored flag is set even if
     * checkout navigation fails.
     */
    public final void startScanGoCheckout() {
        AppStorage.setUsedScanGo("clicked");
        FreeGoCheckoutHelper.getInstance().startCheckout(GANavigator.getInstance());
    }

    public void onDetached() {
    }

    /**
     * Restores the default look: light text colours, hidden background image, the main nav-bar
     * colour behind the bar, then a business info refresh.
     */
    public void resetToDefaultStyle() {
        this.applyLightCharColor();
        this.binding.storeLogo.setVisibility(View.GONE);
        this.binding.changeIcon.setBackgroundColor(this.getContext().getResources().getColor(R.color.color_nav_bar_main));
        this.refreshBusinessInfo();
    }

    /**
     * Snaps topFrame back to expandedHeight without changing currentHeight; requestLayout is
     * needed because the params object is mutated in place.
     */
    public void updateTopHeight() {
        this.binding.topFrame.getLayoutParams().height = this.expandedHeight;
        this.binding.topFrame.requestLayout();
    }

    /**
     * Sizes the store-logo image to full screen width by the current bar height, so a template
     * background covers the whole top area. The cast assumes storeLogo sits in a FrameLayout.
     */
    public final void updateBannerLayout() {
        FrameLayout.LayoutParams storeLogoLayoutParams = (FrameLayout.LayoutParams)this.binding.storeLogo.getLayoutParams();
        storeLogoLayoutParams.width = DensityUtils.getScreenWidth(this.getContext());
        storeLogoLayoutParams.height = this.currentHeight;
        this.binding.storeLogo.setLayoutParams(storeLogoLayoutParams);
    }

    /**
     * Synchronized together with the collapsed check, so a request for the state already reached,
     * or already being animated to, is ignored. The three animations run together for 300 ms:
     * height from the view's current height to minHeight when collapsing or maxHeight when
     * expanding, the background image fading 1 to 0 when collapsing and 0 to 1 when expanding, and
     * the expanded container fading the opposite way.
     */
    public synchronized void animateToggle(final boolean collapse, final OnToggleListener listener) {
        if (this.collapsed != collapse) {
            this.collapsed = collapse;
            ObjectAnimator heightAnimator = ObjectAnimator.ofInt(this.heightWrapper, "height", new int[]{this.getHeight(), !collapse ? this.maxHeight : this.minHeight});
            ObjectAnimator backgroundAlphaAnimator = ObjectAnimator.ofFloat(this.backgroundImage, "alpha", new float[]{!collapse ? 0.0F : 1.0F, !collapse ? 1.0F : 0.0F});
            ObjectAnimator containerAlphaAnimator = ObjectAnimator.ofFloat(this.expandedContainer, "alpha", new float[]{!collapse ? 1.0F : 0.0F, !collapse ? 0.0F : 1.0F});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{heightAnimator, backgroundAlphaAnimator, containerAlphaAnimator});
            animatorSet.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                // Both the field listener and the per-call listener, when non-null, receive
                // !collapse, so they get true after an expand and false after a collapse.
                public void onAnimationEnd(Animator animation) {
                    if (HomeNavBarView.this.toggleListener != null) {
                        HomeNavBarView.this.toggleListener.onToggled(!collapse);
                    }

                    // Clickability follows the final alphas, so only the fully visible layer takes
                    // touches. After a collapse the container is clickable; after an expand the
                    // background image is. When neither exact pair of alphas is reached, for
                    // example because another animation interfered, clickability is left
                    // unchanged.
                    if (HomeNavBarView.this.backgroundImage.getAlpha() == 0.0F && HomeNavBarView.this.expandedContainer.getAlpha() == 1.0F) {
                        HomeNavBarView.this.backgroundImage.setClickable(false);
                        HomeNavBarView.this.expandedContainer.setClickable(true);
                    }

                    if (HomeNavBarView.this.backgroundImage.getAlpha() == 1.0F && HomeNavBarView.this.expandedContainer.getAlpha() == 0.0F) {
                        HomeNavBarView.this.backgroundImage.setClickable(true);
                        HomeNavBarView.this.expandedContainer.setClickable(false);
                    }

                    if (listener != null) {
                        listener.onToggled(!collapse);
                    }

                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorSet.setDuration(300L);
            animatorSet.start();
        }
    }

    /**
     * Despite the name, this toggles arrowDownIcon, the same view setOnSearchListener attaches its
     * listener to.
     */
    public void setCartVisible(boolean visible) {
        this.binding.arrowDownIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * deliveryRoot visibility marks which height set is active. With a store selected, the bar
     * grows to 159dp plus the status bar the first time deliveryRoot becomes visible; without one,
     * it returns to 115dp plus the status bar and hides deliveryRoot. These checks make repeated
     * calls in the same state skip resizing.
     */
    public void updateStoreDisplay(boolean isStoreSelected, boolean isShowAddrOrType) {
        if (isStoreSelected) {
            String storeName = AddressManager.getInstance().getService().getStoreName(0);
            // Falls back to the "select a store" string when the first store name is empty, so the
            // label is never left blank.
            this.storeNameView.setText(TextUtils.isEmpty(storeName) ? this.getContext().getString(R.string.select_a_store) : storeName);
            this.binding.addressText.setText(this.getContext().getString(R.string.pick_up_at));
            this.binding.arrowDownYuuIcon.setVisibility(View.VISIBLE);
            if (this.isStoreSelected()) {
                this.binding.locationIcon.setImageResource(R.drawable.ic_select_a_store);
            }

            if (this.binding.deliveryRoot.getVisibility() != View.VISIBLE) {
                this.maxHeight = DensityUtils.dpToPx(this.getContext(), 159);
                this.minHeight = DensityUtils.dpToPx(this.getContext(), 40);
                this.expandedHeight = DensityUtils.dpToPx(this.getContext(), 159);
                RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams)this.binding.topFrame.getLayoutParams();
                int statusBarHeight = DensityUtils.getStatusBarHeight(this.getContext());
                this.maxHeight += statusBarHeight;
                this.minHeight += statusBarHeight;
                this.expandedHeight += statusBarHeight;
                topParams.height = this.currentHeight = this.expandedHeight;
                new StringBuilder().append("topParams.height:").append(topParams.height);
                this.binding.topFrame.setLayoutParams(topParams);
                this.binding.deliveryRoot.setVisibility(View.VISIBLE);
                this.binding.deliveryLayout.setSelected(true);
            }

            // isShowAddrOrType controls only the address row. Visibility is changed only when it
            // differs from the target, avoiding redundant layout passes.
            if (isShowAddrOrType) {
                if (this.binding.addressLayout.getVisibility() != VISIBLE) {
                    this.binding.addressLayout.setVisibility(VISIBLE);
                }
            } else if (this.binding.addressLayout.getVisibility() != GONE) {
                this.binding.addressLayout.setVisibility(GONE);
            }
        } else {
            this.binding.addressText.setText(this.getContext().getString(R.string.homepage_store_deliverto));
            this.binding.arrowDownYuuIcon.setVisibility(GONE);
            this.binding.locationIcon.setImageResource(R.drawable.ic_cms_address_white);
            this.refreshBusinessInfo();
            this.updateLocationText();
            if (this.binding.deliveryRoot.getVisibility() != GONE) {
                // Resets the fades to the expanded appearance, background visible and container
                // hidden, so that the state matches the new shorter height.
                this.expandedContainer.setAlpha(0);
                this.backgroundImage.setAlpha(1.0F);
                this.maxHeight = DensityUtils.dpToPx(this.getContext(), 115);
                this.minHeight = DensityUtils.dpToPx(this.getContext(), 40);
                this.expandedHeight = DensityUtils.dpToPx(this.getContext(), 115);
                RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams)this.binding.topFrame.getLayoutParams();
                int statusBarHeight = DensityUtils.getStatusBarHeight(this.getContext());
                this.maxHeight += statusBarHeight;
                this.minHeight += statusBarHeight;
                this.expandedHeight += statusBarHeight;
                topParams.height = this.currentHeight = this.expandedHeight;
                this.binding.deliveryRoot.setVisibility(GONE);
            }
        }

    }

    /**
     * Type 1 opens the store picker without a login check; any other type requires a logged-in
     * user and otherwise starts login instead of opening the picker. The picker is given the
     * activity set through setActivity, so that must be called first.
     */
    public final void openAddressPicker(int type) {
        if (type != 1 && !UserSessionManager.getInstance().getUser().isLoggedIn()) {
            UserSessionManager.getInstance().getUser().login();
        } else {
            this.getContext();
            AddressManager.getInstance().getService().showSelectStore(this.activity, 1, 0);
        }
    }

    public void refreshBusinessInfo() {
        StoreInfo storeInfo = StoreInfoManager.getInstance().storeInfo;
        if (storeInfo != null) {
            List<BusinessInfo> businessInfo = storeInfo.businessTypes;
            if (businessInfo != null && !TextUtils.isEmpty(businessInfo.get(0).logo)) {
            }

            List<BusinessInfo> nowScheduleInfo = storeInfo.nowScheduleStores;
            if (nowScheduleInfo != null && !TextUtils.isEmpty(nowScheduleInfo.get(StoreInfoManager.getInstance().getSelectedIndex()).logo)) {
            }
        }

    }

    // Shows a store debug dialog after several quick taps.
    public final void onTitleTapped() {
        ++this.clickCount;
        long current = System.currentTimeMillis();
        long elapsed = current - this.lastClickTime;
        if (elapsed > 500L) {
            this.clickCount = 0;
        }

        this.lastClickTime = System.currentTimeMillis();
        // Only equality triggers. Once the dialog has opened, quick further taps push the count
        // past the threshold until a button resets it or a gap of over 500 ms zeroes it.
        if (this.clickCount == this.clickThreshold) {
            StoreInfo info = StoreInfoManager.getInstance().storeInfo;
            BusinessInfo bizInfo = null;
            // nowScheduleStores, at the selected index, wins over the first businessTypes entry.
            // The chosen entry is used only to decide whether the dialog is shown.
            if (info != null) {
                List<BusinessInfo> bizList = info.businessTypes;
                if (bizList != null) {
                    bizInfo = bizList.get(0);
                }

                bizList = info.nowScheduleStores;
                if (bizList != null) {
                    bizInfo = bizList.get(StoreInfoManager.getInstance().getSelectedIndex());
                }
            }

            if (bizInfo != null) {
                final CommonDialog dialog = new CommonDialog(this.getContext());
                dialog.setTitle("Store Info");
                this.debugBuilder = new StringBuilder();
                this.debugBuilder.append(String.format("vendor id : %s \n", info.venderId));
                this.debugBuilder.append(String.format("store id : %s \n", info.storeId));
                this.debugBuilder.append(String.format("userid : %s \n", AppStorage.getUserId()));
                this.debugBuilder.append(String.format("fcm_token : %s \n", AppStorage.getFcmToken()));
                String bannerCache = AppStorage.getStringValue("banner_home_local_store");
                String localStoreId;
                // The cached value is split on "-" and the second piece is taken, so "abc-123"
                // gives "123". A value with no "-" or an empty cache gives an empty id.
                if (!TextUtils.isEmpty(bannerCache)) {
                    String[] split = bannerCache.split("-");
                    localStoreId = split.length >= 2 ? split[1] : "";
                } else {
                    localStoreId = "";
                }

                this.debugBuilder.append(String.format("localStoreId : %s \n", localStoreId));
                dialog.setMessageGravity(Gravity.LEFT);
                dialog.setMessage(this.debugBuilder.toString());
                // The dialog cannot be dismissed by back or outside taps, so the tap counter is
                // reset only through the OK button or the copy row.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setPositiveButton("OK", new OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                        HomeNavBarView.this.clickCount = 0;
                    }
                });
                // Adds a "copy fcm_token" row when the dialog exposes a container. Tapping it
                // closes the dialog, resets the counter, copies the token to the clipboard and
                // shows a success toast.
                ViewGroup container = dialog.getContainer();
                if (container != null) {
                    TextView tv = new TextView(this.getContext());
                    tv.setText("copy fcm_token");
                    tv.setTextColor(Color.parseColor("#888888"));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                    tv.setMaxLines(1);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setGravity(Gravity.LEFT);
                    tv.setOnClickListener(new OnClickListener() {
                        public void onClick(View view) {
                            dialog.dismiss();
                            HomeNavBarView.this.clickCount = 0;
                            StringHelper.copyToClipboard(HomeNavBarView.this.getContext(), "fcm_token", AppStorage.getFcmToken());
                            CommonToast.showSuccess(HomeNavBarView.this.getContext(), "Copy success!", Toast.LENGTH_SHORT);
                        }
                    });
                    container.addView(tv);
                }

                dialog.show();
            }
        }

    }

    /**
     * Starts and stops both rotating hint views together, so the collapsed and expanded search
     * fields stay in step.
     */
    public void startTextScroll(){
        hintTextView.beginLoop();
        searchTextView.beginLoop();
    }

    public void stopTextScroll(){
        hintTextView.stopLoop();
        searchTextView.stopLoop();
    }

    /**
     * Feeds the same keyword list to both hint views; openSearchPage and openSearchHistory read
     * their current text.
     */
    public void setSearchHints() {
        List<String> keywords = SearchKeywordManager.getInstance().getSearchHints();
        hintTextView.setTextData(keywords);
        searchTextView.setTextData(keywords);
    }

    /**
     * Templates are ignored when a store is selected on the SG or HK tenant, keeping the
     * store-mode look. A null style falls back to resetToDefaultStyle. Color.parseColor throws
     * IllegalArgumentException for a non-empty colour string it cannot parse.
     */
    public void applyTemplateStyle(TemplateStyle style) {
        if(isStoreSelected() && (AppConfig.isSgTenant() || AppConfig.isHkTenant())){
            return ;
        }
        if(style != null) {
            new StringBuilder().append("templateStyle ").append(style.toString());
            if (!TextUtils.isEmpty(style.topBgColor)) {
                binding.changeIcon.setBackgroundColor(Color.parseColor(style.topBgColor));
            } else {
                binding.changeIcon.setBackgroundColor(getContext().getResources().getColor(R.color.color_nav_bar_main));
            }

            // The banner is resized before the image URL is set, so the image is requested at
            // screen width by currentHeight.
            if (!TextUtils.isEmpty(style.topBgImgUrl)) {
                updateBannerLayout();
                binding.storeLogo.setImageUrl(style.topBgImgUrl, DensityUtils.getScreenWidth(getContext()), currentHeight);
                binding.storeLogo.setVisibility(VISIBLE);
            } else {
                binding.storeLogo.setVisibility(GONE);
            }

            // Only an exact "#000000", in any letter case, selects dark text; any other colour, or
            // none, selects light text.
            String color = style.topBgCharColor;
            if (!TextUtils.isEmpty(color)) {
                if ("#000000".equalsIgnoreCase(color)) {
                    applyDarkCharColor();
                } else {
                    applyLightCharColor();
                }
            } else {
                applyLightCharColor();
            }
        } else {
            resetToDefaultStyle();
        }
    }

    /**
     * In store mode the label shows the store name, so address text is not written. Otherwise the
     * default text from resources is used unless the selected address is a real, non-default one,
     * in which case its snippet is shown.
     */
    public void updateLocationText() {
        if (isStoreSelected()) {
            return;
        }

        String txtDefault = this.getContext().getResources().getString(R.string.close_gps_default_txt);
        if (!this.isDefaultAddress(AddressManager.getInstance().getService().getSelectedAddress())) {
            txtDefault = AddressManager.getInstance().getService().getSelectedAddress().snippet;
        }

        // Writes only when the text is non-empty and differs from the label, and records that an
        // address hint has been shown.
        if (!TextUtils.isEmpty(txtDefault) && !txtDefault.equals(this.storeNameView.getText().toString())) {
            storeNameView.setText(txtDefault);
            addressHintShown = true;
        }
    }

    public interface OnToggleListener {
        void onToggled(boolean isCollapsed);
    }

    public AppCompatActivity activity;
    public int clickCount = 0;
    public long lastClickTime;
    /**
     * Tap count that onTitleTapped must reach exactly to open the debug dialog.
     */
    public int clickThreshold = 4;
    public StringBuilder debugBuilder;

    public NavigationCartView getNavigationCartView() {
        return this.binding.cartView;
    }

    /**
     * Opens the picker only when a store is already selected, using type 1 so no login is
     * required.
     */
    public final void onLocationClick() {
        if (AppConfigHolder.getInstance().getCartPageView().hasStoreSelected()) {
            this.openAddressPicker(1);
        }
    }

    /**
     * Acts only when the top page on the navigator stack is the HomePage, and delegates address
     * selection to it.
     */
    public final void forwardToSelectAddress() {
        if (GANavigator.getInstance().getTopPage() instanceof HomePage) {
            HomePage homePage = (HomePage) GANavigator.getInstance().getTopPage();
            homePage.forwardSelectAddress();
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyDarkCharColor() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyLightCharColor() {
    }

    /**
     * Keeps the bitmap's aspect ratio at a fixed height: for a 600x200 bitmap and targetHeight 40
     * the ratio is 3.0, so the view is sized 120x40. A blank URL hides the view, and a null or
     * recycled bitmap leaves it unchanged.
     */
    public final void loadImageFit(String imageUrl, final ImageView view, final int targetHeight) {
        if (StringHelper.isBlank(imageUrl)) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtils.loadBitmap(this.getContext(), imageUrl, new OnImageStateListener<Bitmap>() {
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        int originalWidth = bitmap.getWidth();
                        int originalHeight = bitmap.getHeight();
                        float ratio = 1.0F * (float) originalWidth / (float) originalHeight;
                        int targetWidth = (int)((float)targetHeight * ratio);
                        view.setImageBitmap(bitmap);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
                        // New params are created only when the view has none; otherwise the
                        // existing ones are mutated and requestLayout applies them.
                        if (layoutParams == null) {
                            layoutParams = new RelativeLayout.LayoutParams(targetWidth, targetHeight);
                            view.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.width = targetWidth;
                            layoutParams.height = targetHeight;
                            view.requestLayout();
                        }
                    }
                }

                public void onError() {
                }
            });
        }
    }

    /**
     * Writes the first store name as-is, without the fallback text that updateStoreDisplay uses.
     */
    public void setStoreName() {
        String storeName = AddressManager.getInstance().getService().getStoreName(0);
        storeNameView.setText(storeName);
    }

    public boolean isAddressHintShown() {
        return addressHintShown;
    }

    /**
     * Counts as default, so that the default text is shown, when the address is null, has an empty
     * snippet, or has exactly the same latitude and longitude as the default address stored as
     * JSON under "default_addr". The stored JSON is parsed again on every call.
     */
    public boolean isDefaultAddress(AddrBean addressBean) {
        String localAddrJsonString = AppStorage.getStringValue("default_addr");
        AddrBean defaultAddr = null;
        if (!TextUtils.isEmpty(localAddrJsonString)) {
            defaultAddr = new Gson().fromJson(localAddrJsonString, AddrBean.class);
        }

        return addressBean == null || TextUtils.isEmpty(addressBean.snippet) || defaultAddr != null && defaultAddr.latitude == addressBean.latitude && defaultAddr.longitude == addressBean.longitude;
    }

    /**
     * Compares the laid-out height exactly, so it is false during a height animation and while
     * collapsed.
     */
    public boolean isAtMaxHeight() {
        return this.getHeight() == this.maxHeight;
    }

    public int getViewMaxHeight() {
        return this.maxHeight;
    }
}
