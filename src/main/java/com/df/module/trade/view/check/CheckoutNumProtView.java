/*
 * Renders a row with a toggle that reflects covert.needCovert and an optional protocol link.
 * setData sets the toggle once from needCovert. A click does not flip the toggle here; it only
 * reports the opposite value to the listener, so the row changes only when setData runs again with
 * new data.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespCovert;
import com.priberix.garouter.navigator.GANavigator;

import app.text.StringHelper;

import trade.databinding.OrderConfirmListItemBinding;

public class CheckoutNumProtView extends RelativeLayout {
    public OrderConfirmListItemBinding binding;
    public Context context;
    public View covertRowView, protocolView;
    public TextView covertDescText;
    public ToggleButton covertToggle;
    public CovertChangeListener listener;

    public interface CovertChangeListener {
        void onToggleChanged(boolean enable);
    }

    public CheckoutNumProtView(Context context) {
        super(context);
        initViews(context);
    }

    public CheckoutNumProtView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout5, this, true);
        covertRowView = binding.contentLayout;
        protocolView = binding.itemLayout;
        covertDescText = binding.paymentTextView;
        covertToggle = binding.toggleButton;
    }

    /**
     * covert must not be null, because its fields are read without a check.
     */
    public void setData(RespCovert covert, CovertChangeListener listener) {
        this.listener = listener;
        // With a blank url, any earlier click handler on the protocol row is cleared here.
        if (!StringHelper.isBlank(covert.url)) {
            protocolView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the url to the router, which decides how to open it.
                    GANavigator.getInstance().forward(covert.url);
                }
            });
        } else {
            protocolView.setOnClickListener(null);
        }
        covertDescText.setText(covert.covertDesc);
        // The toggle is driven only by needCovert here; nothing in this view changes it after
        // that.
        if (covert.needCovert) {
            covertToggle.setToggleOn();
        } else {
            covertToggle.setToggleOff();
        }
        // The click reports !covert.needCovert using the covert captured in this call. For
        // example, with needCovert true each click reports false, and repeated clicks keep
        // reporting false until setData supplies new data.
        covertToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckoutNumProtView.this.listener != null) {
                    // 这里的值跟toggleButton值是反的
                    CheckoutNumProtView.this.listener.onToggleChanged(!covert.needCovert);
                }
            }
        });
    }
}
