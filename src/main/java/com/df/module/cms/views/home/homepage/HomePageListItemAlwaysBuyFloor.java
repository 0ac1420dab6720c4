/*
 * Renders the always-buy floor of the home page list as a shadowed card holding a vertical stack
 * of HomePageAlwaysBuyFloorItemView rows. If the IndexConfigPo already has product data cached,
 * setData binds it. If nothing is cached, setData collapses the floor and posts a request. The
 * callback caches the outcome on that same config object, using a plain Object as the marker for
 * an error or an empty list, so the next bind of that config does not request again. The floor
 * height is set by hand: zero while collapsed, and 10dp plus 100dp per row when expanded. Row
 * views are kept in itemViews and reused across binds.
 */
package com.df.module.cms.views.home.homepage;

import api.ApiUrls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.ApiParam;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.AlwaysBuyParams;
import com.df.module.cms.bean.resp.homepage.AlwaysBuyPo;
import com.df.module.cms.bean.resp.homepage.PromotionWareInfo;

import java.util.LinkedList;
import java.util.List;

public class HomePageListItemAlwaysBuyFloor extends HomePageListItemView {

	public static final int MIN_ITEMS = 3;
	public static final int MAX_ITEMS = 5;

	public HomePageListItemAlwaysBuyFloor(Context context) {
		super(context);
		initView(context);
	}

	public View shadowView;
	public LinearLayout containerView;

	@Override
	public void initView(Context context) {
		super.initView(context);
		final View rootView = View.inflate(context, R.layout.homepage_listview_always_buy_floor,
				floorContainer);
		shadowView = rootView.findViewById(R.id.always_buy_shadow_view);
		containerView = (LinearLayout) rootView.findViewById(R.id.always_buy_container);

		applyContainerMargins();
		applyShadowStyle();

		itemViews = new LinkedList<HomePageAlwaysBuyFloorItemView>();
		// Each row is 100dp tall, which is the per-row term that expandHeader uses.
		itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				DensityUtils.dip2px(getContext(), 100));
	}

	public IndexConfigPo indexConfigModel;

	public void setData(IndexConfigPo model) {
		indexConfigModel = model;
		// A null asyncResponse means nothing has been loaded for this config yet. Any other
		// non-AlwaysBuyPo value is the plain Object marker left by the callback, and that case
		// also collapses the floor without retrying.
		if (model.asyncResponse == null) {
			collapseHeader();
			requestData(model.positionLimit);
		} else if (model.asyncResponse instanceof AlwaysBuyPo) {
			AlwaysBuyPo asyncResponse = (AlwaysBuyPo) model.asyncResponse;
			expandHeader(asyncResponse.wareDisplayList.size());
			bindItems(asyncResponse.wareDisplayList);
		} else {
			// 其他意外类型
			collapseHeader();
		}
	}

	private void requestData(int positionLimit) {
		// The model is captured here so the callback caches into the config that started the
		// request, even if this view has been rebound to another config in the meantime.
		final IndexConfigPo requestModel = indexConfigModel;
		ApiParam apiParam = new AlwaysBuyParams(positionLimit);
		HttpRequestManager.getInstance().postObject(ApiUrls.AlwaysBuyUrls.alwaysBuyUrl,
				apiParam.toJsonString(), AlwaysBuyPo.class, new ApiCallback<AlwaysBuyPo>() {
			@Override
			public void onLoading() {
			}

			@Override
			public void onError(final String errorCode, final String errorMsg) {
				// The marker is stored before the identity check. This keeps the config from being
				// requested again, even when the view now shows a different config and must not be
				// changed.
				requestModel.asyncResponse = new Object();
				if (requestModel != indexConfigModel) {
					return;
				}
				collapseHeader();
			}

			@Override
			public void onSuccess(final AlwaysBuyPo response) {
				// A response counts as content only when its list has at least one item; otherwise
				// it is cached as the marker and the floor collapses.
				if (response != null && response.wareDisplayList.size() > 0) {
					requestModel.asyncResponse = response;
					if (requestModel != indexConfigModel) {
						return;
					}
					expandHeader(response.wareDisplayList.size());
					bindItems(response.wareDisplayList);
				} else {
					requestModel.asyncResponse = new Object();
					if (requestModel != indexConfigModel) {
						return;
					}
					collapseHeader();
				}
			}
		});
	}

	/** 隐藏楼层：内容高度置0并隐藏标题栏 */
	public final void collapseHeader() {
		LinearLayout.LayoutParams containerViewLayoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
		containerViewLayoutParams.height = 0;
		floorContainer.setLayoutParams(containerViewLayoutParams);
		titleView.setVisibility(View.GONE);
	}

	public final void expandHeader(int size) {
		LinearLayout.LayoutParams titleBarLayoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
		// Example: three rows give 10 + 3 * 100 = 310dp, which is three 100dp rows plus 10dp.
		titleBarLayoutParams.height = DensityUtils.dip2px(getContext(), 10 + size * 100);
		floorContainer.setLayoutParams(titleBarLayoutParams);
		titleView.setVisibility(View.VISIBLE);
	}

	public final void applyContainerMargins() {
		FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) containerView
				.getLayoutParams();
		containerLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 2);
		containerLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 20);
		containerLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 20);
		containerLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
		containerView.setLayoutParams(containerLayoutParams);
	}

	public final void applyShadowStyle() {
		FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
		shadowParams.leftMargin = DensityUtils.dip2px(getContext(), 5);
		shadowParams.rightMargin = DensityUtils.dip2px(getContext(), 5);
		shadowView.setLayoutParams(shadowParams);
		shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
	}

	public LinkedList<HomePageAlwaysBuyFloorItemView> itemViews;
	public int itemCount;
	public LinearLayout.LayoutParams itemLayoutParams;

	private void bindItems(List<PromotionWareInfo> wareList) {
		// Views are rebuilt only when the count changes. With the same count, the existing rows
		// stay attached to the container and are only rebound.
		if (itemViews.size() != wareList.size()) {
			containerView.removeAllViews();
			itemCount = wareList.size();
			addItemViews();
		}

		for (int i = 0; i < itemCount; i++) {
			HomePageAlwaysBuyFloorItemView itemView = itemViews.get(i);
			itemView.setData(wareList.get(i));
			// Only the last row hides its divider; with three rows that is index 2.
			itemView.setDividerHidden(i == itemCount - 1);
		}
	}

	public final void addItemViews() {
		// On the first use, itemCount new rows are created.
		if (itemViews.isEmpty()) {
			for (int i = 0; i < itemCount; i++) {
				itemViews.add(new HomePageAlwaysBuyFloorItemView(getContext()));
			}
		} else {
			// Surplus rows are dropped from the head of the list by remove(). For example, with 5
			// cached rows and 3 needed, the first two are removed and three remain.
			if (itemCount < itemViews.size()) {
				int extra = itemViews.size() - itemCount;
				for (int i = 0; i < extra; i++) {
					itemViews.remove();
				}
			} else if (itemCount > itemViews.size()) {
				int extra = itemCount - itemViews.size();
				for (int i = 0; i < extra; i++) {
					itemViews.add(new HomePageAlwaysBuyFloorItemView(getContext()));
				}
			}
		}

		// bindItems emptied the container before this call, so every kept row is added again with
		// the shared 100dp params.
		for (int i = 0; i < itemCount; i++) {
			containerView.addView(itemViews.get(i), itemLayoutParams);
		}
	}

}
