/*
 * Shows one brand as a circular logo above its name, with a width set by the caller, and opens the
 * brand's route when tapped. Every constructor inflates a data-bound layout and computes the pixel
 * sizes once. bindData then sets the width, text, image and click action.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.BrandInfo;
import com.priberix.garouter.navigator.GANavigator;

import cms.databinding.BrandInfoAllCellBinding;

import app.util.DensityUtils;

public class BrandInfoAllCellView extends FrameLayout
{
    public BrandInfoAllCellBinding binding;
    public RelativeLayout container;
    public NetImageView logoView;
    public TextView nameView;
    public LayoutInflater inflater;
    public int logoSize;
    public int borderWidth;

    public BrandInfoAllCellView(@NonNull Context context)
    {
        super(context);
        initViews(context);
    }

    public BrandInfoAllCellView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public BrandInfoAllCellView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context)
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.brand_info_all_cell_view, this, true);
        container = binding.rootLayout;
        logoView = binding.brandImage;
        nameView = binding.brandName;
        // Converts 74dp to pixels for the current density, for example 222px at density 3, and
        // uses that value as both the image width and height.
        logoSize = DensityUtils.dpToPx(context, 74);
        borderWidth = DensityUtils.dpToPx(context, 1);
    }

    public void bindData(BasePage basePage, BrandInfo brandInfo, int width, String routePrefix)
    {
        // The container keeps its existing layout params and only the width changes, so the
        // enclosing row decides how wide each cell is.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = width;
        container.setLayoutParams(layoutParams);

        nameView.setText(brandInfo.name);
        logoView.setImageUrl(brandInfo.logo, logoSize, logoSize);
        // The logo is drawn as a circle with a 1dp light gray border.
        logoView.setCircle("#FFEEEEEE", borderWidth, "#FFFFFF");
        container.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The route is the prefix followed by the brand id; for example, prefix "brand/"
                // and id 12 give "brand/12".
                GANavigator.getInstance().forward(routePrefix + brandInfo.brandHouseId);
            }
        });
    }
}
