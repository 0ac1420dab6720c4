/*
 * Lays out a fixed-size box with a network image centred in it. init computes the box size from
 * ScreenDimens, derives a smaller square image size from the box height, and adds the image.
 * setData then loads a URL at that stored size.
 */
package com.df.framework.views.garvovo;

import android.content.Context;
import android.widget.RelativeLayout;

import com.df.framework.views.NetImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.media.ScreenDimens;

public class WareImageView extends RelativeLayout {
    public NetImageView imageView;
    public int imageWidth, imageHeight;

    public WareImageView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        int width = ScreenDimens.getInstance().getWidthMinusDp(46);
        int height = ScreenDimens.getInstance().scaleByRatio(330, 270, width);
        setLayoutParams(new LayoutParams(width, height));

        // The image is square. Both sides equal the box height minus dp20. For example, a height
        // of 300 with dp20 of 60 gives 240 by 240.
        imageWidth = height - ScreenDimens.getInstance().dp20;
        imageHeight = height - ScreenDimens.getInstance().dp20;
        imageView = new NetImageView(getContext());
        imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        LayoutParams paramsWareImage = new LayoutParams(imageWidth, imageHeight);
        // Centring leaves an equal margin on each side. Across the width the margin depends on how
        // the box width compares to the height.
        paramsWareImage.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);
        addView(imageView, paramsWareImage);
    }


    public void setData(String imgUrl) {
        // Passes the stored image size so the loader can request the image at the size it is
        // shown.
        imageView.setImageUrl(imgUrl, imageWidth, imageHeight);
    }
}
