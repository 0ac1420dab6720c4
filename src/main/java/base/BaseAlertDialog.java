package base;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Base of the app's alert dialogs: subclasses put their own view in the window after show().
 */
public class BaseAlertDialog extends AlertDialog {

    public BaseAlertDialog(Context context) {
        super(context);
    }

    public BaseAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
