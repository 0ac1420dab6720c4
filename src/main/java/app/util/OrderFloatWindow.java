/*
 * Adds a tappable text bubble to an activity's content view, anchored to the end edge and
 * vertically centred. Only a weak reference to the bubble is kept statically, so it does not hold
 * the activity alive. show() makes no new bubble while the last one is still attached to a parent.
 * hide() detaches it and forgets it.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cysaria.sdk.R;
import com.priberix.garouter.navigator.GANavigator;

import java.lang.ref.WeakReference;

/**
 * The order-status bubble an H5 page shows through app://Native type 13: it floats at the right
 * edge over the activity's content and opens the order list when tapped. One bubble at a time.
 */
public class OrderFloatWindow {

    /**
     * Null before the first show and after hide; get() also returns null once the bubble has been
     * collected.
     */
    private static WeakReference<TextView> sWindow;

    public static void show(Activity activity) {
        // A bubble that was collected or detached from its parent no longer blocks a new one.
        if (activity == null || (sWindow != null && sWindow.get() != null && sWindow.get().getParent() != null)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView bubble = new TextView(activity);
        bubble.setText(R.string.order_float_window_text);
        bubble.setTextColor(Color.WHITE);
        // 10 dp in pixels; at density 3 this gives 30 px of padding and a 60 px corner radius.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                activity.getResources().getDisplayMetrics());
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(padding * 2);
        bubble.setBackground(background);
        bubble.setOnClickListener(v -> {
            // With no navigator instance the tap does nothing.
            if (GANavigator.getInstance() != null) {
                GANavigator.getInstance().forward("app://DMOrderListPage");
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        content.addView(bubble, params);
        sWindow = new WeakReference<>(bubble);
    }

    public static void hide() {
        TextView bubble = sWindow != null ? sWindow.get() : null;
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        // Cleared even when the bubble was already gone, so the next show() always builds a new
        // one.
        sWindow = null;
    }
}
