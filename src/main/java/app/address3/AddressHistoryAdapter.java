/*
 * Lists past address searches as single-line rows, showing each entry's snippet in a data-bound
 * item view that is reused through the view tag. setHistories replaces the list and remove deletes
 * one entry from it; both then trigger a redraw.
 */
package app.address3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import address.binding.SearchAddressHistoryItemBinding;

import com.df.framework.module.bean.address.AddrHistory;
import com.df.module.address.R;

import java.util.List;

public class AddressHistoryAdapter extends BaseAdapter {
    public List<AddrHistory> histories;
    public Context context;

    public AddressHistoryAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Removes the first entry equal to history from the shared list, so the caller's list changes
     * too. setHistories must have supplied a non-null list first.
     */
    public void remove(AddrHistory history) {
        histories.remove(history);
        notifyDataSetChanged();
    }

    public void setHistories(List<AddrHistory> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return histories != null ? histories.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list is set, but getCount is then zero, so getView is not asked for
        // any row.
        return histories == null ? null : histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View resultView;
        SearchAddressHistoryItemBinding binding;
        if (view != null) {
            binding = (SearchAddressHistoryItemBinding) view.getTag();
            resultView = view;
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_address_history_item, parent, false);
            resultView = binding.getRoot();
            resultView.setTag(binding);
        }

        AddrHistory addrHistory = (AddrHistory) getItem(position);
        // Only the snippet is shown; the rest of the history entry stays in the list for use by
        // whoever reads getItem.
        binding.textView.setText(addrHistory.getSnippet());
        return resultView;
    }
}
