/*
 * Plays a short price-change animation. The old price pops in, then the new price replaces it with
 * a vertical slide whose direction depends on whether the price went up, then the whole view fades
 * out and runs a caller callback. showPrices starts the chain, and each stage's end listener
 * schedules the next with postDelayed. The sequence counter lets a newer showPrices call abandon
 * the delayed steps of an earlier one. For a rise the full run takes 600 + 300 + 300 + 400 + 300 =
 * 1900 ms; for a drop the wait after the slide is 600 ms, giving 2100 ms.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.df.module.trade.R;

import app.util.PriceFormatter;

public class CartSpriteView extends LinearLayout {
    public TextView oldPriceView;
    public TextView newPriceView;
    public AnimationSet spriteSet;
    public Animation fadeOutAnimation;
    public Animation slideFromLeft;
    public Animation slideFromRight;
    public Animation slideOutLeft;
    public Animation slideOutRight;
    public boolean isPriceRise = true;
    /**
     * Callback of the latest showPrices call, run when the fade-out ends.
     */
    public Runnable endAction;
    /**
     * Incremented by each showPrices call; delayed steps compare against it and stop when it has
     * moved on.
     */
    private int sequence;
    /**
     * Value of sequence when the current slides started, captured by the slide-out listeners.
     */
    private int slideSequence;

    public CartSpriteView(Context context) {
        super(context);
        initViews();
        initAnimations();
    }

    public CartSpriteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initAnimations();
    }

    public final void initAnimations() {
        // false keeps each child's own interpolator, so only the scale uses the elastic curve
        // while the alpha keeps its default. Both run 600 ms, and the scale pivots on the view's
        // center.
        spriteSet = new AnimationSet(false);
        Animation animation0 = new AlphaAnimation(0.0f, 1.0f);
        ScaleAnimation animation1 = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation1.setInterpolator(new ElasticInterpolator());
        spriteSet.addAnimation(animation0);
        spriteSet.addAnimation(animation1);
        spriteSet.setDuration(600);
        spriteSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Captures the run's number, so the delayed slide is skipped if showPrices was
                // called again within the 300 ms.
                final int seq = sequence;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == sequence) runSlideAnimations();
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });



        fadeOutAnimation = new AlphaAnimation(1, 0);
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden before endAction runs, so the callback sees it GONE.
                setVisibility(GONE);
                if(endAction != null) endAction.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Moves along Y only: starts 0.7 of the parent's height above and settles at rest, so the
        // new price drops in from above.
        slideFromLeft = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -0.7f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        slideFromLeft.setInterpolator(new DecelerateInterpolator());
        slideFromLeft.setDuration(300);

        // Moves the old price from rest down by a full parent height.
        slideOutRight = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        slideOutRight.setDuration(300);
        slideOutRight.setInterpolator(new DecelerateInterpolator());
        slideOutRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the old price at its exit position, then waits 600 ms before fading out,
                // unless a newer showPrices call has changed sequence.
                oldPriceView.setVisibility(INVISIBLE);
                final int seq = slideSequence;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == sequence) startAnimation(fadeOutAnimation);
                    }
                }, 600);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        // Moves along Y only: starts 0.7 of the parent's height below and rises into place.
        slideFromRight = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.7f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        slideFromRight.setInterpolator(new DecelerateInterpolator());
        slideFromRight.setDuration(300);

        // Moves the old price from rest up by a full parent height.
        slideOutLeft = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1f);
        slideOutLeft.setDuration(300);
        slideOutLeft.setInterpolator(new DecelerateInterpolator());
        slideOutLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                oldPriceView.setVisibility(INVISIBLE);
                final int seq = slideSequence;
                // Shorter wait than after the downward exit: 400 ms before the fade.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == sequence) startAnimation(fadeOutAnimation);
                    }
                }, 400);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void initViews() {
        inflate(getContext(), R.layout.cart_sprite_view, this);
        oldPriceView = findViewById(R.id.price_old);
        // Both prices are drawn with fake bold set on their paint.
        oldPriceView.getPaint().setFakeBoldText(true);
        newPriceView = findViewById(R.id.price_new);
        newPriceView.getPaint().setFakeBoldText(true);
    }

    public void showPrices(long oldPrice, long newPrice, Runnable endAction) {
        this.endAction = endAction;
        sequence++;
        // Equal prices take the rise path.
        if(oldPrice > newPrice) {
            isPriceRise = false;
        } else {
            isPriceRise = true;
        }

        // The old price starts visible and the new price invisible, so the pop-in shows only the
        // old value.
        setVisibility(VISIBLE);
        oldPriceView.setVisibility(VISIBLE);
        newPriceView.setVisibility(INVISIBLE);

        // Prices arrive in cents: 1299 becomes 12.99 before formatting, with a dollar sign and a
        // space in front.
        String priceNew = "$" + " " + PriceFormatter.formatPrice((double)newPrice / 100d);
        SpannableString ss_new = new SpannableString(priceNew);
        // The span starts at index 1, so the dollar sign stays at normal size and the rest is
        // drawn 1.3 times larger.
        ss_new.setSpan(new RelativeSizeSpan(1.3f), 1, ss_new.length(),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        newPriceView.setText(ss_new);

        String priceOld = "$" + " " + PriceFormatter.formatPrice((double)oldPrice / 100d);
        SpannableString ss_old = new SpannableString(priceOld);
        ss_old.setSpan(new RelativeSizeSpan(1.3f), 1, ss_old.length(),  Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        oldPriceView.setText(ss_old);

        startAnimation(spriteSet);
    }

    public final void runSlideAnimations() {
        // Records which run started these slides, for the slide-out listeners.
        slideSequence = sequence;
        newPriceView.setVisibility(VISIBLE);
        // Rise: the new price comes up from below while the old one leaves upward. Drop: the new
        // price falls in from above while the old one leaves downward. Only the old price's
        // slide-outs carry listeners, and both animations in each pair run 300 ms, so they finish
        // together.
        if(isPriceRise) {
            newPriceView.startAnimation(slideFromRight);
            oldPriceView.startAnimation(slideOutLeft);

        } else {
            newPriceView.startAnimation(slideFromLeft);
            oldPriceView.startAnimation(slideOutRight);
        }
    }

    /**
     * Damped sine overshoot: f(t) = 2^(-10t)·sin((t - period/4)·2π/period) + 1. With period 0.5,
     * t=0 gives 0, t=0.25 gives about 1.18 and t=1 gives 1 - 1/1024, so the scale goes past full
     * size before settling. getInterpolation is fully overridden, so none of BounceInterpolator's
     * curve is used.
     */
    public class ElasticInterpolator extends BounceInterpolator {
        public float                  period       = .5f;

        @Override
        public float getInterpolation(float t) {
            return (float) (Math.pow(2, -10 * t)
                    * Math.sin((t - period / 4)
                    * (2 * Math.PI) / period) + 1);
        }
    }
}
