/*
 * Shows one store tile with a circular logo loaded from a URL and the store name, styled as
 * selected or unselected. The constructor inflates the layout and looks up the child views through
 * initViews, then stores index. Callers fill and style the tile later through
 * setImageUrlAndStoreName.
 */
package com.df.module.address.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.views.NetImageView;
import com.df.module.address.R;
import com.facebook.drawee.drawable.ScalingUtils;

/**
 * 收货地址门店信息
 * */
public class AddressStoreInfoView extends RelativeLayout {
    public NetImageView logoImage;
    public TextView nameText;
    public TextView currentStoreIcon;
    public int index;

    /**
     * Set in initViews from DensityUtils.dp2px with 45 for both sides, so the logo is requested as
     * a square of that size in setImageUrl.
     */
    public int logoWidth;
    public int logoHeight;
    public int extraSize;
    public Context context;

    public AddressStoreInfoView(Context context, int index) {
        super(context);
        this.context = context;
        // initViews does not read index, so index can be assigned after it.
        initViews();
        this.index = index;
    }

    public final void initViews() {
        logoWidth=DensityUtils.dp2px(getContext(),45);
        logoHeight=DensityUtils.dp2px(getContext(),45);
        // Inflating with this as the parent adds the layout's views as children, so the
        // findViewById lookups below only work after this call.
        inflate(getContext(), R.layout.address_store_info, this);
        logoImage = (NetImageView) findViewById(R.id.im_item_store_logo);
        logoImage.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        nameText = (TextView) findViewById(R.id.tv_item_store_name);
        currentStoreIcon = (TextView) findViewById(R.id.iv_current_store_icon);
    }

    /**
     * Each branch sets the ring, image, text size, weight, color and icon visibility. A tile can
     * therefore switch between states on repeated calls without leftover styling. Selected gives
     * an app-main-color ring, 11sp bold text and a visible current-store icon. Unselected gives a
     * grey ring, 10sp normal text and a GONE icon.
     */
    public void setImageUrlAndStoreName(String url,String storeName,boolean select){
        if(select){
            logoImage.setCircle(context.getResources().getColor(R.color.color_app_main), 1.0f, Color.WHITE);
            logoImage.setImageUrl(url,logoWidth,logoHeight);

            nameText.setText(storeName);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            nameText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            nameText.setTextColor(getResources().getColor(R.color.color_222222));
            currentStoreIcon.setVisibility(View.VISIBLE);
        }else {
            // This overload takes the ring and fill colors as strings, while the selected branch
            // passes resolved color ints.
            logoImage.setCircle("#DDDDDD", 1.0f, "#FFFFFF");
            logoImage.setImageUrl(url,logoWidth,logoHeight);

            nameText.setText(storeName);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            nameText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            nameText.setTextColor(getResources().getColor(R.color.color_666666));
            currentStoreIcon.setVisibility(View.GONE);
        }
    }
}
