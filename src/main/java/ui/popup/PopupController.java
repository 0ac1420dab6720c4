/*
 * Applies popup settings to a PopupWindow: the content view, size, touch behavior, animation style
 * and the alpha of the Activity window behind it. PopupParams holds the values set on
 * CustomPopupWindow.Builder, and its apply method pushes them in a fixed order, starting with the
 * content, which must be given. The controller keeps the current content in contentView, which
 * CustomPopupWindow later measures.
 */
package ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    public PopupWindow popupWindow;
    public Context context;
    public Window window;

    public View customView;
    public int layoutResId;

    public View contentView;

    public PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    public void setContentLayout(int layoutResId) {
        customView = null;
        this.layoutResId = layoutResId;
        // customView is cleared first, so inflateContent uses the layout ID.
        inflateContent();
    }

    public void setContentView(View contentView) {
        customView = contentView;
        layoutResId = 0;
        // layoutResId is zeroed first; otherwise inflateContent would inflate the layout and
        // ignore this view.
        inflateContent();
    }

    public final void inflateContent() {
        // A layout ID takes precedence over customView. Inflating with a null parent means the
        // layout root's own layout parameters are not applied. If neither is set, contentView
        // keeps its previous value, possibly null.
        if (layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    public final void setSize(int width, int height) {
        // A zero in either dimension makes both wrap content; e.g. setSize(300, 0) gives
        // WRAP_CONTENT for both width and height.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    public final void applyTouchBehavior(boolean focusable) {
        // A transparent background is set on every call. The single focusable flag also controls
        // whether the popup is touchable from outside.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(focusable);
        popupWindow.setFocusable(focusable);
    }

    public final void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    public void setWindowAlpha(float alpha) {
        // context must be an Activity or the cast throws ClassCastException. The alpha applies to
        // the whole Activity window, not to the popup.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    public static void applySize(PopupController controller, int width, int height) {
        controller.setSize(width, height);
    }

    public static void applyFocusable(PopupController controller, boolean focusable) {
        controller.applyTouchBehavior(focusable);
    }

    public static void applyAnimationStyle(PopupController controller, int animationStyle) {
        controller.setAnimationStyle(animationStyle);
    }

    public static class PopupParams {
        public Context context;
        public int width;
        public int height;

        public View customView;
        public int layoutResId;

        /**
         * Defaults: focusable true, width and height 0 (which setSize turns into wrap content),
         * and no animation or dimming until their flags are set.
         */
        public boolean focusable = true;

        public int animationStyle;
        public boolean animationEnabled;

        public float alpha;
        public boolean alphaEnabled;

        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(PopupController controller) {
            // customView is checked before layoutResId. With neither set, an
            // IllegalArgumentException is thrown before any other setting is applied.
            if (customView != null) {
                controller.setContentView(customView);
            } else if (layoutResId != 0) {
                controller.setContentLayout(layoutResId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }

            applySize(controller, width, height);

            applyFocusable(controller, focusable);

            // Alpha and animation are applied only when their flags were set through the Builder.
            if (alphaEnabled) {
                controller.setWindowAlpha(alpha);
            }

            if (animationEnabled) {
                applyAnimationStyle(controller, animationStyle);
            }
        }

    }
}
