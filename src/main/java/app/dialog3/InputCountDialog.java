package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;

import app.util.DensityUtils;

/**
 * Lets the user type how many of a ware to have in the cart (0 to the maximum). Confirm hands the
 * number to the listener with the ware's store and sku; cancel hands back the count it started with.
 */
public class InputCountDialog extends Dialog {

    /** Largest count the box takes when the caller gives no maximum. */
    public static final int DEFAULT_MAX = 999;

    public final String storeId;
    public final String sku;
    public final int initialCount;
    public final int maxCount;
    public final OnCountConfirmListener listener;
    public final EditText countEdit;

    public InputCountDialog(Context context, int themeResId, String storeId, String sku, int count,
                            OnCountConfirmListener listener) {
        this(context, themeResId, storeId, sku, count, DEFAULT_MAX, listener);
    }

    /** For a count with no ware behind it (a web page's), capped at maxCount when limited. */
    public InputCountDialog(Context context, int themeResId, boolean limited, int maxCount,
                            OnCountConfirmListener listener) {
        this(context, themeResId, null, null, 1, limited && maxCount > 0 ? maxCount : DEFAULT_MAX, listener);
    }

    private InputCountDialog(Context context, int themeResId, String storeId, String sku, int count, int max,
                             OnCountConfirmListener listener) {
        super(context, themeResId);
        this.storeId = storeId;
        this.sku = sku;
        this.initialCount = count;
        this.maxCount = max;
        this.listener = listener;

        int pad = DensityUtils.dp2px(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtils.dp2px(context, 8));
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText(R.string.input_count_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        title.setTextColor(0xFF222222);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        countEdit = new EditText(context);
        countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        countEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(max).length())});
        countEdit.setGravity(Gravity.CENTER);
        countEdit.setText(String.valueOf(Math.max(0, Math.min(count, max))));
        countEdit.setSelection(countEdit.getText().length());
        root.addView(countEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(R.string.input_count_cancel);
        Button confirm = new Button(context);
        confirm.setText(R.string.input_count_confirm);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int value = getCount();
                if (value > maxCount) {
                    // Past the maximum the box shows the maximum.
                    countEdit.setText(String.valueOf(maxCount));
                    countEdit.setSelection(countEdit.getText().length());
                    return;
                }
                if (listener != null) {
                    listener.onCountChanged(value);
                    listener.onCountChange(value);
                    listener.onCountChanged(String.valueOf(maxCount), s.toString(), value);
                }
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel(initialCount);
            }
        });
        confirm.setOnClickListener(v -> {
            int value = getCount();
            dismiss();
            if (listener != null) {
                listener.onConfirm(storeId, sku, value);
                listener.onCountConfirmed(value);
            }
        });
    }

    /** The typed count; an empty box counts as 0. */
    public int getCount() {
        String text = countEdit.getText().toString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return maxCount;
        }
    }

    /**
     * Hears the dialog. Each callback has a no-op default, so a caller overrides only the ones it
     * needs, under the names its page uses.
     */
    public interface OnCountConfirmListener {
        /** Confirmed: the ware and the count typed. */
        default void onConfirm(String storeId, String sku, int count) {
        }

        /** Confirmed: the count typed. */
        default void onCountConfirmed(int count) {
        }

        /** Cancelled: the count the dialog opened with. */
        default void onCancel(int count) {
        }

        default void onCountChanged(int count) {
        }

        default void onCountChange(int count) {
        }

        /** The typed text changed: the maximum, the text and its count. */
        default void onCountChanged(String maxCount, String input, int count) {
        }

        /** A count was picked, before it is confirmed. */
        default void onQuantitySelected(int count) {
        }
    }

    /** The same events as OnCountConfirmListener. */
    public interface OnCountListener extends OnCountConfirmListener {
    }
}
