/*
 * Shows order remark options as rows of text with a checkbox in a RecyclerView. Each checkbox
 * writes its state straight into the option's check field, so the list passed to the constructor
 * carries the user's choices. No separate callback reports them.
 */
package app.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.bean.resp.checkout.OrderRemarkOption;

import trade.databinding.ItemOrderRemarkBinding;

import java.util.ArrayList;

public class RemarkOptionAdapter extends RecyclerView.Adapter<RemarkOptionAdapter.RemarkViewHolder> {
    public Context context;
    public ArrayList<OrderRemarkOption> remarkOptions;

    public RemarkOptionAdapter(Context context, ArrayList<OrderRemarkOption> remarkOptions) {
        this.context = context;
        this.remarkOptions = remarkOptions;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return remarkOptions == null ? 0 : remarkOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RemarkViewHolder holder, int position) {
        OrderRemarkOption option = remarkOptions.get(position);
        String remark = option.remarkOption;
        holder.getBinding().remarkTv.setText(remark);

        // The new listener must be attached before setChecked. Otherwise, on a recycled holder,
        // setChecked would fire the previous row's listener and overwrite that other option's
        // check flag.
        holder.getBinding().cbState.setOnCheckedChangeListener((buttonView, isChecked) -> option.check = isChecked);
        holder.getBinding().cbState.setChecked(option.check);
    }

    @NonNull
    @Override
    public RemarkOptionAdapter.RemarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderRemarkBinding binding = ItemOrderRemarkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RemarkViewHolder(binding);
    }

    public static class RemarkViewHolder extends RecyclerView.ViewHolder {
        public ItemOrderRemarkBinding binding;

        public ItemOrderRemarkBinding getBinding() {
            return binding;
        }

        /**
         * Keeps the binding so rows reach the text and checkbox without lookups.
         */
        public RemarkViewHolder(ItemOrderRemarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
