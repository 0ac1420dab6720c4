/*
 * Shows one ranked product card. bind sizes the card to a given width, loads the image, shows a
 * rank badge for the first three positions, and fills the title, price, special label and sold
 * marker from a WareMarketingTopWareVO. initView must run first, and both constructors call it,
 * because every other method uses the views it takes from the data-binding layout. Clicks go to an
 * OnTopCellClickListener together with the last ware bound, so bind should run before any click is
 * handled. bind calls updatePrice only when the ware has promotion data.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.ware.WareMarketingTopWareVO;
import com.df.framework.module.bean.ware.WareSpecialLabelVO;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

import java.util.List;

import app.text.PriceUtils;
import app.text.StringHelper;

import garvovo.binding.GarvoVoMarketTopItemBinding;

public class GarvoVoMarketTopItemView extends RelativeLayout {

    public NetImageView imageView;

    public RelativeLayout container;

    public ImageView rankIcon;

    public TextView titleView, priceView, originPriceView;

    public TextView labelView;

    public ImageView sellIcon;

    /**
     * Read when a click happens, so it can be set before or after bind. While it is null, clicks
     * are ignored.
     */
    public OnTopCellClickListener listener;

    /**
     * The last ware passed to bind. Both click methods hand it to the listener, and updatePrice
     * reads its origPrice.
     */
    public WareMarketingTopWareVO ware;

    public Context context;

    public GarvoVoMarketTopItemBinding binding;

    public GarvoVoMarketTopItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Always reports imageView to the listener, whatever view triggered the click.
     */
    public void onImageClick(View view) {
        if (listener != null) listener.onImageClick(imageView, ware);
    }

    public final void initView(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.view_garvovo_market_top_item,
                this,
                true
        );
        // Registers this view as the layout's item variable, so binding expressions can reach its
        // public members.
        binding.setItem(this);

        container = binding.rootLayout;
        imageView = binding.ivTop;
        rankIcon = binding.ivRank;
        titleView = binding.tvTopTitle;
        priceView = binding.tvTopPrice;
        originPriceView = binding.tvTopOrigprice;
        sellIcon = binding.ivAdornment;

        labelView = binding.tvTag;

        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing, which
        // gives the original price its crossed-out look.
        originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }

    public void onItemClick(View view) {
        if (listener != null) listener.onItemClick(this, ware);
    }

    /**
     * A non-empty priceDisplay takes priority over the numbers: it is shown as plain grey 14dp
     * text and the struck-through price is hidden. Otherwise price goes through PriceUtils in the
     * main color. The original price, with its text taken from originPrice, appears only when
     * showLinePrice is true and the bound ware's origPrice is above zero. Because of that check,
     * ware must be set before this runs.
     */
    public final void updatePrice(long price, long originPrice, boolean showLinePrice, String priceDisplay) {
        if (TextUtils.isEmpty(priceDisplay)) {
            priceView.setTextColor(context.getResources().getColor(R.color.color_app_main));
            PriceUtils.setPriceText(priceView, price, 13, 16, 16);
            if (ware.origPrice > 0 && showLinePrice) {
                originPriceView.setVisibility(VISIBLE);
                originPriceView.setText(PriceUtils.formatPrice(originPrice));
            } else {
                originPriceView.setVisibility(GONE);
            }
        } else {
            priceView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            priceView.setText(priceDisplay);
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            priceView.setTextColor(Color.parseColor("#666666"));
            originPriceView.setVisibility(GONE);
        }

    }

    /**
     * 绑定Item适配数据
     */
    public void bind(@NonNull WareMarketingTopWareVO ware, int width, int currentPosition) {
        // Stored first because updatePrice reads this.ware.
        this.ware = ware;
        // Forces the container to the width the caller computed, for example the popup's 166dp
        // card width converted to pixels.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = width;
        container.setLayoutParams(params);

        // With a blank URL the image view is left as it was.
        if (!StringHelper.isBlank(this.ware.wareImg)) {
            imageView.setImageUrl(this.ware.wareImg);
        }
        // The badge is hidden first, so positions 3 and above show none, including when a view is
        // rebound to such a position. Positions 0, 1 and 2 map to the first, second and third rank
        // images.
        rankIcon.setVisibility(GONE);
        if (currentPosition == 0) {
            rankIcon.setVisibility(VISIBLE);
            rankIcon.setImageResource(R.drawable.ic_ranking_ware_one);
        } else if (currentPosition == 1) {
            rankIcon.setVisibility(VISIBLE);
            rankIcon.setImageResource(R.drawable.ic_ranking_ware_two);
        } else if (currentPosition == 2) {
            rankIcon.setVisibility(VISIBLE);
            rankIcon.setImageResource(R.drawable.ic_ranking_ware_three);
        }

        titleView.setText(this.ware.wareName);

        // Without promotion data updatePrice is skipped, so neither price view is touched.
        if (this.ware.promotionWareVO != null) {
            PromotionWareVO pro = this.ware.promotionWareVO;
            updatePrice(pro.unitProPrice, pro.marketPrice, pro.showLinePrice, this.ware.priceDisplay);
        }

        String specialLabel = null;
        List<WareSpecialLabelVO> list = this.ware.specialLabelList;
        // Only the first label's title is used. A null or empty list leaves specialLabel null,
        // which hides the label below.
        if (list != null && list.size() > 0) specialLabel = this.ware.specialLabelList.get(0).title;
        if (!StringHelper.isBlank(specialLabel)) {
            labelView.setVisibility(VISIBLE);
            labelView.setText(specialLabel);
        } else {
            labelView.setVisibility(GONE);
        }
        // The sell flag alone decides whether the adornment icon shows.
        if (this.ware.sell) {
            sellIcon.setVisibility(VISIBLE);
        } else {
            sellIcon.setVisibility(GONE);
        }
    }

    public GarvoVoMarketTopItemView(Context context, AttributeSet attrs) {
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

    public void setOnTopCellClickListener(OnTopCellClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick receives the whole card and onImageClick the product image view, and both also
     * receive the bound ware.
     */
    public interface OnTopCellClickListener {
        void onItemClick(GarvoVoMarketTopItemView cell, WareMarketingTopWareVO ware);

        void onImageClick(View imageView, WareMarketingTopWareVO ware);
    }
}
