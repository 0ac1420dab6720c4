/*
 * Shows a quantity stepper with add and reduce buttons around a count. The view never changes its
 * own number on click: taps are passed to the listener, and the host reports the new value through
 * setNumber. setNumber then updates the text and enables or disables add against maxCount. The cap
 * starts at 9999 or 99, depending on the cart configuration read when the views are built.
 */
package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.databinding.CateNumberAddButtonBinding;

import cart.CartManager;

public class CateNuberAddButton extends FrameLayout implements View.OnClickListener {
    public int maxCount = 99;
    public RelativeLayout numberLayout;
    public Button reduceButton;
    public Button addButton;
    public TextView countView;
    public int number = 0;
    public boolean largeLimit;
    public OnNumberChangeListener listener;
    public CateNumberAddButtonBinding binding;

    public CateNuberAddButton(@NonNull Context context) {
        super(context);
        initViews();
        // initViews must run before initListeners, because the listeners are attached to views
        // taken from the binding.
        initListeners();
    }

    public CateNuberAddButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initListeners();
    }

    public void resetCount() {
        // Only changes the shown text; number keeps its old value.
        countView.setText("0");
    }

    public void setNumber(int number, int maxCount) {
        // The cap is stored before the number is applied, so updateButtons compares against the
        // new cap.
        this.maxCount = maxCount;
        setNumber(number);
    }

    public CateNuberAddButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initListeners();
    }

    public final void initListeners() {
        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        countView.setOnClickListener(this);
    }

    public void setNumberChangeListener(OnNumberChangeListener l) {
        this.listener = l;
    }

    public final void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cate_number_add_button, this, true);
        // Read once at construction; later configuration changes do not update maxCount unless
        // setNumber(number, maxCount) is used.
        largeLimit = CartManager.getInstance().getConfig().isLargeLimit();
        maxCount = largeLimit ? 9999 : 99;
        numberLayout = binding.numberLayout;
        reduceButton = binding.subtractButton;
        countView = binding.numberText;
        addButton = binding.addButton;
    }

    public final void updateButtons() {
        // At or above the cap, add is disabled with its disabled background, so 99 of 99 cannot be
        // increased by tapping.
        if (number >= maxCount) {
            addButton.setEnabled(false);
            addButton.setBackgroundResource(R.drawable.common_number_add_button_bg_disabled);
        } else {
            addButton.setEnabled(true);
            addButton.setBackgroundResource(R.drawable.common_number_add_button_bg);
        }
    }

    public int getNumber() {
        return number;
    }

    @Override
    public void onClick(View view) {
        // Clicks are matched by these ids; a click from a view with any other id is ignored.
        if (view.getId() == R.id.btn_reduce) {
            if (listener != null) {
                // Reduce is not reported when the number is already 0 or less.
                if (number <= 0) return;
                listener.onReduceClick();
            }
        } else if (view.getId() == R.id.btn_add) {
            if (listener != null) {
                listener.onAddClick();
            }
        } else if (view.getId() == R.id.tv_count) {
            if (listener != null) {
                listener.onCountClick();
            }
        }
    }

    public void setNumber(int number) {
        this.number = number;
        // A number of 0 or less is stored but leaves the text, visibility and add button as they
        // were.
        if (number > 0) {
            updateButtons();
            countView.setText(String.valueOf(number));
            // Counts above 99 use 10 sp so more digits fit; for example, 100 is shown at 10 sp and
            // 99 at 16 sp.
            countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, number > 99 ? 10 : 16);
            countView.setVisibility(VISIBLE);
            numberLayout.setVisibility(VISIBLE);
        }
    }

    public interface OnNumberChangeListener {
        void onAddClick();

        void onReduceClick();

        void onCountClick();
    }
}
