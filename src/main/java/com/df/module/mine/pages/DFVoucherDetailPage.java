/*
 * Loads one voucher by its fullUUID from the detail endpoint and fills the page with its title,
 * expiry, tips, terms, image, usage channel and counts. A grid shows one icon per use, with
 * available icons first and used ones after. An expandable details text can collapse to one line
 * when it overflows. The action bar menu opens the redemption history for the same fullUUID. The
 * use button caches the loaded voucher under a fixed key and opens the QR code screen. Both
 * actions depend on fields filled before or during init: fullUUID from the route and voucherDetail
 * from the network reply.
 */
package com.df.module.mine.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.df.framework.BasePage;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.CustomTextView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.VoucherDetailParam;
import com.df.module.mine.bean.resp.RespVoucherDetailVO;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.CheckoutCache;

import app.util.ClickUtils;
import app.util.DensityUtils;

import app.text.ColorUtils;
import app.text.StringHelper;

import app.UserSessionManager;

import app.net.HttpRequestManager;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

import app.ui.toast.CommonToast;

public class DFVoucherDetailPage extends BasePage {
    private static final String PAGE_NAME = "DFVoucherDetailPage";

    /**
     * The UUID is appended to the route unencoded, so it must not contain URL reserved characters.
     */
    public static void actionToVoucherDetailPage(String fullUUID) {
        GANavigator.getInstance().forward("app://" + PAGE_NAME + "?fullUUID=" + fullUUID);
    }

    private CustomActionBar mCustomActionBar;

    public DFVoucherDetailPage(Context context) {
        super(context);
    }

    private RelativeLayout mDetailRoot;
    private CustomTextView mTvDetail;
    private ImageView voucherDetailMore;


    private NetImageView netImage;

    private TextView tvVoucherTitle;
    private TextView tvEffectiveDate;
    private TextView tvDayLeft;
    private TextView tvDetailInfo;

    private LinearLayout typeLayout;
    private LinearLayout llOnline;
    private LinearLayout llInStore;
    private TextView tvTotalCount;
    private TextView tvRemainCount;
    private GridLayout gridLayout;
    private Button btnUse;

    private String fullUUID;

    /**
     * Stays null until a detail reply arrives; the use button checks this before acting.
     */
    public VoucherBean voucherDetail;

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        // The request is asynchronous. The views are filled later in onSuccess, so the listeners
        // and the grid clearing below run before any data arrives.
        getVoucherDetail();
        mCustomActionBar.setBackListener(this::backward);
        mCustomActionBar.setMenuListener(new CustomActionBar.MenuListener() {
            @Override
            public void clickMenuOne() {
                UserSessionManager.getInstance().getUser().forwardVoucherHistoryPage(fullUUID);
            }

            @Override
            public void clickMenuTwo() {

            }
        });
        // Clears the grid so that icons come only from the loaded voucher's counts.
        gridLayout.removeAllViews();
        int padding = DensityUtils.dp2px(getContext(), 8);
        mCustomActionBar.getIconMenuOne().setPadding(padding, padding, padding, padding);
        btnUse.setOnClickListener(view -> {
            // Taps within 1000 ms of the previous one are dropped, which avoids opening the QR
            // screen twice.
            if (ClickUtils.isFastClick(1000L)) {
                return;
            }
            if (voucherDetail != null) {
                // The QR screen reads the voucher from this cache key, so the key must match the
                // one used there.
                CheckoutCache.put("key_voucher_qr_code_param", voucherDetail);
                UserSessionManager.getInstance().getUser().openQrCode();
            }
        });
    }

    public void getVoucherDetail() {
        VoucherDetailParam param = new VoucherDetailParam();
        param.fullUUID = this.fullUUID;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.VoucherUrls.voucherDetail, param.toJsonString(), RespVoucherDetailVO.class, new ApiCallback<RespVoucherDetailVO>() {
            @Override
            public void onLoading() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(RespVoucherDetailVO result) {
                dismissLoadingDialog();
                // A null result or null detail leaves the page empty and voucherDetail unchanged,
                // with the loading dialog already dismissed.
                if (result != null) {
                    VoucherBean bean = result.voucherDetail;
                    if (bean != null) {
                        voucherDetail = bean;
                        updateUi(bean);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                dismissLoadingDialog();
                // The server message is shown as is, and nothing is retried.
                CommonToast.showNormal(getContext(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateUi(VoucherBean result) {
        tvVoucherTitle.setText(result.displayName);
        // The expiry text is the localized label followed directly by the raw endTime value.
        tvEffectiveDate.setText(getContext().getString(R.string.voucher_time) + result.endTime);
        tvDayLeft.setText(result.voucherTips);
        tvDetailInfo.setText(result.voucherTc);
        Glide.with(getContext()).load(result.image).into(netImage);
        updateType(result);
        tvTotalCount.setText(String.format(getContext().getString(R.string.voucher_detail_page_total_count), result.totalCount));
        String left = String.format(getContext().getString(R.string.voucher_detail_page_left_count), result.remainCount);
        // The remainCount digits are colored inside the formatted sentence. For remainCount 3, the
        // first "3" in the text is highlighted.
        ColorUtils.setHighlightText(String.valueOf(result.remainCount), left, getContext().getColor(R.color.color_secondary_500), tvRemainCount);
        add711Image(result);
    }

    /**
     * For totalCount 5 and remainCount 3, the grid gets 3 available icons and then 2 unavailable
     * ones. If remainCount exceeds totalCount, the used count is negative and no unavailable icons
     * are added.
     */
    private void add711Image(VoucherBean result) {
        int availableCount = result.remainCount;
        if (availableCount > 0) {
            add711Image(availableCount, R.drawable.ic_voucher_available);
        }
        int unAvailableCount = result.totalCount - result.remainCount;
        if (unAvailableCount > 0) {
            add711Image(unAvailableCount, R.drawable.ic_voucher_unavailable);
        }
    }

    private void updateType(VoucherBean result) {
        int type = result.applicableChannel;
        if (type == 0) {//0:Online & In store
            llOnline.setVisibility(View.VISIBLE);
            llInStore.setVisibility(View.VISIBLE);
        } else if (type == 1) {//1:Online only
            llOnline.setVisibility(View.VISIBLE);
            llInStore.setVisibility(View.GONE);
        } else if (type == 2) {//2:In store only
            llOnline.setVisibility(View.GONE);
            llInStore.setVisibility(View.VISIBLE);
        } else {
            // An unknown channel hides the whole row but keeps its space.
            typeLayout.setVisibility(View.INVISIBLE);
        }
        updateVoucherDetailUi(result);
    }

    /**
     * The details row is hidden when the text is blank. Otherwise the push listener reports
     * whether the text overflows, and that result is stored on the bean as isOverLine and toggles
     * the arrow.
     */
    private void updateVoucherDetailUi(VoucherBean result) {
        String content = result.voucherDetails;
        if (StringHelper.isBlank(content)) {
            mDetailRoot.setVisibility(View.GONE);
        } else {
            mDetailRoot.setVisibility(View.VISIBLE);
            mTvDetail.setText(content);
            mTvDetail.setOnPushListener(isPush -> {
                result.isOverLine = isPush;
                voucherDetailMore.setVisibility(isPush ? View.VISIBLE : View.INVISIBLE);
            });

        }
        // The expand state lives on the bean, so re-running this with the same bean restores it.
        // By default, it starts collapsed to one line.
        if (result.isRulesExpand) {
            mTvDetail.setMaxLines(Integer.MAX_VALUE);
            voucherDetailMore.setImageDrawable(getContext().getResources().getDrawable(com.df.framework.R.drawable.coupon_rules_less_icon));
        } else {
            mTvDetail.setMaxLines(1);
            voucherDetailMore.setImageDrawable(getContext().getResources().getDrawable(com.df.framework.R.drawable.coupon_rules_more_icon));
        }
        voucherDetailMore.setOnClickListener(v -> {
            // The arrow does nothing unless the text was reported to overflow, so short text
            // cannot be toggled.
            if (result.isOverLine) {
                if (result.isRulesExpand) {
                    mTvDetail.setMaxLines(1);
                    result.isRulesExpand = false;
                    voucherDetailMore.setImageDrawable(getContext().getResources().getDrawable(com.df.framework.R.drawable.coupon_rules_more_icon));
                } else {
                    mTvDetail.setMaxLines(Integer.MAX_VALUE);
                    result.isRulesExpand = true;
                    voucherDetailMore.setImageDrawable(getContext().getResources().getDrawable(com.df.framework.R.drawable.coupon_rules_less_icon));
                }
            }
        });
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    /**
     * Each icon is one-eighth of the screen width after 44dp is taken off. For a 1080px screen at
     * density 3, that is (1080 − 132) / 8 = 118px.
     */
    private void add711Image(int count, int bgResId) {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        int padding = DensityUtils.dp2px(getContext(), 44);
        int widthImg = (screenWidth - padding) / 8;
        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(getContext());
            img.setImageResource(bgResId);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();

            params.width = widthImg;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // With an UNDEFINED spec the grid places each icon in the next free cell.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED);
            params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED);
            // The 10dp bottom margin spaces out the rows of icons.
            params.setMargins(0, 0, 0, DensityUtils.dp2px(getContext(), 10));
            img.setLayoutParams(params);
            gridLayout.addView(img);
        }
    }
}
