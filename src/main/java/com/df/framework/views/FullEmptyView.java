/*
 * Provides a full-page placeholder. It either shows an image, title, subtitle and action button
 * for empty or error states, or hides them behind a looping Lottie loading animation. initView
 * inflates the layout into this view and caches its children, and each constructor calls it before
 * any setter can run. showLoading and the two hide methods switch between the animation and the
 * content layout. The text setters show a field only when its text is non-empty, so one call sets
 * both the content and its visibility.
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

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.df.framework.R;
import com.df.lib.ui.widget.DMLottieAnimationView;

import app.media.LottieAssetLoader;

public class FullEmptyView extends LinearLayout {

    public TextView titleView;
    public TextView subContentView;
    public Button button;
    public ImageView imageView;
    public LinearLayout contentLayout;
    public NetImageView progressImage;
    public DMLottieAnimationView lottieView;

    public FullEmptyView(Context context) {
        super(context);
        initView();
    }

    public FullEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FullEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void hideImage() {
        imageView.setVisibility(GONE);
    }

    //加载成功时，content正常显示，加载转轮和lottie动画都隐藏掉
    public void showEmptyContent() {
        // Unlike hideLoading, this also hides the progress image.
        progressImage.setVisibility(View.GONE);
        lottieView.cancelAnimation();
        lottieView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final void initView() {
        View
                view = View.inflate(getContext(), R.layout.full_empty_view, this);
        imageView = view.findViewById(R.id.iv_pic);
        titleView = view.findViewById(R.id.tv_title);
        subContentView = view.findViewById(R.id.tv_sub_content);
        button = view.findViewById(R.id.paper_button);
        contentLayout = view.findViewById(R.id.view_empty_content);
        progressImage = view.findViewById(R.id.progress);
        lottieView = view.findViewById(R.id.lottie_progress);
    }

    //显示加载动画
    public void showLoading() {
        progressImage.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        LottieResult<LottieComposition> result =
                LottieAssetLoader.fromAssetsZip(getContext(), "lottie/loading/loading_center.zip");
        // If the result or its value is null, the animation is skipped. The Lottie view still
        // stays visible, and the content is still hidden below.
        if (result != null && result.getValue() != null) {
            lottieView.setComposition(result.getValue());
            // repeats the animation forever
            lottieView.setRepeatCount(ValueAnimator.INFINITE);
            lottieView.playAnimation();
        }
        contentLayout.setVisibility(View.GONE);
    }

    /** Ends the loading animation and shows the content again, which showLoading hid. */
    public void hideLoading() {
        lottieView.cancelAnimation();
        lottieView.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        if (button != null)
            button.setOnClickListener(listener);
    }

    /**
     * An empty or null text hides the button, so passing empty text removes the action.
     */
    public void setButtonText(String text) {
        if (button != null) {
            button.setText(text);
            if (!TextUtils.isEmpty(text)) {
                button.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    public void setButtonVisible(int visible) {
        if (button != null) {
            button.setVisibility(visible);
        }
    }

    /**
     * Ids above 0 show the image. Ids of 0 or less hide it, after setImageResource has been given
     * that id.
     */
    public void setImage(int resourceId) {
        if (imageView != null) {
            imageView.setImageResource(resourceId);
            if (resourceId > 0) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the view for a network error by chaining the title, image and button setters, and each
     * of them also makes its view visible.
     */
    public void setNewWorkError() {
        setTitle(getResources().getString(R.string.network_error_retry));
        setImage(R.drawable.icon_empty_network_error);
        setButtonText(getResources().getString(R.string.net_work_try));
    }

    public void setPageBackground() {
        contentLayout.setBackgroundResource(R.color.color_page_background_f5f5f5);
    }

    /**
     * 设置次标题
     *
     * @param text
     */
    public void setSubContent(CharSequence text) {
        if (subContentView != null) {
            subContentView.setText(text);
            if (!TextUtils.isEmpty(text)) {
                subContentView.setVisibility(View.VISIBLE);
            } else {
                subContentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and ignores the current text.
     */
    public void setSubContentVisible(int visible) {
        if (subContentView != null) {
            subContentView.setVisibility(visible);
        }
    }

    /**
     * Passes -1, which setTitle(CharSequence, int) reads as no text appearance change.
     */
    public void setTitle(CharSequence text) {
        setTitle(text, -1);
    }

    public void setTitleVisible(int visible) {
        if (titleView != null) {
            titleView.setVisibility(visible);
        }
    }

    public void setPageBackground(int id) {
        contentLayout.setBackgroundResource(id);
    }

    /**
     * The view is made visible first and hidden again at the end if the text is empty. style is a
     * text appearance resource id, applied only when it is not -1.
     */
    public void setTitle(CharSequence text, int style) {
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
            if (style != -1) {
                titleView.setTextAppearance(style);
            }
            if (!TextUtils.isEmpty(text)) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the same steps as setTitle(CharSequence, int), applied to the subtitle.
     */
    public void setSubContent(CharSequence text, int style) {
        if (subContentView != null) {
            subContentView.setVisibility(View.VISIBLE);
            subContentView.setText(text);
            if (style != -1) {
                subContentView.setTextAppearance(style);
            }
            if (!TextUtils.isEmpty(text)) {
                subContentView.setVisibility(View.VISIBLE);
            } else {
                subContentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the text and visibility like the other overloads, then applies single-line mode
     * whatever the text.
     */
    public void setTitle(CharSequence text,boolean singleLine) {
        if (titleView != null) {
            titleView.setText(text);
            if (!TextUtils.isEmpty(text)) {
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
        titleView.setSingleLine(singleLine);
    }

    /**
     * A String argument selects this overload rather than the CharSequence one, and both behave
     * the same.
     */
    public void setSubContent(String text) {
        if (subContentView != null) {
            subContentView.setText(text);
            if (!TextUtils.isEmpty(text)) {
                subContentView.setVisibility(View.VISIBLE);
            } else {
                subContentView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolves the id to a String and passes it to setTitle(CharSequence), so an empty string
     * hides the title.
     */
    public void setTitle(@StringRes int textId) {
        if (titleView != null) {
            setTitle(getContext().getString(textId));
        }
    }

    /**
     * Resolves the id and passes the String to setSubContent(String).
     */
    public void setSubContent(@StringRes int text) {
        if (subContentView != null) {
            setSubContent(getContext().getString(text));
        }
    }

    /**
     * Returns the title view. getSubContentView returns the subtitle view.
     */
    public TextView getContentView() {
        return titleView;
    }

    public View getActionButton() {
        return button;
    }

    public View getSubContentView() {
        return subContentView;
    }
}
