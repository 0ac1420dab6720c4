/*
 * Builds a cart button in code: a 24 dp icon centred in the frame and a small white count badge
 * over its top-end corner, hidden until setCount gets a positive number. The click listener sits
 * on the whole frame, so a tap on the icon or the badge reaches onCartClick when a listener is
 * set.
 */
package com.df.framework.views.cart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.R;

/**
 * The cart button of a page's navigation bar: a cart icon with the count of wares in the cart
 * (hidden at 0, "99+" above 99). A tap tells the listener.
 */
public class NavigationCartView extends FrameLayout {

    /** Told when the cart button is tapped. */
    public interface CartClickListener {
        void onCartClick();
    }

    private final ImageView mCartView;
    private final TextView mCountView;
    private CartClickListener mListener;

    public NavigationCartView(Context context) {
        this(context, null);
    }

    public NavigationCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCartView = new ImageView(context);
        mCartView.setImageResource(R.drawable.framework_ic_navigation_cart);
        // 24 dp in pixels, e.g. 72 px at density 3.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        addView(mCartView, new LayoutParams(size, size, Gravity.CENTER));
        mCountView = new TextView(context);
        // Text size in sp, the TextView default unit.
        mCountView.setTextSize(10);
        mCountView.setTextColor(Color.WHITE);
        mCountView.setBackgroundResource(R.drawable.framework_bg_cart_count);
        mCountView.setGravity(Gravity.CENTER);
        addView(mCountView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        // Starts hidden, matching a count of 0.
        mCountView.setVisibility(GONE);
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCartClick();
            }
        });
    }

    /** The icon, the target of add-to-cart animations. */
    public View getCartView() {
        return mCartView;
    }

    public void setCount(int count) {
        // Zero or less only hides the badge and keeps its old text.
        if (count <= 0) {
            mCountView.setVisibility(GONE);
            return;
        }
        // Example: 7 shows "7", while 100 and above show "99+".
        mCountView.setText(count > 99 ? "99+" : String.valueOf(count));
        mCountView.setVisibility(VISIBLE);
    }

    public void setOnCartClickListener(CartClickListener listener) {
        mListener = listener;
    }
}
