/*
 * Builds a dialog whose content is a scrollable message view inside a root container. The layout
 * is inflated once in the constructor and handed to the base dialog through setCustomView. Callers
 * fill the message through the setters, and may add views into the container returned by
 * getContainer. show widens the window to three quarters of the screen width.
 */
package app.dialog3;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.framework.R;

import app.text.StringHelper;

/**
 * 通用对话框
 */
public class CommonDialog extends BaseCustomDialog {

    public TextView messageView;

    public ViewGroup root;

    public CommonDialog(Context context) {
        super(context);
        View container = View.inflate(context, R.layout.dialog_common, null);
        messageView = container.findViewById(R.id.tv_content);
        // Makes text longer than the view's height scroll inside the view.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        root = container.findViewById(R.id.dialog_root);
        setCustomView(container);
    }

    public ViewGroup getContainer() {
        return root;
    }

    public void setSpannableMessage(SpannableString message) {
        messageView.setText(message);
    }

    public void setMessage(String message) {
        // A blank or null message is ignored, so any earlier text stays in place.
        if(!StringHelper.isBlank(message) && null != messageView) {
            messageView.setText(message);
        }
    }

    public void setMessageFocusable(boolean focusable) {
        if(null != messageView) {
            messageView.setFocusable(focusable);
        }
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    @Override
    public void show() {
        super.show();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Divides before multiplying: a 1080-pixel-wide screen gives 1080 / 4 = 270, then 270 * 3
        // = 810 pixels; a width of 1081 gives 810 too.
        attributes.width = metrics.widthPixels / 4 * 3;
        getWindow().setAttributes(attributes);
    }
}
