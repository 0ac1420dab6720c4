/*
 * Lists order items on the payment result screen, inflating one item layout per row and passing
 * each OrderItemVO to the holder's orderInfoView. setOrders only replaces the list, so the caller
 * must notify the adapter afterwards. A null list shows no rows.
 */
package cashier.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.order.OrderItemVO;
import com.df.module.pay.R;

import paymentresult.OrderInfoViewHolder;

import java.util.List;

public class PaymentResultOrderAdapter extends RecyclerView.Adapter<OrderInfoViewHolder> {

    public List<OrderItemVO> orders;

    @NonNull
    @Override
    public OrderInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_result_order_info, parent, false);
        return new OrderInfoViewHolder(view);
    }

    public void setOrders(List<OrderItemVO> orders) {
        this.orders = orders;
    }


    @Override
    public int getItemCount() {
        if (orders == null) {
            return 0;
        } else {
            return orders.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderInfoViewHolder holder, int position) {
        final OrderItemVO order = orders.get(position);
        // Null entries are left unbound, so a recycled row keeps whatever it showed before.
        if (order != null) {
            holder.orderInfoView.bindOrderItem(order);
        }
    }
}
