/*
 * Hosts the favourites screen: a pager holding a single MyCollectionsView page, a custom action
 * bar whose menu title toggles edit mode, and a cart badge in that bar. onPageInit creates
 * myCollectionsView, and onPageDidShown, clickMenuTitle and pageReload use it without a null
 * check, so they depend on init having run. Each time the page is shown, the collection reloads
 * for venderStoreIds. Cart updates refresh the badge count and, when this page is on top and on
 * the first tab, the collection list. Cart errors are toasted while the page is in front, and
 * collection deletions are passed to the view by sku.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.MainBasePage;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.mine.CollectionUpdateEvent;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.module.mine.R;
import com.df.module.mine.view.MyCollectionsView;
import com.priberix.garouter.navigator.GANavigator;

import track.PageTracker;

import cart.CartManager;

import java.util.ArrayList;
import java.util.List;

import app.text.StringHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.toast.CommonToast;

public class DMFavorPage extends MainBasePage implements CustomActionBar.MenuTitleListener {
    /**
     * Tab indexes; only FIRST_TAB_POS has a page in mViewList, and every tab-specific branch here
     * checks for it alone.
     */
    public static final int FIRST_TAB_POS = 0;
    public static final int SECOND_TAB_POS = 1;
    public static final int THIRD_TAB_POS = 2;
    /**
     * Compared against FIRST_TAB_POS to decide whether edit actions and list refreshes apply;
     * isShowCurrentTab exposes the same test.
     */
    private int currentPosition;
    private List<View> mViewList;
    private ViewPagerSetScroll mViewPager;
    /**
     * Passed to PageTracker at init; enter() puts it into the route query as pageType.
     */
    public String pageType = "";
    private View mNearByCartIcon;
    private TextView mNearByCartNum;
    private RelativeLayout mViewPagerLayout;
    private CustomActionBar mCustomActionBar;
    private MyCollectionsView myCollectionsView;
    /**
     * Passed unchanged to reloadByStoreGroup each time the page is shown.
     */
    public String venderStoreIds;

    public DMFavorPage(Context context) {
        super(context);
    }

    @Override
    public void clickMenuTitle() {
        // The edit toggle applies only to the collections tab; at any other index the menu tap
        // does nothing.
        if(currentPosition == FIRST_TAB_POS){
            myCollectionsView.toggleEditMode();
        }
    }

    public NavigationCartView getNavigationCartView() {
        return mCustomActionBar.getNavigationCartView();
    }

    public void onActionCart() {
        navigator.forward("app://DMShopcartPage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent event) {
        dismissLoadingDialog();
        mCustomActionBar.getNavigationCartView().setCount(CartManager.getInstance().getCart().getCount());

        // The list refresh is limited to when this page is on top of the navigator and on the
        // collections tab, while the badge above updates in every case.
        if ((GANavigator.getInstance().getTopPage()) instanceof DMFavorPage && (currentPosition == FIRST_TAB_POS)) {
            if (null != myCollectionsView){
                myCollectionsView.refreshAdapter();
            }
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Runs on every show, so returning from another page reloads the collection as well.
        myCollectionsView.reloadByStoreGroup(venderStoreIds);
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setBackListener(new CustomActionBar.BackListener() {
            @Override
            public void back() {
                backward();
            }
        });
        mCustomActionBar.setMenuTitleListener(this);
        // Only the collections view is added, so the pager holds one page despite the capacity of
        // 3.
        mViewList = new ArrayList<>(3);
        myCollectionsView = new MyCollectionsView(getContext(), this);
        mViewList.add(myCollectionsView);

        mViewPager.setAdapter(new VoucherPagerAdapter(mViewList, getResources().getStringArray(R.array.i_want_buy_titles)));
        mViewPager.setCurrentItem(FIRST_TAB_POS);
        PageTracker.trackPage(pageType, "4");

        // The count is set even though the cart view is hidden on the next line; CartUpdateEvent
        // keeps it current afterwards.
        mCustomActionBar.getNavigationCartView().setCount(CartManager.getInstance().getCart().getCount());
        mCustomActionBar.getNavigationCartView().setVisibility(View.GONE);
        mCustomActionBar.getNavigationCartView().setOnCartClickListener(new NavigationCartView.CartClickListener() {
            @Override
            public void onCartClick() {

                navigator.forward("app://DMShopcartPage");
            }
        });
        setMenuBackground(R.drawable.edit);
    }

    @Override
    public void pageReload() {
        super.pageReload();
        // Re-applies the edit state for the current tab after the base reload.
        changeEditState(currentPosition);
    }

    public void setMenuBackground(int res) {
        mCustomActionBar.setMenuBackground(res);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    private void changeEditState(int currentPosition) {
        // Only FIRST_TAB_POS has a case; any other index does nothing.
        switch (currentPosition) {
            case FIRST_TAB_POS:
                // refreshAdapter follows so the list redraws in whatever mode
                // enterEditModeIfNeeded leaves.
                myCollectionsView.enterEditModeIfNeeded();
                myCollectionsView.refreshAdapter();
                break;
        }
    }

    private void setCartNum(int nums) {
        // Example: 0 or a negative value hides the label and keeps its old text; 42 shows "42";
        // 150 shows "99+".
        mNearByCartNum.setVisibility(nums > 0 ? View.VISIBLE : View.GONE);
        if (nums > 0 && nums <= 99) {
            mNearByCartNum.setText(String.valueOf(nums));
        } else if (nums > 99) {
            mNearByCartNum.setText("99+");
        }

    }

    public View getDropAnimTargetView() {
        return mNearByCartIcon;
    }

    public boolean isShowCurrentTab(int tags) {

        // tags is a tab index such as FIRST_TAB_POS, compared directly with currentPosition.
        return tags == currentPosition;
    }

    public void setMenuTitleText(int strid) {
        mCustomActionBar.setMenuTitle(getString(strid));
    }

    public void showActionMenuTitle(boolean visible) {
        mCustomActionBar.setTvMenuVisible(visible);
    }

    /**
     * Shares its name with the int overload, but this one changes the menu title's visibility, not
     * its text.
     */
    public void setMenuTitleText(boolean visible){
        mCustomActionBar.setMenuTitleVisible(visible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartErrorEvent event) {
        dismissLoadingDialog();
        // Loading is dismissed in every case, but the toast appears only when the page is in front
        // and the event carries a non-blank message.
        if (isPageFront && event != null && !StringHelper.isBlank(event.errorMsg)) {
            CommonToast.showAlert(getContext(),event.errorMsg, Toast.LENGTH_LONG);
        }
    }

    //删除商品收藏刷新当前页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectionUpdateEvent event) {
        // Null events are ignored, and the sku of the event goes to refreshAfterDelete.
        if (null != event ){
            if (null != myCollectionsView){
                myCollectionsView.refreshAfterDelete(event.sku);
            }
        }
    }

    public static void enter(String pageType) {
        GANavigator.getInstance().forward("app://DMFavorPage?pageType=" + pageType);
    }

}
