/*
 * PopupWindow whose settings a Builder collects into PopupController.PopupParams and then applies
 * through a PopupController bound to the window. build creates the window and applies the content,
 * size, focus, dimming and animation settings. It then passes layout-inflated content to an
 * optional listener and measures the content once. After that, getWidth and getHeight return the
 * measured sizes, and dismissing resets the host window's alpha to 1.
 */
package ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {
    public final PopupController controller;

    public CustomPopupWindow(Context context) {
        // The controller keeps a reference back to this window and carries out all of its setup.
        controller = new PopupController(context, this);
    }

    public static class Builder {
        public final PopupController.PopupParams params;

        public OnContentInflatedListener listener;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * Content is either a layout ID or a view; each of the two setters clears the other, so
         * the last call wins.
         */
        public Builder setContentLayout(int layoutResId) {
            params.customView = null;
            params.layoutResId = layoutResId;
            return this;
        }

        public Builder setContentView(View view) {
            params.customView = view;
            params.layoutResId = 0;
            return this;
        }

        /**
         * 设置PopupWindow的可获取焦点
         * 默认为true
         */
        public Builder setFocusable(boolean focusable) {
            params.focusable = focusable;
            return this;
        }

        /**
         * 设置PopupWindow的弹出动画
         * 写在build()之前
         */
        public Builder setAnimationStyle(int animationStyle) {
            // The animation style is applied only if this setter was called; otherwise build
            // leaves PopupWindow's animation untouched.
            params.animationEnabled = true;
            params.animationStyle = animationStyle;
            return this;
        }

        public Builder setWindowAlpha(float alpha) {
            // Dimming happens in build only after this call. The alpha goes to the host window, so
            // the context must be an Activity.
            params.alphaEnabled = true;
            params.alpha = alpha;
            return this;
        }

        public Builder setOnInflatedListener(OnContentInflatedListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            CustomPopupWindow window = new CustomPopupWindow(params.context);
            params.apply(window.controller);

            // The listener fires only for layout-ID content and receives the inflated view, so the
            // caller can find its children; a view given through setContentView is not reported.
            if (listener != null && params.layoutResId != 0) {
                listener.onContentInflated(window.controller.contentView, params.layoutResId);
            }

            // Measured with UNSPECIFIED specs, so the content reports its natural size. getWidth
            // and getHeight return that size, not the values given to setSize.
            int widthMeasuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasuredSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            window.controller.contentView.measure(widthMeasuredSpec, heightMeasuredSpec);

            return window;
        }

    }

    @Override
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity after any dimming. This runs even when dimming was never enabled,
        // so it still needs an Activity context.
        controller.setWindowAlpha(1f);
    }

    public interface OnContentInflatedListener {
        void onContentInflated(View contentView, int layoutId);
    }
}
