/*
 * Wraps a PopupWindow with a content view and a background. Call setContentView or
 * setContentLayout first, optionally setBackground, then show. show runs onPrepare and applies the
 * background, wrap-content size, animation and non-focusable, non-outside-touchable settings. It
 * does not put the window on screen; that is left to a call on popupWindow such as
 * SharePopup.showAt.
 */
package popup2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.df.module.cms.R;

public class BasePopup {

    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public WindowManager windowManager;
    /**
     * Stays null unless setBackground is called; show then substitutes an empty BitmapDrawable.
     */
    public Drawable background = null;

    /**
     * 创建窗口对象
     */
    public BasePopup(Context context) {
        this.context = context;
        this.popupWindow = new PopupWindow(context);
        this.windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 消除窗口
     */
    public void dismiss() {
        // Has no effect when the window is not showing, so a second call does nothing.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onDismiss() {
    }

    /**
     * 配置窗口之前被调用
     */
    public void onPrepare() {
    }

    /**
     * 配置窗口
     */
    public void show() {
        if (contentView == null)
            throw new IllegalStateException(
                    "setContentView was not called with a view to display.");
        // onPrepare runs after the content check and before any setting is applied, so a subclass
        // override can still change background in time.
        onPrepare();
        if (background == null) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popupWindow.setBackgroundDrawable(background);
        }

        popupWindow.setAnimationStyle(R.style.WindowRightInLeftAnim);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(contentView);
    }

    /**
     * 设置窗口显示的视图
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
        popupWindow.setContentView(contentView);
    }

    /**
     * 设置窗口显示的布局
     */
    public void setContentLayout(int layoutID) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the root's layout_ attributes are not applied.
        setContentView(inflater.inflate(layoutID, null));
    }

    /**
     * Read only in show, so a background set after show reaches the window only when show runs
     * again.
     */
    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }
}
