package com.df.module.cms.views.common;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.df.module.cms.R;

import anim.Interpolators;
import app.media.ViewUtils;

/**
 * Holds a single oval child that is scaled up to reveal a color or scaled down to hide it.
 * onMeasure sizes the child so that MAX_SCALE covers the whole view.
 */
public class CircularRevealView extends ViewGroup {

	/*
	 * We use a Drawable to draw the circle (which is what we use to "reveal" color).
	 */
	public ShapeDrawable revealDrawable;
	public View revealView;

	/* Colors */
	public int currentColor;

	/*
	 * Layer type values passed to configureAnimator.
	 */
	public static final int LAYER_NONE = 0;
	public static final int LAYER_HARDWARE = 2;

	/*
	 * Maximum scale factor of the reveal view.
	 */
	public static final float MAX_SCALE = 1f / 0.125f;
	/**
	 * Kept so that a new reveal or hide cancels the one still running.
	 */
	public ViewPropertyAnimator animator;

	public CircularRevealView(Context context) {
		this(context, null);
	}

	public CircularRevealView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircularRevealView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		/*
		 * Skip setup in edit mode.
		 */
		if (isInEditMode()) {
			return;
		}
		/*
		 * This is the View that we'll be scaling in order to "reveal" the color set
		 * as background.
		 */
		revealView = new View(context);
		addView(revealView);

		/*
		 * An oval Drawable set as the background of the View being scaled.
		 */
		revealDrawable = new ShapeDrawable(new OvalShape());
		ViewUtils.setViewBackground(revealView, revealDrawable);

		/* The View's initial state is hidden */
		revealView.setVisibility(INVISIBLE);
	}


	/*
	 * Scale differently depending on where we touch.
	 */
	public final float calculateRevealScale(int touchedX, int touchedY) {
		// The result runs from 0.5 at the center to 1.0 at a corner. For a 400x300 view, maxRadius
		// is 250, and a touch at (0,0) is 250 away, giving 1.0. Touches outside the bounds go
		// above 1.
		float w = getWidth() / 2f;
		float h = getHeight() / 2f;
		float maxRadius = (float) Math.sqrt(w * w + h * h);
		float dx = w - touchedX;
		float dy = h - touchedY;
		return (float) Math.sqrt(dx * dx + dy * dy) / maxRadius * 0.5f + 0.5f;
	}

	/**
	 * Hide the content showing a reveal animation.
	 *
	 * @param x        of the center of the reveal
	 * @param y        of the center of the reveal
	 * @param bgColor  color to show when the reveal has finished
	 * @param endSize  size of the final reveal animation frame. If 0, it will hide completely
	 * @param duration of the animation
	 * @param listener animation listener
	 */
	public void startHide(int x, int y, int bgColor, int endSize, long duration, final Animator.AnimatorListener listener) {
		// Resets the stored color to 0 so that a following startReveal with any non-zero color is
		// not skipped.
		currentColor = Color.TRANSPARENT;

		if (animator != null) {
			animator.cancel();
		}

		revealView.setVisibility(VISIBLE);
		setBackgroundColor(bgColor);


		float maxScaleAdjusted = MAX_SCALE * calculateRevealScale(x, y);
		// Scaling is relative to the child's width, so the view must already be laid out. An
		// endSize of 0 shrinks the child to nothing.
		float endMaxScaleAdjusted = endSize * 2f / revealView.getWidth();

		setupRevealView(revealView, x, y, maxScaleAdjusted);

		animator = revealView.animate()
				.scaleX(endMaxScaleAdjusted)
				.scaleY(endMaxScaleAdjusted)
				.setDuration(duration)
				.setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
						if (listener != null) {
							listener.onAnimationStart(animation);
						}
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						// The background stays at bgColor, which was set when the hide started.
						revealView.setVisibility(INVISIBLE);
						if (listener != null) {
							listener.onAnimationEnd(animation);
						}
					}

					@Override
					public void onAnimationCancel(Animator animation) {
						if (listener != null) {
							listener.onAnimationCancel(animation);
						}
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
						if (listener != null) {
							listener.onAnimationRepeat(animation);
						}
					}
				});

		configureAnimator(animator, LAYER_HARDWARE).start();
	}

	/**
	 * Hide the content showing a reveal animation.
	 *
	 * @param x        of the center of the reveal
	 * @param y        of the center of the reveal
	 * @param bgColor  color to show when the reveal has finished
	 * @param listener animation listener
	 */
	public void hide(int x, int y, int bgColor, final Animator.AnimatorListener listener) {
		startHide(x, y, bgColor, 0, getResources().getInteger(R.integer.rcv_animationDurationHide), listener);
	}

	public ViewPropertyAnimator configureAnimator(ViewPropertyAnimator animator, int layerType) {
		// withLayer renders the child in a hardware layer for the duration of the animation.
		animator.withLayer();
		animator.setInterpolator(Interpolators.defaultInterpolator());
		return animator;
	}

	/**
	 * Initialize revealView so that its scale (and translation) animation starts from the correct center.
	 */
	public final void setupRevealView(View revealView, int centerX, int centerY, float initialScale) {
		/*
		 * We're going to scale it later so that we get a circular reveal.
		 */
		int diameter = revealView.getWidth() / 2;
		int verticalDiameter = revealView.getHeight() / 2;
		revealView.setTranslationX(centerX - diameter);
		revealView.setTranslationY(centerY - verticalDiameter);
		revealView.setPivotX(diameter);
		revealView.setPivotY(verticalDiameter);
		revealView.setScaleX(initialScale);
		revealView.setScaleY(initialScale);
	}

	/**
	 * Show the content with a reveal animation.
	 *
	 * @param x        of the center of the reveal
	 * @param y        of the center of the reveal
	 * @param color    to reveal
	 * @param startSize size of the initial reveal animation frame. If 0, it will show completely
	 * @param duration of the animation
	 * @param listener animation listener
	 */
	public void startReveal(final int x, final int y, final int color, int startSize,
							long duration, final Animator.AnimatorListener listener) {
		// Revealing the color already shown does nothing, and the listener is not notified.
		if (color == currentColor) {
			return;
		}

		currentColor = color;

		if (animator != null) {
			animator.cancel();
		}

		revealDrawable.getPaint().setColor(color);
		revealView.setVisibility(VISIBLE);

		// The child is measured square, so height equals width here. For a 200px child and
		// startSize 50, the reveal starts at scale 0.5. A startSize of 0 starts from a point.
		float startSizeAdjusted = startSize * 2f / revealView.getHeight();
		float endSizeAdjusted =  MAX_SCALE * calculateRevealScale(x, y);

		setupRevealView(revealView, x, y, startSizeAdjusted);

		animator = revealView.animate()
				.scaleX(endSizeAdjusted)
				.scaleY(endSizeAdjusted)
				.setDuration(duration)
				.setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
						if (listener != null) {
							listener.onAnimationStart(animation);
						}
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						// The background takes the new color only when the animation ends
						// normally. A cancelled reveal keeps the previous background.
						setBackgroundColor(color);
						revealView.setVisibility(INVISIBLE);

						if (listener != null) {
							listener.onAnimationEnd(animation);
						}
					}

					@Override
					public void onAnimationCancel(Animator animation) {
						if (listener != null) {
							listener.onAnimationCancel(animation);
						}
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
						if (listener != null) {
							listener.onAnimationRepeat(animation);
						}
					}
				});

		configureAnimator(animator, LAYER_NONE).start();
	}

	/**
	 * Show the content with a reveal animation.
	 *
	 * @param x        of the center of the reveal
	 * @param y        of the center of the reveal
	 * @param color    to reveal
	 * @param listener animation listener
	 */
	public void reveal(int x, int y, int color, final Animator.AnimatorListener listener) {
		startReveal(x, y, color, 0, getResources().getInteger(R.integer.rcv_animationDurationReveal),
				listener);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Only gives the child its measured square size. Its position comes from the translations
		// set in setupRevealView.
		revealView.layout(0, 0, revealView.getMeasuredWidth(), revealView.getMeasuredHeight());
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int w = MeasureSpec.getSize(widthMeasureSpec);
		final int h = MeasureSpec.getSize(heightMeasureSpec);

		setMeasuredDimension(w, h);

		/*
		 * Measure the reveal view relative to the diagonal of this view, so that it
		 * covers the view when scaled up to MAX_SCALE.
		 */
		float maxSize = (float) Math.sqrt(w * w + h * h) * 2f;
		// For 300x400, the diagonal is 500 and maxSize is 1000, so the child is 1000 / 8 = 125px
		// square and reaches 1000px at MAX_SCALE.
		int adjustedSpec = MeasureSpec.makeMeasureSpec((int) (maxSize / MAX_SCALE), MeasureSpec.EXACTLY);

		revealView.measure(adjustedSpec, adjustedSpec);
	}
}
