/*
 * Puts one header view ahead of another adapter's items. Position 0 is the header, and every
 * wrapped item moves down by one. Calls from the RecyclerView are shifted by −1 before they reach
 * the wrapped adapter. Change notifications from the wrapped adapter pass through dataObserver,
 * which shifts them by +1. With a GridLayoutManager or StaggeredGridLayoutManager, the header
 * spans the full width.
 */
package home.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// 给列表头部添加头布局
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The wrapped adapter must not use this value as a view type, or its items would be created
     * and sized as the header.
     */
    public final static int HEADER_VIEW_TYPE = Integer.MIN_VALUE;

    public final RecyclerView.Adapter wrappedAdapter;
    /**
     * One view instance, returned by onCreateViewHolder for every header holder.
     */
    public final FrameLayout headerView;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

    }

    public HeaderWrapperAdapter(RecyclerView.Adapter adapter, FrameLayout header) {
        this.wrappedAdapter = adapter;
        this.headerView = header;
    }

    @Override
    public int getItemCount() {

        // The header always counts, so an empty wrapped adapter still gives 1, and 3 wrapped items
        // give 4.
        return wrappedAdapter.getItemCount() + 1;

    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return HEADER_VIEW_TYPE;
        } else {
            // Position 3 here is wrapped position 2.
            return wrappedAdapter.getItemViewType(position - 1);
        }
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    public final boolean isHeaderViewType(int itemType) {
        return itemType == HEADER_VIEW_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        RecyclerView.LayoutManager m = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already set when the adapter is attached gets the span lookup.
        if(m instanceof GridLayoutManager) {
            final GridLayoutManager gm = (GridLayoutManager) m;
            gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {

                    // Casts the RecyclerView's current adapter, so this wrapper must be the
                    // adapter set on it.
                    HeaderWrapperAdapter adapter = (HeaderWrapperAdapter)recyclerView.getAdapter();
                    int type = adapter.getItemViewType(position);
                    int spanCount = gm.getSpanCount();
                    // The header takes all columns. Every other item takes one column, and the
                    // wrapped adapter does not set its own spans.
                    return HeaderWrapperAdapter.isHeaderType(HeaderWrapperAdapter.this,type) ? spanCount : 1;
                }

            });
        }
    }

    public static boolean isHeaderType(HeaderWrapperAdapter adapter, int viewType) {
        return adapter.isHeaderViewType(viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Position 0 is skipped, so the header's content is never bound here and stays as the
        // caller built it.
        if (position > 0 && position < getItemCount()) {
            wrappedAdapter.onBindViewHolder(holder, position - 1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW_TYPE) {
            return new HeaderWrapperAdapter.HeaderViewHolder(headerView);
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // The view type is found from the holder's adapter position.
        int viewType=getItemViewType(position);

        if(isHeaderViewType(viewType)){
            ViewGroup.LayoutParams layoutParams=holder.itemView.getLayoutParams();
            // Full span applies only when the header's params come from a staggered grid.
            if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams){
                StaggeredGridLayoutManager.LayoutParams flp = (StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
                flp.setFullSpan(true);
            }
        }
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // The given observer is registered on this adapter. dataObserver is registered on the
        // wrapped adapter, so its changes pass through the relay below.
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        // Removes the relay together with the outer observer, mirroring registration.
        wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
    }

    /**
     * Turns every wrapped-adapter notification into one on this adapter, shifted past the header.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Wrapped position 0 maps to list position 1. The item count is unchanged.
            notifyItemRangeChanged(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + 1, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + 1, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Reports a single move, with both positions shifted by one.
            notifyItemMoved(fromPosition + 1, toPosition + 1);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + 1, itemCount);
        }
    };
}
