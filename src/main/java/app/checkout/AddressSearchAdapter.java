/*
 * Suggests saved addresses as the user types. getFilter hands out one lazily built AddressFilter:
 * performFiltering matches the typed text against each address's consigneeAddress, and
 * publishResults swaps mList for the result and refreshes the list. getView then renders whatever
 * mList holds at that moment. The full set is copied on the first filter pass, so later queries
 * always search every address rather than the subset the previous query left in mList.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.text.StringHelper;

import com.df.framework.module.bean.address.resp.RespAddress;
import app.category.ui.BaseListAdapter;
import com.df.module.trade.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for address suggestions. Filtering swaps mList for the matching subset, while
 * originalList keeps the full set.
 */
public class AddressSearchAdapter extends BaseListAdapter<RespAddress> implements
        Filterable {
    /**
     * Null until the first filter pass copies mList into it; after that it is the pool every query
     * searches.
     */
    public List<RespAddress> originalList;

    public AddressFilter filter;


    public AddressSearchAdapter(Context context,
                                List<RespAddress> addresses) {
        super(context, addresses);
    }


    @Override
    public Filter getFilter() {
        // Built on first request and reused, so repeated getFilter calls share one filter and its
        // state.
        if (filter == null) {
            filter = new AddressFilter();
        }
        return filter;
    }

    public class AddressFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence content) {

            FilterResults results = new FilterResults();

            // The copy must be taken before any result is published, because publishResults
            // replaces mList with the matching subset.
            if (originalList == null) {
                originalList = new ArrayList<>(mList);
            }

            // Null or blank input brings back the full set.
            if (content == null
                    || StringHelper.isBlank(content.toString())) {
                results.values = originalList;
                results.count = originalList.size();
            } else {
                // Matching is a case-sensitive substring test on the trimmed query; for example,
                // "Road" matches "12 Main Road", but "road" does not.
                String filterString = content.toString().trim();
                List<RespAddress> allAddresses = originalList;
                // 结果集
                List<RespAddress> matchedAddresses = new ArrayList<>();
                for (RespAddress address : allAddresses) {
                    String addressName = address.consigneeAddress;
                    if (addressName.contains(filterString)) {
                        matchedAddresses.add(address);
                    }
                }
                results.values = matchedAddresses;
                results.count = matchedAddresses.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence content,
                                      FilterResults results) {
            // From here on, getCount and getView see only the matches.
            mList = (List<RespAddress>) results.values;
            // With no matches the adapter reports invalidation; otherwise it reports changed data.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        AddressViewHolder vh = null;
        // A new row inflates item_auto_addr and caches the text view in the tag, so recycled rows
        // skip findViewById.
        if (view == null) {
            vh = new AddressViewHolder();

            view = View.inflate(mActivity, R.layout.item_auto_addr,
                    null);

            vh.addressText = (TextView) view.findViewById(R.id.tv_addr_filter);

            view.setTag(vh);
        } else {
            vh = (AddressViewHolder) view.getTag();
        }

        // The index refers to the current, possibly filtered, mList.
        RespAddress address = mList.get(i);

        String addressName = address.consigneeAddress;

        vh.addressText.setText(addressName);

        return view;
    }

    public class AddressViewHolder {
        public TextView addressText;
    }

}
