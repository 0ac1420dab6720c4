/*
 * Shows a small popup beside an anchor view. Its button copies the given text to the clipboard,
 * dismisses the popup and shows a success toast. The popup is kept in the static copyPopup field,
 * which each call replaces.
 */
package popup2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.df.module.cms.R;

import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.DensityUtil;

public class CopyPopup {

    public static PopupWindow copyPopup;

    public static PopupWindow getCopyPopup(){
        return copyPopup;
    }

    @SuppressLint("InflateParams")
    public static void showCopyPopup(final Context context, View view, final String text) {

        View viewPop = View.inflate(context, R.layout.order_list_orderid_copy_popup,
                null);
        TextView copyTv = (TextView) viewPop .findViewById(R.id.tv_order_copy_btn);
        copyPopup = new PopupWindow(viewPop, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        copyPopup.setTouchable(true);
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whichever popup copyPopup holds at click time, which is the one from
                // the latest showCopyPopup call.
                getCopyPopup().dismiss();
                StringHelper.copyToClipboard(context, "text", text);
                CommonToast.showSuccess(context,"复制成功", Toast.LENGTH_SHORT);
            }
        });

        // Measuring with UNSPECIFIED specs gives the layout its natural height before it is shown,
        // which the y offset below needs.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        viewPop .measure(w, h);
        int height = viewPop .getMeasuredHeight();
        copyPopup.setOutsideTouchable(true);
        copyPopup.setBackgroundDrawable(new BitmapDrawable());
        // x places the popup 5dp right of the anchor's right edge, and y centres the two
        // vertically. An anchor of 40px and a popup of 60px give -(100/2) = -50, so the popup's
        // top sits 10px above the anchor's top.
        copyPopup.showAsDropDown(view,
                view.getWidth() + (int) DensityUtil.dp2px(context, 5.0F),
                -((view.getHeight() + height) / 2));
    }
}
