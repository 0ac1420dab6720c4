/*
 * Quantity stepper with reduce, count and add controls. It reports taps to an
 * OnNumberChangeListener but never changes the number itself; the owner applies the new value
 * through setNumber. The add cap is read from the cart service at inflation: 9999 when large
 * quantities are enabled, otherwise 99. updateAddButtonState disables add once the number reaches
 * that cap.
 */
package com.df.module.cms.views.home.homepage.views;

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

import com.df.module.cms.R;

import cart.CartManager;

import cms.databinding.HomeNumberAddButtonBinding;

public class HomeNumberAddButton extends FrameLayout implements View.OnClickListener {
    public HomeNumberAddButtonBinding binding;

    public RelativeLayout countLayout;
    public Button reduceButton;
    public TextView countView;
    public Button addButton;

    /**
     * initView overwrites this value, so 99 applies only before inflation finishes.
     */
    public int maxNumber = 99;
    public int number = 0;
    public boolean isLargeLimit;

    public OnNumberChangeListener numberChangeListener;

    public interface OnNumberChangeListener {

        void onAdd();

        void onReduce();

        void onCountClick();
    }

    public HomeNumberAddButton(@NonNull Context context) {
        super(context);

        // initView must run first, because bindClickListeners dereferences the buttons that it
        // binds.
        initView();
        bindClickListeners();
    }

    public HomeNumberAddButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
        bindClickListeners();
    }

    public HomeNumberAddButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        countView.setOnClickListener(this);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.home_number_add_button, this, true);

        isLargeLimit = CartManager.getInstance().getService().isLargeQuantityEnabled();
        if (isLargeLimit) {
            maxNumber = 9999;
        } else {
            maxNumber = 99;
        }

        countLayout = binding.homeNumberRoot;
        reduceButton = binding.btnReduce;
        countView = binding.tvCount;
        addButton = binding.btnAdd;
    }

    /**
     * Example: with maxNumber 99, a number of 99 disables add and shows the disabled background;
     * 98 re-enables it.
     */
    public final void updateAddButtonState() {
        if (number >= maxNumber) {
            addButton.setEnabled(false);
            addButton.setBackgroundResource(R.drawable.common_number_add_button_bg_disabled);
        } else {
            addButton.setEnabled(true);
            addButton.setBackgroundResource(R.drawable.common_number_add_button_bg);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reduce) {
            if (numberChangeListener != null) {
                // Reduce is reported only while the number is above zero. Add is reported whenever
                // the button is clicked, since a disabled button delivers no clicks.
                if (number > 0) {
                    numberChangeListener.onReduce();
                }
            }
        } else if (v.getId() == R.id.btn_add) {
            if (numberChangeListener != null) {
                numberChangeListener.onAdd();
            }
        } else if (v.getId() == R.id.tv_count) {
            if (numberChangeListener != null) {
                numberChangeListener.onCountClick();
            }
        }
    }

    public int getNumber() {
        return number;
    }

    /**
     * Values of zero or below are stored but leave the views unchanged, so the last count stays on
     * screen until reset. Counts above 99, reachable only with large quantities, shrink to 10sp to
     * fit.
     */
    public void setNumber(int number) {
        this.number = number;

        if (number > 0) {
            updateAddButtonState();
            countView.setText(String.valueOf(number));
            if (number > 99){
                countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }else{
                countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            countView.setVisibility(VISIBLE);
            countLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the control and shows 0 but leaves number as it was, so getNumber still returns the
     * previous value.
     */
    public void reset() {
        countView.setText("0");
        countLayout.setVisibility(GONE);
    }

    public void setNumberChangeListener(OnNumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
    }
}
