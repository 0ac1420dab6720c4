/*
 * Shows a promotion's progress: a slogan title, an optional "view details" control and a progress
 * bar. setData fills all three from a PromotionWareItemContent and uses a default string when the
 * slogan is empty. A tap on the detail layer opens the gift dialog only while arrowView is
 * visible, which is true only when the last setData had showViewDetail set.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.promotion.PromotionProcessResult;
import com.df.module.category.R;

import category.binding.PromotionProgressViewBinding;

public class PromotionProgressView extends FrameLayout {

    /**
     * Holds the last non-null content passed to setData.
     */
    public PromotionProcessResult.PromotionWareItemContent content;
    public TextView titleView;
    public TextView buttonView;
    public View arrowView;
    public Context context;
    public ProgressBar progressBar;
    public PromotionWareItemView.GiftDialogListener giftDialogListener;

    public PromotionProgressView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        PromotionProgressViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.promotion_progress_view, this, true);
        titleView = binding.labelTitleView;
        buttonView = binding.viewDetails;
        arrowView = binding.viewDetialGroup;
        progressBar = binding.progressBar;
        binding.viewDetailLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's visibility acts as the on/off switch for the tap, so the layer stays
                // tappable only while details are shown.
                if (arrowView.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (giftDialogListener != null) {
                    giftDialogListener.showDialog();
                }
            }
        });
    }

    /**
     * A null itemContent returns early, leaving the previous title, button and progress unchanged.
     */
    public void setData(PromotionProcessResult.PromotionWareItemContent itemContent, boolean isTopData) {
        if (itemContent == null) {
            return;
        }
        this.content = itemContent;
        String title = itemContent.slogan;
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.promotion_add_item_title);
        }
        titleView.setText(title);
        boolean showViewDetail = itemContent.showViewDetail;
        if (showViewDetail) {
            arrowView.setVisibility(VISIBLE);
            buttonView.setText(itemContent.buttonText);
        } else {
            // INVISIBLE keeps the space the control takes and also blocks the detail tap;
            // buttonView keeps its old text.
            arrowView.setVisibility(INVISIBLE);
        }
        double percent = itemContent.percentage;
        // percentage is scaled by 100 and truncated, so 0.456 sets the progress to 45.
        progressBar.setProgress((int) (percent * 100));
    }

    public void setGiftDialogListener(PromotionWareItemView.GiftDialogListener giftDialogListener) {
        this.giftDialogListener = giftDialogListener;
    }
}
