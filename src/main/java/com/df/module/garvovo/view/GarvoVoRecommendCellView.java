/*
 * Shows one recommended product as a fixed-height card with a square image, corner tags, name,
 * price and a cart button. initView looks up the views and converts the dp sizes to pixels once.
 * bind fills the views from a MoreSurprise and attaches click handlers that report the card or the
 * image to an OnCellClickListener. A non-empty priceDisplay is shown as given. Otherwise
 * wareStatus decides: statuses 1 and 2 show fixed status text and hide the cart button, and every
 * other status shows a formatted price and the cart button.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.ware.MoreSurprise;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.garvovo.R;

import app.text.PriceUtils;
import app.util.DensityUtils;

import garvovo.binding.GarvoVoRecommandItemBinding;

public class GarvoVoRecommendCellView extends FrameLayout {

    /**
     * Card height in dp, converted to pixels once in initView.
     */
    public static final int CELL_HEIGHT_DP = 168;

    public RelativeLayout container;

    public TagsImageView imageView;

    public TextView titleView, priceView;

    public int imageSize, containerHeight, titleColor, priceColor;

    public MoreSurprise data;

    public OnCellClickListener listener;

    public ImageView cartButton;

    public GarvoVoRecommandItemBinding binding;

    public GarvoVoRecommendCellView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater,
                R.layout.garvovo_recommand_item,
                this,
                true
        );

        container = binding.rootLayout;
        imageView = binding.ivRecommend;
        titleView = binding.tvName;
        priceView = binding.tvPrice;
        cartButton = binding.ivAdd;
        // Pixel size later requested for both sides of the product image.
        imageSize = DensityUtils.dpToPx(context, 100);
        containerHeight = DensityUtils.dpToPx(context, CELL_HEIGHT_DP);

        titleColor = context.getResources().getColor(R.color.black_222);
        priceColor = context.getResources().getColor(R.color.gray_mmm);
    }

    /**
     * 绑定商品详情推荐商品数据
     */
    public void bind(@NonNull MoreSurprise data) {
        this.data = data;

        // 调整Cell的高度
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Each bind sets the container to the fixed 168dp height in pixels.
        params.height = containerHeight;
        container.setLayoutParams(params);

        // 设置Image
        imageView.setImageUrl(data.wareImg, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
        // Corner tags come from the data's cornerMarkImgList and are drawn over the image loaded
        // just above.
        imageView.setImageTags(data.cornerMarkImgList);

        // imageView背景颜色
        imageView.setBackgroundResource(R.color.white);

        // 设置Title
        titleView.setText(data.wareName);
        // Both handlers read the listener and data when clicked, so a listener set after bind
        // still gets clicks. Each bind replaces the previous handlers.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCellClick(GarvoVoRecommendCellView.this, GarvoVoRecommendCellView.this.data);
                }
            }
        });
        cartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the cart button reports the product image view, not the button itself,
                // together with the bound data.
                if (listener != null) listener.onImageClick(imageView, GarvoVoRecommendCellView.this.data);
            }
        });

        // A non-empty priceDisplay is shown as given and leaves the price color and cart button as
        // they were. Only an empty one goes through the status switch.
        if (TextUtils.isEmpty(data.priceDisplay)) {
            switch (data.wareStatus) {
                // Statuses 0 and 3 take the same path as unknown statuses below. They use the
                // promotion price when present; otherwise warePrice is parsed as a whole number.
                case 0:
                case 3:
                    long unitProPrice;
                    if (data.promotionWareVO == null) {
                        // A null or non-numeric warePrice is caught and shown as a price of 0.
                        try {
                            unitProPrice = Long.parseLong(data.warePrice);
                        } catch (Exception e) {
                            e.printStackTrace();
                            unitProPrice = 0L;
                        }
                    } else {
                        unitProPrice = data.promotionWareVO.unitProPrice;
                    }

                    // 设置Price
                    PriceUtils.setPriceText(priceView, unitProPrice, 13, 16, 16);
                    priceView.setTextColor(getResources().getColor(R.color.color_app_main));
                    cartButton.setVisibility(View.VISIBLE);
                    break;
                // Statuses 1 and 2 show fixed text in the grey priceColor and hide the cart
                // button.
                case 1:
                    priceView.setText("已售罄");
                    priceView.setTextColor(priceColor);
                    cartButton.setVisibility(View.GONE);
                    break;
                case 2:
                    priceView.setText("已下架");
                    priceView.setTextColor(priceColor);
                    cartButton.setVisibility(View.GONE);
                    break;
                // Any status other than 0 to 3 is handled exactly like 0 and 3.
                default:
                    long price;
                    if (data.promotionWareVO == null) {
                        try {
                            price = Long.parseLong(data.warePrice);
                        } catch (Exception e) {
                            e.printStackTrace();
                            price = 0L;
                        }
                    } else {
                        price = data.promotionWareVO.unitProPrice;
                    }
                    //设置Price
                    PriceUtils.setPriceText(priceView, price, 13, 16, 16);
                    priceView.setTextColor(getResources().getColor(R.color.color_app_main));
                    cartButton.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            priceView.setText(data.priceDisplay);
        }


    }

    public GarvoVoRecommendCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public View getImgView() {
        return imageView;
    }

    public View getPriceView() {
        return priceView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.listener = listener;
    }

    /**
     * onImageClick fires from the cart button and receives the image view. onCellClick fires from
     * the whole card.
     */
    public interface OnCellClickListener {
        void onImageClick(View imageView, MoreSurprise wareInfo);

        void onCellClick(GarvoVoRecommendCellView cell, MoreSurprise wareInfo);
    }

}
