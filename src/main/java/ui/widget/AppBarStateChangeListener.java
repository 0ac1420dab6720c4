/*
 * Turns app bar scroll offsets into three states and calls onStateChanged only when the state
 * changes, keeping the last state in mCurrentState.
 */
package ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * verticalOffset is 0 when fully expanded and reaches minus the total scroll range when collapsed.
 * Anything between counts as IDLE.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
  /**
   * mCurrentState is assigned after the callback, so inside onStateChanged it still holds the
   * previous state. With a total scroll range of 300, an offset of -300 gives COLLAPSED and an
   * offset of -120 gives IDLE.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (verticalOffset == 0) {
      if (mCurrentState != EXPANDED) {
        onStateChanged(appBarLayout, EXPANDED);
      }
      mCurrentState = EXPANDED;
    } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
      if (mCurrentState != COLLAPSED) {
        onStateChanged(appBarLayout, COLLAPSED);
      }
      mCurrentState = COLLAPSED;
    } else {
      if (mCurrentState != IDLE) {
        onStateChanged(appBarLayout, IDLE);
      }
      mCurrentState = IDLE;
    }
  }

  public static final int EXPANDED = 0;
  public static final int COLLAPSED = 1;
  public static final int IDLE = 2;

  /**
   * Because the state starts at IDLE, the first mid-scroll offset fires no callback.
   */
  public int mCurrentState = IDLE;

  public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
