// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what a header or footer is told by its layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * The part shared by headers and footers: the view to show and the calls the layout makes while
 * the content is pulled, released, refreshed and finished.
 */
public interface RefreshInternal extends OnStateChangedListener {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Called once the view has been measured inside its layout. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    /** The finger pulls: offset is the distance moved, percent is offset / height. */
    void onPulling(float percent, int offset, int height, int extendHeight);

    /** The finger has let go and the content moves back by itself. */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /** Let go past the trigger height: the refresh or load is about to start. */
    void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight);

    /** The refresh or load has started. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight);

    /** The refresh or load has finished; returns how long (ms) to keep showing before closing. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
