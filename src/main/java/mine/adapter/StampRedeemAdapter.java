/*
 * Shows a history of stamp redemptions. Each row, built from a view binding, fills five text views
 * from one StampHistoryDetail. The list is supplied once in the constructor and kept by reference.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mine.binding.VoucherRedeemItemBinding;

import com.df.module.mine.bean.resp.StampHistoryDetail;

import java.util.List;

public class StampRedeemAdapter extends RecyclerView.Adapter<StampRedeemAdapter.StampRedeemHolder> {

    public List<StampHistoryDetail> stamps;
    public Context context;

    public StampRedeemAdapter(Context context, List<StampHistoryDetail>  stampList) {
        this.context = context;
        // No setter exists, so updates go through this same list followed by a notify call.
        this.stamps = stampList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return stamps == null ? 0 : stamps.size();
    }

    @Override
    public void onBindViewHolder( @NonNull StampRedeemHolder holder, final int position) {

        StampHistoryDetail stampHistoryDetail = stamps.get(position);

        StampRedeemHolder.getBinding(holder).tvVoucherStatus.setText(stampHistoryDetail.redeemTime);
        StampRedeemHolder.getBinding(holder).tvVoucherName.setText(stampHistoryDetail.referenceNo);
        StampRedeemHolder.getBinding(holder).tvVoucherCode.setText(stampHistoryDetail.voucherName);
        // The count goes through String.valueOf so setText gets text; the int overload of setText
        // would treat the number as a resource id.
        StampRedeemHolder.getBinding(holder).tvTVoucherAmt.setText(String.valueOf(stampHistoryDetail.voucherCount));
        // The consumed stamp amount is shown with a minus sign, so 5 shows as -5.
        StampRedeemHolder.getBinding(holder).tvVoucherDate.setText("-"+stampHistoryDetail.stampConsumption);

    }

    @NonNull
    @Override
    public StampRedeemAdapter.StampRedeemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds item views itself.
        VoucherRedeemItemBinding binding = VoucherRedeemItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StampRedeemAdapter.StampRedeemHolder(binding);
    }

    public static class StampRedeemHolder extends RecyclerView.ViewHolder {
        public VoucherRedeemItemBinding binding;

        public StampRedeemHolder(VoucherRedeemItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor for the holder's binding, used in onBindViewHolder.
         */
        public static VoucherRedeemItemBinding getBinding(StampRedeemHolder holder) {
            return holder.binding;
        }

    }
}
