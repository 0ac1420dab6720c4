/*
 * Shows theme recommendations as a ViewPager backed by ThemeRecommendPagerAdapter, with linked
 * TabLayout tabs, under a custom action bar laid over a header. On the first show, loadData posts
 * a request. Its callback switches the EmptyView between loading, failed, empty and success
 * states. On success, handleData picks the tab whose id matches themeId, gives the list to the
 * adapter and builds the tabs. While the page is in front, EventBus events refresh the cart badge
 * or fade the header and swap the icons between white and black. The load callback relies on the
 * adapter and views set up in onPageInit, and the EventBus registration made there is undone in
 * onPageDestroy.
 */
package com.df.module.cms.pages.home;

import api.ApiUrls;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.cms.adapter.ThemeRecommendPagerAdapter;
import app.core.PageRouter;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.EmptyView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.bean.resp.ThemeRecommendInfoPo;
import com.df.module.cms.bean.resp.ThemeRecommendParam;
import com.df.module.cms.event.ChangeAlphaEvent;
import com.df.module.cms.views.home.view.ThemeRecommendTabView;
import com.priberix.garouter.navigator.GANavigator;
import com.google.android.material.tabs.TabLayout;

import cart.CartManager;
import config.AppConfigHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DMThemeRecommendPage extends BasePage {
    public static final String TAG = "DMThemeRecommendPage";

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private FrameLayout mCustomActionBarContainer;
    private RelativeLayout mCustomActionBar;
    private ImageView mBackImage;
    private ImageView mTitleImage;
    private ImageView mShopcartImage;
    private TextView mShopcartCount;
    private View mShopcartView;
    private View mHeaderView;
    private EmptyView mEmptyView;
    public String themeId;
    /**
     * Index shared by the tabs and the pager. It starts at 0, is set by handleData to the matching
     * theme, then by each swipe, and is read by setTabLayout and setCurrentTabSelected.
     */
    private int mSelectedPagerPosition;
    public int businessType;
    /**
     * True from onPageDidShown until onPageDidHidden; while it is false, onEventMainThread drops
     * every event.
     */
    private boolean isPageFront;
    private ThemeRecommendPagerAdapter mPagerAdapter;
    /**
     * Lets onPageDidShown call loadData only on the first show; later loads happen only through
     * the EmptyView retry button.
     */
    private boolean isFirstLoad = true;

    public DMThemeRecommendPage(Context context) {
        super(context);
    }

    /**
     * Only themeName goes through Uri.encode, so a space in it becomes %20, while the ids and
     * businessType are inserted as they are.
     */
    public static void actionToThemeRecommendPage(String pageStoreId, String pageVenderId, int businessType, String themeName, String themeId) {
        String url = "app://DMThemeRecommendPage?"
                + "pageStoreId=" + pageStoreId
                + "&pageVenderId=" + pageVenderId
                + "&businessType=" + businessType
                + "&themeName=" + Uri.encode(themeName)
                + "&themeId=" + themeId;
        GANavigator.getInstance().forward(url);

    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setActionBarHeight();
        EventBus.getDefault().register(this);
        // Gives the cart icon to the shared cart page view as its animation target; onPageDestroy
        // resets it to null so the view is not kept after the page ends.
        AppConfigHolder.getInstance().getCartPageView().setTargetAnimView(mShopcartView);

        mPagerAdapter = new ThemeRecommendPagerAdapter(getContext(), pageStoreId, pageVenderId, businessType);
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps two pages on each side of the current one alive, so moving to a nearby tab does
        // not rebuild it.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The field is stored first because setCurrentTabSelected reads the field, not the
                // argument.
                mSelectedPagerPosition = position;
                setCurrentTabSelected();
                mPagerAdapter.refreshPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The retry button reruns the whole request, which starts again from the LOADING state.
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    public Map<String, Object> magicMoveSet() {
        // A new map is built on each call, with three keys mapped to views taken from PageRouter.
        Map<String, Object> sourceViews = new HashMap<String, Object>();
        sourceViews.put("image", PageRouter.getInstance().getFooterView());
        sourceViews.put("title", PageRouter.getInstance().getHeaderView());
        sourceViews.put("price", PageRouter.getInstance().getBottomView());
        return sourceViews;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Events that arrive while the page is hidden are lost, and onPageDidShown catches up only
        // on the cart badge.
        if (!isPageFront) {
            return;
        }
        if (event instanceof CartUpdateEvent) {
            // Only additions refresh the badge; other update types wait until the next
            // onPageDidShown.
            if (((CartUpdateEvent) event).type == CartUpdateEvent.TYPE_ADD) {
                updateCartCount();
            }
        } else if (event instanceof ChangeAlphaEvent) {
            changeActionBarStyle(((ChangeAlphaEvent) event).alpha);
        }
    }

    private void setEmptyViewState(EmptyStatus state) {
        // Made visible for every state; the LOAD_SUCCESS branch hides it again at its end.
        mEmptyView.setVisibility(View.VISIBLE);
        switch (state) {
            case LOADING:
                mEmptyView.showLoading();
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                // With no content under the bar, the black icons are used whatever alpha the
                // header had.
                mBackImage.setImageResource(R.drawable.actionbar_black_back_v4);
                mTitleImage.setImageResource(R.drawable.actionbar_theme_recommend_black_title);
                mShopcartImage.setImageResource(R.drawable.actionbar_black_shopcart_v4);
                this.mEmptyView.setImage(R.drawable.icon_empty_network_error);
                this.mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                this.mEmptyView.getSubContentView().setVisibility(View.GONE);
                this.mEmptyView.setButtonVisible(View.VISIBLE);
                this.mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;
            case EMPTY:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mTabLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                mBackImage.setImageResource(R.drawable.actionbar_black_back_v4);
                mTitleImage.setImageResource(R.drawable.actionbar_theme_recommend_black_title);
                mShopcartImage.setImageResource(R.drawable.actionbar_black_shopcart_v4);
                this.mEmptyView.setImage(R.drawable.icon_empty_not_find_relatived_ware);
                this.mEmptyView.setTitle(R.string.empty_theme);
                this.mEmptyView.getSubContentView().setVisibility(View.GONE);
                this.mEmptyView.setButtonVisible(View.GONE);
                break;
            case LOAD_SUCCESS:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.GONE);
                mTabLayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadData() {
        // pageStoreId, pageVenderId and businessType are the values the adapter was built with;
        // the fourth argument is a fixed 0.
        ApiParam param = new ThemeRecommendParam(pageStoreId, pageVenderId, businessType, 0);
        HttpRequestManager.getInstance().postObject(ApiUrls.ThemeBuyUrls.detailBannerThemeListUrl, param.toJsonString(), ThemeRecommendInfoPo.class,
                new ApiCallback<ThemeRecommendInfoPo>() {

                    @Override
                    public void onLoading() {
                        setEmptyViewState(EmptyStatus.LOADING);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        setEmptyViewState(EmptyStatus.LOAD_FAILED);
                    }

                    @Override
                    public void onSuccess(ThemeRecommendInfoPo itemPo) {
                        // A null response, a null list and an empty list all lead to EMPTY rather
                        // than LOAD_FAILED.
                        if (itemPo != null && itemPo.themes != null && !itemPo.themes.isEmpty()) {
                            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                            handleData(itemPo.themes);
                        } else {
                            setEmptyViewState(EmptyStatus.EMPTY);
                        }
                    }
                });
    }

    private void handleData(List<ThemeRecommendInfo> list) {
        // Linear scan for the theme whose id equals themeId. If none matches,
        // mSelectedPagerPosition keeps its earlier value, which is 0 on a first load.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id.equals(themeId)) {
                mSelectedPagerPosition = i;
                break;
            }
        }
        // The adapter must hold the list before setTabLayout runs, because setupWithViewPager
        // creates one tab for each adapter page.
        mPagerAdapter.setInfos(list);
        setTabLayout();
    }

    private void setTabLayout() {
        // The pager is moved first so that setupWithViewPager selects the tab for the pager's
        // current item.
        mViewPager.setCurrentItem(mSelectedPagerPosition);
        mTabLayout.setupWithViewPager(mViewPager);
        mPagerAdapter.refreshPage(mSelectedPagerPosition);
        // Each tab gets a custom view from the adapter; changeTabLayoutTabColor and
        // setCurrentTabSelected later act on these views.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mPagerAdapter.getTabView(i));
            }
        }
        // Scroll the tab strip so the selected tab ends up centred on screen
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs as a posted task, so the widths are read after the custom views just set
                // have had a chance to be measured.
                int totalWidth = 0;
                for (int i = 0; i <= mSelectedPagerPosition; i++) {
                    TabLayout.Tab tab = mTabLayout.getTabAt(i);
                    if (tab != null && tab.getCustomView() != null) {
                        if (i == mSelectedPagerPosition) {
                            // Tabs before the selected one add their full width plus 24dp, and the
                            // selected tab adds half of that. For example, with 100px views, 24dp
                            // as 72px and index 2, the sum is 172 + 172 + 86 = 430.
                            totalWidth += (tab.getCustomView().getMeasuredWidth() + DensityUtils.dp2px(getContext(), 24)) / 2;
                        } else {
                            totalWidth += (tab.getCustomView().getMeasuredWidth() + DensityUtils.dp2px(getContext(), 24));
                        }
                    }
                }
                // Subtracting half the screen width places the selected tab's centre at
                // mid-screen. With 430 and a 1080px screen, the result is -110 and is clamped to
                // 0. Index 6 gives 1118 - 540 = 578.
                int scrollWidth = totalWidth - DensityUtils.getScreenWidth(getContext()) / 2;
                if (scrollWidth < 0) {
                    scrollWidth = 0;
                }
                mTabLayout.smoothScrollTo(scrollWidth, 0);
            }
        });
    }

    private void setCurrentTabSelected() {
        // The bounds check guards against a position kept from before the tabs existed or beyond
        // their count.
        if (mSelectedPagerPosition >= 0 && mSelectedPagerPosition < mTabLayout.getTabCount()) {
            TabLayout.Tab tab = mTabLayout.getTabAt(mSelectedPagerPosition);
            if (tab != null && tab.getCustomView() != null) {
                tab.getCustomView().setSelected(true);
            }
        }
    }

    private void updateCartCount() {
        // A count of 0 hides the badge, 5 shows "5" and 150 shows "99+".
        int count = CartManager.getInstance().getCart().getTotalCount();
        if (count == 0) {
            mShopcartCount.setVisibility(View.GONE);
        } else {
            mShopcartCount.setVisibility(View.VISIBLE);
            // Counts from 1 to 99 are shown as is; any other non-zero count shows the capped text.
            if (count > 0 && count < 100) {
                mShopcartCount.setText(String.format("%1$s", count));
            } else {
                mShopcartCount.setText(String.format("%1$s+", "99"));
            }
        }

    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Pairs with the register call in onPageInit, so the bus stops calling this page after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        AppConfigHolder.getInstance().getCartPageView().setTargetAnimView(null);

    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        isPageFront = false;
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Set before loading, so events that arrive while the request runs are handled; the cart
        // count is then refreshed on every show.
        isPageFront = true;
        if (isFirstLoad) {
            isFirstLoad = false;
            loadData();
        }
        updateCartCount();
    }

    public void onClickBack() {
        backward();
    }

    public void onClickShopcart() {
        getNavigator().forward("app://DMShopcartPage");
    }

    private void setActionBarHeight() {
        // Both heights are the status bar plus 100dp. For example, a 72px status bar plus 300px
        // gives 372px, and the bar itself is pushed down by the status bar height.
        int height = DensityUtils.getStatusBarHeight(getContext());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCustomActionBarContainer.getLayoutParams();
        layoutParams.height = height + DensityUtils.dp2px(getContext(), 100);
        mCustomActionBarContainer.setLayoutParams(layoutParams);

        layoutParams = (FrameLayout.LayoutParams) mHeaderView.getLayoutParams();
        layoutParams.height = height + DensityUtils.dp2px(getContext(), 100);
        mHeaderView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mCustomActionBar.getLayoutParams();
        params.topMargin = height;
        mCustomActionBar.setLayoutParams(params);
        // Starts with light status bar text to match the white icons shown over the header.
        setStatusBarDarkFont(false);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    private void changeActionBarStyle(float alpha) {
        // Icons and colours change only at exactly 0 or 1; values in between change only the
        // header alpha below.
        if (alpha == 0) {
            mBackImage.setImageResource(R.drawable.actionbar_white_back_v4);
            mTitleImage.setImageResource(R.drawable.actionbar_theme_recommend_white_title);
            mShopcartImage.setImageResource(R.drawable.actionbar_white_shopcart_v4);
            changeTabLayoutTabColor(0xFFFFFFFF);
            setStatusBarDarkFont(false);
        } else if (alpha == 1) {
            mBackImage.setImageResource(R.drawable.actionbar_black_back_v4);
            mTitleImage.setImageResource(R.drawable.actionbar_theme_recommend_black_title);
            mShopcartImage.setImageResource(R.drawable.actionbar_black_shopcart_v4);
            changeTabLayoutTabColor(0xFF000000);
            setStatusBarDarkFont(true);
        }
        // Always applied, so the header fades smoothly even when the icons keep their current
        // colour.
        mHeaderView.setAlpha(alpha);
    }

    private void changeTabLayoutTabColor(int color) {
        int size = mTabLayout.getTabCount();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // The cast relies on the adapter's tab views being ThemeRecommendTabView, since
            // setTabLayout installs them as the custom views.
            if (tab != null && tab.getCustomView() != null) {
                ((ThemeRecommendTabView) tab.getCustomView()).setTabNameColor(color);
            }
        }
    }
}
