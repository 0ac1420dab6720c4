/*
 * Builds a vertical ware card in code: a square picture half the screen wide, a name of at most
 * two lines, the price text and an Add label. setData keeps the item, its position and its channel
 * name, then fills the views. The Add label has its own click listener, separate from the card's,
 * so a tap on Add adds the ware through the cart service. A tap anywhere else forwards to the
 * ware's detail route, with its sku and store id.
 */
package com.df.module.cms.views.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.OrderDetail;
import cart.CartManager;

/**
 * One ware of a theme's list: picture, name, price and its Add control, which puts one in the
 * cart (the cart's add event updates the theme page's badge); a click elsewhere opens the ware's
 * detail page.
 */
public class ThemeRecommendGoodsItemView extends LinearLayout implements View.OnClickListener {

    public NetImageView imageView;
    public TextView nameView;
    public TextView priceView;
    public TextView addView;
    public AddOnItemBean item;
    public int position;
    public String channelName;

    public ThemeRecommendGoodsItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // The picture is a square half the screen wide: on a 1080px-wide screen it is 540 by
        // 540px.
        int imageSize = DensityUtils.getScreenWidth(context) / 2;
        imageView = new NetImageView(context);
        addView(imageView, new LayoutParams(imageSize, imageSize));
        nameView = new TextView(context);
        nameView.setMaxLines(2);
        nameView.setTextColor(context.getColor(R.color.color_title_important));
        addView(nameView);
        priceView = new TextView(context);
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        addView(priceView);
        addView = new TextView(context);
        addView.setText(R.string.cms_ware_add);
        addView.setTextColor(context.getColor(R.color.color_app_main));
        addView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        int padding = DensityUtils.dp2px(context, 6);
        // The padding sits on the top, right and bottom only, so the label lines up with the left
        // edge of the card's text.
        addView.setPadding(0, padding, padding, padding);
        // Adds by store id and sku with a new, empty OrderDetail; taps before setData are ignored.
        addView.setOnClickListener(v -> {
            if (item != null) {
                CartManager.getInstance().getCartService().addWare(item.storeId, item.skuId, new OrderDetail());
            }
        });
        addView(addView);
        setOnClickListener(this);
    }

    public void setData(int position, String channelName, AddOnItemBean item) {
        this.position = position;
        this.channelName = channelName;
        this.item = item;
        // item must not be null, because its fields are read straight away.
        imageView.setImageUrl(item.imgUrl);
        nameView.setText(item.name);
        priceView.setText(item.priceDisplay);
    }

    @Override
    public void onClick(View v) {
        if (item != null) {
            // The sku and store id go into the route as they are, without URL encoding.
            GANavigator.getInstance().forward("app://DMGarvoVoPage?sku=" + item.skuId + "&pageStoreId=" + item.storeId);
        }
    }
}
