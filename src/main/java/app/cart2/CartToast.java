/*
 * Shows a long-duration toast at the top of the screen with the inflated cart_toast layout as its
 * custom view, and creates a new toast on each call.
 */
package app.cart2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.df.module.trade.R;

public class CartToast {

    public static void showCartToast(Context context) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        View view = LayoutInflater.from(context).inflate(R.layout.cart_toast, null, false);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setView(view);
        toast.show();
    }
}
