/*
 * Shows a single-banner floor: a rounded banner image for the first sub config, laid over an
 * optional full-width background image. initView sizes the banner from the screen width at
 * 343:140, makes the background 32dp wider and 6dp taller, and adds both through addContentView.
 * setData resizes both when the sub config supplies a height ratio, loads the banner, and then
 * shows or hides the background.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.text.StringHelper;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.RoundImageView;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * 单页Banner推荐位Item
 */
public class HomePageListItemBannerSingleFloor extends HomePageListItemView implements
		View.OnClickListener {
	public HomePageListItemBannerSingleFloor(Context context) {
		super(context);
		initView(context);
	}

	public int bgWidth;
	public int bgHeight;
	public int imageWidth;
	public int imageHeight;
	public int cornerRadius;

	public NetImageView bgImageView;
	public RoundImageView bannerView;

	@Override
	public void initView(Context context) {
		super.initView(context);
		prepareLayout();
		final int screenWidth = DensityUtils.getScreenWidth(context);

		imageWidth = screenWidth - DensityUtils.dip2px(context, 32);
		imageHeight = scaleHeight(343, 140, imageWidth);
		cornerRadius = DensityUtils.dip2px(getContext(), 8);

		// Example on a 360dp screen: the banner is 328dp wide and the background is 328 + 32 =
		// 360dp, so bgWidth equals the screen width.
		bgWidth = imageWidth + DensityUtils.dip2px(getContext(), 32);
		bgHeight = imageHeight + DensityUtils.dip2px(getContext(), 6);

		bgImageView = new NetImageView(context);
		bgImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
		bannerView = new RoundImageView(context);
		bannerView.setScaleType(ScalingUtils.ScaleType.FIT_XY);

		FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(imageWidth,
				imageHeight);
		contentLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 16);
		contentLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 16);
		// The 3dp top and bottom margins split the background's extra 6dp of height evenly around
		// the banner.
		contentLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 3);
		contentLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 3);

		addContentView(bgImageView, new FrameLayout.LayoutParams(bgWidth, bgHeight));
		addContentView(bannerView, contentLayoutParams);
	}

	/**
	 * Returns "titleNew,id" from the bound config, or null before a bind or when it has no
	 * groupFeature.
	 */
	public String getVariants() {
		if (indexConfig != null &&
				indexConfig.groupFeature != null) {
			return indexConfig.groupFeature.titleNew + "," + indexConfig.id ;
		}
		return null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	public IndexConfigPo indexConfig;

	public void setData(IndexConfigPo model) {
		// The model is stored before the sub-config check, so getVariants reflects the latest
		// model even when it has no sub configs.
		indexConfig = model;
		// With no sub configs, the banner keeps its previous image and size, and only the
		// background is updated.
		if (model.subConfigList != null && model.subConfigList.size() > 0) {
			IndexConfigPo recommend = model.subConfigList.get(0);

			if (recommend.groupFeature != null && recommend.groupFeature.heightWideRatio > 0) {
				// A positive ratio is height over width. For a 328dp-wide banner, 0.5 gives 164dp,
				// truncated by intValue.
				setChildViewHeight(Float.valueOf(imageWidth * recommend.groupFeature.heightWideRatio).intValue());
			} else {
				setChildViewHeight(scaleHeight(343, 140, imageWidth));
			}

			bannerView.setTag(recommend);
			bannerView.setRadius(cornerRadius);
			bannerView.setImageUrl(recommend.spImgUrl, imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
			bannerView.setOnClickListener(this);
		}
		setBannerBgView(model);
	}

	private void setBannerBgView(IndexConfigPo model) {
		// A blank URL hides the background even when showBgImg is set.
		if (model.showBgImg && !StringHelper.isBlank(model.bgImgUrl)) {
			bgImageView.setVisibility(View.VISIBLE);
			bgImageView.setImageUrl(model.bgImgUrl, bgWidth, bgHeight);
		} else {
			bgImageView.setVisibility(View.GONE);
		}
	}

	private void setChildViewHeight(int rowItemHeight) {
		if (imageHeight == rowItemHeight)
			return;

		imageHeight = rowItemHeight;
		FrameLayout.LayoutParams binnerLayoutParams = (FrameLayout.LayoutParams) bannerView
				.getLayoutParams();
		binnerLayoutParams.height = imageHeight;
		bannerView.setLayoutParams(binnerLayoutParams);
		// The banner and background heights change together, so the background stays 6dp taller
		// than the banner.
		bgHeight = rowItemHeight + DensityUtils.dip2px(getContext(), 6);
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bgImageView
				.getLayoutParams();
		layoutParams.height = bgHeight;
		bgImageView.setLayoutParams(layoutParams);
	}

	public RoundImageView getBgView() {
		return bannerView;
	}

}
