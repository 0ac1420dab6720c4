/*
 * Shows a long toast at the top of the screen using a custom layout with a title and content.
 */
package app.cart.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.df.module.trade.R;

public class ToastHelper {
    public static void showToast(Context context, String title, String content) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        View contentView = LayoutInflater.from(context).inflate(R.layout.check_toast, null, false);
        TextView titleText = (TextView) contentView.findViewById(R.id.toast_title);
        TextView contentText = (TextView) contentView.findViewById(R.id.toast_content);
        // An empty or null title hides the title view entirely. Empty content leaves the content
        // view with whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
        // TOP gravity with zero offsets places the toast at the top edge rather than the default
        // position.
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(contentView);
        toast.show();
    }
}
