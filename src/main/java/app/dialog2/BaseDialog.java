package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * 弹框基类，子类提供头部视图、条目列表和内容视图
 */
public class BaseDialog extends Dialog {

    /** Where this dialog ranks when several want to show at once; the higher shows first. */
    public int priority;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Subclasses must return a non-null list, empty when there are no items.
     */
    @NonNull
    public List<String> getItems() {
        return Collections.emptyList();
    }

    /**
     * Must never return null.
     */
    @NonNull
    public View getContentView() {
        return getWindow().getDecorView();
    }

    /**
     * May return null when the dialog has no header.
     */
    @Nullable
    public View getHeaderView() {
        return null;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Dims what lies behind the window by percent (0 clear, 100 black). */
    public void setDimAmount(int percent) {
        if (getWindow() != null) {
            getWindow().setDimAmount(percent / 100f);
        }
    }

    /** Sets the same padding, in px, on all four sides of the window's content. */
    public void setDialogPadding(int padding) {
        if (getWindow() != null) {
            getWindow().getDecorView().setPadding(padding, padding, padding, padding);
        }
    }
}
