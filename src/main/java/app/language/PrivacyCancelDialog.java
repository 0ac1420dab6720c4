/*
 * A dialog that cannot be cancelled, whose title, message and two button labels come from a
 * UserPrivacyAlertPo. The constructor inflates the layout and caches its views, and setAlert fills
 * them. show() then centres the window at the screen width minus 70 dp, but only while the context
 * is still valid.
 */
package app.language;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.UserPrivacyAlertPo;

import app.util.DensityUtils;

import app.dialog2.BaseDialog;

public class PrivacyCancelDialog extends BaseDialog {
    public Context context;

    public TextView cancelButton;

    public TextView positiveButton;

    public TextView titleView;

    public TextView messageView;

    public PrivacyCancelDialog(Context context) {
        super(context, R.style.DialogStyle);

        this.context = context;

        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_user_privacy_cancel_again);

        positiveButton = findViewById(R.id.tv_positive);

        cancelButton = findViewById(R.id.tv_cancel);

        titleView = findViewById(R.id.tv_title);

        messageView = findViewById(R.id.tv_message);

        setPriority(99);

        // Neither the back key nor a touch outside the window closes this dialog.
        setCancelable(false);

        setCanceledOnTouchOutside(false);
    }

    public void setAlert(UserPrivacyAlertPo alert) {
        if (alert == null) {
            return;
        }

        // The title view is made visible only when a title is given; otherwise its layout
        // visibility is kept.
        if (!TextUtils.isEmpty(alert.title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(alert.title);
        }

        // An empty message keeps the layout's default text.
        if (!TextUtils.isEmpty(alert.message)) {
            messageView.setText(alert.message);
        }

        // One label goes to the cancel button, and two fill cancel and then positive. Any other
        // count leaves both labels unchanged, because the switch has no default branch.
        if (alert.buttons != null && alert.buttons.size() > 0) {
            switch (alert.buttons.size()) {
                case 1:
                    cancelButton.setText(alert.buttons.get(0));
                    break;
                case 2:
                    cancelButton.setText(alert.buttons.get(0));
                    positiveButton.setText(alert.buttons.get(1));
                    break;
            }
        }
    }

    @Override
    public void show() {
        // If the context is no longer valid, nothing is shown.
        if (!DensityUtils.isContextValid(context)) {
            return;
        }

        super.show();

        Window window = getWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Example: a 1080 px screen at density 3 turns 70 dp into 210 px, giving a width of
            // 870 px.
            windowParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(getContext(), 70);
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            // 设置动画
            window.setWindowAnimations(R.style.dialogAnim);

            window.setAttributes(windowParams);
        }
    }
}
