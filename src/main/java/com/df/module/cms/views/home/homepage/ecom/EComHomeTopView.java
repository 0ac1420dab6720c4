package com.df.module.cms.views.home.homepage.ecom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import address.AddressManager;

import analytics.Analytics;

import app.UserSessionManager;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.cms.resp.ToggleConfig;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.views.cart.NavigationCartView;
import com.df.module.cms.R;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;

import app.core.PageRouter;

import cms.databinding.ViewEcomHomeTopBinding;

import app.dialog3.ToggleConfigDialog;

import java.util.List;

import model.IdPair;

import search.SearchKeywordManager;

import address2.AppStorage;

import store.StoreManager;

import app.ui.toast.CommonToast;

import app.cms.tracking.CmsEventReporter;

import app.util.DensityUtils;
import org.greenrobot.eventbus.EventBus;

public class EComHomeTopView extends RelativeLayout {
    
    public static final String TAG = "EComHomeTopView";
    
    /**
     * Value that setExpressTabVisible gives tabOffset, raising baseHeight from 115dp to 159dp.
     */
    public static final int BASE_OFFSET = 44;
    
    /**
     * Subtracted from maxHeight in getDeliveryPoint.
     */
    public static final int SPACING_BASE = 32;
    
    /**
     * Persisted under "ecom_show_express_tab" and passed as isShowExpress when the topRoot tab
     * forwards to the home route.
     */
    public boolean expressShown;
    
    /**
     * Mirrors which tab setDeliveryWay last selected: 0 searchLayout, 1 topRoot, 2 cartLayout.
     */
    public int deliveryWay;
    
    /**
     * Header height without the status bar: dp2px(tabOffset + 115), so 115dp before the tabs are
     * set up and 159dp after.
     */
    public int baseHeight;
    
    /**
     * baseHeight plus statusBarHeight. setExpanded lowers it by 43dp when collapsed.
     */
    public int maxHeight;
    
    /**
     * Read once in initView and used both as the divider height and as part of maxHeight.
     */
    public int statusBarHeight;
    
    /**
     * Defaults to 1 and is changed only by setToggleText to 0 or 1; it is sent in the search URLs,
     * the toggle click event and the toggle dialog.
     */
    public int toggleWay = 1;
    
    /**
     * The menu and coupon search handlers substitute an empty string when this is null or empty.
     */
    public String venderStoreIds;
    
    public AppCompatActivity activity;
    
    public ViewEcomHomeTopBinding binding;
    
    /**
     * The toggle dialog is shown only while this is non-null.
     */
    public ToggleConfig toggleConfig;
    
    /**
     * Chooses the strip height used by animateExpand and whether that method also runs the fade
     * animations.
     */
    public boolean expanded = false;
    
    public boolean visible = true;
    
    // extra dp added to the header heights once the delivery tabs are set up
    public int tabOffset = 0;
    
    public ExpandCallback expandCallback;
    
    /**
     * initView inflates the binding first, and every other method here reads it.
     */
    public EComHomeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }
    
    public EComHomeTopView(Context context) {
        this(context, null);
    }
    
    /**
     * True for any of the three tenant checks; it gates setExpressTabVisible and
     * setRightIconVisible.
     */
    public static boolean isExtendedLayout() {
        return AppConfig.isHkTenant() || AppConfig.isSgTenant() || AppConfig.isAnfieldTenant();
    }
    
    public void setExpressTabVisible(boolean visible) {
        
        // On other tenants the call changes nothing, so tabOffset stays 0 and the heights keep
        // their initView values.
        if (!isExtendedLayout()) {
            return;
        }
        
        expressShown = visible;
        AppStorage.setBooleanValue("ecom_show_express_tab", expressShown);
        // At density 3 with a 72px status bar: baseHeight = 159 * 3 = 477px and maxHeight = 549px.
        tabOffset = BASE_OFFSET;
        baseHeight = DensityUtils.dp2px(getContext(), tabOffset + 115);
        maxHeight = baseHeight + statusBarHeight;
        
        // When no tab is selected yet, way 0 is persisted and selected so that one tab is always
        // highlighted after setup.
        if (!binding.cartLayout.isSelected() && !binding.searchLayout.isSelected() && !binding.topRoot.isSelected()) {
            AppStorage.setIntValue("ecom_delivery_way", 0);
            setDeliveryWay(0);
        }
        
        // Only the cart tab's visibility depends on the flag; the header layout is made visible in
        // both branches.
        if (visible) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.cartLayout.setVisibility(VISIBLE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.cartLayout.setVisibility(GONE);
        }
    }
    
    public int getDeliveryWay() {
        return deliveryWay;
    }
    
    /**
     * Reopens the address dialog for the way last passed to setDeliveryWay.
     */
    public void openDeliveryWay() {
        openDeliveryPage(deliveryWay);
    }
    
    /**
     * @param way
     *         1 : delivery; 2 ; express
     */
    public final void openDeliveryPage(int way) {
        
        // Way 1 opens the address dialog without a login; any other way triggers login and returns
        // without showing the dialog.
        if (way != 1 && !UserSessionManager.getInstance().getUser().isLoggedIn()) {
            UserSessionManager.getInstance().getUser().login();
            return;
        }
        
        Context context = getContext();
        
        AddressManager.getInstance().getService().showAddressDialog(context, way);
    }
    
    /**
     * Non-Anfield tenants toggle signInLayout and the Anfield tenant toggles signUpLayout;
     * extended-layout tenants return before any change. Visibility is written only when it differs
     * from the current value.
     */
    public void setRightIconVisible(boolean visible) {
        if (AppConfig.isAnfieldTenant()) {
            if (isExtendedLayout()) {
                return;
            }
            if (visible) {
                if (binding.signUpLayout.getVisibility() != View.VISIBLE) {
                    binding.signUpLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.signUpLayout.getVisibility() != View.GONE) {
                    binding.signUpLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (isExtendedLayout()) {
                return;
            }
            if (visible) {
                if (binding.signInLayout.getVisibility() != View.VISIBLE) {
                    binding.signInLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.signInLayout.getVisibility() != View.GONE) {
                    binding.signInLayout.setVisibility(View.GONE);
                }
            }
        }
    }
    
    /**
     * Stops both rolling hint views together; startTextScroll restarts both.
     */
    public void stopTextScroll() {
        binding.searchText.stopLoop();
        binding.hintText.stopLoop();
    }
    
    public void startTextScroll() {
        binding.searchText.beginLoop();
        binding.hintText.beginLoop();
    }
    
    /**
     * Feeds the same hint list to both rolling views so the two search boxes cycle through the
     * same words.
     */
    public void refreshSearchWords() {
        List<String> searchWords = SearchKeywordManager.getInstance().getSearchHints();
        binding.searchText.setTextData(searchWords);
        binding.hintText.setTextData(searchWords);
    }
    
    public void setToggleConfig(ToggleConfig toggleConfig) {
        this.toggleConfig = toggleConfig;
    }
    
    public void setVenderStoreIds(String venderStoreIds) {
        this.venderStoreIds = venderStoreIds;
    }
    
    /**
     * At density 3 with tabOffset 0 and a 72px status bar: maxHeight = 345 + 72 = 417px, minus
     * 96px gives 321px.
     */
    public int getDeliveryPoint() {
        return maxHeight - DensityUtils.dp2px(getContext(), SPACING_BASE);
    }
    
    public NavigationCartView getNavigationCartView() {
        return binding.navigationCart;
    }
    
    /**
     * 更新地址
     */
    public boolean updateLocationText() {
        String default_address = getContext()
                .getResources()
                .getString(R.string.close_gps_default_txt);
        if (!isSameAsDefaultAddr(AddressManager.getInstance().getService().getSelectedAddress())) {
            default_address = AddressManager.getInstance().getService().getSelectedAddress().snippet;
        }
        if (!TextUtils.isEmpty(default_address)) {
            if (!default_address.equals(binding.couponText.getText().toString())) {
                binding.couponText.setText(default_address);
                return true;
            }
        } else {
            binding.couponText.setText("");
            return true;
        }
        return false;
    }
    
    /**
     * Expanded shows menuLayout and couponLayout, with couponLayout transparent and not clickable,
     * and sets the strip to tabOffset + 75 dp. Collapsed hides both and sets the strip to
     * tabOffset + 32 dp. These match the heights animateExpand uses.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Clears any running view animation on the strip before its height is overwritten.
        binding.flashLayout.clearAnimation();
        if (expanded) {
            binding.couponLayout.setAlpha(0.0f);
            binding.couponLayout.setClickable(false);
            binding.menuLayout.setClickable(true);
            binding.menuLayout.setVisibility(VISIBLE);
            binding.couponLayout.setVisibility(VISIBLE);
            maxHeight = baseHeight + statusBarHeight;
            binding.flashLayout.getLayoutParams().height = DensityUtils.dp2px(getContext(), tabOffset + 75);
        } else {
            binding.menuLayout.setVisibility(GONE);
            binding.couponLayout.setVisibility(GONE);
            maxHeight = baseHeight + statusBarHeight - DensityUtils.dp2px(getContext(), 43);
            binding.flashLayout.getLayoutParams().height = DensityUtils.dp2px(getContext(), tabOffset + 32);
            if (!AppConfig.isAnfieldTenant()) {
                binding.shareIcon.setAlpha(1.0f);
            }
        }
        // The layout params were changed in place, so a new layout pass is needed for the new
        // height to take effect.
        binding.flashLayout.requestLayout();
    
        // Regardless of the expanded state, nameText ends up visible only for the Anfield tenant.
        binding.nameText.setVisibility(AppConfig.isAnfieldTenant() ? VISIBLE : GONE);
    }
    
    /**
     * Compares for exact equality with maxHeight, so it depends on setExpanded or
     * setExpressTabVisible having updated maxHeight before this view is laid out.
     */
    public boolean isFullyExpanded() {
        return getHeight() == maxHeight;
    }
    
    /**
     * The binding must exist before updateBackIcon and bindListeners run. statusBarHeight must be
     * read before maxHeight is computed. tabOffset is still 0 here, so baseHeight is 115dp.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ecom_home_top, this, true);
        updateBackIcon();
        bindListeners();
        statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        baseHeight = DensityUtils.dp2px(context, tabOffset + 115);
        maxHeight = baseHeight + statusBarHeight;
        // The cast requires the divider's parent in the inflated layout to be a LinearLayout; the
        // divider height then reserves space for the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.dividerView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.dividerView.setLayoutParams(layoutParams);
    }
    
    public final void bindListeners() {
        // The address row opens the address dialog, while the sign-in and sign-up layouts both
        // open the toggle dialog.
        binding.addressLayout.setOnClickListener(this::onDeliveryClick);
        binding.signInLayout.setOnClickListener(this::onBackClick);
        binding.signUpLayout.setOnClickListener(this::onMenuClick);
        binding.menuLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // menuLayout takes its default word from searchText and couponLayout takes it from
                // hintText; otherwise the two history-page URLs are identical.
                String buildInText = binding.searchText.getTextValue();
                String venderIds = TextUtils.isEmpty(venderStoreIds) ? "" : venderStoreIds;
                String url = "app://DMSearchHistoryPage?" + "toggleWay=" + toggleWay + "&searchPos=5" + "&venderStoreIds=" + venderIds + "&defaultword=" + UrlEncoder.escape(buildInText);
                PageRouter.getInstance().pushAndForward(url);
            }
        });
        binding.couponLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String defaultWord = binding.hintText.getTextValue();
                String venderIds = TextUtils.isEmpty(venderStoreIds) ? "" : venderStoreIds;
                String url = "app://DMSearchHistoryPage?" + "toggleWay=" + toggleWay + "&searchPos=5" + "&venderStoreIds=" + venderIds + "&defaultword=" + UrlEncoder.escape(defaultWord);
                PageRouter.getInstance().pushAndForward(url);
            }
        });
        // The login and register buttons both start a ware search using the current hint.
        binding.loginButton.setOnClickListener(this::onSearchBoxClick);
        binding.registerButton.setOnClickListener(this::onSearchIconClick);
        
        // Applies one color state list to the compound drawables of these three text views so
        // their tint follows view state.
        ColorStateList colorStateList = getContext().getResources().getColorStateList(R.color.delivery_way_text_color);
        binding.cartCountText.setCompoundDrawableTintList(colorStateList);
        binding.categoryText.setCompoundDrawableTintList(colorStateList);
        binding.messageCountText.setCompoundDrawableTintList(colorStateList);
        
        binding.searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already-selected tab posts nothing, which avoids a redundant switch
                // to way 0.
                if (binding.searchLayout.isSelected()) {
                    return;
                }
                
                EventBus.getDefault().post(new EcomDeliveryWayEvent(0));
            }
        });
        
        binding.topRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // Unlike the other two tabs, this one posts even when already selected, and it
                // also forwards to the home route with the express flag.
                EventBus.getDefault().post(new EcomDeliveryWayEvent(1));
                
                GANavigator.getInstance().forward("app://home?@animate=null&@jump=true&isShowDeliveryTab=true" + "&isShowExpress=" + expressShown);
            }
        });
        
        binding.cartLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cartLayout.isSelected()) {
                    return;
                }
                
                EventBus.getDefault().post(new EcomDeliveryWayEvent(2));
            }
        });
    }
    
    /**
     * For Anfield, the sign-in layout is hidden and the back icon image is swapped; nameText
     * starts hidden for every tenant.
     */
    public final void updateBackIcon() {
        if (AppConfig.isAnfieldTenant()) {
            binding.signInLayout.setVisibility(GONE);
            binding.favoriteIcon.setImageResource(R.drawable.framework_actionbar_white_back_v2);
            binding.nameText.setVisibility(View.GONE);
        } else {
            binding.nameText.setVisibility(View.GONE);//默认情况下始终不显示
        }
    }
    
    /**
     * Parses the JSON stored under "default_addr" each time it is called. Returns true when the
     * address is null or has an empty snippet, or when its latitude and longitude exactly equal
     * the stored default's. With no stored default, any address with a snippet returns false.
     */
    public boolean isSameAsDefaultAddr(AddrBean address) {
        
        AddrBean addressSP = null;
        String addressStr = AppStorage.getStringValue("default_addr");
        if (!TextUtils.isEmpty(addressStr)) {
            Gson gson = new Gson();
            addressSP = gson.fromJson(addressStr, AddrBean.class);
        }
        boolean closeGpsFlag = false;
        if (address == null || TextUtils.isEmpty(address.snippet)) {
            closeGpsFlag = true;
        } else if (addressSP != null && addressSP.latitude == address.latitude && addressSP
                .longitude == address.longitude) {
            closeGpsFlag = true;
        }
        return closeGpsFlag;
    }
    
    public final void onDeliveryClick(View view) {
        openDeliveryPage(deliveryWay);
    }
    
    public final void onBackClick(View view) {
        showDeliveryDialog();
    }
    
    public final void onMenuClick(View view) {
        showDeliveryDialog();
    }
    
    /**
     * Accepts only 0 and 1; any other value leaves toggleWay and the label unchanged.
     */
    public void setToggleText(int toggleWay) {
        if (toggleWay == 1) {
            this.toggleWay = 1;
            binding.pricePromoText.setText(getContext().getString(R.string.delivery_schedule));
        } else if (toggleWay == 0) {
            this.toggleWay = 0;
            binding.pricePromoText.setText(getContext().getString(R.string.delivery_express));
        }
    }
    
    public final void onSearchBoxClick(View view) {
        startWareSearch();
    }
    
    public final void onSearchIconClick(View view) {
        startWareSearch();
    }
    
    public final void startWareSearch() {
        // An empty hint shows a short toast and stops, so no search page opens without a keyword.
        if (TextUtils.isEmpty(binding.hintText.getTextValue())) {
            CommonToast.showAlert(getContext(), getContext()
                    .getString(R.string.search_defaultword_empty), Toast.LENGTH_SHORT);
            return;
        }
        if (GANavigator.getInstance() != null) {
            String storeId = StoreManager.getInstance().getStoreId();
            String venderId = StoreManager.getInstance().getVenderId();
            StringBuilder sb = new StringBuilder();
            // The same escaped hint is sent as both keyword and userInputKeyword, together with
            // the current store and vendor ids from StoreManager.
            sb.append("app://DMWareSearchPage?@animate=magicmove&@pushflow=true");
            sb.append("&");
            sb.append("keyword" + "=" + UrlEncoder.escape(binding.hintText.getTextValue()));
            sb.append("&");
            sb.append("isGlobal" + "=" + "true");
            sb.append("&");
            sb.append("pageStoreId" + "=" + storeId);
            sb.append("&");
            sb.append("pageVenderId" + "=" + venderId);
            sb.append("&");
            sb.append("mBusinessCode" + "=" + "1");
            sb.append("&");
            sb.append("mBusinessName" + "=" + "");
            sb.append("&");
            sb.append("isMultySearchType" + "=" + "-1");
            sb.append("&");
            sb.append("mCountcurBussiness" + "=" + "-1");
            sb.append("&");
            sb.append("isBackward" + "=" + "true");
            sb.append("&");
            sb.append("mCountType" + "=" + "hot");
            sb.append("&");
            sb.append("mCountPosition" + "=" + -1);
            sb.append("&");
            sb.append("searchPos" + "=" + "-1");
            sb.append("&");
            sb.append("searchSrc" + "=" + "-1");
            sb.append("&");
            sb.append("userInputKeyword" + "=" + UrlEncoder.escape(binding.hintText.getTextValue()));
            sb.append("&");
            sb.append("toggleWay" + "=" + toggleWay);
            sb.append("&");
            sb.append("venderStoreIds" + "=" + venderStoreIds);
            
            PageRouter.getInstance().forward(sb.toString());
        }
    }
    
    public void setBackClickListener(OnClickListener listener) {
        if (listener != null) {
            binding.favoriteIcon.setOnClickListener(listener);
        }
    }
    
    public final void showDeliveryDialog() {
        String[] arrays = new String[2];
        // The click event is reported even when toggleConfig is null and no dialog is shown.
        IdPair idPair = Analytics.parseVenderStoredIds(venderStoreIds);
        arrays[0] = idPair.first;
        arrays[1] = idPair.second;
        CmsEventReporter.sendToggleClickEvent(idPair, toggleWay);
        if (toggleConfig != null) {
            new ToggleConfigDialog(toggleWay, getContext(), toggleConfig, arrays[0], arrays[1]).show();
        }
    }
    
    /**
     * A way outside 0 to 2 is still stored in deliveryWay but leaves every tab's selection as it
     * was.
     */
    public void setDeliveryWay(int way) {
        deliveryWay = way;
        if (way == 0) {
            binding.searchLayout.setSelected(true);
            binding.topRoot.setSelected(false);
            binding.cartLayout.setSelected(false);
        } else if (way == 1) {
            binding.searchLayout.setSelected(false);
            binding.topRoot.setSelected(true);
            binding.cartLayout.setSelected(false);
        } else if (way == 2) {
            binding.searchLayout.setSelected(false);
            binding.topRoot.setSelected(false);
            binding.cartLayout.setSelected(true);
        }
        
    }
    
    /**
     * @param collapse 是否收起
     * @param callback 回调
     */
    public void animateExpand(final boolean collapse, final ExpandCallback callback) {
        final boolean showToExpand = !collapse;
        int height;
        if (expanded) {
            height = DensityUtils.dp2px(getContext(), tabOffset + 75);
        } else {
            height = DensityUtils.dp2px(getContext(), tabOffset + 32);
        }
        ValueAnimator valueAnimator;
        final int endValue;
        if (collapse) {
            valueAnimator = ValueAnimator.ofInt(height, 0);
            endValue = 0;
        } else {
            valueAnimator = ValueAnimator.ofInt(0, height);
            endValue = height;
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                binding.flashLayout.getLayoutParams().height = value;
                binding.flashLayout.requestLayout();
                // The callback fires on the frame whose value reaches endValue, reporting
                // !collapse; a ValueAnimator's final frame gives its end value, so this normally
                // happens at the end of the run.
                if (value == endValue) {
                    // 动画结束
                    callback.onExpandChanged(!collapse);
                }
            }
        });
        
        if (expanded) {
            // Moves couponLayout's left margin to 42dp for Anfield and 10dp otherwise before it
            // fades.
            RelativeLayout.LayoutParams flp = (RelativeLayout.LayoutParams) binding.couponLayout.getLayoutParams();
            if (AppConfig.isAnfieldTenant()) {
                flp.leftMargin = DensityUtils.dp2px(getContext(), 42);
            } else {
                flp.leftMargin = DensityUtils.dp2px(getContext(), 10);
            }
            binding.couponLayout.setLayoutParams(flp);
            // When expanding, shareIcon and nameText fade in while couponLayout fades out;
            // collapsing reverses all three.
            ObjectAnimator shareAnim = ObjectAnimator.ofFloat(binding.shareIcon, "alpha", showToExpand ? 0.0f : 1.0f, showToExpand ? 1.0f : 0.0f);
            
            ObjectAnimator nameAnim = ObjectAnimator.ofFloat(binding.nameText, "alpha", showToExpand ? 0.0f : 1.0f, showToExpand ? 1.0f : 0.0f);
    
            ObjectAnimator locationAnim = ObjectAnimator.ofFloat(binding.couponLayout, "alpha", showToExpand ? 1.0f : 0.0f, showToExpand ? 0.0f : 1.0f);
            AnimatorSet set = new AnimatorSet();
            if (AppConfig.isAnfieldTenant()) {
                set.playTogether(valueAnimator, nameAnim, locationAnim);
            } else {
                set.playTogether(valueAnimator, shareAnim, nameAnim, locationAnim);
            }
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // couponLayout stays unclickable while animating and becomes clickable again
                    // only at the end of a collapse.
                    binding.couponLayout.setClickable(false);
                }
                
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (collapse) {
                        binding.couponLayout.setClickable(true);
                    }
                }
                
                @Override
                public void onAnimationCancel(Animator animation) {
                
                }
                
                @Override
                public void onAnimationRepeat(Animator animation) {
                
                }
            });
            set.setDuration(300);
            set.start();
        } else {
            // When not expanded, only the strip height animates, with no fades and no change to
            // clickability.
            valueAnimator.setDuration(300).start();
        }
    }
    
    public int getViewMaxHeight() {
        return maxHeight;
    }
    
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }
    
    public interface ExpandCallback {
        void onExpandChanged(boolean isExpand);
    }
}
