/*
 * Lets the user pick checkout vouchers across an applicable and an inapplicable tab, sending each
 * count change to the voucher check endpoint and writing the result into the cart's voucher lists.
 * onPageInit takes the voucher lists handed over through CheckoutCache, builds the tabs and the
 * list, and shows the applicable vouchers. Each count change from the adapter updates
 * mUserUpdateVoucherList and calls requestVoucherInfo. A successful reply replaces both lists,
 * merges the server's counts back into the tracked list, and rebuilds CartManager's vouchers and
 * barcodeVouchers from it. mTabValid records which tab is shown and is passed to the adapter on
 * every refresh.
 */
package com.df.module.trade.pages;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.VoucherType;
import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.module.bean.trade.VoucherBean;
import com.df.framework.module.bean.trade.cart.resp.RespCheckVoucher;
import com.df.framework.views.FullEmptyView;
import com.df.framework.views.VoucherAdapter;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqCheckVoucherParam;
import com.df.module.trade.bean.req.ReqVoucherAndCouponParam;
import com.df.module.trade.bean.resp.checkout.RespUpdateVoucher;

import api2.ApiEndpoints;

import app.model2.CheckoutCache;

import app.util.DeepCopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cart2.CartManager;

import app.ui.toast.CommonToast;

import app.dialog3.VoucherUseTipDialog;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

public class DFCheckVoucherPage extends BasePage {
    private FullEmptyView mEmptyView;

    /**
     * Vouchers that cannot be used; shown only on the inapplicable tab.
     */
    private List<VoucherBean> mInvalidVoucherList;
    private List<VoucherBean> mValidVoucherList;
    /**
     * Deep copy of the applicable list as it arrived at page start, so later in-place changes to
     * the shown beans do not alter it; saveCartVoucherInfo reads it only while no change has been
     * tracked.
     */
    private List<VoucherBean> mValidOrigList;
    /**
     * Vouchers with the counts the user chose, keyed in practice by fullUUID; every entry is sent
     * in each check request.
     */
    private List<VoucherBean> mUserUpdateVoucherList = new ArrayList<>();
    /**
     * Cleared on the first count change, so the tracked list is seeded from the applicable list
     * only once.
     */
    private boolean mIsFirstChoose = true;
    /**
     * True while the applicable tab is shown; it tells the adapter which kind of list it is
     * drawing.
     */
    private boolean mTabValid = true;
    private RecyclerView rvVoucherView;
    private RadioGroup radioGroup;
    private VoucherAdapter voucherListAdapter;
    public ReqVoucherAndCouponParam mVoucherAndCouponParam;

    private String tradeConfId;
    private String venderId;
    private String storeId;
    public String saleType;
    private int shipmentType;

    /**
     * The parameter's store, vendor, trade, shipment and sale fields are copied into every check
     * request; it may be null, and then none of them are set.
     */
    public DFCheckVoucherPage(Context context, ReqVoucherAndCouponParam vParam) {
        super(context);
        mVoucherAndCouponParam = vParam;
    }

    private void initRecyclerView() {
        rvVoucherView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        voucherListAdapter = new VoucherAdapter(getContext(),null, false, false, false);
        rvVoucherView.setAdapter(voucherListAdapter);

        mEmptyView.setTitle(getContext().getString(R.string.voucher_empty_tip));

        // Each count change from the adapter is routed to onSelectCountChanged, which starts a
        // network request.
        voucherListAdapter.setSelectCountListener((bean, useCount) -> onSelectCountChanged(bean,useCount));
    }

    private void initTopButtonGroup() {
        List<VoucherType> tabTitles = getTabTitles();
        // 使用 LayoutInflater 加载自定义的 RadioButton 样式
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 动态添加 RadioButton 并自定义样式
        for (VoucherType type : tabTitles) {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.custom_radio_button, radioGroup, false);
            radioButton.setTag(type);
            radioButton.setText(type.typeString);
            // Type "4" is the applicable tab; it is styled as selected straight away because it is
            // the first button and gets checked below.
            if (type.type.equals("4")) {
                //默认选中可用优惠券
                radioButton.setTextColor(getColor(R.color.color_app_main));
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            radioButton.setOnClickListener(view -> onTabClick(view));
            // 将 RadioButton 添加到 RadioGroup
            radioGroup.addView(radioButton);
        }

        // Checking the first button happens before any check listener is attached, so the explicit
        // color update at the end of this method is what styles the initial state.
        if (radioGroup.getChildCount() > 0) {
            RadioButton firstRadioButton = (RadioButton) radioGroup.getChildAt(0);
            firstRadioButton.setChecked(true);
        }
        // 监听选择变化并更新样式
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onCheckedChanged(group, checkedId));
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onCheckedChangedAgain(group, checkedId));
        updateRadioButtonColors();
    }
    private void onCheckedChanged(RadioGroup group, int checkedId) {
        updateRadioButtonColors();
    }

    private void onCheckedChangedAgain(RadioGroup group, int checkedId) {
        updateRadioButtonColors();
    }

    /**
     * Switches only when the other tab is clicked; clicking the tab already shown does nothing.
     * mTabValid is set before updateEmptyUi, because that call passes the flag to the adapter.
     */
    private void onTabClick(View v) {
        VoucherType tag = (VoucherType) v.getTag();
        if (mTabValid) {
            if (tag.type.equals("5")) {
                mTabValid = false;
                updateEmptyUi(mInvalidVoucherList);
            }
        } else {
            if (tag.type.equals("4")) {
                mTabValid = true;
                updateEmptyUi(mValidVoucherList);
            }
        }

    }

    /**
     * Checked button gets the main color in bold, every other button black in normal weight.
     */
    private void updateRadioButtonColors() {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            // 更新颜色根据是否选中
            if (radioButton.isChecked()) {
                radioButton.setTextColor(getColor(R.color.color_app_main));  // 选中状态颜色
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                radioButton.setTextColor(getColor(R.color.black));  // 未选中状态颜色
                radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }
    // RadioButton 选项数据
    private List<VoucherType> getTabTitles() {
        // Order matters: "4" comes first, so it becomes the initially checked tab.
        List<VoucherType> list = new ArrayList<>();
        list.add(new VoucherType("4",getContext().getString(R.string.voucher_applicable)));
        list.add(new VoucherType("5",getContext().getString(R.string.voucher_inapplicable)));
        return list;
    }

    /**
     * On the first change, the current applicable list is copied with its counts, so the request
     * carries all existing selections and not only the changed one. Then the changed voucher's
     * count is overwritten by fullUUID, or the voucher is appended if it is not yet tracked.
     */
    private void onSelectCountChanged(VoucherBean bean, int useCount) {
        if (mIsFirstChoose) {
            updateUserChooseVoucher();
            mIsFirstChoose = false;
        }
        if (!mUserUpdateVoucherList.isEmpty()) {
            boolean found = false;
            for (VoucherBean voucher : mUserUpdateVoucherList) {
                if (voucher.fullUUID.equals(bean.fullUUID)) {
                    voucher.selectCount = useCount;
                    found = true;
                    break;
                }
            }
            // 未记录过的优惠券追加到列表
            if (!found) {
                addUseChangeVoucherToList(bean, useCount);
            }
        } else {
            addUseChangeVoucherToList(bean, useCount);
        }
        requestVoucherInfo();
    }

    private void addUseChangeVoucherToList(VoucherBean bean, int useCount) {
        // Copies only the four fields the request needs into a new bean, so later edits to the
        // adapter's bean do not change the tracked entry.
        VoucherBean voucher = new VoucherBean();
        voucher.selectCount = useCount;
        voucher.voucherPurpose = bean.voucherPurpose;
        voucher.fullUUID = bean.fullUUID;
        voucher.barCode = bean.barCode;
        mUserUpdateVoucherList.add(voucher);
    }

    public void requestVoucherInfo() {
        ReqCheckVoucherParam param = new ReqCheckVoucherParam();
        if (mVoucherAndCouponParam != null) {
            param.venderId = mVoucherAndCouponParam.venderId;
            param.storeId = mVoucherAndCouponParam.storeId;
            param.tradeConfId = mVoucherAndCouponParam.tradeConfId;
            param.shipmentType = mVoucherAndCouponParam.shipmentType;
            param.saleType = mVoucherAndCouponParam.saleType;
        }
        // Purpose 5 vouchers go into barcodeInfoList with useCount and barcode; all others go into
        // reqVouchers with count. For example, a purpose 5 voucher chosen twice becomes {fullUUID,
        // useCount 2, barcode}, and a purpose 1 voucher chosen once becomes {fullUUID, count 1}.
        List<RespTradeVoucher> barcodeInfoList = new ArrayList<>();
        List<RespTradeVoucher> vouchers = new ArrayList<>();
        //更新选择的优惠券
        for (VoucherBean voucher : mUserUpdateVoucherList) {
            RespTradeVoucher respTradeVoucher = new RespTradeVoucher();
            respTradeVoucher.fullUUID = voucher.fullUUID;
            if (voucher.voucherPurpose == 5) {
                respTradeVoucher.useCount = voucher.selectCount;
                respTradeVoucher.barcode = voucher.barCode;
                barcodeInfoList.add(respTradeVoucher);
            } else {
                respTradeVoucher.count = voucher.selectCount;
                vouchers.add(respTradeVoucher);
            }
        }

        param.barcodeInfoList = barcodeInfoList;
        param.reqVouchers = vouchers;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CheckVoucher.URL, param.toJsonString(), RespUpdateVoucher.class, new ApiCallback<RespUpdateVoucher>() {

            @Override
            public void onLoading() {
                showLoadingDialog();
            }

            @Override
            public void onSuccess(RespUpdateVoucher result) {
                dismissLoadingDialog();
                // The applicable list is shown whatever tab is open, but the adapter still
                // receives the current mTabValid.
                if (result.voucherVO != null) {
                    mValidVoucherList = result.voucherVO.validCodeList;
                    mInvalidVoucherList = result.voucherVO.invalidCodeList;
                    updateEmptyUi(mValidVoucherList);
                    saveRequestVoucherCount();
                } else {
                    // A reply without voucherVO shows the empty view, keeps the old lists and does
                    // not touch the cart.
                    mEmptyView.setVisibility(View.VISIBLE);
                    rvVoucherView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String message) {
                dismissLoadingDialog();
                // On failure both cart voucher lists are emptied, while this page's lists and
                // tracked counts stay as they were.
                CartManager.getInstance().vouchers.clear();
                CartManager.getInstance().barcodeVouchers.clear();
                CommonToast.showNormal(getContext(), message, Toast.LENGTH_SHORT);
            }
        });
    }

    private void saveRequestVoucherCount() {
        // With no applicable vouchers in the reply, the method returns early and the cart lists
        // are left unchanged.
        if (mValidVoucherList == null || mValidVoucherList.isEmpty()) {
            return;
        }
        if (!mUserUpdateVoucherList.isEmpty()) {
            Map<String, VoucherBean> map = new HashMap<>();
            // Indexes the reply's applicable vouchers by fullUUID so that each tracked entry can
            // take the count the server returned.
            for (VoucherBean voucher : mValidVoucherList) {
                map.put(voucher.fullUUID, voucher);
            }
            Map<String, VoucherBean> voucherMap = new HashMap<>();
            for (VoucherBean voucher : mUserUpdateVoucherList) {
                VoucherBean bean = map.get(voucher.fullUUID);
                // Tracked vouchers missing from the reply keep the count the user set.
                if (bean != null) {
                    voucher.selectCount = bean.selectCount;
                }
                voucherMap.put(voucher.fullUUID, voucher);
            }
            // Applicable vouchers the user never touched are appended as the server's own bean
            // objects. Because they come from a HashMap, their order is unspecified.
            for (Map.Entry<String, VoucherBean> entry : map.entrySet()) {
                if (!voucherMap.containsKey(entry.getKey())) {
                    mUserUpdateVoucherList.add(entry.getValue());
                }
            }
        } else {
            // Nothing tracked yet, so the tracked list is seeded from the reply's applicable list,
            // which the guard above proved non-empty.
            updateUserChooseVoucher();
        }
        saveCartVoucherInfo();
    }

    public void saveCartVoucherInfo() {
        // Both cart lists are rebuilt from scratch each time, so vouchers dropped from the tracked
        // list leave the cart.
        CartManager.getInstance().vouchers.clear();
        CartManager.getInstance().barcodeVouchers.clear();
        if (mUserUpdateVoucherList.isEmpty()) {
            // With no tracked changes, each originally selected voucher (selectCount > 0) is
            // written with a count of zero.
            if (mValidOrigList != null && !mValidOrigList.isEmpty()) {
                for (VoucherBean bean : mValidOrigList) {
                    if (bean.selectCount > 0) {
                        saveCartVoucher(bean, 0);
                    }
                }
            }
        } else {
            // Tracked vouchers are written with their current count, zero included.
            for (VoucherBean bean : mUserUpdateVoucherList) {
                saveCartVoucher(bean, bean.selectCount);
            }
        }
    }

    /**
     * Uses the same purpose 5 split as requestVoucherInfo: barcodeVouchers with useCount and
     * barcode, otherwise vouchers with count.
     */
    private void saveCartVoucher(VoucherBean bean, int selectCount) {
        RespTradeVoucher voucher = new RespTradeVoucher();
        voucher.fullUUID = bean.fullUUID;
        if (bean.voucherPurpose == 5) {
            voucher.useCount = selectCount;
            voucher.barcode = bean.barCode;
            CartManager.getInstance().barcodeVouchers.add(voucher);
        } else {
            voucher.count = selectCount;
            CartManager.getInstance().vouchers.add(voucher);
        }
    }

    private void updateUserChooseVoucher() {
        // Always clears first, so an empty or null applicable list leaves nothing tracked.
        mUserUpdateVoucherList.clear();
        if (mValidVoucherList == null || mValidVoucherList.isEmpty()) {
            return;
        }
        for (VoucherBean bean : mValidVoucherList) {
            addUseChangeVoucherToList(bean, bean.selectCount);
        }
    }

    /**
     * Null or empty input is ignored and the old list is kept. The view refreshes only while the
     * applicable tab is shown.
     */
    public void updateValidList(List<VoucherBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mValidVoucherList = list;
        if (mTabValid) {
            updateEmptyUi(mValidVoucherList);
        }
    }

    public void updateEmptyUi(List<VoucherBean> list) {
        if (list == null || list.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
            rvVoucherView.setVisibility(View.GONE);
        } else {
            // Adapter data is replaced only for a non-empty list; for an empty list the adapter
            // keeps its old items behind the empty view.
            voucherListAdapter.updateVouchers(list, mTabValid);
            mEmptyView.setVisibility(View.GONE);
            rvVoucherView.setVisibility(View.VISIBLE);
        }
    }

    public void showTipDialog() {
        new VoucherUseTipDialog(getContext()).show();
    }

    @Override
    public View getActionBarView() {
        return null;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        setStatusBarDarkFont(false);
        // The cached result is removed as it is read, so a second page init in the same flow finds
        // nothing and shows the empty view.
        RespCheckVoucher respCheckVoucher = (RespCheckVoucher) CheckoutCache.remove("key_checkout_voucher");
        if (respCheckVoucher != null) {
            mValidVoucherList = respCheckVoucher.validCodeList;
            mInvalidVoucherList = respCheckVoucher.invalidCodeList;
            if (mValidVoucherList != null && !mValidVoucherList.isEmpty()) {
                mValidOrigList = DeepCopyUtils.deepCopyList(mValidVoucherList);
            }
        }
        initTopButtonGroup();
        initRecyclerView();
        updateEmptyUi(mValidVoucherList);
    }
}
