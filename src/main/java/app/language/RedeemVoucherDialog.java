/*
 * Shows a bottom-anchored dialog where the user picks how many vouchers to redeem with a
 * plus/minus stepper and then confirms. The constructor inflates the binding, loads the image,
 * draws the stepper once and wires the clicks. Each stepper tap changes count and calls
 * refreshCount. refreshCount restyles both step icons against the cap min(total, limit), rewrites
 * the count and remaining text, and then restyles the confirm button through updateStepperState.
 * Confirm passes count to the OnCountChangeListener and closes the dialog. The layout becomes the
 * dialog's content only when show() runs.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import mine.binding.DialogRedeemVoucherBinding;

import com.bumptech.glide.Glide;
import com.df.module.mine.R;

import app.text.ColorUtils;
import app.util.ClickUtils;

public class RedeemVoucherDialog extends Dialog {

    public interface OnCountChangeListener {
        void onCountChanged(int count);
    }

    /**
     * Inflated with no parent, so it is not on screen until show() sets its root as the content
     * view.
     */
    public final DialogRedeemVoucherBinding binding;

    public RedeemVoucherDialog.OnCountChangeListener countListener;
    /**
     * Current stepper value, starting at 1; it stays within 1..min(total, limit) only because
     * refreshCount disables the step icon at either end.
     */
    public int count = 1;
    public int total;
    public int limit;
    /**
     * Holds the value last passed to setCount; when it is not 1, updateStepperState keeps the
     * confirm button's enabled look at count 1.
     */
    public int initialCount = 1;

    public RedeemVoucherDialog(Context context, int total, int limit, String imgUrl) {
        super(context, R.style.base_alertdialog_style);
        this.total = total;
        this.limit = limit;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_redeem_voucher,
                null,
                false);
        Glide.with(getContext()).load(imgUrl).into(binding.netImage);

        bindStepperClicks();

        bindButtonClicks();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Overwrites both the current and the initial count, then redraws; for example setCount(3)
     * makes initialCount 3, so stepping back down to 1 still styles confirm as enabled.
     */
    public void setCount(int count) {
        this.initialCount = count;
        this.count = count;
        refreshCount();
    }

    /**
     * Confirm is enabled only above 1: count 2 gives the enabled background, white text and
     * setEnabled(true), while count 1 gives the grey look and setEnabled(false).
     */
    public final void updateConfirmButton() {
        if (count > 1) {
            binding.btnConfirm.setBackground(getContext().getDrawable(R.drawable.btn_primary_enable_8));
            binding.btnConfirm.setTextColor(getContext().getColor(R.color.white));
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setBackground(getContext().getDrawable(R.drawable.btn_primary_disable_8));
            binding.btnConfirm.setTextColor(getContext().getColor(R.color.btn_primary_disable_text));
            binding.btnConfirm.setEnabled(false);
        }
    }

    public final void bindButtonClicks() {
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    public final void bindStepperClicks() {
        // Runs before the step listeners are attached, so the first draw reflects count 1 and the
        // total and limit given to the constructor.
        refreshCount();
        binding.viewAdd.setOnClickListener(this::onIncreaseClick);
        binding.viewReduce.setOnClickListener(this::onDecreaseClick);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    // 确认按钮点击，防止重复点击，回调当前数量后关闭
    public final void onConfirmClick(View view) {
        // A second tap within 1000 ms returns here, so the listener is not called twice for one
        // confirmation.
        if (ClickUtils.isFastClick(1000L)) return;
        if (this.countListener != null) {
            this.countListener.onCountChanged(count);
        }
        dismiss();
    }

    /**
     * There is no bound check here; once count reaches the cap, refreshCount disables the add icon
     * so further taps stop.
     */
    public final void onIncreaseClick(View view) {
            ++count;
            refreshCount();
    }

    public final void onDecreaseClick(View view) {
            --count;
            refreshCount();
    }

    /**
     * With initialCount 1 it defers entirely to updateConfirmButton. Otherwise, at count 1 only
     * the background and text color switch to the enabled look and setEnabled keeps its last
     * value; any other count defers to updateConfirmButton.
     */
    public final void updateStepperState() {
        if(initialCount == 1) {
            updateConfirmButton();
        }else  {
            if (count == 1) {
                binding.btnConfirm.setBackground(getContext().getDrawable(R.drawable.btn_primary_enable_8));
                binding.btnConfirm.setTextColor(getContext().getColor(R.color.white));
            } else {
                updateConfirmButton();
            }
        }
    }

    /**
     * Sets the drawable and the enabled flag together, so the icon drawn grey is also the one that
     * stops reacting to taps.
     */
    public final void setStepIcon(ImageView iv, int imageResId, boolean enabled) {
        iv.setImageDrawable(getContext().getResources().getDrawable(imageResId));
        iv.setEnabled(enabled);
    }

    public void setOnCountChangeListener(RedeemVoucherDialog.OnCountChangeListener listener) {
        this.countListener = listener;
    }

    public final void refreshCount() {
        // 数量上限取 total 与 limit 中较小者
        if(total < limit) {
            if (count == total) {
                setStepIcon(binding.viewReduce, count > 1 ? R.drawable.base_ic_reduce_green : R.drawable.base_ic_reduce_grey, count > 1);
                setStepIcon(binding.viewAdd, R.drawable.base_ic_add_grey, false);
            }else if(count == 1) {
                setStepIcon(binding.viewReduce, R.drawable.base_ic_reduce_grey, false);
                setStepIcon(binding.viewAdd, R.drawable.base_ic_add_green, true);
            }else {
                setStepIcon(binding.viewReduce, R.drawable.base_ic_reduce_green, true);
                setStepIcon(binding.viewAdd, R.drawable.base_ic_add_green, true);
            }
        }else {
            // Also taken when total equals limit, with limit acting as the cap.
            if (count == limit) {
                setStepIcon(binding.viewReduce, count > 1 ? R.drawable.base_ic_reduce_green : R.drawable.base_ic_reduce_grey, count > 1);
                setStepIcon(binding.viewAdd, R.drawable.base_ic_add_grey, false);
            }else if(count == 1) {
                setStepIcon(binding.viewReduce, R.drawable.base_ic_reduce_grey, false);
                setStepIcon(binding.viewAdd, R.drawable.base_ic_add_green, true);
            }else {
                setStepIcon(binding.viewReduce, R.drawable.base_ic_reduce_green, true);
                setStepIcon(binding.viewAdd, R.drawable.base_ic_add_green, true);
            }
        }

        binding.tvCount.setText(String.valueOf(count));
        // Remaining is measured against total, not limit: total 5 and count 2 give 3, and that
        // number is highlighted inside the formatted string.
        int left = total - count;
        String leftStr = String.format(getContext().getString(R.string.voucher_detail_page_left_count),left);
        ColorUtils.setHighlightText(String.valueOf(left),leftStr,getContext().getColor(R.color.color_secondary_500),binding.tvRemainingCount);
        updateStepperState();
    }

    @Override
    public void show() {
        super.show();
        // The content is attached after super.show(); the window is then pinned to the bottom edge
        // at full width and given the dialogAnim animation.
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.dialogAnim);
        }
    }
}
