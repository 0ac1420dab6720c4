package base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Base of the app's alert dialogs: subclasses put their own view in the window after show().
 */
public class BaseAlertDialog extends AlertDialog {

    /** Where this dialog ranks when several want to show at once; the higher shows first. */
    public int priority;

    public BaseAlertDialog(Context context) {
        super(context);
    }

    public BaseAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Dims what lies behind the window by percent (0 clear, 100 black). */
    public void setDimAmount(int percent) {
        if (getWindow() != null) {
            getWindow().setDimAmount(percent / 100f);
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
