/*
 * Shows one nearby store as a tappable row and sends the user to that store's category page.
 * initView inflates the layout once and caches its views. setData then keeps the index, store,
 * business and config objects and fills the logo, name, fee, time and pickup text. A tap reports a
 * home tracking event and then forwards a route built from those stored fields, so setData must
 * run before the first tap.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.NearbyStoreInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.track.HomeTracker;

import cms.databinding.NearStoreItemBinding;

import app.util.DensityUtils;

public class HomePageNearStoreItemView extends FrameLayout {

    public NearStoreItemBinding binding;

    /**
     * Pixel size for 55dp, worked out once in initView and used as both width and height of the
     * logo request.
     */
    public int logoSize;

    public NetImageView logoImage;

    public TextView nameText;

    public TextView deliveryFeeText;

    public TextView deliveryTimeText;

    public TextView pickupText;

    public NearbyStoreInfo storeInfo;

    public BusinessInfo businessInfo;

    public IndexConfigPo configInfo;

    /**
     * Position of this row in its parent list, sent to the tracker as a string, so position 2
     * becomes "2".
     */
    public int index;

    public HomePageNearStoreItemView(Context context) {
        super(context);
        initView(context);
    }

    public HomePageNearStoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void openCategoryPage() {
        // The tracking event is reported before forward is called, so it goes out before
        // navigation starts.
        new HomeTracker(getContext(), (BasePage) GANavigator.getInstance().getTopPage(), configInfo, "1",
                businessInfo, String.valueOf(index)).report();
        GANavigator.getInstance().forward("app://DMNearByCategoryPage?pageStoreId=" + storeInfo.storeId
                + "&pageVenderId=" + storeInfo.venderId
                + "&mBusinessCode=" + businessInfo.businessCode);
    }

    public final void initView(Context context) {
        logoSize = DensityUtils.dp2px(context, 55);
        // attachToRoot is true, so the inflated layout becomes the child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_near_store_item_view, this, true);
        logoImage = binding.nearstoreIconIv;
        nameText = binding.nearstoreNameTv;
        deliveryFeeText = binding.nearstoreDeliveryFeeTv;
        deliveryTimeText = binding.nearstoreDeliveryTimeTv;
        pickupText = binding.nearstoreDeliveryTypeTv;
        binding.rootLayout.setOnClickListener(v -> onItemClick(v));
    }

    public final void onItemClick(View v) {
        openCategoryPage();
    }

    public void setData(int index, NearbyStoreInfo storeInfo, BusinessInfo businessInfo, IndexConfigPo configInfo) {
        this.index = index;
        this.storeInfo = storeInfo;
        this.businessInfo = businessInfo;
        this.configInfo = configInfo;

        logoImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        logoImage.setImageUrl(storeInfo.logo, logoSize, logoSize);
        nameText.setText(storeInfo.storeName);
        // Both descriptions go through Html.fromHtml, so markup in them is rendered as styled text
        // rather than shown as raw tags.
        deliveryFeeText.setText(Html.fromHtml(storeInfo.deliveryFeeDesc));
        deliveryTimeText.setText(Html.fromHtml(storeInfo.deliveryTimeDesc));

        // A null or empty pickup description hides the view with INVISIBLE, which keeps its space,
        // so the row lays out the same with or without pickup text.
        if (!TextUtils.isEmpty(storeInfo.deliveryPickupDesc)) {
            pickupText.setVisibility(View.VISIBLE);
            pickupText.setText(storeInfo.deliveryPickupDesc);
        } else {
            pickupText.setVisibility(View.INVISIBLE);
        }

    }
}
