/*
 * Stacks image layers that slide sideways as the device tilts, producing a parallax effect.
 * startListening registers for orientation sensor events, and stopListening removes the
 * registration. Each event clamps the roll value to a tilt between -1 and 1, then posts
 * updatePositions, which moves every layer by its own multiple of that tilt. setData creates one
 * full-size image view per URL and reuses the existing views when the count is unchanged.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.NetImageView;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.media.ScreenDimens;

public class MemberLifeAnimatorView extends FrameLayout implements SensorEventListener
{
    public SensorManager sensorManager;
    /**
     * Ranges from -1 to 1, where 0 means level; setData resets it to 0.
     */
    public float tilt;
    public List<NetImageView> imageViews;
    public FrameLayout.LayoutParams layoutParams;
    public int width, height, margin;

    public MemberLifeAnimatorView(@NonNull Context context)
    {
        this(context, null);
    }

    public MemberLifeAnimatorView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MemberLifeAnimatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initSize();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        imageViews = new ArrayList<>();
    }

    public final void initSize()
    {
        margin = DensityUtils.dpToPx(getContext(), 25);
        // Each layer extends 25dp past the screen on both sides, so shifting it by up to one
        // margin never exposes an edge.
        width = DensityUtils.getScreenWidth(getContext()) + margin * 2;
        height = ScreenDimens.getInstance().scaleByRatio(405, 220, width);
        // One shared params object gives every layer the same width and height.
        layoutParams = new FrameLayout.LayoutParams(width, height);
    }

    public void startListening()
    {
        if(sensorManager != null)
        {
            // The registration lasts until stopListening unregisters this listener.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stopListening()
    {
        if(sensorManager != null)
        {
            sensorManager.unregisterListener(this);
        }
    }

    public final void updatePositions()
    {
        // Parallax: each layer is shifted by its own factor of the tilt
        double stepMar = -margin * tilt;
        for(int i = 0; i < imageViews.size(); i++)
        {
            NetImageView imageView = imageViews.get(i);
            if(i == 0)
            {
                imageView.setX((float) (stepMar * 0.8 - margin));
            }
            else if(i == 1)
            {
                // Layer 1 moves three times as far but is clamped to one margin. For example, with
                // margin 50px and tilt 0.5, stepMar is -25, so -75 clamps to -50 and x becomes
                // -100; layer 0 lands at -70 and the later layers at -60.
                imageView.setX((float) (Math.max(-margin, Math.min(margin, stepMar * 3)) - margin));
            }
            else
            {
                imageView.setX((float) (stepMar * 0.4 - margin));
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if(event.sensor.getType() == Sensor.TYPE_ORIENTATION)
        {
            if(event.values.length == 3)
            {
                // Index 2 is used as the tilt value; for example, 45 gives tilt 0.5, and 120
                // clamps to 90, which gives 1.
                float z = event.values[2];
                if(z > 90)
                {
                    z = 90;
                }
                else if(z < -90)
                {
                    z = -90;
                }
                tilt = z * 1.0f / 90;
            }
            // If the event carries a different number of values, tilt is not updated and positions
            // refresh using the previous tilt.
            post(new Runnable()
            {
                @Override
                public void run()
                {
                    refreshPositions(MemberLifeAnimatorView.this);
                }
            });
        }
    }

    public static void refreshPositions(MemberLifeAnimatorView view)
    {
        view.updatePositions();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }

    public void setData(List<String> images)
    {
        if(images == null || images.size() == 0)
        {
            removeAllViews();
            imageViews.clear();
        }
        else
        {
            // Views are rebuilt only when the image count changes; otherwise only their images are
            // replaced.
            if(imageViews.size() != images.size())
            {
                removeAllViews();
                imageViews.clear();
                for(int i = 0; i < images.size(); i++)
                {
                    NetImageView imageView = new NetImageView(getContext());
                    imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                    // Starting at -margin centers the widened layer on the screen.
                    imageView.setX(-margin);
                    addView(imageView, layoutParams);
                    imageViews.add(imageView);
                }
            }
            // Zeroing tilt does not move the layers by itself; they shift on the next sensor
            // event.
            tilt = 0;
            for(int i = 0; i < imageViews.size(); i++)
            {
                NetImageView imageView = imageViews.get(i);
                imageView.setImageUrl(images.get(i), width, height);
            }
        }
    }
}
