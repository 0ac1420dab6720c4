/*
 * Tells the user about a change, reusing the no-address layout with its own title and text. The
 * only button is continue, which dismisses the dialog. Back presses and outside taps are disabled.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.df.framework.R;

import app.util.DensityUtils;

public class WareChangeDialog extends CommonDialog {
    public Context context;

    public WareChangeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private void onContinueClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView contentView;
        TextView titleView;
        // This layout replaces the one set by the CommonDialog constructor.
        View root_view = View.inflate(context, R.layout.dialog_no_save_address, null);
        setCustomView(root_view);
        titleView = root_view.findViewById(R.id.tv_title);
        contentView = root_view.findViewById(R.id.tv_content);
        titleView.setText(context.getString(R.string.ware_change_dialog_title));
        contentView.setText(context.getString(R.string.ware_change_dialog_content));

        // Only a positive button is set, so continue is the sole way to close the dialog.
        setPositiveButton(context.getString(R.string.common_continue), this::onContinueClick);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setShowButtons(true);
        setCornerRadius(DensityUtils.dp2px(context, 3));
        // onContinueClick calls dismiss() itself.
        setAutoDismiss(false);
        setMessageFocusable(false);
    }

    @Override
    public void show() {
        super.show();
        if(isShowing()) {
            return;
        }
    }
}
