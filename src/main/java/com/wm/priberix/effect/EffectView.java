package com.wm.priberix.effect;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The overlay over all pages that plays a falling effect ({@link JPCTFallRender} on a transparent
 * GL surface) when an {@code app://Native?type=21} link asks for one. The flakes fall for
 * {@link #SHOW_MS}, then finish their pass; the surface goes when the renderer reports the end
 * (event 2001), or after {@link #MAX_MS} at the latest.
 */
public class EffectView extends FrameLayout {

    private static final long SHOW_MS = 4000;
    private static final long MAX_MS = 10000;
    /** The effect's model in the app's assets. */
    private static final String MODEL_PATH = "effect/flake.ser";

    private GLSurfaceView mSurface;
    private JPCTFallRender mRender;
    private EffectEvent mEffectEvent;

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the effect of that type ("1" diagonal, "2" horizontal, "3" vertical); one at a time. */
    public void showEffect(String effectId) {
        if (mSurface != null || effectId == null) {
            return;
        }
        mEffectEvent = new EffectEvent();
        mEffectEvent.bShow = true;
        mRender = new JPCTFallRender(getContext());
        mRender.setEffectEvent(mEffectEvent);
        mRender.setType(effectId);
        mRender.setPath3ds(MODEL_PATH);

        mSurface = new GLSurfaceView(getContext());
        mSurface.setEGLContextClientVersion(2);
        mSurface.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        mSurface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mSurface.setZOrderOnTop(true);
        mSurface.setRenderer(mRender);
        addView(mSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        final EffectEvent shown = mEffectEvent;
        postDelayed(() -> shown.bShow = false, SHOW_MS);
        postDelayed(() -> {
            if (mEffectEvent == shown) {
                stop();
            }
        }, MAX_MS);
    }

    private void stop() {
        if (mSurface != null) {
            removeView(mSurface);
            mSurface = null;
        }
        if (mRender != null) {
            mRender.release();
            mRender = null;
        }
        mEffectEvent = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EffectEvent event) {
        if (event.type == 2001) {
            stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        stop();
        super.onDetachedFromWindow();
    }
}
