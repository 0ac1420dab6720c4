package com.priberix.garouter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A cell whose content is built late: the {@link ViewLoader} makes the inner view when the cell
 * is attached to a window, then the {@link ViewPopulator} fills it. A populator set while the
 * cell is attached runs at once.
 */
public class DMLazyLoadFrameLayout extends FrameLayout {

    /** Makes the inner view. */
    public interface ViewLoader {
        View loadView();
    }

    /** Fills the inner view with its data. */
    public interface ViewPopulator {
        void populate();
    }

    private ViewLoader mViewLoader;
    private ViewPopulator mViewPopulator;
    private View mInnerView;
    private boolean mPopulated;

    public DMLazyLoadFrameLayout(Context context) {
        super(context);
    }

    public DMLazyLoadFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewLoader(ViewLoader viewLoader) {
        mViewLoader = viewLoader;
    }

    public void setViewPopulator(ViewPopulator viewPopulator) {
        mViewPopulator = viewPopulator;
        mPopulated = false;
        if (isAttachedToWindow()) {
            loadAndPopulate();
        }
    }

    /** The inner view, or null before it is loaded. */
    public View getInnerView() {
        return mInnerView;
    }

    /** Drops the inner view; the next attach loads a new one. */
    public void clear() {
        removeAllViews();
        mInnerView = null;
        mPopulated = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadAndPopulate();
    }

    private void loadAndPopulate() {
        if (mInnerView == null && mViewLoader != null) {
            mInnerView = mViewLoader.loadView();
            if (mInnerView != null) {
                if (mInnerView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mInnerView.getParent()).removeView(mInnerView);
                }
                addView(mInnerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (mInnerView != null && mViewPopulator != null && !mPopulated) {
            mPopulated = true;
            mViewPopulator.populate();
        }
    }
}
