/*
 * Shows one pick-up store as a name line and an address line. setData picks the English or local
 * fields depending on the current locale. Only the name and address views are bound in initView.
 */
package com.df.module.address.views.address;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.address.PickUpStore;
import com.df.module.address.R;

import address.binding.PickUpItemViewBinding;
import app.util.LocaleUtils;

public class PickUpItemView extends FrameLayout {

    private TextView nameView;
    private TextView addressView;
    private TextView hoursView;

    private Context context;

    public PickUpItemView(@NonNull Context context) {
        this(context, null);
    }

    public PickUpItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        PickUpItemViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.pick_up_item_view, this, true);
        nameView = binding.labelText;
        addressView = binding.addressText;
    }

    /**
     * A null store returns early and leaves the previous text in place. When the locale is English
     * the En fields are used; if the chosen field is empty, an empty string is shown rather than
     * the other language's value.
     */
    public void setData(PickUpStore store) {
        if (store == null) return;
        String name = "";
        String address = "";
        String openTime = "";
        String closeTime = "";
        if (!TextUtils.isEmpty((LocaleUtils.isEnglish() ? store.nameEn : store.name))) {
            name = LocaleUtils.isEnglish() ? store.nameEn : store.name;
        }
        if (!TextUtils.isEmpty((LocaleUtils.isEnglish() ? store.addressEn : store.address))) {
            address = LocaleUtils.isEnglish() ? store.addressEn : store.address;
        }
        if (!TextUtils.isEmpty(store.openingTime)) {
            openTime = store.openingTime;
        }
        if (!TextUtils.isEmpty(store.closingTime)) {
            closeTime = store.closingTime;
        }
        nameView.setText(name);
        addressView.setText(address);
    }

}
