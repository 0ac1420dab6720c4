/*
 * A quantity stepper with minus, count and plus controls. It reports taps to a
 * NumberChangeListener but never changes its own count. The owner must call setNumber after
 * handling a tap for the shown count and the plus limit to follow. The limit is read once at
 * inflation from the cart configuration: 9999 when the high limit is enabled, else 99.
 */
package com.df.framework.views.promotion;

import android.content.Context;
import android.util.AttributeSet;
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

import app.databinding.PromotionNumberAddButtonBinding;
import cart.CartManager;

public class PromotionNumberAddButton extends FrameLayout implements View.OnClickListener {
    public PromotionNumberAddButtonBinding binding;
    public RelativeLayout countLayout;
    public Button reduceButton;
    public Button addButton;
    public TextView countText;
    public int number = 0;
    public int maxCount;
    public boolean enableEdit = false;

    public NumberChangeListener listener;

    public PromotionNumberAddButton(@NonNull Context context) {
        super(context);
        initView();
        bindClickListeners();
    }

    public PromotionNumberAddButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListeners();
    }

    public PromotionNumberAddButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
    }

    /**
     * Clears the count and hides the count area. setNumber with a positive value shows it again.
     */
    public void reset() {
        number = 0;
        countText.setText("0");
        countLayout.setVisibility(GONE);
    }

    public void setNumberChangeListener(NumberChangeListener numberChangeListener) {
        this.listener = numberChangeListener;
    }

    /**
     * Sets the plus button directly, without the maxCount check, until the next positive
     * setNumber.
     */
    public void setAddEnabled(boolean enabled) {
        addButton.setEnabled(enabled);
    }

    /**
     * Must run after initView, which assigns these buttons. Each constructor calls the two in that
     * order.
     */
    public final void bindClickListeners() {
        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        countText.setOnClickListener(this);
        countLayout.setOnClickListener(this);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.promotion_number_add_button, this, true);
        countLayout = binding.rootLayout;
        reduceButton = binding.reduceButton;
        countText = binding.countText;
        addButton = binding.addButton;
        maxCount = CartManager.getInstance().getConfig().isHighLimitEnabled() ? 9999 : 99;
    }

    /**
     * Disables plus once the count reaches the limit, for example 99 of 99. Only setNumber calls
     * this, and only with a positive count.
     */
    public final void updateAddButton() {
        if (number >= maxCount) {
            addButton.setEnabled(false);
        } else {
            addButton.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reduce) {
            if (listener != null) {
                // Minus is ignored at zero or below, so onDecrease is never reported from an empty
                // count.
                if (number <= 0) {
                    return;
                }
                listener.onDecrease();
            }
        } else if (v.getId() == R.id.btn_add) {
            if (listener != null) {
                listener.onIncrease();
            }
        } else if (v.getId() == R.id.tv_count) {
            // Count taps are reported only after setEnableEdit(true); the default is false.
            if (enableEdit && listener != null) {
                listener.onCountClick();
            }
        }
    }

    public interface NumberChangeListener {
        void onIncrease();

        void onDecrease();

        void onCountClick();
    }

    /**
     * A zero or negative value is stored but leaves the text, visibility and plus button as they
     * were. Use reset to hide the count.
     */
    public void setNumber(int number) {
        this.number = number;
        if (number > 0) {
            updateAddButton();
            countText.setText(String.valueOf(number));
            countText.setVisibility(VISIBLE);
            countLayout.setVisibility(VISIBLE);
        }
    }

    public int getNumber() {
        return number;
    }

    public void setEnableEdit(boolean enableEdit) {
        this.enableEdit = enableEdit;
    }
}
