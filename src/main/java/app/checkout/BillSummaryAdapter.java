/*
 * Lists bill lines as a label and a signed amount in a RecyclerView, with no tap handling.
 * setBills replaces the list and redraws every row. Amounts are stored in hundredths and formatted
 * through the currency_unit string.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.trade.RespBaseBills;
import com.df.module.trade.R;

import trade.databinding.CartSubtotalPriceDetailBinding;

import java.util.List;

public class BillSummaryAdapter extends RecyclerView.Adapter<BillSummaryAdapter.BillSummaryViewHolder> {
    public Context context;
    public List<RespBaseBills> bills;


    public BillSummaryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // No rows until setBills supplies a list.
        return bills == null ? 0 : bills.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BillSummaryViewHolder holder, int position) {
        RespBaseBills bill = bills.get(position);
        if (bill != null) {
            holder.getBinding().ticketLabel.setText(bill.name);
            // Example: value 399 with positive false shows "-" before currency_unit formatted with
            // 3.99.
            holder.getBinding().ticketValue.setText((bill.positive ? "" : "-") +
                    context.getResources().getString(R.string.currency_unit, bill.value/100.0));
            // Negative amounts use the main app colour, and positive ones use the neutral grey.
            holder.getBinding().ticketValue.setTextColor(context.getColor(bill.positive ? R.color.color_515151 : R.color.color_app_main_90));
        }
    }

    @NonNull
    @Override
    public BillSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with parent set and attachToRoot false, so RecyclerView adds it
        // itself.
        CartSubtotalPriceDetailBinding binding = CartSubtotalPriceDetailBinding.inflateView(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillSummaryViewHolder(binding);
    }

    public void setBills(List<RespBaseBills> bills) {
        this.bills = bills;
        notifyDataSetChanged();
    }

    public static class BillSummaryViewHolder extends RecyclerView.ViewHolder {
        public CartSubtotalPriceDetailBinding binding;

        public CartSubtotalPriceDetailBinding getBinding() {
            return binding;
        }

        /**
         * Keeps the binding so rows reach their views without lookups.
         */
        public BillSummaryViewHolder(CartSubtotalPriceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
