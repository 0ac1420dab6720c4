/*
 * Collects an order remark from preset options plus free text in a bottom sheet. The constructor
 * inflates the binding, turns the option strings into unchecked OrderRemarkOption entries and
 * wires the adapter and listeners; the content view is attached only in show(). Submitting joins
 * the checked options and the trimmed typed text with a locale-dependent separator, reports them
 * and dismisses, provided the result is 140 characters or fewer. Cancelling or the other button
 * reports the saved snapshot in resultOptions instead, and both outcomes are tracked as analytics
 * events.
 */
package app.cart.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.OrderRemarkOption;

import trade.databinding.DialogOrderRemarkBinding;

import analytics.Analytics;
import app.checkout.RemarkOptionAdapter;
import app.ui.toast.CommonToast;
import app.util.DeepCopyUtils;
import app.util.LocaleUtils;
import app.util.SoftInputUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderRemarkDialog extends AlertDialog {

    public static final String TAG = "l0";

    /** 购物车备注选项 */
    public List<OrderRemarkOption> resultOptions;
    /**
     * Live list shared with the adapter, whose check flags submitRemark reads. resultOptions is a
     * deep copy taken whenever options are set, so later changes to these items do not reach it.
     */
    public ArrayList<OrderRemarkOption> optionList = new ArrayList<>();
    public OnRemarkListener listener;

    //  产品分割符，默认中文，英文独立
    public String separator = "，";

    public RemarkOptionAdapter adapter;
    public final DialogOrderRemarkBinding binding;

    public OrderRemarkDialog(Context context, ArrayList<String> options) {
        super(context, R.style.base_alertdialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_remark, null, false);

        initOptions(options);
        setupRecyclerView();
        bindListeners();
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away, so submit and confirm both close the
        // soft input.
        hideKeyboard();
        super.dismiss();

    }

    public void hideKeyboard(){
        SoftInputUtils.hideSoftInput(getContext(), binding.remarkInput);
    }

    public final void bindListeners() {
        binding.remarkInput.setOnClickListener(v -> onRemarkClick(v));
        binding.remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the character counter as the user types. At exactly 70 characters the
                // count turns to the app's main color, and any other length uses color_222222.
                if (s.length() == 70) {

                    binding.cancelView.setTextColor(getContext().getResources().getColor(R.color.color_app_main));

                } else {
                    binding.cancelView.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                }
                binding.cancelView.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.remarkInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.leftLayout.setOnClickListener(v -> onConfirmClick(v));
        binding.titleView.setOnClickListener(v -> onSubmitClick(v));
        setOnCancelListener(dialog -> onCancelDialog(dialog));
    }

    public final void setupRecyclerView() {
        binding.remarkInput.setHorizontallyScrolling(false);
        // Turning off horizontal scrolling and lifting the line cap lets the input wrap over
        // several lines.
        binding.remarkInput.setMaxLines(Integer.MAX_VALUE);
        adapter = new RemarkOptionAdapter(getContext(), optionList);
        binding.remarkList.setAdapter(adapter);
        binding.remarkList.setNestedScrollingEnabled(false);
    }

    public final void onRemarkClick(View v) {
        showInput();
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        // Only the Done action is consumed, after hiding the keyboard. Other actions return false,
        // so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            consumed = true;
        }
        return consumed;
    }

    public final void onConfirmClick(View v) {
        // Reports the resultOptions snapshot rather than optionList, so the listener gets the
        // options as they were when last set. It then tracks a non-submit click.
        if (listener != null) {
            listener.onRemarkDismissed(resultOptions);
        }
        dismiss();
        trackRemark(false,"");
    }

    public final void onSubmitClick(View v) {
        new StringBuilder().append("mOptionList=").append(optionList.toString());
        submitRemark();
    }

    /**
     * Runs on cancel paths such as back press. dismiss() alone does not fire it, so the confirm
     * button reports on its own.
     */
    public final void onCancelDialog(DialogInterface dialog) {
        if (listener != null) {
            listener.onRemarkDismissed(resultOptions);
        }
    }


    /**
     * 重新赋值
     */
    public void setRemarks(ArrayList<OrderRemarkOption> options, String text) {
        // Refills the list in place so the adapter keeps a valid reference. A null list leaves it
        // empty and keeps the old snapshot, and a null text clears the input.
        optionList.clear();
        if (options != null) {
            optionList.addAll(options);
            resultOptions = DeepCopyUtils.deepCopyList(optionList);
        }
        adapter.notifyDataSetChanged();
        binding.remarkInput.setText(text == null ? "" : text);
    }

    public final void initOptions(ArrayList<String> options) {
        // A null or empty list leaves optionList empty and resultOptions null, so
        // onRemarkDismissed may receive null.
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                OrderRemarkOption option = new OrderRemarkOption(options.get(i), false);
                optionList.add(option);
            }
            resultOptions = DeepCopyUtils.deepCopyList(optionList);
        }
        // The English locale uses a comma followed by a space, and any other locale keeps the
        // full-width comma.
        if ("en_US".equals(LocaleUtils.getLocale())) {
            separator = ", ";
        }

    }


    public final void submitRemark() {
        // Example with separator ", ": checked options A and C plus typed text " hi " give "A, C,
        // hi". With nothing checked, the result is just "hi".
        StringBuilder remarkOptionBuilder = new StringBuilder();
        if (optionList != null && optionList.size() > 0) {
            for (int i = 0; i < optionList.size(); i++) {
                OrderRemarkOption option = optionList.get(i);
                if (option.check) {
                    if (TextUtils.isEmpty(remarkOptionBuilder)) {
                        remarkOptionBuilder.append(option.remarkOption);
                    } else {
                        remarkOptionBuilder.append(separator);
                        remarkOptionBuilder.append(option.remarkOption);
                    }
                }
            }
        }
        String remarkInput = binding.remarkInput.getText().toString().trim();
        if (!TextUtils.isEmpty(remarkInput)) {
            if (TextUtils.isEmpty(remarkOptionBuilder)) {
                remarkOptionBuilder.append(remarkInput);
            } else {
                remarkOptionBuilder.append(separator);
                remarkOptionBuilder.append(remarkInput);
            }
        }
        String finalRemark = remarkOptionBuilder.toString();
        // Over 140 characters, a toast is shown and the dialog stays open. An empty result is
        // still submitted.
        if (!TextUtils.isEmpty(finalRemark) && finalRemark.length() > 140) {
            new StringBuilder().append("finalRemark.length()=").append(finalRemark.length());
            CommonToast.showNormal(getContext(), getContext().getResources().getString(R.string.order_confirm_remark_max_tip), Toast.LENGTH_SHORT);
        } else {
            new StringBuilder().append("remarkOption=").append(finalRemark);
            if (listener != null) {
                // The listener receives the live optionList, the trimmed typed text and the joined
                // string.
                listener.onRemarkSubmitted(optionList, remarkInput, finalRemark);
            }
            trackRemark(true,finalRemark);
            dismiss();
        }
    }

    public final void trackRemark(boolean isOk,String remark) {
        HashMap<String, String> params = new HashMap<>();
        // action_type is "1" for a submit, which also carries the joined remark, and "0" for the
        // other button, which sends no remark.
        params.put("action_type", isOk ? "1" : "0");
        if(isOk){
            params.put("remark", remark);
        }
        Analytics.trackEvent("","Order_Remark_Click","Order_Remark_Click",params);
    }


    public void setListener(OnRemarkListener listener) {
        this.listener = listener;
    }

    public interface OnRemarkListener {

        /**
         * 选定备注后，点击提交
         */
        void onRemarkSubmitted(ArrayList<OrderRemarkOption> optionList, String customerRemark, String finalRemark);

        /**
         * 选定备注后，取消关闭
         */
        void onRemarkDismissed(List<OrderRemarkOption> optionList);
    }

    @Override
    public void show() {
        super.show();
        // Content is attached after super.show(), and the window settings then make it a
        // full-width bottom sheet. Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText raise the soft
        // keyboard in this AlertDialog window.
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.dialogAnim);      //添加动画
        }
        Analytics.trackPage("","Order_Remark","Order_Remark");
    }

    public final void showInput() {
        // Reveals okView, then focuses the input before asking for the keyboard, because the soft
        // input attaches to the focused view.
        binding.okView.setVisibility(View.VISIBLE);
        binding.remarkInput.requestFocus();
        SoftInputUtils.showSoftInput(getContext(), binding.remarkInput);
    }
}
