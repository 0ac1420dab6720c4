/*
 * Loads the coupons of one card for one coupon type and shows them through a MultiTypeAdapter that
 * uses CardWMCouponViewHolder. While loading, and on empty or failed results, it shows an
 * EmptyView instead. The requesting flag, set in onLoading and cleared on every outcome, keeps a
 * second load from starting while one is in flight. The failed state offers a retry button that
 * clears the flag and loads again. Set the card id and coupon type before calling loadCoupons,
 * because the request reads them at that moment.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.config2.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

import com.df.framework.constants.EmptyStatus;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.EmptyView;
import com.df.framework.views.MultiTypeAdapter;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.WMCouponParams;
import com.df.module.mine.bean.resp.RespWmCouponData;
import mine.binding.CouponWmLayoutBinding;
import com.df.module.mine.view.holder.CardWMCouponViewHolder;

import java.util.List;

public class DMCardWMCouponView extends RelativeLayout{

	public static final String TAG = "DMCardWMCouponView";

	//卡ID
	public String wmCardId;
	//券类型
	public String couponType;
	//网络请求
	public boolean requesting;
	//页面视图
	public EmptyView emptyView;
	public ListView listView;
	//数据适配器
	public MultiTypeAdapter adapter;

	public DMCardWMCouponView(Context context) {
		super(context);
		initView(context);
	}

	public DMCardWMCouponView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public void setWmCardId(String wmCardId) {
		this.wmCardId = wmCardId;
	}

	public final void initView(Context context) {
		CouponWmLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.coupon_wm_layout, this, true);
		this.listView = binding.listView;
		this.emptyView = binding.emptyView;

		// The view holder type is registered once, before the adapter is attached to the list.
		adapter = new MultiTypeAdapter(getContext());
		adapter.register(CardWMCouponViewHolder.class);
		listView.setAdapter(adapter);

		// The flag is cleared before reloading so a retry goes ahead even if it was still set.
		emptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requesting = false;
				loadCoupons();
			}
		});
	}

	public void loadCoupons() {
		// requesting is set in onLoading and cleared when the request succeeds or fails, or by the retry button.
		// So calls made while a load is in flight return here at once.
		if( requesting ){
			return;
		}
		// Built from the card id and coupon type as they are at call time. Either may be null if
		// its setter was not called.
		ApiParam reqBean = new WMCouponParams(wmCardId, couponType);
		HttpRequestManager.getInstance().postObject(ApiEndpoints.CardUrls.huiYuanCoupon, reqBean.toJsonString(),
				RespWmCouponData.class, new ApiCallback<RespWmCouponData>() {
					@Override
					public void onLoading(){
						requesting = true;
						setEmptyViewState(EmptyStatus.LOADING);
					}
					@Override
					public void onSuccess(RespWmCouponData data) {
						requesting = false;
						List<RespWmCouponData.WmCouponInfo> dataList = data.couponList;
						// A null or empty list shows the EMPTY state, and the adapter keeps the
						// items it had before.
						if(dataList != null && dataList.size() >0) {
							setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
							adapter.setItems(data.couponList);
							adapter.notifyDataSetChanged();
						} else {
							setEmptyViewState(EmptyStatus.EMPTY);
						}
					}
					@Override
					public void onError(String errorCode, String errorMessage) {
						requesting = false;
						setEmptyViewState(EmptyStatus.LOAD_FAILED);
					}
				});
	}

	/**
	 * The empty view is made visible first, and only LOAD_SUCCESS hides it and shows the list. The
	 * other states leave the list's visibility as it is.
	 */
	private void setEmptyViewState(EmptyStatus state){
		emptyView.setVisibility(VISIBLE);
		switch (state) {
			case LOADING:
				emptyView.showLoading();
				break;
			case LOAD_SUCCESS:
				listView.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				break;
			case LOAD_FAILED:
				emptyView.showEmptyContent();
				emptyView.setImage(R.drawable.icon_empty_network_error);
				emptyView.setTitle(getResources().getString(R.string.network_error_retry));
				// The failure state hides the sub content and shows the retry button whose click
				// runs loadCoupons.
				emptyView.getSubContentView().setVisibility(View.GONE);
				emptyView.setButtonVisible(View.VISIBLE);
				emptyView.setButtonText(getResources().getString(R.string.net_work_try));
				break;
			// The empty state shows the no-coupon image and sub content text, with the title and
			// button hidden.
			case EMPTY:
				emptyView.showEmptyContent();
				emptyView.setImage(R.drawable.icon_empty_no_coupon);
				emptyView.showEmptyContent();
				emptyView.setButtonVisible(GONE);
				emptyView.setSubContent(R.string.empty_coupon);
				emptyView.setTitleVisible(GONE);
				emptyView.setSubContentVisible(VISIBLE);
				break;
		}

	}



}
