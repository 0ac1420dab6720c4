/*
 * Lists the user's invalid coupons in a JazzyListView, with a FullEmptyView covering the loading,
 * failure and empty states. onPageInit builds the adapter and the empty backing list. Each forward
 * to the page fetches the list again from the coupon endpoint that DMCouponPage also uses, but
 * with parameter 1. The response fills mCouponsInfoList from either the coupon or the
 * offLineCoupon field, depending on couponType, and the adapter draws rows with the matching item
 * view. setEmptyViewState switches between list and empty view, whose button retries the load.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.cms.resp.CouponInfoBean2;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.CouponListItemView;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FullEmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.CouponListParams;
import com.df.module.mine.view.CouponListItemOfflineView;
import com.priberix.garouter.navigator.GANavigator;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.HttpRequestManager;
import app.network.ApiCallback;

import app.config2.ApiEndpoints;

/**
 * Description: 无效券
 */
public class DMInvalidCouponPage extends BasePage implements CustomActionBar.BackListener {
    /**
     * Shared by the adapter and the load callback; created once in initView and refilled in place,
     * so the adapter always reads the same list object.
     */
    private List<CouponInfoBean1> mCouponsInfoList;
    private InvalidCouponAdapter invalidCouponAdapter;
    private CustomActionBar mCustomActionBar;
    private JazzyListView mCouponListView;
    private FullEmptyView mEmptyView;
    /**
     * Chooses data source and row view: 0 means the coupon field with CouponListItemView, and any
     * other value means offLineCoupon with CouponListItemOfflineView. It is read by both
     * loadCouponData and getView, so it has to stay fixed while rows are recycled.
     */
    private int couponType;
    public DMInvalidCouponPage(Context context) {
        super(context);
    }

    /**
     * Creates the list and adapter that loadCouponData and its callback use, so this has to run
     * before any load.
     */
    private void initView() {
        setStatusBarDarkFont(false);
        mCustomActionBar.setBackListener(this);
        mCustomActionBar.setTitle(R.string.title_invalid_coupon);
        mCouponsInfoList = new ArrayList<>();
        invalidCouponAdapter = new InvalidCouponAdapter();
        mCouponListView.setAdapter(invalidCouponAdapter);
        // The retry button repeats the full load, including the network check.
        mEmptyView.setButtonClickListener(v -> loadCouponData());
    }

    public static void actionToInvalidCouponPage() {

        final String url = "app://DMInvalidCouponPage";
        GANavigator.getInstance().forward(url);
    }

    @Override
    public void back() {
        backward();
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        initView();
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // Loads on every forward to the page, not only the first, replacing the list contents.
        loadCouponData();
    }

    private void loadCouponData() {
        // Without a network no request is sent and the network-error state shows at once.
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }
        // 1 asks the shared coupon endpoint for this page's list; DMCouponPage sends 0.
        ApiParam params = new CouponListParams(1);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CouponUrls.couponList,params.toJsonString(), CouponInfoBean2.class,
                new ApiCallback<CouponInfoBean2>() {
                    @Override
                    public void onSuccess(CouponInfoBean2 result) {
                        if (result != null) {
                            // The branches clear differently. With couponType 0 the list is
                            // cleared first, so an empty reply shows EMPTY. Otherwise the list is
                            // cleared only when offLineCoupon has items, so an empty reply keeps
                            // the earlier rows and shows LOAD_SUCCESS again.
                            if (couponType == 0) {
                                mCouponsInfoList.clear();
                                if (result.coupon != null && result.coupon.size() > 0) {
                                    mCouponsInfoList.addAll(result.coupon);
                                }
                            } else {
                                if (result.offLineCoupon != null && result.offLineCoupon.size() > 0) {
                                    mCouponsInfoList.clear();
                                    mCouponsInfoList.addAll(result.offLineCoupon);
                                }
                            }
                            if (mCouponsInfoList != null && mCouponsInfoList.size() > 0) {
                                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                                invalidCouponAdapter.notifyDataSetChanged();
                                // After new data, the list scrolls back to its first row.
                                mCouponListView.setSelection(0);
                            } else {
                                setEmptyViewState(EmptyStatus.EMPTY);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // Errors show the empty notice rather than the network-error state, plus a
                        // toast of the server message.
                        setEmptyViewState(EmptyStatus.EMPTY);
                        showAlertToast(message,2000);
                    }


                    @Override
                    public void onLoading() {
                        // Hides the list and shows the loading spinner while the request runs.
                        setEmptyViewState(EmptyStatus.LOADING);
                    }
                });
    }

    /**
     * Adapter over mCouponsInfoList; each item id is simply its position.
     */
    public class InvalidCouponAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mCouponsInfoList.size();

        }

        @Override
        public Object getItem(int position) {
            return mCouponsInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CouponInfoBean1 bean = mCouponsInfoList.get(position);
            // A row view is created only when none is recycled, and rebound every time. The cast
            // on convertView assumes the view was built for the same couponType, since the adapter
            // reports a single view type.
            if (couponType == 0) {
                if (convertView == null) {
                    convertView = new CouponListItemView(getContext());
                    ((CouponListItemView)convertView).setMineData(DMInvalidCouponPage.this,bean,false);

                } else {
                    ((CouponListItemView)convertView).setMineData(DMInvalidCouponPage.this,bean,false);

                }
            } else {
                if (convertView == null) {
                    convertView = new CouponListItemOfflineView(getContext());
                    ((CouponListItemOfflineView)convertView).setMineData(DMInvalidCouponPage.this,bean,false);
                } else {
                    ((CouponListItemOfflineView)convertView).setMineData(DMInvalidCouponPage.this,bean,false);
                }
            }
            return convertView;
        }

    }

    private void setEmptyViewState(EmptyStatus status) {
        // The empty view is made visible first, and only LOAD_SUCCESS hides it again, so every
        // other listed status covers the list. A status without a case leaves the view visible
        // with its previous content.
        mEmptyView.setVisibility(View.VISIBLE);
        switch (status) {
            case LOADING:
                mCouponListView.setVisibility(View.GONE);
                mEmptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                mCouponListView.setVisibility(View.VISIBLE);
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                // The network-error variant, reached only from the no-network check in
                // loadCouponData.
                mEmptyView.setNewWorkError();
                mCouponListView.setVisibility(View.GONE);
                break;
            case EMPTY:
                mEmptyView.showEmptyContent();
                mEmptyView.setTitle(getContext().getString(R.string.coupon_data_empty_notice));
                mCouponListView.setVisibility(View.GONE);
                break;
        }

    }

}
