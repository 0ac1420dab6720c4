/*
 * Provides a coupon list header with a code input, a clear icon and an add button. After each text
 * change, updateStyle restyles the input and button, gray when the text is empty and main-colored
 * otherwise, and shows the clear icon only while there is text. Tapping add posts an
 * AddCouponRequestEvent with the trimmed code on the default EventBus, unless the tap counts as a
 * fast repeat or the code is empty.
 */
package com.df.framework.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.R;
import com.df.framework.module.event.mine.AddCouponRequestEvent;

import app.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券顶部视图
 */
public class CouponTabHeaderView extends FrameLayout {

    public EditText codeEdit;
    public TextView addButton;
    public ImageView clearIcon;
    public LinearLayout inputLayout;

    public CouponTabHeaderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CouponTabHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CouponTabHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // The layout must be inflated before the lookups, and the fields must be set before
        // addListeners uses them.
        View.inflate(getContext(), R.layout.coupon_list_header, this);
        inputLayout = findViewById(R.id.ll_coupon_code);
        codeEdit = findViewById(R.id.et_coupon_code);
        addButton = findViewById(R.id.tv_add_coupon);
        clearIcon = findViewById(R.id.iv_coupon_clear);
        addListeners();
    }

    public void clearInput() {
        // setText("") also fires the watcher, which calls updateStyle("") a second time with the
        // same result.
        updateStyle("");
        codeEdit.setText("");
    }

    public void setButtonText(String text) {
        // A null or empty text keeps the current button label.
        if(!TextUtils.isEmpty(text)) {
            addButton.setText(text);
        }
    }

    public final void addListeners() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the final text matters, so styling is done after the change and the other
                // two callbacks stay empty.
                String input = editable.toString();
                updateStyle(input);
            }
        });
        clearIcon.setOnClickListener(view -> onClearClicked(view));
        addButton.setOnClickListener(view -> onAddClicked(view));
    }

    public final void onClearClicked(View view) {
        clearInput();
    }

    public final void onAddClicked(View view) {
        // Returns early when ClickUtils reports a repeat click within its 1000 ms window.
        if (ClickUtils.isFastClick(1000l)) {
            return;
        }
        String code = codeEdit.getText().toString().trim();
        // Input made only of whitespace trims to empty and posts nothing.
        if (!TextUtils.isEmpty(code)) {
            EventBus.getDefault().post(new AddCouponRequestEvent(code));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateStyle(String input) {
        // The empty state uses gray borders and button text and hides the clear icon; any text
        // switches to the main-color border, a white label and a visible clear icon.
        if (TextUtils.isEmpty(input)) {
            inputLayout.setBackground(getContext().getResources().getDrawable(R.drawable.common_white_border_e5e5e5_8));
            addButton.setBackground(getContext().getResources().getDrawable(R.drawable.common_e5e5e5_8));
            addButton.setTextColor(getContext().getResources().getColor(R.color.color_969696));
            clearIcon.setVisibility(GONE);
        } else {
            inputLayout.setBackground(getContext().getResources().getDrawable(R.drawable.common_white_border_main_8));
            addButton.setBackground(getContext().getResources().getDrawable(R.drawable.common_main_8));
            addButton.setTextColor(getContext().getResources().getColor(R.color.white));
            clearIcon.setVisibility(VISIBLE);
        }
    }
}
