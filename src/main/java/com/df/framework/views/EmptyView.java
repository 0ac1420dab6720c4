/*
 * A placeholder panel that switches between a looping Lottie loading animation and an empty-state
 * block with an image, a title, sub text, a refresh button and a recommendation area. Each
 * constructor calls initViews to inflate the layout and cache the child views before any setter
 * runs. showLoading and showEmptyContent switch between the two states, and the remaining setters
 * fill in the empty-state block. Most text setters show their view for non-empty text and hide it
 * for empty text; the textAppearance overloads treat -1 as keeping the current appearance.
 */
package com.df.framework.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieComposition;
import com.df.framework.R;
import com.df.lib.ui.widget.DMLottieAnimationView;

import app.media.LottieAssetLoader;

public class EmptyView extends LinearLayout {

    public ImageView image;
    public TextView title;
    public TextView recommendEmptyTips;
    public TextView subContent;
    public Button refreshButton;
    public LinearLayout emptyContent;
    public NetImageView progressImage;

    public DMLottieAnimationView lottieProgress;

    public LinearLayout recommendEmptyRoot;

    public TextView getContentView() {
        return title;
    }

    public View getRefreshButton() {
        return refreshButton;
    }

    public View getSubContentView() {
        return subContent;
    }

    public void hideImage() {
        image.setVisibility(GONE);
    }

    public void showEmptyContent() {
        // Cancels the loop started by showLoading before hiding it, so the animation stops running
        // while hidden.
        progressImage.setVisibility(GONE);
        lottieProgress.cancelAnimation();
        lottieProgress.setVisibility(GONE);
        emptyContent.setVisibility(VISIBLE);
    }

    public final void initViews() {
        // Inflated with this view as parent, so the layout's children attach directly here and the
        // lookups below find them.
        View view = View.inflate(getContext(), R.layout.empty_view, this);
        image = view.findViewById(R.id.iv_pic);
        title = view.findViewById(R.id.tv_title);
        recommendEmptyRoot = view.findViewById(R.id.recommend_empty_root);
        recommendEmptyTips = view.findViewById(R.id.recommend_empty_tips);
        subContent = view.findViewById(R.id.tv_sub_content);
        refreshButton = view.findViewById(R.id.paper_button);
        emptyContent = view.findViewById(R.id.view_empty_content);
        progressImage = view.findViewById(R.id.progress);
        lottieProgress = view.findViewById(R.id.lottie_progress);
    }

    public void showLoading() {
        progressImage.setVisibility(GONE);
        lottieProgress.setVisibility(VISIBLE);
        // The zip is read from assets on each call. If the load fails, the lottie view is visible
        // but gets no new composition.
        LottieResult<LottieComposition> result = LottieAssetLoader.fromAssetsZip(getContext(),
                "lottie/loading/loading_center.zip");
        if (result != null) {
            final LottieComposition composition = result.getValue();
            if (null != composition) {
                lottieProgress.setComposition(composition);
                // INFINITE keeps the animation looping until showEmptyContent cancels it.
                lottieProgress.setRepeatCount(ValueAnimator.INFINITE);
                lottieProgress.playAnimation();
            }
        }
        // Hiding the empty block keeps loading and empty content from showing at the same time.
        emptyContent.setVisibility(GONE);
    }

    public void setButtonText(String text) {
        if (refreshButton != null) {
            refreshButton.setText(text);
            // Null or empty text hides the button.
            if (!TextUtils.isEmpty(text)) {
                refreshButton.setVisibility(VISIBLE);
            } else {
                refreshButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setButtonVisible(int visible) {
        if (refreshButton != null) {
            refreshButton.setVisibility(visible);
        }
    }

    public void setImage(int resid) {
        if (image != null) {
            image.setImageResource(resid);
            // A resid of 0 or less hides the image.
            if (resid > 0) {
                image.setVisibility(VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Colors only the empty-content block, not the whole view.
     */
    public void setPageBackground() {
        emptyContent.setBackgroundResource(R.color.color_page_background_f5f5f5);
    }

    public void setRecommendEmptyRootVisibility(boolean isVisible) {
        recommendEmptyRoot.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRecommendEmptyTips(CharSequence text) {
        recommendEmptyTips.setText(text);
    }

    public void setRefreshButtonClickLinstener(OnClickListener l) {
        if (refreshButton != null) {
            refreshButton.setOnClickListener(l);
        }
    }

    public void setSubContent(CharSequence text) {
        if (subContent != null) {
            subContent.setText(text);
            if (!TextUtils.isEmpty(text)) {
                subContent.setVisibility(VISIBLE);
            } else {
                subContent.setVisibility(GONE);
            }
        }
    }

    public void setSubContentVisible(int visible) {
        if (subContent != null) {
            subContent.setVisibility(visible);
        }
    }

    public void setTitle(CharSequence text) {
        // -1 keeps the title's current text appearance.
        setTitle(text, -1);
    }

    public void setTitleVisible(int visible) {
        if (title != null)
            title.setVisibility(visible);
    }

    public void setPageBackground(int res) {
        emptyContent.setBackgroundResource(res);
    }

    public void setTitle(CharSequence text, int textAppearance) {
        if (title != null) {
            // Visibility is set first and then recomputed from the text below, so empty text still
            // ends up hidden.
            title.setVisibility(VISIBLE);
            title.setText(text);
            if (textAppearance != -1) {
                // This TextView.setTextAppearance(int) overload exists from API level 23.
                title.setTextAppearance(textAppearance);
            }
            if (!TextUtils.isEmpty(text)) {
                title.setVisibility(VISIBLE);
            } else {
                title.setVisibility(GONE);
            }
        }
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EmptyView(Context context) {
        super(context);
        initViews();
    }

    public void setSubContent(CharSequence text, int textAppearance) {
        if (subContent != null) {
            subContent.setVisibility(VISIBLE);
            subContent.setText(text);
            if (textAppearance != -1) {
                subContent.setTextAppearance(textAppearance);
            }
            if (!TextUtils.isEmpty(text)) {
                subContent.setVisibility(VISIBLE);
            } else {
                subContent.setVisibility(GONE);
            }
        }
    }

    public void setTitle(CharSequence text, boolean singleLine) {
        if (title != null) {
            title.setText(text);
            if (!TextUtils.isEmpty(text)) {
                title.setVisibility(VISIBLE);
            } else {
                title.setVisibility(GONE);
            }
        }
        // singleLine is applied even when the text is empty and the title is hidden.
        title.setSingleLine(singleLine);
    }

    public void setSubContent(String text) {
        if (subContent != null) {
            subContent.setText(text);
            if (!TextUtils.isEmpty(text)) {
                subContent.setVisibility(VISIBLE);
            } else {
                subContent.setVisibility(GONE);
            }
        }
    }

    public void setTitle(@StringRes int text) {
        if (title != null) {
            // Resolves the string resource and delegates to the CharSequence overload, which sets
            // visibility.
            setTitle(getContext().getString(text));
        }
    }

    public void setSubContent(@StringRes int text) {
        if (subContent != null) {
            // Resolves the string resource and delegates to the String overload, which shows or
            // hides the view.
            setSubContent(getContext().getString(text));
        }
    }
}
