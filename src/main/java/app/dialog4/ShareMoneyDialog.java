/*
 * Full-screen share dialog. The constructor inflates the layout and wires a tap on the background
 * to onShare and the close button to dismiss. It also sizes the window to the whole screen with a
 * translucent status bar. The page and share text are kept from the constructor.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.module.cms.R;

import app.util.DensityUtils;

import cms.databinding.DialogShareMoneyBinding;

public class ShareMoneyDialog extends Dialog {

    public final String tag = "ShareMoneyDialog";

    public DialogShareMoneyBinding binding;
    public Context context;
    public BasePage page;
    public String shareText;

    public ShareMoneyDialog(Context context, BasePage page, String shareText) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.page = page;
        this.shareText = shareText;
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share_money, null, false);
        setContentView(binding.getRoot());

        binding.shareBackground.setOnClickListener(this::onShareClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);

        // getWindow() is not null on a constructed Dialog, so the window can be configured here,
        // before the first show.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int height = DensityUtils.getScreenHeight(context);
        // A translucent status bar lets the content extend under it; width and height are the full
        // screen size in pixels.
        lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        lp.width = DensityUtils.getScreenWidth(context);
        lp.height = height;

        window.setWindowAnimations(R.style.shareDialogAnim);
        window.setAttributes(lp);
    }

    public final void onShareClick(View view) {
        onShare();
    }

    /**
     * Closes without sharing.
     */
    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onShare() {
    }

}
