/*
 * Shows one product row of the always-buy floor: a 70dp image, the name, an optional buy-count tag
 * and a promotion price, all filled by setData. Tapping the row opens a GarvoVoDialog built from
 * the same PromotionWareInfo, so setData must have run before the first click, because showPopup
 * reads promotionInfo. The dialog and its WareSimpleInfo are created on the first click and then
 * reused, with their fields overwritten on each later click.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.text.PriceUtils;
import app.util.DensityUtils;
import app.garvovo.GarvoVoDialog;

import cms.databinding.ItemFloorAlwaysBuyBinding;

import com.df.framework.module.bean.ware.WareSimpleInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.PromotionWareInfo;
import com.facebook.drawee.drawable.ScalingUtils;

public class HomePageAlwaysBuyFloorItemView extends RelativeLayout {
	public HomePageAlwaysBuyFloorItemView(Context context) {
		super(context);
		initViews(context);
	}

	public ItemFloorAlwaysBuyBinding binding;
	public int imageWidth;
	public int imageHeight;

	public NetImageView imageView;
	public TextView nameView;
	public TextView buyCountTagView;
	public TextView promotionPriceView;
	public View dividerView;

	public PromotionWareInfo promotionInfo;

	public final void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_floor_always_buy, this, true);
		imageView = binding.itemImage;
		nameView = binding.visitView;
		buyCountTagView = binding.titleView;
		promotionPriceView = binding.likeView;
		dividerView = binding.dividerView;

		// The same pixel size is passed to setImageUrl on every bind, so each image request
		// matches the 70dp square.
		imageWidth = DensityUtils.dip2px(getContext(), 70);
		imageHeight = DensityUtils.dip2px(getContext(), 70);
		imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);

        // The whole row is the click target, and the listener is installed once here rather than
        // on each bind.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 showPopup();
            }
        });
    }

	/** 传入true时隐藏分割线（用于最后一项） */
	public void setDividerHidden(final boolean hidden) {
        dividerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

	public void setData(final PromotionWareInfo promotionInfo) {
		this.promotionInfo = promotionInfo;
		imageView.setImageUrl(promotionInfo.imgUrl, imageWidth, imageHeight);
		nameView.setText(promotionInfo.name);

		// An empty or null tag hides the view with GONE so it takes no space. A non-empty tag has
		// to set VISIBLE again, because a row may be rebound after an earlier bind hid it.
		if(TextUtils.isEmpty(promotionInfo.userBuyCountTag)){
			buyCountTagView.setVisibility(View.GONE);
		} else{
			buyCountTagView.setVisibility(View.VISIBLE);
			buyCountTagView.setText(promotionInfo.userBuyCountTag);
		}

		PriceUtils.setPriceText(promotionPriceView, promotionInfo.promotionPriceShow, 10, 16);
	}

	/** 点击事件 */
	public GarvoVoDialog popup;
	/**
	 * Created together with popup on the first click, so it is non-null whenever popup is.
	 */
	public WareSimpleInfo wareInfo;

	public final void showPopup(){
		if (popup == null) {
			popup = new GarvoVoDialog(getContext());
			wareInfo = new WareSimpleInfo();
		}
		// Values come from the most recent setData, so a reused row opens the dialog for the
		// product it currently shows.
		wareInfo.name = promotionInfo.name;
		wareInfo.skuId = promotionInfo.skuId;
		wareInfo.pageType = "26";
		wareInfo.promotionPrice = promotionInfo.promotionPriceShow;
		wareInfo.price = promotionInfo.originalPriceShow;
		wareInfo.rotationChat =  promotionInfo.rotationChat;
		wareInfo.offlinePromotionList = promotionInfo.offlinePromotionList;

		popup.setWare(wareInfo);
		// When the dialog is already open it is not shown a second time, but the setWare call
		// above still updates its content.
		if (!popup.isShowing()) {
			popup.show();
		}

	}

}
