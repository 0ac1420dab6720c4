/*
 * Caches the DPaymentResultOrderInfoViewItem found by id simple_double_tv in a RecyclerView row;
 * the cast throws at construction if another view type sits under that id, while a missing id
 * leaves the field null.
 */
package paymentresult;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.df.module.pay.R;
import com.df.module.pay.view.DPaymentResultOrderInfoViewItem;

public class OrderInfoViewHolder extends RecyclerView.ViewHolder {
    public DPaymentResultOrderInfoViewItem orderInfoView;

    public OrderInfoViewHolder(View itemView) {
        super(itemView);
        orderInfoView = (DPaymentResultOrderInfoViewItem) itemView.findViewById(R.id.simple_double_tv);
    }
}
