package app.language;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.df.framework.module.bean.mine.VersionInfo;
import com.df.module.mine.R;

import app.dialog2.BaseDialog;
import mine.binding.ForceUpdateDialogBinding;

/**
 * Offers a newer app version. "Update" opens the download path; the other button closes the
 * dialog, or the app when the update is forced.
 */
public class VersionUpdateDialog extends BaseDialog {

    public ForceUpdateDialogBinding binding;

    public VersionUpdateDialog(final Activity activity, int type, final VersionInfo versionInfo) {
        super(activity, R.style.DialogStyle);
        binding = ForceUpdateDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        final boolean forced = versionInfo != null && versionInfo.getForcedUpdate();
        binding.okText.setText(R.string.mine_update_now);
        binding.exitAppText.setText(forced ? R.string.mine_exit_app : R.string.mine_update_later);
        binding.okText.setOnClickListener(v -> {
            String path = versionInfo != null ? versionInfo.getDownloadPath() : null;
            if (!TextUtils.isEmpty(path)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
            }
            if (!forced) {
                dismiss();
            }
        });
        binding.exitAppText.setOnClickListener(v -> {
            dismiss();
            if (forced) {
                activity.finish();
            }
        });
    }
}
