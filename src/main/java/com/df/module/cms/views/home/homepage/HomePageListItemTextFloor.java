/*
 * Fills a 35dp horizontal row with one text item per sub-config, rebuilding the row on every
 * setData. A single item gets 15dp padding on each side, while several items are each centered
 * with 7dp padding. Each item takes the floor config for its text color and its own sub-config,
 * with the inherited businessInfo, for its content.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.widget.LinearLayout;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;

import java.util.List;

/**
 * 首页文本楼层容器.
 */
public class HomePageListItemTextFloor extends HomePageListItemView {

	public LinearLayout textContainer;

	public HomePageListItemTextFloor(Context cxt) {
		super(cxt);
		initView(cxt);
	}

	@Override
	public void initView(Context cxt) {
		super.initView(cxt);
		int height = DensityUtils.dip2px(cxt,35);
		textContainer = new LinearLayout(cxt);
		textContainer.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
		textContainer.setLayoutParams(params);
		// Added through the base class's addContentView, unlike the other floors, which inflate
		// into floorContainer.
		this.addContentView(textContainer);
	}

	public void setData(IndexConfigPo data) {
		// Cleared first so rebinding a recycled view does not append items to the previous ones.
		textContainer.removeAllViews();
		int leftSpace = DensityUtils.dip2px(getContext(),7);
		int leftRightSpace = DensityUtils.dip2px(getContext(),15);
		List<IndexConfigPo> subConfigs = data.subConfigList;
		int subConfigNum = subConfigs.size();
		// One sub-config keeps the item's default gravity with wider padding; any other count
		// centers each item.
		if(subConfigNum==1){
			HomePageTextFloorItemView itemView = new HomePageTextFloorItemView(getContext());
			itemView.setTextViewColor(data);
			itemView.setPaddingLeftAndRight(leftRightSpace,leftRightSpace);

			itemView.setData(businessInfo,subConfigs.get(0));
			textContainer.addView(itemView);
		}else{
			for(int i = 0;i < subConfigNum;i++) {
				HomePageTextFloorItemView itemView = new HomePageTextFloorItemView(getContext());
				itemView.setGravityCenter();
				itemView.setTextViewColor(data);
				itemView.setPaddingLeftAndRight(leftSpace,leftSpace);
				IndexConfigPo subConfig = subConfigs.get(i);
				itemView.setData(businessInfo,subConfig);
				textContainer.addView(itemView);
			}
		}
	}
	
}
