/*
 * A card view whose on-screen position is driven by two rebound springs, one for each axis. moveTo
 * seeds both springs with the current left and top and sets their targets. Each spring update
 * shifts the view to the spring's current value and reports the move to the owning CardSlidePanel.
 * setVisibilityWithAnimation fades a hidden card in, delayed by its index.
 */
package com.df.module.mine.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

@SuppressLint("NewApi")
public class CardItemView extends FrameLayout {

    public Spring xSpring;
    public Spring ySpring;

    public ObjectAnimator alphaAnimator;

    /**
     * Both spring listeners call this on every update, so setParentView must be called before
     * moveTo.
     */
    public CardSlidePanel slidePanel;

    public CardItemView(Context context) {
        this(context, null);
    }
    public CardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSprings();
    }

    public void setParentView(CardSlidePanel panel) {
        this.slidePanel = panel;
    }

    public void moveTo(int newLeft, int newTop) {
        // Seeding from the current left and top makes the animation start where the view is now,
        // not at the spring's last end value.
        setSpringPositions(getLeft(), getTop());
        xSpring.setEndValue(newLeft);
        ySpring.setEndValue(newTop);
    }

    public void addLayout(int layoutId) {
        // Inflating with no root discards the layout root's own params, so the child is added with
        // an explicit width of match_parent and height of wrap_content.
        View inflaterView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        addView(inflaterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void initSprings() {
        SpringConfig config = SpringConfig.fromOrigamiTensionAndFriction(15.0, 20.0);

        // Each card creates its own spring system, and both axes share the same tension 15,
        // friction 20 config.
        SpringSystem springSystem = SpringSystem.create();
        xSpring = springSystem.createSpring().setSpringConfig(config);
        ySpring = springSystem.createSpring().setSpringConfig(config);

        xSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // The spring value is truncated to int before the view is offset, so the position
                // moves in whole pixels.
                int xPos = (int) spring.getCurrentValue();
                setScreenX(xPos);
                slidePanel.onItemMoved(CardItemView.this);
            }
        });

        ySpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                int yPos = (int) spring.getCurrentValue();
                setScreenY(yPos);
                slidePanel.onItemMoved(CardItemView.this);
            }
        });
    }

    public void stopSprings() {
        // Both springs stop at their current values, so the card stays where it is.
        xSpring.setAtRest();
        ySpring.setAtRest();
    }

    public final void setSpringPositions(int xPos, int yPos) {
        xSpring.setCurrentValue(xPos);
        ySpring.setCurrentValue(yPos);
    }

    public void setScreenX(int screenX) {
        // Offsets by the difference so the left edge lands on screenX. For example, with left at
        // 100 and screenX at 130, the view is offset by 30.
        int left = screenX - getLeft();
        offsetLeftAndRight(left);
    }

    public void setScreenY(int screenY) {
        int top = screenY - getTop();
        offsetTopAndBottom(top);
    }

    public void setVisibilityWithAnimation(int visibility, int index) {
        final float alphaFrom = 0f;
        final float alphaTo = 1f;

        // Acts only when a non-visible card becomes visible. Hiding, or showing a card that is
        // already visible, does nothing.
        if (visibility == VISIBLE && getVisibility() != VISIBLE) {
            // Alpha is set to 0 before the card becomes visible, so it does not flash fully opaque
            // before the fade starts.
            setAlpha(alphaFrom);
            setVisibility(visibility);
            // A fade still in progress is cancelled, so two animators do not fight over alpha.
            if (alphaAnimator != null) {
                alphaAnimator.cancel();
            }
            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", alphaFrom, alphaTo);
            alphaAnimator.setDuration(360);
            // Cards fade in one after another. For example, index 2 waits 400ms and then fades
            // over 360ms.
            alphaAnimator.setStartDelay(index * 200);
            alphaAnimator.start();
        }
    }



}
