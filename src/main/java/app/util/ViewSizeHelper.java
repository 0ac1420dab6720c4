/*
 * Sets a view's layout width and height; setLayoutSize is the same call.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's layout width and height.
 */
public class ViewSizeHelper {

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view without params yet gets plain ViewGroup params of the given size.
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    public static void setLayoutSize(View view, int width, int height) {
        setSize(view, width, height);
    }
}
