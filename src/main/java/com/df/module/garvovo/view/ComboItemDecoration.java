package com.df.module.garvovo.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.df.module.garvovo.view.adapter.ComboListItem;

import app.garvovo.recommend.ComboAdapter;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Picks the spacing for a combo grid cell from its column within its group. A group starts after
 * the nearest earlier item of type 1.
 */
public final class ComboItemDecoration extends aa.a_2 {
    @Nullable
    public final ComboAdapter adapter;
    @Nullable
    public final Context context;
    public final z9.a_2 firstColumnOffset;
    public final float largeSpace;
    public final z9.a_2 lastColumnOffset;
    @Nullable
    public final GridLayoutManager layoutManager;
    public final z9.a_2 middleColumnOffset;
    public final float mediumSpace;
    @Nullable
    public List<ComboListItem> items;
    public final float smallSpace;
    public int spacingMode;

    public ComboItemDecoration(@Nullable GridLayoutManager gridLayoutManager, @Nullable ComboAdapter comboAdapter, @Nullable List<ComboListItem> list, @Nullable Context context) {
        super(context);
        this.layoutManager = gridLayoutManager;
        this.adapter = comboAdapter;
        this.items = list;
        this.context = context;
        // spacingMode has not been assigned yet, so it is 0 here and all three offsets are built
        // with mode 0. Later changes to spacingMode do not rebuild them.
        int mode = this.spacingMode;
        float large = 12;
        this.largeSpace = large;
        float small = 4;
        this.smallSpace = small;
        float medium = 8;
        this.mediumSpace = medium;
        // The first column takes largeSpace in c and smallSpace in d, and the last column the
        // reverse. Middle columns take smallSpace in both, and b and e are always mediumSpace.
        this.firstColumnOffset = new z9.b_2().c(true, mode, large, 0.0f, 0.0f).d(true, mode, small, 0.0f, 0.0f).b(true, mode, medium, 0.0f, 0.0f).e(true, mode, medium, 0.0f, 0.0f).a();
        this.middleColumnOffset = new z9.b_2().c(true, mode, small, 0.0f, 0.0f).d(true, mode, small, 0.0f, 0.0f).b(true, mode, medium, 0.0f, 0.0f).e(true, mode, medium, 0.0f, 0.0f).a();
        this.lastColumnOffset = new z9.b_2().c(true, mode, small, 0.0f, 0.0f).d(true, mode, large, 0.0f, 0.0f).b(true, mode, medium, 0.0f, 0.0f).e(true, mode, medium, 0.0f, 0.0f).a();
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final List<ComboListItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable List<ComboListItem> list) {
        this.items = list;
    }

    // 按商品在其所属分组（最近一个 type 为 1 的项之后）中的列位置选择分割线
    @Override
    @NotNull
    public z9.a_2 k(final int position) {
        try {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager != null) {
                List<ComboListItem> list = this.items;
                if (list != null && !list.isEmpty()) {
                    ComboAdapter comboAdapter = this.adapter;
                    // Only view type 2 with span size 1 gets a column offset. Every other case,
                    // and any exception, yields a fresh default from z9.b_2().
                    if (comboAdapter != null && comboAdapter.getItemViewType(position) == 2) {
                        List<ComboListItem> list2 = this.items;
                        if (gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == 1) {
                            // Walks back from the end to find the last type-1 item before
                            // position; headerIndex is -1 if there is none.
                            ListIterator<ComboListItem> listIterator = list2.listIterator(list2.size());
                            int headerIndex;
                            while (true) {
                                if (!listIterator.hasPrevious()) {
                                    headerIndex = -1;
                                    break;
                                }
                                ComboListItem comboListItem = listIterator.previous();
                                if (comboListItem != null && comboListItem.getType() == 1 && list2.indexOf(comboListItem) < position) {
                                    headerIndex = listIterator.nextIndex();
                                    break;
                                }
                            }
                            // With spanCount 3 and the header at index 3, position 4 gives column
                            // 0, position 6 gives 2 (the last column) and position 7 wraps to 0.
                            // With no header, the column is position % spanCount.
                            int column = ((position - headerIndex) - 1) % gridLayoutManager.getSpanCount();
                            int lastColumn = gridLayoutManager.getSpanCount() - 1;
                            z9.a_2 divider;
                            if (column == 0) {
                                divider = this.firstColumnOffset;
                            } else if (column == lastColumn) {
                                divider = this.lastColumnOffset;
                            } else {
                                divider = this.middleColumnOffset;
                            }
                            if (divider == null) {
                                return new z9.b_2().a();
                            }
                            return divider;
                        }
                    }
                    return new z9.b_2().a();
                }
            }
            return new z9.b_2().a();
        } catch (Throwable th) {
            new StringBuilder().append("ComboItemDecoration exception:").append(th);
        }
        return new z9.b_2().a();
    }
}
