/*
 * Lists card binding types as text rows in an AdapterView, tinting the row at selectedIndex
 * differently from the rest. Rows reuse convertView with a tagged holder to skip repeated
 * inflation and view lookups.
 */
package app.cms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.df.module.cms.R;
import com.df.module.cms.bean.resp.BindTypeBean;

import java.util.List;

public class CardTypeAdapter extends BaseAdapter {
    /**
     * Defaults to 0, so the first row is highlighted until another index is set.
     */
    public int selectedIndex;
    public Context context;
    public List<BindTypeBean> types;

    public CardTypeAdapter(Context context, List<BindTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * Only stores the index. Rows change colour at their next getView, so the caller must trigger
     * a redraw, for example with notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardTypeViewHolder holder;
        if (convertView != null) {
            // A reused row always carries the holder that was tagged onto it when it was first
            // inflated below.
            holder = (CardTypeViewHolder) convertView.getTag();
        } else {
            holder = new CardTypeViewHolder();
            convertView = View.inflate(context, R.layout.card_type_item_view, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.item_text);
            convertView.setTag(holder);
        }
        holder.nameText.setText(types.get(position).name);
        // The chosen type in ScanInputCodeView's highlight orange, the others in its grey.
        if (selectedIndex == position) {
            holder.nameText.setTextColor(Color.parseColor("#FF8A00"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#666666"));
        }

        return convertView;
    }

    public class CardTypeViewHolder {
        public TextView nameText;
    }
}
