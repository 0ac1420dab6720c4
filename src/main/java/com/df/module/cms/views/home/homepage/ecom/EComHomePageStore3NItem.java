/*
 * A tile that shows one store banner in a row of three. The constructor inflates the data-bound
 * layout and sizes the cover image to a third of the usable screen width. setData then binds an
 * IndexConfigPo: it recomputes the image height from the group's height-to-width ratio, loads the
 * image, shows the unavailable badge and price view when the item is flagged "0", and shows the
 * optional title. A click routes to the store only after setData has stored a config whose
 * resource is non-empty.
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

import app.core.PageRouter;
import app.util.DensityUtils;
import cms.databinding.HomepageStoreItemBinding;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.GroupFeaturePo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * 一行三个banner
 */
public class EComHomePageStore3NItem extends RelativeLayout implements View.OnClickListener {
    
    public RoundImageView imageView;
    
    public IndexConfigPo indexConfig;
    
    /**
     * Pixel width shared by every tile, fixed once in initViews and reused by setData to derive
     * the height.
     */
    public int itemWidth;
    /**
     * Starts at 182dp and is replaced on each setData, either by width times ratio or by the same
     * 182dp fallback.
     */
    public int itemHeight;
    /**
     * 8dp corner radius in pixels, applied to the cover image on each setData.
     */
    public int cornerRadius;
    
    public Context context;
    
    public TextView titleView;
    public HomepageStoreItemBinding binding;
    
    /**
     * The binding must be inflated before initViews runs, because initViews resizes
     * binding.coverImage.
     */
    public EComHomePageStore3NItem(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ecom_homepage_store_item, this, true);
        imageView = binding.coverImage;
        titleView = binding.titleView;
        initViews();
    }
    
    public final void initViews() {
        
        // Subtracts 56dp of spacing before splitting the screen into three; on a 1080px screen at
        // density 3 that is (1080 - 168) / 3 = 304px.
        itemWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 56)) / 3;
        itemHeight = DensityUtils.dp2px(getContext(), 182);
        cornerRadius = DensityUtils.dp2px(getContext(), 8);
        
        // The cast requires the cover image's parent in the inflated layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.coverImage.getLayoutParams();
        layoutParams.height = itemHeight;
        layoutParams.width = itemWidth;
        binding.coverImage.setLayoutParams(layoutParams);
        
        setOnClickListener(this);
        
    }
    
    @Override
    public void onClick(View v) {
        
        // Before setData is called, or while the config's resource is empty, clicks do nothing.
        if (indexConfig != null && !TextUtils.isEmpty(indexConfig.resource)) {
            PageRouter.getInstance().gotoCurrentStore(indexConfig);
        }
    }
    
    public void setData(IndexConfigPo indexConfig) {
        this.indexConfig = indexConfig;
        
        if (this.indexConfig != null) {
            GroupFeaturePo groupFeature = indexConfig.groupFeature;
            // A ratio of zero, negative, or missing falls back to 182dp; a ratio of 1.5 on a
            // 304px-wide tile gives 456px.
            if (null != groupFeature && groupFeature.heightWideRatio > 0.0F) {
                itemHeight = (int) (itemWidth * groupFeature.heightWideRatio);
            } else {
                itemHeight = DensityUtils.dp2px(getContext(), 182);
            }
    
            // Compares against the current laid-out height, so a tile that has not been laid out
            // yet (height 0) is always resized.
            if (binding.coverImage.getHeight() != itemHeight) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.coverImage.getLayoutParams();
                layoutParams.height = itemHeight;
                layoutParams.width = itemWidth;
                binding.coverImage.setLayoutParams(layoutParams);
            }
    
            binding.coverImage.setRadius(cornerRadius);
            binding.coverImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            // Passes the computed pixel size along with the image URL.
            binding.coverImage.setImageUrl(this.indexConfig.spImgUrl, itemWidth, itemHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
    
            // Only an available value of exactly "0" shows the unavailable badge and the price
            // view; any other value, or an empty one, hides both.
            if (!TextUtils.isEmpty(this.indexConfig.available) && "0".equals(this.indexConfig.available)) {
                binding.badgeImage.setBackgroundResource(R.drawable.ecom_unavailable_bg_8);
                binding.badgeImage.setVisibility(VISIBLE);
                binding.priceView.setVisibility(VISIBLE);
            } else {
                binding.badgeImage.setVisibility(GONE);
                binding.priceView.setVisibility(GONE);
            }
    
            AdditionalPo additional = this.indexConfig.additional;
            // The title is shown only when the additional block exists and its showTitle flag is
            // set.
            if (null != additional && additional.showTitle) {
                binding.titleView.setVisibility(VISIBLE);
                binding.titleView.setText(additional.title);
            } else {
                binding.titleView.setVisibility(GONE);
            }
    
        }
    
    }
    
}
