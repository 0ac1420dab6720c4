/*
 * Scroll view that lets its first child be dragged past the top or bottom edge and springs it back
 * on release. onLayout captures the first child and its resting bounds. On press,
 * dispatchTouchEvent records the edge state; while a pull is allowed it shifts the child by 30% of
 * the finger travel, and on release or cancel it animates and snaps the child back to those
 * bounds. An optional ScrollListener hears release and overscroll positions and when an upward
 * pull starts. Flings run at half the requested speed.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

import com.priberix.garouter.view.DMViewUtil;

/**
 * 回弹ScrollView
 *
 */
public class ReBoundScrollView extends NestedScrollView {

	public static final String TAG = "ReboundScrollView";
	public static final int ANIMATION_DURATION = 800;
	/**
	 * 拉力系数
	 */
	public static final float DRAG_RATIO = 0.3F;
	/**
	 * Finger Y at the press, or at the latest move made away from both edges; move offsets are
	 * measured from it.
	 */
	public float downY;
	/**
	 * Edge flags are captured on press and re-captured on moves made away from both edges; they
	 * are cleared on release after a drag.
	 */
	public boolean atTop;
	public boolean atBottom;
	/**
	 * dragging stays true from the first moved frame until release or cancel, while pulling is
	 * recomputed on every in-range move.
	 */
	public boolean dragging;
	public boolean pulling;
	/**
	 * Child bounds from the last layout; every move and restore places the child relative to
	 * these.
	 */
	public Rect originalRect = new Rect();
	/**
	 * Lower and upper limits for the finger offset, in px. minDeltaY is 5 dp from onFinishInflate;
	 * maxDeltaY starts at 0 and is set through setMaxDeltaY.
	 */
	public float minDeltaY;
	public float maxDeltaY;
	public ScrollListener listener;

	/**
	 * 手指滑动变化量
	 */
	public int dragDelta;
	public View contentView;

	public interface ScrollListener {
		/**
		 * 回调回弹状态
		 *
		 * @param progress 触摸事件动作，越界滚动时为 -1
		 * @param delta    滑动变化量或越界滚动位置
		 */
		void onPullProgress(int progress, float delta);

		/**
		 * 是否拖住状态
		 *
		 * @param isPulling true/false
		 */
		void onPullStateChanged(boolean isPulling);

	}

	public ReBoundScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ReBoundScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ReBoundScrollView(Context context) {
		super(context);
	}

	/**
	 * 拉动动画
	 */
	public void animatePull(int deltaY) {
		// Animates from the child's current top to 30% of the given distance. For example, deltaY
		// 100 gives a 30 px end offset. fillAfter keeps the child at that end position.
		Animation animation = new TranslateAnimation(0, 0, contentView
				.getTop(), (int) (deltaY * DRAG_RATIO));
		animation.setDuration(500);
		animation.setFillAfter(true);
		contentView.startAnimation(animation);
	}

	public final boolean isAtTop() {
		// True when scrollY is 0, or when the child is shorter than the view height plus scrollY;
		// for example, scrollY 0 always counts as top.
		return !(getScrollY() != 0 && contentView.getHeight() >= getHeight()
				+ getScrollY());
	}

	/**
	 * True once the visible bottom, with padding removed, reaches the child's height.
	 */
	public final boolean isAtBottom() {
		// Example: scrollY 200, height 800, no padding and a 1000 px child give 1000 >= 1000, so
		// true.
		return getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()
				>= contentView.getHeight();
	}

	public boolean isPulling() {
		return pulling;
	}

	/**
	 * 移动内容
	 */
	public void moveContent(int deltaY) {
		// Example: deltaY -50 gives an offset of -15, moving the child 15 px up from its resting
		// bounds.
		int offset = (int) (deltaY * DRAG_RATIO);
		contentView.layout(originalRect.left, originalRect.top + offset,
				originalRect.right, originalRect.bottom + offset);
	}

	/**
	 * 回弹并还原
	 */
	public void reset() {
		// animateBack reads the child's shifted top, so it must run before restoreLayout puts the
		// child back.
		animateBack();
		restoreLayout();
	}

	/**
	 * 还原布局
	 */
	public final void restoreLayout() {
		contentView.layout(originalRect.left, originalRect.top, originalRect.right,
				originalRect.bottom);
	}

	/**
	 * 回弹动画
	 */
	public final void animateBack() {

		Animation animation = new TranslateAnimation(0, 0, contentView.getTop(),
				originalRect.top);
		animation.setDuration(ANIMATION_DURATION);
		animation.setInterpolator(new ReboundInterpolator());
		contentView.startAnimation(animation);

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// Before the first layout with a child there is nothing to move, so touches pass straight
		// through.
		if (contentView == null) {
			return super.dispatchTouchEvent(event);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Only a gesture that actually moved the child is sprung back and reported; the
				// callback gets the action code and the last in-range offset.
				if (dragging) {
					animateBack();
					atTop = false;
					atBottom = false;
					dragging = false;
					restoreLayout();
					if (listener != null) {
						listener.onPullProgress(event.getAction(), dragDelta);
					}
				}
				break;
			case MotionEvent.ACTION_DOWN:
				// Edge state and origin are fixed at press time, and later moves compare against
				// them.
				atTop = isAtTop();
				atBottom = isAtBottom();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Away from both edges the origin follows the finger, so a later pull is measured
				// from where an edge was reached, not from the press.
				if (!atTop && !atBottom) {
					downY = event.getY();
					atTop = isAtTop();
					atBottom = isAtBottom();

					break;
				}
				// maxDeltaY starts at 0, so until setMaxDeltaY gives a positive bound every move
				// ends at the range check below.
				int deltaY = (int) (event.getY() - downY);
				// Only drags whose size is in the range [minDeltaY, maxDeltaY) reach the pull logic.
				if (Math.abs(deltaY) < minDeltaY || Math.abs(deltaY) >= maxDeltaY) {
					break;
				}

				if (deltaY < 0) {
					// An upward drag turns off nested scrolling and tells the listener that a pull
					// has begun.
					setNestedScrollingEnabled(false);
					if (listener != null) {
						listener.onPullStateChanged(true);
					}

				}
				// The next statement sets pulling for an upward drag at the bottom, a downward
				// drag at the top, or any drag when both edge flags are true, as when the child is
				// shorter than the view.
				dragDelta = deltaY;
				//滑到底部上拉或网到顶部下拉
				pulling = atBottom && deltaY < 0 || atBottom && atTop || atTop
						&& deltaY > 0;
				if (pulling) {
					moveContent(deltaY);
					dragging = true;
				}
				break;
			default:
				break;
		}

		// Every event, pulled or not, still reaches NestedScrollView for its own scrolling.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void fling(int velocityY) {
		// Halves the fling speed; for example, 3000 px/s becomes 1500.
		super.fling(velocityY / 2);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Moves smaller than 5 dp end at the range check and never move the child.
		minDeltaY = DMViewUtil.dip2px(5f);
		setFocusable(false);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (getChildCount() > 0) {
			// The first child and its bounds are re-read on every layout, so originalRect follows
			// size changes.
			contentView = getChildAt(0);
		}

		if (contentView == null) {
			return;
		}
		originalRect.set(contentView.getLeft(), contentView.getTop(),
				contentView.getRight(), contentView.getBottom());
	}

	@Override
	public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		if (listener != null) {
			// Overscroll reports use -1 in place of an action code, with the scroll Y as the
			// delta.
			listener.onPullProgress(-1, scrollY);
		}
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
	}

	public class ReboundInterpolator implements Interpolator {
		public static final float PERIOD = .4f;

		@Override
		public float getInterpolation(float input) {
			// Damped sine with period 0.4. Input 0 gives 2^0·sin(-π/2)+1 = 0 and input 1 gives
			// about 1.001, so the child overshoots and settles at its resting top.
			return (float) (Math.pow(2, input * -10.0) * Math.sin((input - PERIOD / 4)
				* (2 * Math.PI) / PERIOD) + 1);
		}

		public final float accelerate(float time) {
			return time * time * 8;
		}
	}

	public float getMaxDeltaY() {
		return maxDeltaY;
	}

	public void setListener(ScrollListener listener) {
		this.listener = listener;
	}

	public void setMaxDeltaY(float maxDeltaY) {
		this.maxDeltaY = maxDeltaY;
	}
}
