/*
 * Alert dialog that shows a fixed screenshot notice, widens its container to the screen width
 * minus 30dp, and dismisses when the confirm text is tapped.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.module.cms.R;

import app.util.DensityUtils;

public class ScreenShotDialog extends androidx.appcompat.app.AlertDialog {

    public ScreenShotDialog(Context context) {
        super(context, R.style.base_alertdialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_code_screen_shot);
        LinearLayout bodyLayout = findViewById(R.id.dialog_container);
        TextView screenShotConfirm = findViewById(R.id.screen_shot_confirm);

        ViewGroup.LayoutParams layoutParams = bodyLayout.getLayoutParams();
        // If 30dp converts to 90 px, a 1080 px wide screen gives a container 990 px wide.
        layoutParams.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 30); // 设置宽度
        bodyLayout.setLayoutParams(layoutParams);

        screenShotConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
