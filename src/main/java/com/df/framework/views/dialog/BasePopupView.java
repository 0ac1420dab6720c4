package com.df.framework.views.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.priberix.gabridge.page.Page;

/**
 * A popup laid over a page: a dimmed cover with the subclass's content view sliding in from the
 * bottom (or from the top). Tapping the cover closes it. Subclasses build their content with
 * {@link #inflater} and hand it over through {@link #getContentView()}.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final long ANIMATION_DURATION = 250;

    protected LayoutInflater inflater;
    private boolean mFromBottom = true;
    private View mContentView;

    public BasePopupView(Context context) {
        this(context, null);
    }

    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** The popup's content, built by the subclass. */
    public abstract View getContentView();

    /** True slides the content in from the bottom edge, false from the top. */
    public void setFromBottomOrTop(boolean fromBottom) {
        mFromBottom = fromBottom;
        if (mContentView != null) {
            ((LayoutParams) mContentView.getLayoutParams()).gravity = fromBottom ? Gravity.BOTTOM : Gravity.TOP;
            mContentView.requestLayout();
        }
    }

    /** Adds the popup over the page (once), still hidden. */
    public void attachToPage(Page page) {
        if (getParent() == null) {
            page.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        addContentView();
    }

    /** Adds the popup to the page if it is not there yet, and shows it. */
    public void show(Page page) {
        attachToPage(page);
        showContent();
    }

    /** Shows the popup where the page has already placed it. */
    public void showOn(Page page) {
        addContentView();
        showContent();
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    private void addContentView() {
        if (mContentView != null) {
            return;
        }
        mContentView = getContentView();
        if (mContentView == null) {
            return;
        }
        // Taps on the content must not reach the cover, which would close the popup.
        mContentView.setClickable(true);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                mFromBottom ? Gravity.BOTTOM : Gravity.TOP));
    }

    private void showContent() {
        setVisibility(VISIBLE);
        bringToFront();
        if (mContentView != null) {
            TranslateAnimation animation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, mFromBottom ? 1f : -1f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(ANIMATION_DURATION);
            mContentView.startAnimation(animation);
        }
    }
}
