/*
 * Shows a voucher's QR codes in a paged ViewPager: one page per remaining use for a multi-use
 * voucher, or a single page otherwise. onPageInit reads the VoucherBean from CheckoutCache, builds
 * the pages in initView and may then overlay a guide view. tabIndex holds the current page. It
 * sets the starting pager position and, through the page-change listener, drives the
 * "current/total" counter drawn by updateBottomPageNum.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.df.framework.BasePage;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.framework.views.VoucherPagerAdapter;
import com.df.module.mine.R;
import com.df.module.mine.view.VoucherCodeSceneGuideView;
import com.df.module.mine.view.VoucherQrCodeView;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppPrefs;

import app.model2.CheckoutCache;

import app.util.DensityUtils;

import java.util.ArrayList;

/**
 * 电子券二维码显示页面： 可能是一张，也可能是多张，需要做成分页显示的
 */
public class DFVoucherQRCodePage extends BasePage {
    private ViewPagerSetScroll mViewPager;
    private CustomActionBar mCustomActionBar;
    private TextView mTvViewPageNum;
    private VoucherPagerAdapter simplePagerAdapter;
    /**
     * Zero-based current page, shown as tabIndex + 1 in the counter and updated on every page
     * selection.
     */
    private int tabIndex = 0;

    /**
     * Non-null only while the guide overlay is attached; hideSceneGuideView clears it.
     */
    VoucherCodeSceneGuideView codeSceneGuideView;

    /**
     * The link is built from the class's simple name, so renaming this class changes the route
     * that opens it.
     */
    public static void actionToVoucherCodePage() {
        String voucherCodePageLink = "app://" + DFVoucherQRCodePage.class.getSimpleName();
        GANavigator.getInstance().forward(voucherCodePageLink);
    }

    public DFVoucherQRCodePage(Context context) {
        super(context);
    }

    private void hideSceneGuideView() {
        // Nulling the field lets a later showSceneGuideView call create a fresh overlay instead of
        // reusing a hidden one.
        if (codeSceneGuideView != null) {
            codeSceneGuideView.setVisibility(View.GONE);
            codeSceneGuideView = null;
        }
    }

    private void initView(VoucherBean pageData) {
        ArrayList<View> dataArray = new ArrayList<>();
        // When usageLimit is 1, remainCount pages are built, each a VoucherQrCodeView bound to the
        // same voucher; a remainCount of 0 gives the adapter no pages.
        if (pageData.usageLimit == 1) {  //可以多次使用
            for (int i = 0; i < pageData.remainCount; i++) {
                VoucherQrCodeView codeView = new VoucherQrCodeView(getContext());
                codeView.setData(pageData);
                dataArray.add(codeView);
            }
            simplePagerAdapter = new VoucherPagerAdapter(dataArray);
            mViewPager.setAdapter(simplePagerAdapter);
            mViewPager.setCurrentItem(tabIndex);

            // Side padding of 5% of the screen width (54px each side on a 1080px-wide screen),
            // with clipToPadding off, lets neighbouring pages show at the edges.
            mViewPager.setClipToPadding(false);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int padding = (int) (metrics.widthPixels * 0.05);
            mViewPager.setPadding(padding, 0, padding, 0);
            mTvViewPageNum.setVisibility(View.VISIBLE);

            int pageMargin = DensityUtils.dp2px(getContext(), 4);
            mViewPager.setPageMargin(pageMargin);

            // Draws the counter once for the starting page; the listener below redraws it on each
            // selection.
            updateBottomPageNum(pageData);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tabIndex = position;
                    updateBottomPageNum(pageData);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else { //只能使用一次
            VoucherQrCodeView codeView = new VoucherQrCodeView(getContext());
            codeView.setData(pageData);
            dataArray.add(codeView);
            simplePagerAdapter = new VoucherPagerAdapter(dataArray);
            mViewPager.setAdapter(simplePagerAdapter);
            mViewPager.setCurrentItem(tabIndex);
            // A single page needs no counter, so it is hidden and no page listener or page margin
            // is set.
            mTvViewPageNum.setVisibility(View.GONE);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int padding = (int) (metrics.widthPixels * 0.05);
            mViewPager.setPadding(padding, 0, padding, 0);
        }

    }

    private void updateBottomPageNum(VoucherBean pageData) {
        // Example: tabIndex 0 and remainCount 3 give "1/3", with "1" enlarged 1.33x in the brand
        // colour and the total left at normal size.
        String curIndex = String.valueOf(tabIndex + 1);
        String totalNum = String.valueOf(pageData.remainCount);

        String totalStr = curIndex + "/" + totalNum;
        SpannableString styledStr = new SpannableString(totalStr);
        styledStr.setSpan(new RelativeSizeSpan(1.3333334f), 0, curIndex.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledStr.setSpan(new ForegroundColorSpan(getColor(R.color.color_primary_brand_400)), 0, curIndex.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledStr.setSpan(new RelativeSizeSpan(1), totalStr.indexOf(totalNum), totalStr.indexOf(totalNum) + totalNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvViewPageNum.setText(styledStr);
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        mCustomActionBar.setBackListener(this::backward);

        // The opener must store a VoucherBean under this key before navigating here, since
        // initView reads its fields directly.
        VoucherBean pageData = (VoucherBean) CheckoutCache.remove("key_voucher_qr_code_param");
        initView(pageData);

        showSceneGuideView();
    }

    private void showSceneGuideView() {
        // The overlay is added at most once per page instance. The preference setter runs right
        // after the overlay is added, not when the user dismisses it.
        if (AppPrefs.isVoucherCodeGuideNeedShow()) {
            if (codeSceneGuideView == null) {
                codeSceneGuideView = new VoucherCodeSceneGuideView(getContext());
                addView(codeSceneGuideView);

                // Dismissing hides the overlay and drops the reference.
                codeSceneGuideView.setGuideListener(this::hideSceneGuideView);

                AppPrefs.setVoucherCodeGuideNeedShow();
            }
        }
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }
}
