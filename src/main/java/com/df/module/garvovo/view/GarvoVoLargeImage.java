/*
 * Displays a tall bitmap by cutting it into pieces no taller than its width and stacking them
 * vertically, each scaled to the screen width. setImageBitmap clears old views, fills slices
 * through splitIntoSlices and adds one NetImageView per slice. It then recycles the source unless
 * the source became a slice, and recycleSlices frees the slices.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.df.framework.views.NetImageView;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GarvoVoLargeImage extends LinearLayout {
    private static final float MAX_HEIGHT = 2048;

    private int imageWidth;
    private List<Bitmap> slices = new ArrayList<>();

    public GarvoVoLargeImage(Context context) {
        super(context);
        setup(context);
    }

    public GarvoVoLargeImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void addSliceView(final Bitmap slice, final LinearLayout parent) {
        NetImageView img = new NetImageView(getContext());
        int originWidth = slice.getWidth();
        int originHeight = slice.getHeight();
        // Scales each slice to the screen width; for example, a 1080 screen and a 540x300 slice
        // give ratio 2 and height 600.
        float ratio = imageWidth * 1.0f / originWidth;
        int height = (int) (ratio * originHeight);
        img.setImageBitmap(slice);

        LayoutParams params = new LayoutParams(DensityUtils.getScreenWidth(getContext()), height);
        parent.addView(img, params);
    }

    private void setup(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        slices.clear();
        imageWidth = DensityUtils.getScreenWidth(getContext());
    }

    public void recycleSlices() {
        for (Bitmap bitmap : slices) {
            bitmap.recycle();
        }
        slices.clear();
    }

    private void splitIntoSlices(final Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int num = 0;
        // The slice count is height divided by width, rounded up; for example, width 1000 and
        // height 2500 give 3 slices of 1000, 1000 and 500 pixels.
        if (height % width == 0) {
            num = height / width;
        } else {
            num = height / width + 1;
        }

        for (int i = 0; i < num; i++) {
            int h = width;
            // Only the last slice can be shorter, taking the remaining rows.
            if ((i + 1) * h > height) {
                h = (height - (i * h));
            }
            Bitmap slice = Bitmap.createBitmap(bitmap, 0, i * width, width, h);
            slices.add(slice);
        }
    }

    /**
     * The source bitmap is recycled after slicing unless it is kept as a slice, so the caller must
     * not use it afterwards.
     */
    public void setImageBitmap(final Bitmap bitmap) {
        removeAllViews();
        slices.clear();
        splitIntoSlices(bitmap);
        for (Bitmap slice : slices) {
            addSliceView(slice, this);
        }
        // createBitmap can return the source itself when one slice covers the whole bitmap, and
        // recycling it then would break the displayed slice.
        if (!slices.contains(bitmap)) {
            bitmap.recycle();
        }
    }
}
