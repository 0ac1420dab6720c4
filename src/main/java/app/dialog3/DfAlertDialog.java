/*
 * Builds an alert dialog from the df_alert_dialog layout: the constructor inflates it and keeps
 * the title, content, layout and two button views in fields. Callers then use the setters to fill
 * texts, style buttons and set focus. These work on the stored views, so they can be called before
 * or after show(). show() refuses an invalid context, then attaches the inflated root to the
 * window and sets the window width to three quarters of the screen.
 */
package app.dialog3;

import android.content.Context;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;

import base.BaseAlertDialog;
import app.text.StringHelper;
import app.util.DensityUtils;

/**
 * 提示弹窗
 */
public class DfAlertDialog extends BaseAlertDialog {
    public static final String TAG = "DFAlertDialog";
    public TextView titleView;
    public TextView button1;
    public TextView button2;
    public TextView contentText;
    /**
     * Root of the inflated layout, handed to the window only in show(), so its children can be
     * configured before the dialog appears.
     */
    public View contentView;
    public LinearLayout buttonLayout;
    public ViewGroup container;
    public Context context;

    public DfAlertDialog(Context context) {
        super(context, R.style.base_alertdialog_style);
        this.context = context;
        contentView = View.inflate(context, R.layout.df_alert_dialog, null);
        // dialog根布局
        contentView.setVisibility(View.VISIBLE);
        // 标题布局
        titleView = contentView.findViewById(R.id.tv_title);
        // 按钮布局
        buttonLayout = contentView.findViewById(R.id.ll_button);
        button1 = contentView.findViewById(R.id.btn1);
        button2 = contentView.findViewById(R.id.btn2);
        contentText = contentView.findViewById(R.id.tv_content);
    }

    /**
     * 设置内容文字，SpannableString类型的内容
     *
     * @param content SpannableString类型的内容
     */
    public void setContentText(SpannableString content) {
        contentText.setText(content);
    }

    /**
     * 设置内容文本
     *
     * @param content 内容文字
     */
    public void setContentText(String content) {
        // Text that StringHelper.isEmpty reports as empty leaves the current content unchanged,
        // and unlike the SpannableString overload this one also checks contentText for null.
        if (!StringHelper.isEmpty(content)) {
            if (contentText != null) {
                contentText.setText(content);
            }
        }
    }

    /**
     * 设置内容文字是否获取焦点
     *
     * @param focusable true或false
     */
    public void setContentFocusable(boolean focusable) {
        if (contentText != null) {
            contentText.setFocusable(focusable);
        }
    }

    /**
     * 设置内容文字的排版方向
     *
     * @param gravity 例如：[Gravity.LEFT]。
     */
    public void setContentGravity(int gravity) {
        contentText.setGravity(gravity);
    }

    /**
     * 设置底部的button1
     *
     * @param text     要设置的文字
     * @param selected true，深；false：浅
     * @param listener button1的点击事件
     */
    public void setButton1(String text, Boolean selected, View.OnClickListener listener) {
        // selected is unboxed, so a null Boolean throws; true uses common_main_8 with white text,
        // false uses common_white_border_main_8 with color_app_main text. A null listener keeps
        // whatever listener the button already had.
        button1.setBackgroundResource(selected ? R.drawable.common_main_8 : R.drawable.common_white_border_main_8);
        button1.setText(text);
        button1.setTextColor(getContext().getColor(selected ? R.color.white : R.color.color_app_main));
        button1.setVisibility(View.VISIBLE);
        if (listener != null) {
            button1.setOnClickListener(listener);
        }
    }

    /**
     * Same styling and listener rules as setButton1, applied to the second button.
     */
    public void setButton2(String text, Boolean selected, View.OnClickListener listener) {
        button2.setBackgroundResource(selected ? R.drawable.common_main_8 : R.drawable.common_white_border_main_8);
        button2.setText(text);
        button2.setTextColor(getContext().getColor(selected ? R.color.white : R.color.color_app_main));
        button2.setVisibility(View.VISIBLE);
        if (listener != null) {
            button2.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题文字
     *
     * @param text 标题文字
     */
    public void setTitleText(String text) {
        // The title is made visible only for non-empty text; an empty call does not hide a title
        // shown earlier.
        if (!StringHelper.isEmpty(text)) {
            titleView.setText(text);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // Nothing is shown when DensityUtils.isContextValid rejects the stored context.
        if (!DensityUtils.isContextValid(context)) {
            return;
        }
        super.show();
        // The window content is set after super.show(), so it is set again on every show.
        getWindow().setContentView(contentView);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Division comes first: a 1081-pixel-wide screen gives 1081 / 4 = 270, times 3 = 810
        // pixels.
        lp.width = dm.widthPixels / 4 * 3;
        getWindow().setAttributes(lp);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 设置底部按钮是否获取焦点
     *
     * @param focusable true或false
     */
    public void setButtonsFocusable(boolean focusable) {
        if (button1 != null)
            button1.setFocusable(focusable);
        if (button2 != null)
            button2.setFocusable(focusable);
    }
}
