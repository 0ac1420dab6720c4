/*
 * Shows one store entry as a rounded cover image with an optional badge, price view and title, and
 * opens that store through PageRouter when tapped. The constructor inflates the bound layout and
 * sizes the image to one column of the two-column grid. setData then resizes it from the item's
 * ratio, loads the image and toggles the extra views. onClick reads the data that setData stored.
 */
package com.df.module.cms.views.home.homepage.ecom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.core.PageRouter;
import app.media.ScreenDimens;
import util.ScreenUtils;

import cms.databinding.HomepageStoreItemBinding;

public class EComHomePageStore2NItem extends RelativeLayout implements View.OnClickListener {
    public RoundImageView imageView;
    public int itemWidth;
    public int itemHeight;
    public int cornerRadius;
    public IndexConfigPo itemData;
    public Context context;
    public TextView titleView;
    public HomepageStoreItemBinding binding;

    public EComHomePageStore2NItem(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ecom_homepage_store_item, this, true);
        imageView = binding.coverImage;
        titleView = binding.titleView;
        initLayout();
    }

    public final void initLayout() {
        // Uses the same column width formula as the floor, so the image matches the cell the floor
        // sized.
        itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(getContext(), 48)) / 2;
        // Gives the starting height from ScreenDimens with 158 and 101. setData uses the same
        // fallback when no ratio is configured.
        itemHeight = ScreenDimens.getInstance()
                .scaleByRatio(158, 101, itemWidth);
        cornerRadius = ScreenUtils.dpToPx(getContext(), 12);
        // Set width and height for the image view.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.coverImage.getLayoutParams();
        params.height = itemHeight;
        params.width = itemWidth;
        binding.coverImage.setLayoutParams(params);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks without data or without a resource.
        if (itemData == null || TextUtils.isEmpty(itemData.resource)) {
            return;
        }
        // Reached only with data and a non-empty resource; the whole item is passed to the router.
        PageRouter.getInstance().gotoCurrentStore(this.itemData);
    }

    public void setData(IndexConfigPo indexConfigPo) {
        // The item is stored before the null check, so setting null also makes later taps do
        // nothing.
        itemData = indexConfigPo;
        if (itemData == null) {
            return;
        }
        // Example: a ratio of 0.75 on a 468 px column gives an image height of 351 px.
        if (itemData.groupFeature != null && itemData.groupFeature.heightWideRatio > 0.0f) {
            itemHeight = (int) (((float) itemWidth) * itemData.groupFeature.heightWideRatio);
        } else {
            itemHeight = ScreenDimens.getInstance()
                    .scaleByRatio(158, 101, itemWidth);
        }
        // If the height of the ImageView is the same as that of the previous item, there is no need to reSet the Layout.
        int oldHeight = binding.coverImage.getHeight();
        // getHeight is the last laid-out height, so before the first layout it is 0 and the params
        // are set.
        if (oldHeight != itemHeight) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.coverImage.getLayoutParams();
            params.height = itemHeight;
            params.width = itemWidth;
            binding.coverImage.setLayoutParams(params);
        }
        binding.coverImage.setRadius(cornerRadius);
        binding.coverImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // The image is requested at the computed cell size, so it follows any height change made
        // above.
        binding.coverImage.setImageUrl(itemData.spImgUrl, itemWidth, itemHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);

        // The badge and price view show only when available is exactly "0"; null, empty or any
        // other value hides them.
        if (!TextUtils.isEmpty(itemData.available) && "0".equals(itemData.available)) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            binding.priceView.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
            binding.priceView.setVisibility(View.GONE);
        }


        // Title visibility follows showTitle, the same flag the two-column floor checks when it
        // counts title lines for the cell height.
        if (itemData.additional != null && itemData.additional.showTitle) {
            binding.titleView.setVisibility(VISIBLE);
            binding.titleView.setText(itemData.additional.title);
        } else {
            binding.titleView.setVisibility(GONE);
        }

    }
}
