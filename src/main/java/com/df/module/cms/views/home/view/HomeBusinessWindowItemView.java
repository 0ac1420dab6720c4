/*
 * Displays one BusinessInfo as a tile with a title, description and logo image, inflating its
 * layout at construction and filling it in setData.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.module.cms.R;
import cms.databinding.ItemHomeTabWindowTypeBinding;
import com.facebook.drawee.drawable.ScalingUtils;

public class HomeBusinessWindowItemView extends FrameLayout {

    ItemHomeTabWindowTypeBinding binding;

    public HomeBusinessWindowItemView(Context context) {
        super(context);
        initView(context);
    }

    public HomeBusinessWindowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_home_tab_window_type,
                this,
                true);
    }

    public void setData(BusinessInfo item) {
        // A null item leaves the previous title, description and logo in place.
        if(item != null){
            binding.titleText.setText(item.name);
            binding.descText.setText(item.description);

            // The logo box is 28x39 dp converted to pixels, passed with the URL as the requested
            // size; FIT_XY stretches the image to fill it.
            int width = DensityUtils.dp2px(getContext(),28);
            int height = DensityUtils.dp2px(getContext(),39);
            binding.iconImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            binding.iconImage.setImageUrl(item.logo,width,height);
        }
    }
}
