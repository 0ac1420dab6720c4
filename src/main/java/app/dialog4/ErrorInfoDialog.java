/*
 * Message-only popup built on BaseCustomDialog. The constructor inflates a content view, hides the
 * title and installs the view. setMessage fills the message text, and show() resizes the window
 * relative to the screen.
 */
package app.dialog4;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.module.cms.R;

import app.dialog3.BaseCustomDialog;
import app.text.StringHelper;

/**
 * 显示异常信息的弹窗
 */

public class ErrorInfoDialog extends BaseCustomDialog {


    public TextView messageView;

    public ErrorInfoDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_error_info, null);
        messageView = view.findViewById(R.id.tv_content);
        hideTitle();
        setCustomView(view);
    }

    public void setMessage(String text) {
        // Blank text or a missing view leaves the current message untouched instead of clearing
        // it.
        if (StringHelper.isBlank(text) || messageView == null) {
            return;
        }
        messageView.setText(text);
    }

    @Override
    public void show() {
        super.show();
        Context context = getContext();
        DisplayMetrics dm=context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sizes are applied after super.show(), and integer division runs before the multiply. A
        // 1080 by 2340 pixel screen gives 1080/5*4 = 864 wide and 2340/4*3 = 1755 high.
        lp.width  = dm.widthPixels/5 * 4;
        lp.height = dm.heightPixels/4*3;
        getWindow().setAttributes(lp);
    }
}
