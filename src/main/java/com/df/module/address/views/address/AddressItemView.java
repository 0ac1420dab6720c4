/*
 * Renders one saved address with edit and delete actions. setData fills the texts and decides
 * whether the default badge and label are shown. Edit taps pass the address id to the listener.
 * Delete taps are refused with a toast when the row matches AddressManager's currently selected
 * address; otherwise a confirm dialog opens, and its positive button passes the id to the
 * listener. setData must run before any tap, since both handlers read the stored address.
 */
package com.df.module.address.views.address;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.module.address.R;

import address.binding.AddressItemViewBinding;
import app.dialog3.CommonDialog;
import address.location.AddressLabelUtil;
import address.AddressManager;
import app.ui.toast.CommonToast;

public class AddressItemView extends FrameLayout {
    /**
     * These child views are public so callers can reach them directly after construction.
     */
    public ConstraintLayout rootLayout;
    public TextView aliasView;
    public TextView defaultBadge;
    public TextView addressDetailView;
    public TextView editLinkView;
    public TextView actionLinkView;
    public TextView consigneeView;
    public View editButton;
    public View deleteButton;

    private Context context;
    /**
     * Keeps the last non-null address passed to setData, because a null argument returns early.
     */
    private RespAddress address;
    private AddressItemListener listener;

    public AddressItemView(@NonNull Context context) {
        this(context, null);
    }

    public AddressItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setOnDeleteAddressListener(AddressItemListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        AddressItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.address_item_view, this, true);
        rootLayout = binding.rootView;
        aliasView = binding.addressLabelText;
        defaultBadge = binding.addressDefaultText;
        addressDetailView = binding.addressText;
        editLinkView = binding.editText;
        actionLinkView = binding.removeText;
        editButton = binding.editLayer;
        deleteButton = binding.removeLayer;
        consigneeView = binding.nameText;
        // Paint.setFlags replaces all existing flags with underline alone, so anti-aliasing is
        // turned back on right after.
        editLinkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        editLinkView.getPaint().setAntiAlias(true);
        actionLinkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        actionLinkView.getPaint().setAntiAlias(true);

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing.
                if (listener != null) listener.onEdit(address.addressId);
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The currently selected address cannot be deleted.
                if (AddressManager.getInstance().addrBean != null && TextUtils.equals(AddressManager.getInstance().addrBean.addressId, address.addressId)) {
                    CommonToast.showAlert(AddressItemView.this.context, AddressItemView.this.getContext().getString(R.string.address_manage_delete_disavailable), Toast.LENGTH_LONG);
                } else {
                    showDeleteDialog(AddressItemView.this.context.getString(R.string.address_manage_delete),
                            AddressItemView.this.context.getString(R.string.cancel),
                            AddressItemView.this.context.getString(R.string.common_confirm2),
                            address.addressId);
                }
            }
        });
    }

    /**
     * Both buttons share the main app color; cancel only dismisses, while confirm notifies the
     * listener with the id of the address bound at tap time and then dismisses.
     */
    private void showDeleteDialog(String msg, String cancel, String confirm, String addrId) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setNegativeTextColor(context.getResources().getColor(R.color.color_app_main));
        dialog.setPositiveTextColor(context.getResources().getColor(R.color.color_app_main));
        dialog.setNegativeButton(cancel,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        dialog.setPositiveButton(confirm,
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onDelete(address.addressId);
                        }
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    public void setData(RespAddress address) {
        if (address == null) {
            return;
        }
        this.address = address;
        // Each non-empty part gets a trailing space and empty parts vanish; address "12 Road", an
        // empty community and postal code "200001" give "12 Road 200001 ".
        addressDetailView.setText(appendSpace(address.consigneeAddress) + appendSpace(address.communityName) + appendSpace(address.postalCode));
        // Name and mobile are separated by their own trailing space plus two more; an empty name
        // leaves only the two spaces in front of the mobile number.
        consigneeView.setText(appendSpace(address.consigneeName) + "  " + appendSpace(address.consigneeMobile));

        // Only the value 1 counts as default; any other number is treated as not default.
        boolean isDefault = address.isDefault == 1 ? true : false;

        if (isDefault) {
            defaultBadge.setVisibility(VISIBLE);
        } else {
            defaultBadge.setVisibility(GONE);
        }
        // A default address gets a label even with an empty alias, so AddressLabelUtil is then
        // called with that empty alias.
        if (!TextUtils.isEmpty(address.addressAlias) || isDefault) {
            String label = AddressLabelUtil.getLabelName(context, address.addressAlias);
            label = appendSpace(label);
            aliasView.setText(label);
            aliasView.setVisibility(VISIBLE);
        } else {
            aliasView.setVisibility(GONE);
        }
    }

    /**
     * Returns an empty string for null or empty input, otherwise the text followed by one space.
     */
    private static String appendSpace(String textView) {
        if (TextUtils.isEmpty(textView)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder = builder.append(textView);
        builder = builder.append(" ");
        return builder.toString();
    }

    public interface AddressItemListener {
        public void onEdit(String id);

        public void onDelete(String id);
    }

}
