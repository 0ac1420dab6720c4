/*
 * Lists the coupons available at checkout and lets the user toggle them, with each change checked
 * by the server. setData copies the coupons into validList, gives the list to a new CouponAdapter
 * and attaches the click listener. checkCoupons and toggleCoupon both rebuild the request's coupon
 * items from validList, cancel any pending call and post to the coupon-check endpoint. On success,
 * applyCoupons replaces validList with the server's list and posts a CheckCouponEvent; errors are
 * posted through postError. The checked-state helpers read validList for callers that need the
 * current selection.
 */
package com.df.module.trade.view.coupon;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import api2.ApiEndpoints;

import app.checkout.CouponAdapter;
import app.dialog3.CommonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.network.Cancelable;
import app.ui.toast.CommonToast;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.pay.CheckCouponReqItem;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.trade.RespCoupon;
import com.df.framework.views.FullEmptyView;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqCheckCouponReqParam;
import com.df.module.trade.bean.resp.checkout.RespCouponCheck;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;
import com.df.module.trade.event.CheckCouponEvent;

import org.greenrobot.eventbus.EventBus;

import app.track.CouponTracker;

import java.util.ArrayList;
import java.util.List;

import trade.databinding.CouponSelectBinding;

public class CouponSelectView extends RelativeLayout implements AdapterView.OnItemClickListener {
    public static final String TAG = "CouponSelectView";

    public ListView listView;
    public FullEmptyView emptyView;

    public CouponSelectBinding binding;
    public CouponAdapter adapter;
    /**
     * Created in initView and afterwards only changed in place with clear and addAll, never
     * reassigned.
     */
    public List<Valid> validList;
    /**
     * Counts accepted coupon clicks. The tip event fires only when the count equals exactly 5, so
     * it fires at most once per view.
     */
    public int tipCounter;
    public BasePage page;
    public ReqCheckCouponReqParam request;
    public boolean selectable;
    /**
     * Handle of the latest coupon-check call; the previous handle is cancelled before a new
     * request is posted.
     */
    public Cancelable pendingRequest;

    public CouponSelectView(Context context) {
        this(context, null);
    }

    public CouponSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The empty view is made visible first, and then each status decides. LOAD_SUCCESS hides it
     * again and shows the list. LOAD_FAILED and EMPTY hide the list and show the network error or
     * the empty-coupon title. LOADING calls showLoading and leaves the list as it is.
     */
    private void setEmptyViewState(EmptyStatus status) {
        emptyView.setVisibility(VISIBLE);
        switch (status) {
            case LOADING:
                emptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                listView.setVisibility(VISIBLE);
                emptyView.setVisibility(GONE);
                break;
            case LOAD_FAILED:
                listView.setVisibility(GONE);
                emptyView.setNewWorkError();
                break;
            case EMPTY:
                listView.setVisibility(GONE);
                emptyView.setTitle(getContext().getString(R.string.empty_coupon));
                break;
            default:
                break;
        }
    }

    /**
     * Resets the selection to the server's recommendation: each rebuilt item gets checked set to
     * its recommend value and newChecked set to false before the request is sent.
     */
    public void checkCoupons() {
        if (request != null) {
            request.couponReqVOList = buildCheckItems();

            for (CheckCouponReqItem couponItem : request.couponReqVOList) {
                couponItem.checked = couponItem.recommend;
                couponItem.newChecked = false;
            }
        }

        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        // When no request is set, an empty string is posted as the body.
        pendingRequest = HttpRequestManager.getInstance().postObject(ApiEndpoints.Checkout.CHECK_COUPON_URL, request != null ? request.toJsonString() : "", RespCouponCheck.class, new ApiCallback<RespCouponCheck>() {

            @Override
            public void onSuccess(RespCouponCheck response) {
                page.dismissLoadingDialog();
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                // A response without couponVO or its valid list only clears the loading state; the
                // list is not changed and no event is posted.
                if (response != null && response.couponVO != null && response.couponVO.valid != null) {
                    CommonToast.showSuccess(getContext(), getContext().getResources().getString(R.string.checkout_select_coupon_success), Toast.LENGTH_SHORT);
                    applyCoupons(response.couponVO);
                }
            }

            @Override
            public void onError(String code, String msg) {
                page.dismissLoadingDialog();
                postError(msg);
            }

            @Override
            public void onLoading() {
                page.showLoadingDialog(false);
            }
        });
    }

    /**
     * Null entries in validList are skipped, so the result can be shorter than validList.
     */
    public final List<CheckCouponReqItem> buildCheckItems() {
        List<CheckCouponReqItem> results = new ArrayList<>();
        for (Valid valid : validList) {
            if (valid != null) {
                results.add(CheckCouponReqItem.fromCouponValid(valid));
            }
        }
        return results;
    }

    /**
     * Returns 0 when nothing is checked, 1 when every coupon's checked flag matches its recommend
     * flag, and 2 as soon as one differs. Example: a recommended A that is checked and an
     * unrecommended B that is unchecked give 1; checking B as well gives 2.
     */
    public int getCheckedCouponState() {
        int state = 0;
        if (getCheckedValids().size() == 0) {
            state = 0;
            return state;
        }
        for (int i = 0; i < validList.size(); i++) {
            Valid valid = validList.get(i);
            boolean recommend = valid.recommend;
            if ((recommend && valid.checked) || (!recommend && !valid.checked)) {
                state = 1;
            } else {
                state = 2;
                break;
            }
        }
        return state;
    }

    /**
     * Reads the list passed as the argument, not the field, and keeps only each non-null coupon's
     * code and store id.
     */
    public final List<RespTradeCouponVO> buildTradeCoupons(List<Valid> validList) {
        List<RespTradeCouponVO> results = new ArrayList<>();
        for (Valid valid : validList) {
            if (valid != null) {
                results.add(RespTradeCouponVO.fromCouponValid(valid.couponCode, valid.storeId));
            }
        }
        return results;
    }

    public List<Valid> getCheckedValids() {
        List<Valid> results = new ArrayList<>();
        for (Valid valid : validList) {
            if (valid != null && valid.checked) {
                results.add(valid);
            }
        }
        return results;
    }

    public List<String> getCheckedCodes() {
        List<String> results = new ArrayList<>();
        for (Valid valid : validList) {
            if (valid != null && valid.checked) {
                results.add(valid.couponCode);
            }
        }
        return results;
    }

    /**
     * Replaces the whole list with the server's coupons and their checked flags, redraws, scrolls
     * to the top, and posts the response to EventBus subscribers.
     */
    public final void applyCoupons(RespCoupon response) {
        validList.clear();
        validList.addAll(response.valid);
        adapter.notifyDataSetChanged();
        listView.setSelection(0);
        EventBus.getDefault().post(CheckCouponEvent.getCheckCouponEvent(response));
    }

    public final void postError(String msg) {
        EventBus.getDefault().post(CheckCouponEvent.getCheckCouponErrorEvent(msg));
    }

    /**
     * validList is created here, before setData runs, so the helper methods can iterate it even
     * before data is bound.
     */
    public final void initView(Context context) {
        binding = (CouponSelectBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.coupon_select_layout, this, true);
        validList = new ArrayList<>();
        tipCounter = 0;
        this.listView = binding.listView;
        this.emptyView = binding.emptyView;
    }

    public void setData(BasePage page, List<Valid> validList, boolean selectable, ReqCheckCouponReqParam request) {
        this.page = page;
        this.selectable = selectable;
        this.request = request;

        this.validList.clear();
        if (validList != null) {
            this.validList.addAll(validList);
        }
        adapter = new CouponAdapter(getContext(), selectable);
        adapter.setCoupons(page, this.validList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Only the empty case changes the state here; a non-empty list keeps the current
        // visibility.
        if (this.validList == null || this.validList.isEmpty()) {
            setEmptyViewState(EmptyStatus.EMPTY);
        }
    }

    /**
     * Sends the proposed toggle to the server without flipping coupon.checked locally. Only the
     * item with the clicked code gets checked and newChecked set to the inverse of the coupon's
     * current state; every other item keeps its checked value and has newChecked cleared. Example:
     * tapping an unchecked coupon X sends X with checked=true and newChecked=true.
     */
    public final void toggleCoupon(Valid coupon) {
        // Captured before the request so that the decline path of the dialog can restore it.
        final boolean wasChecked = coupon.checked;
        if (request != null) {
            request.couponReqVOList = buildCheckItems();

            if (!request.couponReqVOList.isEmpty()) {
                //把点击选中事件的checked传入后台
                for (CheckCouponReqItem couponItem : request.couponReqVOList) {
                    couponItem.newChecked = false;
                    if (couponItem.couponCode.equals(coupon.couponCode)) {
                        couponItem.checked = !wasChecked;
                        couponItem.newChecked = !wasChecked;
                    }
                }
            }
        }

        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        pendingRequest = HttpRequestManager.getInstance().postObject(ApiEndpoints.Checkout.CHECK_COUPON_URL, request != null ? request.toJsonString() : "", RespCouponCheck.class, new ApiCallback<RespCouponCheck>() {

            @Override
            public void onSuccess(RespCouponCheck response) {
                page.dismissLoadingDialog();
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                if (response != null && response.couponVO != null && response.couponVO.valid != null) {
                    final RespCoupon respCoupon = response.couponVO;
                    // When the server sets waste, the result is applied only if the user confirms
                    // in a dialog that cannot be cancelled or closed by touching outside it.
                    if (respCoupon.waste) {
                        Resources res = getContext().getResources();
                        CommonDialog dialog = new CommonDialog(getContext());
                        dialog.setTitleText(res.getString(R.string.coupon_waste_title));
                        dialog.setMessage(res.getString(R.string.coupon_waste_manual));
                        dialog.setShowTitle(true);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setPositiveTextColor(res.getColor(R.color.color_app_main));
                        // Declining keeps the current list, restores the clicked coupon's flag and
                        // redraws the rows.
                        dialog.setNegativeButton(getContext().getString(R.string.dialog_bt_nouse_yet), v -> {
                            dialog.dismiss();
                            coupon.checked = wasChecked;
                            adapter.notifyDataSetChanged();
                        });
                        dialog.setPositiveButton(getContext().getString(R.string.dialog_bt_confirm_use), v -> {
                            dialog.dismiss();
                            applyCoupons(respCoupon);
                        });
                        dialog.show();
                    } else {
                        applyCoupons(respCoupon);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                page.dismissLoadingDialog();
                postError(msg);
            }

            @Override
            public void onLoading() {
                page.showLoadingDialog(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (selectable) {
            if (position >= validList.size()) {
                return;
            }
            Valid coupon = validList.get(position);

            // A coupon that cannot be checked only shows a toast; the click is not counted toward
            // tipCounter and no request is sent.
            if (!coupon.isCanChecked()) {
                CommonToast.showNormal(getContext(), getContext().getResources().getString(R.string.checkout_unselect_coupon_tips), Toast.LENGTH_SHORT);
                return;
            }
            tipCounter++;
            if (tipCounter == 5) {
                EventBus.getDefault().post(CheckCouponEvent.getCheckCouponTipEvent());
            }
            // The tracking label reflects the state before the toggle: a checked coupon is logged
            // with the cancel label and an unchecked one with the select label.
            if (coupon.checked) {
                new CouponTracker(page).trackCouponClick("取消券", coupon.couponCode);
            } else {
                new CouponTracker(page).trackCouponClick("选中券", coupon.couponCode);
            }

            toggleCoupon(coupon);
        }
    }

    /**
     * Delegates the clearing to the adapter and redraws; validList is not touched here.
     */
    public void resetAdapter() {
        adapter.clearChecked();
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list without calling the server. A null argument leaves the list empty and
     * shows the empty state; otherwise the state follows whether the new list is empty.
     */
    public void updateList(List<Valid> validList) {
        this.validList.clear();
        if (validList != null) {
            this.validList.addAll(validList);
            adapter.notifyDataSetChanged();
        }
        if (this.validList == null || this.validList.isEmpty()) {
            setEmptyViewState(EmptyStatus.EMPTY);
        } else {
            setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
        }
    }
}
