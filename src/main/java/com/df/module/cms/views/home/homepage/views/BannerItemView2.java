/*
 * Shows one rounded banner image. Its width is taken from ScreenDimens minus 48 dp (2 × 3 + 2 × 5
 * + 32), and its height defaults to a 343:170 ratio. setupViews sizes and adds the image without
 * side margins. setData then picks the height from the item's height-to-width ratio, or from its
 * type, resizes the image only when that height differs, and loads the picture at the resulting
 * size.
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

public class BannerItemView2 extends RelativeLayout {

    public static final int PADDING_DP = 3;
    public static final int MARGIN_DP = 5;
    public RoundImageView image;
    public int cornerRadius;
    public int imageWidth;
    public int imageHeight;

    public BannerItemView2(Context context) {
        super(context);
        setupViews();
    }

    private void setImageViewHeight(int height) {
        if (this.imageHeight == height) {
            return;
        }
        // When the height is unchanged, this returns early so no new layout params are set.
        this.imageHeight = height;

        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) image.getLayoutParams();
        lps.height = this.imageHeight;
        image.setLayoutParams(lps);
    }

    public int computeHeight(int baseWidth, int baseHeight, int wantedWidth){
        // Truncated proportional height: a width of 686 with 343:170 gives 340.
        return Double.valueOf(1.0*Integer.valueOf(baseHeight) * wantedWidth / baseWidth).intValue();
    }

    public final int heightForType(int type) {
        // Types 19 and 24 share the 343:170 ratio. Any other type yields height 0 unless the data
        // supplies a positive ratio.
        if(type == 19) {
            return computeHeight(343,170,imageWidth);
        }
        else if(type == 24){
            return computeHeight(343,170,imageWidth);
        }
        return 0;
    }

    public void setupViews() {
        imageWidth = ScreenDimens.getInstance().getWidthMinusDp(2 * PADDING_DP + 2 * MARGIN_DP + 32);
        imageHeight = heightForType(19);
        cornerRadius = DensityUtils.dp2px(getContext(), 8);

        // No side margins or centring rules are set, so the image sits at the layout's left edge.
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(imageWidth, imageHeight);

        lps.topMargin = DensityUtils.dp2px(getContext(), 2);

        lps.bottomMargin = DensityUtils.dp2px(getContext(), 8);

        image = new RoundImageView(getContext());
        image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // 0xffffff00 is opaque yellow in ARGB. It shows through any transparent or uncovered part
        // of the image.
        image.setBackgroundColor(0xffffff00);
        addView(image, lps);
    }

    public void setData(IndexConfigPo info) {
        int h;
        if (info.groupFeature != null && info.groupFeature.heightWideRatio > 0) {
            // A positive heightWideRatio wins over the type. For example, a width of 900 with a
            // ratio of 0.4 gives 360.
            h = Float.valueOf(imageWidth * info.groupFeature.heightWideRatio).intValue();
        }
        else {
            h = heightForType(info.type);
        }
        setImageViewHeight(h);

        image.setRadius(cornerRadius);
        // The load uses imageHeight as just updated, so the request matches the displayed height.
        image.setImageUrl(info.spImgUrl, imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
    }
}
