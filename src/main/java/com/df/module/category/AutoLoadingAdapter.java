/*
 * Wraps another RecyclerView adapter and adds an optional header row at position 0 and a loading
 * footer row that is always last. Every position is translated before it reaches the inner
 * adapter. With hasHeader, inner positions are shifted by one, and counts, IDs, view types, spans
 * and binding all use that same layout. The header is one reused View that is detached from any
 * old parent before each use. Each footer is freshly inflated as a FooterViewHolder, and the
 * getters expose that footer's loading image and no-more text.
 */
package com.df.module.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;

import app.category.CategoryViewHolder;

public class AutoLoadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Wrapped rows use their own position as their ID, so these negative values keep the two extra
     * rows apart from every wrapped row.
     */
    public static final long ITEM_ID_HEADER = -1100011L;
    public static final long ITEM_ID_FOOTER = -1100022L;

    /**
     * onCreateViewHolder routes these two values to header or footer creation before asking the
     * wrapped adapter, so a wrapped type with the same value would get a header or footer holder.
     */
    public static final int TYPE_HEADER_LOADING = -1000011;
    public static final int TYPE_FOOTER_LOADING = -1000022;

    public Context context;
    public RecyclerView.Adapter wrappedAdapter;

    public boolean hasHeader;
    public boolean footerVisible;
    public View headerView, footerView;
    public NetImageView loadingImageView;
    public TextView noMoreTextView;
    /**
     * Each footer creation replaces this field, so the getters below read the most recently
     * created footer and return null until one exists.
     */
    public FooterViewHolder footerHolder;
    public int footerBackgroundColor;

    /**
     * show sets whether the footer's no-more text is visible, but only when hasHeader is false;
     * backgroundColor is applied to that text in every footer.
     */
    public AutoLoadingAdapter(@NonNull Context context,
                              @NonNull RecyclerView.Adapter wrappedAdapter, boolean hasHeader, @ColorInt int backgroundColor, boolean show) {
        this.context = context;
        this.wrappedAdapter = wrappedAdapter;
        this.hasHeader = hasHeader;
        this.footerVisible = show;
        this.footerBackgroundColor = backgroundColor;
        initSeparators();
    }

    @Override
    public int getItemCount() {
        // Inner count plus one footer, plus one header when enabled. For example, 5 inner items
        // give 7 rows with a header and 6 without, and an empty inner adapter still shows the
        // footer.
        return hasHeader ? wrappedAdapter.getItemCount() + 2 : wrappedAdapter.getItemCount() + 1;
    }

    @Override
    public long getItemId(int position) {
        if (hasHeader) {
            // With 5 inner items and a header, position 0 gives ITEM_ID_HEADER, 6 gives
            // ITEM_ID_FOOTER, and 3 gives ID 3 rather than an ID from the inner adapter.
            return position == 0 ? ITEM_ID_HEADER : position == getItemCount() - 1 ? ITEM_ID_FOOTER : position;
        }

        return position == getItemCount() - 1 ? ITEM_ID_FOOTER : position;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader) {
            // The header is skipped by asking at position - 1, so row 1 gets the type of inner
            // item 0.
            return position == 0 ? TYPE_HEADER_LOADING : position == getItemCount() - 1 ? TYPE_FOOTER_LOADING : wrappedAdapter.getItemViewType(position - 1);
        }

        return position == getItemCount() - 1 ? TYPE_FOOTER_LOADING : wrappedAdapter.getItemViewType(position);
    }

    public void setFooterView(View view) {
        if (view != null) {
            footerView = view;
        }
    }

    /**
     * Replaces the 1-pixel default header from initSeparators, and null keeps the current one.
     * Call it before the header holder is created, because that holder captures whatever
     * headerView is at that moment.
     */
    public void setHeaderView(View header) {
        if (header != null) {
            headerView = header;
        }
    }

    /**
     * A View can have only one parent, and adding a view that still has one throws, so the shared
     * header is removed from its old parent before a new holder takes it.
     */
    public final void detachFromParent(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached.
        if (layoutManager instanceof GridLayoutManager) {
            // Header and footer rows span the full grid width
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderEnabled(AutoLoadingAdapter.this)) {
                        // hasHeader is read on every call, so spans follow the current flag, and
                        // all other rows take one span.
                        return position == 0 || position == getItemCount() - 1 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                    }

                    return position == getItemCount() - 1 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The extra rows have nothing to bind; inner rows are passed on with the header offset
        // removed.
        if (hasHeader) {
            if (position == 0 || position == getItemCount() - 1) {
                return;
            }
            wrappedAdapter.onBindViewHolder(holder, position - 1);
        } else {
            if (position == getItemCount() - 1) {
                return;
            }
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (hasHeader) {
            if (viewType == TYPE_HEADER_LOADING) {
                // Every header holder wraps the same headerView instance.
                detachFromParent(headerView);
                return new CategoryViewHolder(headerView);
            }
            if (viewType == TYPE_FOOTER_LOADING) {
                View loadingView = View.inflate(context, R.layout.auto_loading_footer, null);
                // With a header, the footer's no-more text starts hidden, whatever footerVisible
                // holds.
                footerHolder = new FooterViewHolder(loadingView, footerBackgroundColor, false);

                return footerHolder;
            }
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER_LOADING) {
            View loadingView = View.inflate(context, R.layout.auto_loading_footer, null);
            footerHolder = new FooterViewHolder(loadingView, footerBackgroundColor, footerVisible);

            return footerHolder;
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    public NetImageView getLoadingImage() {
        if (footerHolder != null && footerHolder.loadingGif != null) {
            return footerHolder.loadingGif;
        }
        return null;
    }

    public TextView getNoMoreText() {
        if (footerHolder != null && footerHolder.noMoreText != null) {
            return footerHolder.noMoreText;
        }
        return null;
    }

    public final void initSeparators() {
        // This runs from the constructor because RecyclerView allows setHasStableIds only while
        // the adapter has no observers, and it gains observers once it is set on a RecyclerView.
        setHasStableIds(true);
        // The default header and footer are full-width empty views 1 pixel tall.
        headerView = new View(context);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        footerView = new View(context);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public static boolean isHeaderEnabled(AutoLoadingAdapter adapter) {
        return adapter.hasHeader;
    }
}
