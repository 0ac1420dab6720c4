/*
 * Builds the update dialog from a version info; the second button's label and action depend on
 * whether the update is forced. Tapping update starts a download request with notification and
 * auto-install when a download path exists; a forced dialog then stays open, otherwise it closes.
 * The second button dismisses and, when forced, also finishes the calling activity.
 */
package app.language;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.df.framework.module.bean.mine.VersionInfo;
import com.df.module.mine.manager.DownloadManager;
import com.df.module.mine.R;

import app.dialog2.BaseDialog;
import mine.binding.ForceUpdateDialogBinding;

/**
 * Offers a newer app version. "Update" downloads the package at the download path (DownloadService,
 * with a progress notification) and installs it when done; the other button closes the dialog, or
 * the app when the update is forced.
 */
public class VersionUpdateDialog extends BaseDialog {

    public ForceUpdateDialogBinding binding;

    public VersionUpdateDialog(final Activity activity, int type, final VersionInfo versionInfo) {
        super(activity, R.style.DialogStyle);
        binding = ForceUpdateDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // A null version info counts as not forced, and each later use of it checks for null.
        final boolean forced = versionInfo != null && versionInfo.getForcedUpdate();
        binding.okText.setText(R.string.mine_update_now);
        binding.exitAppText.setText(forced ? R.string.mine_exit_app : R.string.mine_update_later);
        if (versionInfo != null && !TextUtils.isEmpty(versionInfo.versionName)) {
            // The version line is filled only when a version name is given; otherwise the layout's
            // own text stays.
            TextView version = findViewById(R.id.update_info_text);
            version.setText(activity.getString(R.string.mine_update_version, versionInfo.versionName));
        }
        binding.okText.setOnClickListener(v -> {
            String path = versionInfo != null ? versionInfo.getDownloadPath() : null;
            if (!TextUtils.isEmpty(path)) {
                DownloadManager.getInstance(activity).startRequest(new DownloadManager.Request(path)
                        .setShowNotification(true).setAutoInstall(true));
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
