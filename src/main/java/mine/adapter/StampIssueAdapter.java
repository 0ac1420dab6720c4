/*
 * Shows a history of stamp issues. Each row, built from a view binding, shows the issued count
 * with a plus sign and the issue time. The list is supplied once in the constructor.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mine.binding.ViewStampHistoryItemBinding;

import com.df.module.mine.bean.resp.StampHistoryDetail;

import java.util.List;

public class StampIssueAdapter extends RecyclerView.Adapter<StampIssueAdapter.StampIssueHolder> {

    public List<StampHistoryDetail> stamps;
    public Context context;

    public StampIssueAdapter(Context context, List<StampHistoryDetail> stampList) {
        this.context = context;
        // The list is kept by reference and has no setter, so changes must be made to this list
        // and then signalled to the adapter.
        this.stamps = stampList;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return stamps == null ? 0 : stamps.size();
    }

    @Override
    public void onBindViewHolder( @NonNull StampIssueHolder holder, final int position) {
        StampHistoryDetail stampHistoryDetail = stamps.get(position);
        // Concatenating with "+" gives a String, so setText receives text; a count of 3 shows as
        // +3.
        StampIssueHolder.getBinding(holder).tvStampCount.setText("+" + stampHistoryDetail.issueCount);
        StampIssueHolder.getBinding(holder).tvTransactionDate.setText(stampHistoryDetail.issueTime);
    }

    @NonNull
    @Override
    public StampIssueAdapter.StampIssueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds item views itself.
        ViewStampHistoryItemBinding binding = ViewStampHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StampIssueAdapter.StampIssueHolder(binding);
    }

    public static class StampIssueHolder extends RecyclerView.ViewHolder {
        public ViewStampHistoryItemBinding binding;

        public StampIssueHolder(ViewStampHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor for the holder's binding, used in onBindViewHolder.
         */
        public static ViewStampHistoryItemBinding getBinding(StampIssueHolder holder) {
            return holder.binding;
        }

    }
}
