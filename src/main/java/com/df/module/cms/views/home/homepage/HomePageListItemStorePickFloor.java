/*
 * Shows a home-page floor with the current pickup store's details above a three-column grid of
 * wares fetched from the self-take endpoint. setData reads the result cached on the IndexConfigPo
 * in asyncResponse. When it is null, setData collapses the floor and starts a request. When it is
 * a StorePickPo, the floor is bound at once. Any other object is a marker for an empty or failed
 * fetch, and the floor stays collapsed. Because the view can be rebound while a request is in
 * flight, the callback always caches into the config it started for, but touches the views only if
 * that config is still bound. Heights are set explicitly from the row count rather than measured.
 */
package com.df.module.cms.views.home.homepage;

import api.ApiUrls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.OfflineWareShelfAdapter;
import app.core.StoreInfoManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.StorePickParams;
import com.df.module.cms.bean.resp.homepage.PromotionWareInfo;
import com.df.module.cms.bean.resp.homepage.StorePickPo;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

/**
 *  自提门店商品列表模块(首页楼层)
 */
public class HomePageListItemStorePickFloor extends HomePageListItemView {
	public static final int MAX_ROWS= 5;
	public static final int GRID_SPAN_COUNT = 3;
	public View shadowView;
	public RelativeLayout storeInfoLayout;
	public NetImageView storeLogo;
	public TextView storeName;
	public TextView storeAddress;
	public TextView storeDistance;
	public ImageView storeInfoShadow;
	public RecyclerView recyclerView;
	public OfflineWareShelfAdapter adapter;
	public IndexConfigPo config;
	public int logoWidth;
	public int logoHeight;
	public HomePageListItemStorePickFloor(Context context) {
		super(context);
		initView(context);
	}

	private void loadStorePicks(int dataLimit){
		// Captured so the callback can compare it with the config bound at response time and cache
		// into the right one.
		final IndexConfigPo requestConfig = config;
		ApiParam params = new StorePickParams( dataLimit);
		HttpRequestManager httpRequestManager = HttpRequestManager.getInstance();
		httpRequestManager.postObject(ApiUrls.CouponUrls.selfTakeUrl,params.toJsonString(),
				StorePickPo.class, new ApiCallback<StorePickPo>() {

					@Override
					public void onSuccess(StorePickPo asyncResponse) {
						if(asyncResponse != null){
							List<PromotionWareInfo> promotionWareInfos = asyncResponse.wareDisplayList;
							if(promotionWareInfos != null && promotionWareInfos.size() > 0){
								// Cached before the staleness check so a config that was swapped
								// out still keeps its result, and the next setData for it binds
								// without another request.
								requestConfig.asyncResponse = asyncResponse;
								if (config != requestConfig) {
									return;
								}
								bindStoreInfo();
								updateListHeight(asyncResponse.wareDisplayList.size());
								adapter.setItems(asyncResponse.wareDisplayList);
								return;
							}
						}
						// A plain Object marks "fetched, nothing to show", so setData collapses
						// instead of fetching again.
						requestConfig.asyncResponse = new Object();
						if (config == requestConfig) {
							collapseFloor();
						}
					}
					@Override
					public void onError(String errorCode, String errorMessage) {
						// Errors are cached with the same marker, so rebinding this config does
						// not retry the request.
						requestConfig.asyncResponse = new Object();
						if (config == requestConfig) {
							collapseFloor();
						}
					}
					@Override
					public void onLoading() {
					}
				});
	}
	/**
	 * The info bar sits 2dp from the top and is given 65dp in updateListHeight, so it ends at
	 * 67dp; the shadow and grid start at that 67dp offset, below it.
	 */
	private void applyInfoMargins() {
		FrameLayout.LayoutParams storeInfoParams = (FrameLayout.LayoutParams)storeInfoLayout.getLayoutParams();
		storeInfoParams.topMargin = DensityUtils.dip2px(getContext(),2);
		storeInfoParams.leftMargin = DensityUtils.dip2px(getContext(),10);
		storeInfoParams.rightMargin = DensityUtils.dip2px(getContext(),10);
		storeInfoLayout.setLayoutParams(storeInfoParams);

		FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams)storeInfoShadow.getLayoutParams();
		shadowParams.topMargin = DensityUtils.dip2px(getContext(),67);
		shadowParams.leftMargin = DensityUtils.dip2px(getContext(),10);
		shadowParams.rightMargin = DensityUtils.dip2px(getContext(),10);
		storeInfoShadow.setLayoutParams(shadowParams);

		FrameLayout.LayoutParams recyclerParams = (FrameLayout.LayoutParams)recyclerView.getLayoutParams();
		recyclerParams.topMargin = DensityUtils.dip2px(getContext(),67);
		recyclerParams.leftMargin = DensityUtils.dip2px(getContext(),10);
		recyclerParams.rightMargin = DensityUtils.dip2px(getContext(),10);
		recyclerParams.bottomMargin = DensityUtils.dip2px(getContext(),8);
		recyclerView.setLayoutParams(recyclerParams);
	}

	private void applyCardStyle()
	{
		FrameLayout.LayoutParams layoutParams= (FrameLayout.LayoutParams)shadowView.getLayoutParams();
		layoutParams.leftMargin=DensityUtils.dip2px(getContext(),5);
		layoutParams.rightMargin=DensityUtils.dip2px(getContext(),5);
		shadowView.setLayoutParams(layoutParams);
		shadowView.setBackground(this.getResources().getDrawable(R.drawable.common_card_view_bg));
	}
	/**
	 * Store details come from the shared StoreInfoManager, not from the response, so the floor
	 * shows whatever store the manager holds when this runs.
	 */
	public final void bindStoreInfo()
	{
		String circleColor="#ffffff";
		StoreInfo storeInfo= StoreInfoManager.getInstance().storeInfo;
		storeLogo.setCircle("#eeeeee",1f,circleColor);
		storeLogo.setImageUrl(storeInfo.storeLogo,logoWidth, logoHeight);
		storeName.setText(storeInfo.storeName);
		storeAddress.setText(storeInfo.storeAddress);
		storeDistance.setText(storeInfo.distance);
	}
	public void updateListHeight(int total) {

		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)storeInfoLayout.getLayoutParams();
		layoutParams.height  = DensityUtils.dip2px(getContext(),65);
		storeInfoLayout.setLayoutParams(layoutParams);

		// Ceiling division over three columns, e.g. 7 wares give (7+2)/3 = 3 rows and 6 wares give
		// 2.
		int rows = (total + GRID_SPAN_COUNT - 1) / GRID_SPAN_COUNT;
		int gridHeight=adapter.getItemHeight()*rows;
		  FrameLayout.LayoutParams recyclerParams = (FrameLayout.LayoutParams)recyclerView.getLayoutParams();
		  recyclerParams.height=gridHeight;
		  recyclerView.setLayoutParams(recyclerParams);
		LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams)floorContainer.getLayoutParams();
		// The extra 75dp is the grid's 67dp top margin plus its 8dp bottom margin from
		// applyInfoMargins.
		containerParams.height=DensityUtils.dip2px(getContext(),75)+gridHeight;
		floorContainer.setLayoutParams(containerParams);

		// Undoes the GONE set by collapseFloor.
		setVisibility(View.VISIBLE);
	}

	@Override
	public void initView(Context cxt) {
		super.initView(cxt);
		logoWidth= DensityUtils.dip2px(getContext(),40);
		logoHeight= DensityUtils.dip2px(getContext(),40);
		// Inflated into the inherited floorContainer, whose height collapseFloor and
		// updateListHeight set to show or hide the whole floor.
		View rootView = View.inflate(cxt, R.layout.homepage_listview_store_pick_floor, floorContainer);
		shadowView=rootView.findViewById(R.id.store_pick_shadow_view);
		storeInfoLayout = (RelativeLayout)rootView.findViewById(R.id.store_pick_store_info);
		storeLogo =(NetImageView)rootView.findViewById(R.id.store_pick_store_logo);
		storeName =(TextView)rootView.findViewById(R.id.store_pick_store_name);
		storeAddress =(TextView)rootView.findViewById(R.id.store_pick_store_address);
		storeDistance =(TextView)rootView.findViewById(R.id.store_pick_store_distance);
		storeInfoShadow =(ImageView)rootView.findViewById(R.id.store_pick_store_info_shadow);
		recyclerView =(RecyclerView) rootView.findViewById(R.id.store_pick_recycler_view);
		applyInfoMargins();
		applyCardStyle();
		storeLogo.setScaleType(ScalingUtils.ScaleType.FIT_XY);
		adapter = new OfflineWareShelfAdapter(getContext());
		recyclerView.setAdapter(adapter);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),GRID_SPAN_COUNT);
		recyclerView.setLayoutManager(gridLayoutManager);
		// The grid is given its full content height, so it does not scroll on its own inside the
		// page.
		recyclerView.setNestedScrollingEnabled(false);
	}
	/**
	 * Called on every bind, possibly with a config that already holds a cached result.
	 */
	public void setData(IndexConfigPo config){
		this.config = config;
		//未拉取自提门店数据
		Object asyncResponse=config.asyncResponse;
		if(asyncResponse == null){
           // Collapsed first so views left from a previously bound config stay hidden until the
           // response arrives.
           collapseFloor();
		   loadStorePicks(config.positionLimit);	
		}else{
			if(asyncResponse instanceof StorePickPo){
				bindStoreInfo();
				StorePickPo storePickPo=(StorePickPo) config.asyncResponse;
				// The onSuccess above caches a StorePickPo only when its list is non-empty, so the
				// height here comes from at least one row.
				updateListHeight(storePickPo.wareDisplayList.size());
				adapter.setItems(storePickPo.wareDisplayList);
		    }else{
			   collapseFloor();
		     }
	   }
	}
	/**
	 * Zero height and GONE together remove the floor from the list layout.
	 */
	public void collapseFloor() {
		LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams)floorContainer.getLayoutParams();
		containerParams.height=0;
		floorContainer.setLayoutParams(containerParams);
		setVisibility(View.GONE);
	}
}
