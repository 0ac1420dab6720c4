/*
 * Non-cancelable tip listing permissions, each with an icon, a name and a description, plus a
 * confirm button. The constructor inflates the layout and builds three parallel lists from string
 * arrays and iconResIds. It then removes the rows for permissions already granted, and the
 * phone-state row when VersionUtils.isAtLeastQ reports true. PermissionAdapter reads the lists by
 * position, and show() installs the root view on the window and sizes it. Confirm only forwards to
 * the listener from setOnConfirmListener, which has to close the dialog itself.
 */
package app.dialog4;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.views.GradientButton;
import com.df.module.cms.R;

import cms.databinding.PermissionTipDialogBinding;

import base.BaseAlertDialog;

import app.util.DensityUtils;
import app.util.PermissionHelper;
import app.util.VersionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionTipDialog extends BaseAlertDialog {
    public Context context;
    public PermissionTipDialogBinding binding;
    public GradientButton confirmButton;
    public View.OnClickListener confirmListener;
    /**
     * names, contents and icons are parallel lists: one index describes one row in all three.
     */
    public List<String> names;
    public List<String> contents;
    public List<Integer> icons;
    public ListView listView;
    public BaseAdapter adapter;
    public View rootView;

    /**
     * Order must match the two string arrays: device info, storage, location.
     */
    public Integer[] iconResIds = {R.drawable.icon_device_info, R.drawable.icon_storage, R.drawable.icon_location};

    public PermissionTipDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        setDimAmount(89);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.permission_tip_dialog, null, false);
        rootView = binding.getRoot();
        confirmButton = binding.nextStep;
        listView = binding.listView;
        setupList();
    }

    private void setupList() {
        // Copied into ArrayLists because Arrays.asList is fixed-size and rows are removed below.
        names = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.permissions_tip_name)));
        contents = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.permissions_tip_contents)));
        icons = new ArrayList<>(Arrays.asList(iconResIds));
        // Drop the rows whose permissions are not needed or already granted
        if (VersionUtils.isAtLeastQ() || PermissionHelper.isAllGranted(context, "android.permission.READ_PHONE_STATE")) {
            // Each row is found by its icon and removed at the same index from all three lists,
            // which keeps them aligned. Example: below Q, with phone state not granted, location
            // granted and media not granted, the remaining rows are device info and storage.
            int index = icons.indexOf(R.drawable.icon_device_info);
            names.remove(index);
            contents.remove(index);
            icons.remove(index);
        }

        if (PermissionHelper.isAllGranted(context, PermissionHelper.getLocationPermissions())) {
            int index = icons.indexOf(R.drawable.icon_location);
            names.remove(index);
            contents.remove(index);
            icons.remove(index);
        }

        if (PermissionHelper.isAllGranted(context, PermissionHelper.getMediaPermissions())) {
            int index = icons.indexOf(R.drawable.icon_storage);
            names.remove(index);
            contents.remove(index);
            icons.remove(index);
        }
        // The adapter is created after filtering, so it sees only the remaining rows.
        adapter = new PermissionAdapter();
        listView.setAdapter(adapter);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not dismiss. With no listener set, the button does nothing and
                // the dialog stays open.
                if (confirmListener != null) {
                    confirmListener.onClick(confirmButton);
                }
            }
        });
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public void show() {
        // Returns without showing when the context is reported as not alive.
        if (!DensityUtils.isContextAlive(context)) {
            return;
        }
        super.show();

        Window window = getWindow();
        if (this.getWindow() != null) {
            // The root view is installed on the window after super.show(), with a fixed 300 dp
            // width and wrapped height.
            window.setContentView(rootView);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DensityUtils.dp2px(getContext(), 300);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(layoutParams);
        }

    }

    public class PermissionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count follows names; the other two lists hold the same number of entries.
            return names == null ? 0 : names.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads the lists directly, so no item object or id is provided.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are reused, and only their icon and texts are reset.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_permissions_tip, null);
            }
            ImageView icon = convertView.findViewById(R.id.iv_icon);
            TextView name = convertView.findViewById(R.id.tv_name);
            TextView content = convertView.findViewById(R.id.tv_content);
            icon.setImageResource(icons.get(position));
            name.setText(names.get(position));
            content.setText(contents.get(position));
            return convertView;
        }
    }
}
