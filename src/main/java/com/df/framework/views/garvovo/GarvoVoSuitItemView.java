package com.df.framework.views.garvovo;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.views.NetImageView;

/**
 * One picture in a suit row of the ware detail: the image, followed by a "+" unless it is the
 * last of its suit. Type 1 is a sku of a suit card (small), type 2 a ware of the suit list.
 */
public class GarvoVoSuitItemView extends LinearLayout {

    public static final int TYPE_SUIT_SKU = 1;
    public static final int TYPE_SUIT_WARE = 2;

    public final NetImageView imageView;
    public final TextView plusView;
    private final int mImageSize;

    public GarvoVoSuitItemView(Context context, int type) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mImageSize = Math.round((type == TYPE_SUIT_WARE ? 60 : 40) * density);
        imageView = new NetImageView(context);
        addView(imageView, new LayoutParams(mImageSize, mImageSize));
        plusView = new TextView(context);
        plusView.setText("+");
        plusView.setGravity(Gravity.CENTER);
        int padding = Math.round(4 * density);
        plusView.setPadding(padding, 0, padding, 0);
        addView(plusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows url; the "+" after it hides for the last picture.
     */
    public void setImage(String url, boolean isLast) {
        imageView.setImageUrl(url, mImageSize, mImageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        plusView.setVisibility(isLast ? GONE : VISIBLE);
    }
}
