/*
 * Shows an order's trace operations as a vertical timeline list. setFeed stores the operations
 * list from an OrderTraceVO and asks the inner adapter to rebind. The adapter reads that list and
 * the saved context straight from the enclosing view, so rows follow the latest setFeed call. The
 * first row gets a highlighted marker and colours and later rows are grey. The last row hides its
 * marker layout so the line stops at the final entry.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringHelper;

import com.df.framework.module.bean.order.OrderTraceItems;
import com.df.framework.module.bean.order.OrderTraceVO;
import com.df.module.order.R;

import java.util.ArrayList;

import order.binding.TimeLineItemBinding;

public class OrderTimeLineView extends RecyclerView {

    /**
     * Kept for the ContextCompat colour lookups in onBindViewHolder.
     */
    private Context context;
    private OrderTimeLineAdapter adapter;
    private String feedDesc;
    private ArrayList<OrderTraceItems> traceItems;



    public OrderTimeLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderTimeLineAdapter();
        setAdapter(adapter);
    }
    /**
     * data must be non-null. Only the reference to its operations list is stored, so changes to
     * that list show up on the next rebind. A null operations list gives zero rows through
     * getItemCount.
     */
    public void setFeed(OrderTraceVO data, String feedDESc){
        this.traceItems = data.operations;
        this.feedDesc = feedDESc;
        adapter.notifyDataSetChanged();
    }

    public class OrderTimeLineAdapter extends RecyclerView.Adapter<OrderTimeLineViewHolder>{

        @Override
        public int getItemCount() {
            return traceItems == null ? 0 :traceItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull OrderTimeLineViewHolder holder, int position) {
            OrderTraceItems orderPickupOperation = traceItems.get(position);
            if (orderPickupOperation != null) {
                // Both branches set the marker and both colours because holders are recycled;
                // without that, a row that once sat at position 0 would keep the highlight.
                if (position == 0) {
                    holder.getBinding().marker.setImageResource(R.drawable.base_layer_base_checked_pressed);
                    holder.getBinding().timeText.setTextColor(ContextCompat.getColor(context,R.color.color_444444));
                    holder.getBinding().messageText.setTextColor(ContextCompat.getColor(context,R.color.color_app_main));

                } else {
                    holder.getBinding().marker.setImageResource(R.drawable.order_detail_circle_grey);
                    holder.getBinding().timeText.setTextColor(ContextCompat.getColor(context,R.color.color_969696));
                    holder.getBinding().messageText.setTextColor(ContextCompat.getColor(context,R.color.color_969696));

                }
                // A blank or null frontEndDesc hides timeText with GONE, so the row collapses
                // instead of keeping an empty gap.
                if (!StringHelper.isBlank(orderPickupOperation.frontEndDesc)) {
                    holder.getBinding().timeText.setVisibility(VISIBLE);
                    holder.getBinding().timeText.setText(orderPickupOperation.frontEndDesc);
                } else {
                    holder.getBinding().timeText.setVisibility(GONE);
                }
                holder.getBinding().messageText.setText(orderPickupOperation.opDesc);
                holder.getBinding().desText.setText(orderPickupOperation.opTime);
                // Only the final row hides markerLayout; with 3 items, position 2 gives 2 + 1 ==
                // 3.
                if (position + 1 == traceItems.size()) {
                    holder.getBinding().markerLayout.setVisibility(GONE);
                } else {
                    holder.getBinding().markerLayout.setVisibility(VISIBLE);
                }

            }
        }

        @NonNull
        @Override
        public OrderTimeLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // parent supplies the layout params, and false leaves it to RecyclerView to add the
            // row.
            TimeLineItemBinding binding = TimeLineItemBinding.inflateWithRoot(LayoutInflater.from(parent.getContext()), parent, false);
            return new OrderTimeLineViewHolder(binding);
        }
    }
    /**
     * Static holder that keeps the row binding, so binds reach child views without lookups.
     */
    public static class OrderTimeLineViewHolder extends RecyclerView.ViewHolder {
        private TimeLineItemBinding binding;
        OrderTimeLineViewHolder(TimeLineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private TimeLineItemBinding getBinding() {
            return binding;
        }

    }
}
