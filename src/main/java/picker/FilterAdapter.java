/*
 * Renders LocalFilter entries as selectable cells. Entries flagged isNone get a text-only layout;
 * the others get a remote preview image built from the configured image host and the filter's
 * resId. Selection is single-choice. onBindViewHolder stamps each entry with its position and
 * records the last checked one in checkedPosition, and onFilterSelected uses that record to clear
 * the old check, set the new one and refresh both cells. setFilters does not notify the adapter,
 * so callers must trigger a refresh themselves. The optional OnFilterClickListener is called after
 * the selection state has already changed.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.LocalFilter;

import java.util.ArrayList;
import java.util.List;

import config.AppConfigHolder;
import image.ImageLoader;
import app.util.DensityUtils;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_NONE = 1;
    public static final int TYPE_FILTER = 2;
    // position of the last bound checked filter
    public int checkedPosition;
    public List<LocalFilter> filters = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;
    public OnFilterClickListener listener;
    /**
     * Converted from 4dp to pixels once in the constructor; it rounds only the top corners of each
     * preview image.
     */
    public int cornersRadius;

    public FilterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.checkedPosition = 0;
        this.cornersRadius = DensityUtils.dpToPx(context, 4);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout is chosen by the entry's isNone flag rather than by position, so a no-filter
        // entry can sit anywhere in the list.
        if (filters.get(position).isNone) {
            return TYPE_NONE;
        }
        return TYPE_FILTER;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocalFilter filter = filters.get(position);
        // Stamping the position onto the entry is what lets onFilterSelected refresh the clicked
        // cell later; the stamp is only as current as the most recent bind.
        filter.position = position;
        // If several entries are checked, whichever was bound most recently ends up in
        // checkedPosition.
        if (filter.isChecked) {
            checkedPosition = position;
        }

        if (getItemViewType(position) == TYPE_NONE) {
            NoneFilterViewHolder noneHolder = (NoneFilterViewHolder) holder;
            noneHolder.nameText.setText(filter.name);
            noneHolder.mask.setVisibility(filter.isChecked ? View.VISIBLE : View.GONE);
            noneHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before the listener runs, so the listener always sees
                    // filter.isChecked as true.
                    onFilterSelected(filter);
                    if (listener != null) {
                        listener.onFilterClick(filter, v);
                    }
                }
            });
        } else {
            FilterViewHolder filterHolder = (FilterViewHolder) holder;
            filterHolder.nameText.setText(filter.name);
            // The URL is rebuilt on every bind from the image host held in the app config,
            // combined with the filter's resId.
            String imageHost = AppConfigHolder.getInstance().getCartPageView().getImageHost();
            String imageUrl = ImageLoader.resourceUrl(imageHost, filter.resId);
            filterHolder.image.setImageUrl(imageUrl);
            filterHolder.image.setCornersTopRadius(cornersRadius, Color.parseColor("#222222"));
            filterHolder.mask.setVisibility(filter.isChecked ? View.VISIBLE : View.GONE);
            filterHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFilterSelected(filter);
                    if (listener != null) {
                        listener.onFilterClick(filter, v);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NONE) {
            View view = inflater.inflate(R.layout.publish_list_item_filter_none, parent, false);
            return new NoneFilterViewHolder(view);
        }
        View view = inflater.inflate(R.layout.publish_list_item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    /**
     * The early return skips only the state change; the click handlers still call the listener, so
     * re-tapping the current filter still reports a click. Example: entry 0 is checked and entry 3
     * is tapped; entry 0 is unchecked, cells 0 and 3 are rebound, and the rebind of cell 3 sets
     * checkedPosition to 3.
     */
    public final void onFilterSelected(LocalFilter filter) {
        if (filter.isChecked) {
            return;
        }
        filters.get(checkedPosition).isChecked = false;
        notifyItemChanged(checkedPosition);
        filter.isChecked = true;
        notifyItemChanged(filter.position);
    }

    public void setFilters(List<LocalFilter> filters) {
        // Only the reference is replaced: no notify call is made and checkedPosition keeps its old
        // value until a checked entry is bound.
        this.filters = filters;
    }

    public void setListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public class NoneFilterViewHolder extends RecyclerView.ViewHolder {
        public View itemRoot;
        public TextView nameText;
        public View mask;

        public NoneFilterViewHolder(View itemView) {
            super(itemView);
            // The click listener for this cell type is attached to the whole item view kept here.
            itemRoot = itemView;
            nameText = (TextView) itemView.findViewById(R.id.textview);
            mask = itemView.findViewById(R.id.mask);
        }
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public NetImageView image;
        public TextView nameText;
        public View mask;

        public FilterViewHolder(View itemView) {
            super(itemView);
            image = (NetImageView) itemView.findViewById(R.id.niv);
            nameText = (TextView) itemView.findViewById(R.id.textview);
            mask = itemView.findViewById(R.id.mask);
        }
    }

    /**
     * filter click listener
     */
    public interface OnFilterClickListener {
        /**
         * Receives the clicked entry, already marked checked, together with the view that was
         * tapped.
         */
        void onFilterClick(LocalFilter filter, View view);
    }

}
