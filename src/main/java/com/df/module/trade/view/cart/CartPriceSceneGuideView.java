/*
 * A tappable price guide banner whose tip text gets a bold span over a character range chosen by
 * whether the app uses the default locale. Any exception while building that span is printed and
 * swallowed, leaving the message view as the layout defined it. Taps on the whole view are
 * forwarded to the GuideClickListener set through setGuideListener. That method also positions the
 * icon by its left and bottom margins.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.span.SpannableBuilder;
import app.util.LocaleUtils;

import com.df.module.trade.R;

import trade.databinding.ViewCartPriceGuideBinding;

public class CartPriceSceneGuideView extends RelativeLayout {
    public ViewCartPriceGuideBinding binding;

    public GuideClickListener guideListener;

    public CartPriceSceneGuideView(Context context) {
        super(context);
        init(context);
    }

    public CartPriceSceneGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CartPriceSceneGuideView(Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // All three constructors reach this, so the layout and click handler exist before any
        // listener is set; taps before setGuideListener do nothing.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_cart_price_guide, this, true);
        setOnClickListener(v -> onViewClick(v));

        try {
            //按语言设置提示文字中的样式区间
            SpannableBuilder builder = new SpannableBuilder(getContext().getString(R.string.cart_price_guide_tip));
            // Bold ranges are hard-coded character offsets into the localized string, so they must
            // change whenever either translation of that tip is edited.
            if (LocaleUtils.isDefaultLocale()) {
                builder.setBold(13, 22);
            } else {
                builder.setBold(5, 9);
            }
            binding.messageView.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onViewClick(View v){
        if (guideListener != null) {
            guideListener.onGuideClick();
        }
    }

    /**
     * The icon's layout params are cast to RelativeLayout.LayoutParams, so the icon must stay a
     * direct child of a RelativeLayout. Top and right margins are reset to 0.
     */
    public void setGuideListener(int left, int bottom, GuideClickListener listener){
        this.guideListener = listener;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.iconView.getLayoutParams();
        layoutParams.setMargins(left,0, 0, bottom);
        binding.iconView.setLayoutParams(layoutParams);
    }


    public interface GuideClickListener{
        void onGuideClick();
    }

}
