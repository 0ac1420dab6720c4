/*
 * Shows one rounded banner image. Its width is taken once from ScreenDimens minus 32 dp (2 × 3 + 2
 * × 5 + 16), and its height follows the item. setupViews fixes the width, sets a default type-19
 * height and adds the image with 16 dp side margins. setData then chooses a height from the item's
 * height-to-width ratio or its type, resizes the image only if that height changed, and loads the
 * picture at the final size.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.widget.RelativeLayout;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.views.RoundImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

import app.media.ScreenDimens;

public class BannerItemView extends RelativeLayout {
    public int cornerRadius;
    public int imageWidth;
    public int imageHeight;

    public static final int PADDING_DP = 3;
    public static final int MARGIN_DP = 5;

    public RoundImageView image;

    public BannerItemView(Context context) {
        super(context);
        setupViews();
    }

    private void setImageViewHeight(int height) {
        // The layout update is skipped when the height is unchanged, so repeated setData calls
        // with the same height do not request a layout again.
        if (this.imageHeight == height) {
            return;
        }
        this.imageHeight = height;

        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) image.getLayoutParams();
        lps.height = this.imageHeight;
        image.setLayoutParams(lps);
    }

    public int computeHeight(int baseWidth, int baseHeight, int wantedWidth){
        // Scales baseHeight/baseWidth to wantedWidth and truncates. For example, a width of 686
        // with 343:140 gives 280.
        return Double.valueOf(1.0*Integer.valueOf(baseHeight) * wantedWidth / baseWidth).intValue();
    }

    public final int heightForType(int type) {
        // Types 19 and 24 both use the 343:140 ratio. Any other type returns 0, which collapses
        // the image unless the data supplies a ratio.
        if(type == 19) {
            return computeHeight(343, 140,imageWidth);
        }
        else if(type == 24){
            return computeHeight(343, 140,imageWidth);
        }
        return 0;
    }

    public void setupViews() {
        imageWidth = ScreenDimens.getInstance().getWidthMinusDp(2 * PADDING_DP + 2 * MARGIN_DP + 16);
        imageHeight = heightForType(19);
        cornerRadius = DensityUtils.dp2px(getContext(), 8);

        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
        // 5 + 3 + 8 = 16 dp on each side adds up to the 32 dp taken off imageWidth.
        lps.leftMargin = DensityUtils.dp2px(getContext(), 5 + 3 + 8);
        lps.rightMargin = DensityUtils.dp2px(getContext(), 5 + 3 + 8);
        lps.topMargin = DensityUtils.dp2px(getContext(), 2);
        lps.bottomMargin = DensityUtils.dp2px(getContext(), 8);
        image = new RoundImageView(getContext());
        image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        addView(image, lps);
    }

    public void setData(IndexConfigPo info) {
        int h;
        if (info.groupFeature != null && info.groupFeature.heightWideRatio > 0) {
            // A positive heightWideRatio overrides the type: a width of 1000 with a ratio of 0.5
            // gives a height of 500.
            h = Float.valueOf(imageWidth * info.groupFeature.heightWideRatio).intValue();
        }
        else {
            h = heightForType(info.type);
        }
        setImageViewHeight(h);

        image.setRadius(cornerRadius);
        // imageHeight has just been updated by setImageViewHeight, so the picture is requested at
        // the displayed size.
        image.setImageUrl(info.spImgUrl, imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
    }
}
