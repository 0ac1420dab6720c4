/*
 * Shows place search results, one row per place with its name as the title and its address as the
 * snippet. setResults stores the keyword together with the results, so that getView can mark the
 * first occurrence of the keyword in each name in dark bold text. Rows reuse their data binding
 * through the view tag.
 */
package app.address3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import address.binding.SearchAddressItemViewBinding;

import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.module.address.R;

import java.util.List;

public class SearchAddressAdapter extends BaseAdapter {

    public List<GoogleMapPoi> pois;
    public String keyword;
    public Context context;

    public SearchAddressAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * The keyword and list are replaced together so the highlight matches the query that produced
     * these results.
     */
    public void setResults(String keyword, List<GoogleMapPoi> pois) {
        this.pois = pois;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pois != null ? pois.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return pois.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View resultView = null;
        SearchAddressItemViewBinding binding = null;
        if (view != null) {
            resultView = view;
            binding = (SearchAddressItemViewBinding) view.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_address_item_view, parent, false);
            resultView = binding.getRoot();
            resultView.setTag(binding);
        }

        GoogleMapPoi poi = (GoogleMapPoi) getItem(position);
        if (!TextUtils.isEmpty(keyword)) {
            poi.getName();
            int color = Color.parseColor("#222222");
            // Case-sensitive indexOf finds only the first match. For the name "Main Street Mall"
            // and the keyword "Mall", start is 12 and both spans cover offsets 12 to 16.
            int start = poi.getName().indexOf(keyword);
            // When the keyword is absent (start is -1) or empty, the plain name is set. This also
            // drops any spans left from a recycled row.
            if (start >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                SpannableString spannableString = new SpannableString(poi.getName());
                spannableString.setSpan(span, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.titleTextView.setText(spannableString);
            } else {
                binding.titleTextView.setText(poi.getName());
            }
        } else {
            binding.titleTextView.setText(poi.getName());
        }
        // The address is set on every bind so recycled rows never keep an earlier place's snippet.
        binding.snippetTextView.setText(poi.getAddress());
        return resultView;
    }
}
