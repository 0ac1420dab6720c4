/*
 * Lists voucher redemption history through view binding. onCreateViewHolder inflates a
 * VoucherHistoryItemBinding and wraps it in a holder, and onBindViewHolder fills in the store
 * name, the redemption time and a count line. The count is inserted into a string resource and
 * highlighted in a secondary color. The list is fixed at construction; no method replaces it.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.ColorUtils;
import mine.binding.VoucherHistoryItemBinding;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.DvRedemptionHistoryDetail;

import java.util.List;

public class VoucherHistoryAdapter extends RecyclerView.Adapter<VoucherHistoryAdapter.VoucherHistoryHolder> {

    public List<DvRedemptionHistoryDetail> items;

    public Context context;

    public VoucherHistoryAdapter(Context context, List<DvRedemptionHistoryDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached without items.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherHistoryHolder holder, int position) {

        final DvRedemptionHistoryDetail info = items.get(position);
        // Prefixed with a minus sign, so e.g. a count of 2 becomes "-2". That text is placed into
        // the count tip format and then handed to setHighlightText as the part to color.
        String count = "-" + info.redemptionCount;
        // String.format applies the default locale when filling the resource's format.
        String countTip = String.format(context.getString(R.string.voucher_history_count_tip), count);
        // Context.getColor(int) needs API level 23 or higher.
        ColorUtils.setHighlightText(count, countTip
                , context.getColor(R.color.color_secondary_500), holder.binding.thirdText); // 券的张数
        holder.binding.secondText.setText(info.redemptionTime); // 使用时间
        holder.binding.firstText.setText(info.redemptionStore); // 门店名称
    }

    @NonNull
    @Override
    public VoucherHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent's context rather than the stored one, and attachToRoot is false
        // so RecyclerView adds the row itself.
        VoucherHistoryItemBinding binding = VoucherHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new VoucherHistoryHolder(binding);
    }

    public static class VoucherHistoryHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the generated binding so onBindViewHolder reaches the row's text views without
         * lookups.
         */
        public VoucherHistoryItemBinding binding;

        public VoucherHistoryHolder(VoucherHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
