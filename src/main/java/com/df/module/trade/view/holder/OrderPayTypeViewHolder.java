/*
 * Shows one payment option row from a RespKV: a label, an optional styled tip, a check icon and an
 * optional bottom line. The constructor inflates the layout and keeps four views. bindData casts
 * the item and sets each of them, and the tip's size, color and visibility all depend on whether
 * tip text exists.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.RespKV;

import trade.databinding.OrderPayTypeViewHolderBinding;

import app.text.StringHelper;

public class OrderPayTypeViewHolder extends BaseHolderView {

    public OrderPayTypeViewHolderBinding binding;
    public TextView valueText;
    public TextView tipText;
    public ImageView checkIcon;
    public View lineView;

    public OrderPayTypeViewHolder(Context context) {
        super(context);
        this.binding = (OrderPayTypeViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.order_pay_type_view_holder, this, true);
        valueText = binding.valueText;
        tipText = binding.tipText;
        checkIcon = binding.checkIcon;
        lineView = binding.lineView;
    }

    @Override
    public void bindData(BasePo basePo, int position) {
        RespKV rk = (RespKV) basePo;
        valueText.setText(rk.value);
        // StringHelper.isEmpty decides the branch. In the empty branch, tipFont and tipColor are
        // not read at all.
        if (!StringHelper.isEmpty(rk.tip)) {
            tipText.setText(rk.tip);
            // tipFont is in dp, e.g. 12 gives 12dp. Font and color are applied only when a tip
            // exists.
            tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, rk.tipFont);
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB". Any other string
            // throws IllegalArgumentException, and that exception is not caught here.
            tipText.setTextColor(Color.parseColor(rk.tipColor));
            tipText.setVisibility(VISIBLE);
        } else {
            tipText.setVisibility(GONE);
        }

        // checked chooses between two drawables. The icon itself is never hidden.
        if (rk.checked) {
            checkIcon.setImageResource(R.drawable.base_layer_base_checked_pressed);
        } else {
            checkIcon.setImageResource(R.drawable.cart_check_unselect);
        }

        // showLine is set on every bind, so a reused row drops a line shown for the previous item.
        lineView.setVisibility(rk.showLine ? VISIBLE : GONE);
    }
}
