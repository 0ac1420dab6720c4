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

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
