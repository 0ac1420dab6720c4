/*
 * Dialog for choosing how many of one item to add to the cart, from 1 up to the max passed in. The
 * minus and plus buttons only check the limits and then ask the CartChangeListener to decrease or
 * increase. The count itself changes only when text is set on countInput. After each edit, the
 * typed text is clamped to 1..max and written back, and the listener then receives the clamped
 * count through onCountChanged. The price views can be shown or hidden, and the privilege price is
 * drawn struck through behind a currency prefix.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;

import app.dialog3.BaseCustomDialog;

import app.text.StringHelper;

public class AddCartDialog extends BaseCustomDialog {
    public TextView nameView;
    public TextView priceView, cnyLabel, privilegePriceView;
    public ImageView minusButton, plusButton;
    public EditText countInput;
    public LinearLayout selectorLayout;

    public AddCartDialog.CartChangeListener listener;

    /**
     * max is the upper bound used both by the plus button check and by the clamping in
     * afterTextChanged.
     */
    public AddCartDialog(Context context, int max) {
        super(context);
        View bodyView = View.inflate(context, R.layout.checkout_addcart_dialog, null);
        nameView = bodyView.findViewById(R.id.tv_name);
        priceView = bodyView.findViewById(R.id.tv_price);
        cnyLabel = bodyView.findViewById(R.id.tv_cny_label);
        privilegePriceView = bodyView.findViewById(R.id.tv_privilege_price);
        minusButton = bodyView.findViewById(R.id.iv_minus_cart);
        countInput = bodyView.findViewById(R.id.tv_cart_count);
        plusButton = bodyView.findViewById(R.id.iv_plus_cart);
        selectorLayout = bodyView.findViewById(R.id.ll_selector);
        // The cast requires context to be an Activity; any other context throws a
        // ClassCastException here.
        setCustomView(((Activity)context).getLayoutInflater().inflate(R.layout.checkout_addcart_dialog,null));
        setBodyView(bodyView);
        setPositiveColor(getContext().getResources().getColor(R.color.color_selfcheckout_orange));
        setPositiveBackground(R.drawable.selfcheckout_dialog_right_btn);
        setPositiveTextColor(getContext().getResources().getColor(R.color.white));
        setContentTextSize(24.0F);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At a count of 1 the decrease is refused with an alert toast on the top page,
                // which must be a BasePage for the cast to succeed.
                if (getCount() == 1) {
                    ((BasePage)GANavigator.getInstance().getTopPage()).showAlertToast("至少添加一个商品");
                    return;
                }
                if (listener != null) {
                    listener.onDecrease();
                }
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reaching max refuses the increase with a toast that includes max; the listener
                // is not called.
                if (getCount() == max) {
                    ((BasePage)GANavigator.getInstance().getTopPage()).showAlertToast("同一种商品只能选" + max + "个");
                    return;
                }
                if (listener != null) {
                    listener.onIncrease();
                }
            }
        });

        countInput.setFocusable(true);
        countInput.setFocusableInTouchMode(true);
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text counts as 0, and text that is not a valid int, such as a number too
                // large for int, counts as max; with max 5, "" becomes 1, "3" stays 3, and "9" and
                // "99999999999" become 5.
                int inputNum;
                if (StringHelper.isBlank(editable.toString())) {
                    inputNum = 0;
                } else {
                    try {
                        inputNum = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException e) {
                        inputNum = max;
                    }
                }
                if (inputNum == 0) {
                    // The watcher is detached around each setText so that writing the clamped
                    // value does not call afterTextChanged again.
                    countInput.removeTextChangedListener(this);
                    countInput.setText("1");
                    countInput.addTextChangedListener(this);
                } else if (inputNum >= max) {
                    countInput.removeTextChangedListener(this);
                    countInput.setText(max + "");
                    countInput.addTextChangedListener(this);
                } else {
                    countInput.removeTextChangedListener(this);
                    countInput.setText(inputNum + "");
                    countInput.addTextChangedListener(this);
                }
                // The watcher stays detached while the listener runs, so a listener that sets
                // countInput's text does not re-enter this method.
                if (listener != null) {
                    countInput.removeTextChangedListener(this);
                    listener.onCountChanged(getCount());
                    countInput.addTextChangedListener(this);
                }
                // Keeps the cursor after the last digit once the text has been replaced.
                countInput.setSelection(countInput.getText().toString().length());
            }
        });
    }

    /**
     * Reads the trimmed text; anything unparsable, including blank text, reads as 1, which matches
     * the lower clamp.
     */
    public int getCount() {
        try {
            return Integer.parseInt(countInput.getText().toString().trim());
        } catch (Exception e) {
            return 1;
        }
    }

    public EditText getCountInput() {
        return countInput;
    }

    public LinearLayout getSelectorLayout() {
        return selectorLayout;
    }

    public void hidePrices() {
        if (priceView != null) {
            priceView.setVisibility(View.GONE);
        }
        if (privilegePriceView != null) {
            privilegePriceView.setVisibility(View.GONE);
        }
        if (cnyLabel != null) {
            cnyLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Setting the text goes through the watcher, so the value is clamped to 1..max and
     * onCountChanged fires when a listener is set.
     */
    public void setCount(int count) {
        countInput.setText(count + "");
    }

    public void setName(String name) {
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    public void setListener(AddCartDialog.CartChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the price and its label but leaves privilegePriceView as it is; showPrivilegePrice
     * reveals that view separately.
     */
    public void showPrice(String priceText) {
        if (priceView != null) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(priceText);
        }
        if (cnyLabel != null) {
            cnyLabel.setVisibility(View.VISIBLE);
        }
    }

    public void showPrivilegePrice(String priceText) {
        if (privilegePriceView != null) {
            privilegePriceView.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing.
            privilegePriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            privilegePriceView.setText(getContext().getString(R.string.common_rmb) + priceText);
        }
    }

    /**
     * onIncrease and onDecrease carry no value; the resulting count reaches the dialog only
     * through its text, for example via setCount.
     */
    public interface CartChangeListener {
        void onIncrease();

        void onDecrease();

        void onCountChanged(int count);
    }
}
