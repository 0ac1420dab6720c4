/*
 * Spaces the single-span product cells of a grid RecyclerView by their column inside the section
 * that follows the nearest title item. The constructor builds three fixed side-line sets once.
 * getDivider then asks the adapter for the view type and the layout manager for span size and span
 * count, and scans items for the start of the section. items is read on every call and can be
 * swapped with setItems, so it must stay aligned with the adapter positions.
 */
package com.df.module.garvovo.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.df.module.garvovo.view.adapter.ComboListItem;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

import app.garvovo.recommend.ComboAdapter;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Overrides getDivider, the per-position hook of the base decoration; every matching position
 * shares the three column offset sets.
 */
public final class ComboItemDecoration extends Y_DividerItemDecoration {
    @Nullable
    public final ComboAdapter adapter;
    @Nullable
    public final Context context;
    public final Y_Divider firstColumnOffset;
    public final float largeSpace;
    public final Y_Divider lastColumnOffset;
    @Nullable
    public final GridLayoutManager layoutManager;
    public final Y_Divider middleColumnOffset;
    public final float mediumSpace;
    /**
     * Can be reassigned through setItems; getDivider treats each index here as the adapter
     * position of the same item.
     */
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
        // spacingMode has not been assigned yet, so this is 0 and every side line below is built
        // with 0; changing spacingMode later does not touch the dividers already built.
        int mode = this.spacingMode;
        float large = 12;
        this.largeSpace = large;
        float small = 4;
        this.smallSpace = small;
        float medium = 8;
        this.mediumSpace = medium;
        // The first column takes largeSpace on the left and smallSpace on the right, and the last column the
        // reverse. Middle columns take smallSpace on both, and top and bottom are always mediumSpace.
        this.firstColumnOffset = new Y_DividerBuilder().setLeftSideLine(true, mode, large, 0.0f, 0.0f).setRightSideLine(true, mode, small, 0.0f, 0.0f).setBottomSideLine(true, mode, medium, 0.0f, 0.0f).setTopSideLine(true, mode, medium, 0.0f, 0.0f).create();
        // Because each cell carries its own sides, two neighbouring cells leave 4 + 4 = 8 between
        // them, the outer edges get 12, and rows sit 8 + 8 = 16 apart.
        this.middleColumnOffset = new Y_DividerBuilder().setLeftSideLine(true, mode, small, 0.0f, 0.0f).setRightSideLine(true, mode, small, 0.0f, 0.0f).setBottomSideLine(true, mode, medium, 0.0f, 0.0f).setTopSideLine(true, mode, medium, 0.0f, 0.0f).create();
        this.lastColumnOffset = new Y_DividerBuilder().setLeftSideLine(true, mode, small, 0.0f, 0.0f).setRightSideLine(true, mode, large, 0.0f, 0.0f).setBottomSideLine(true, mode, medium, 0.0f, 0.0f).setTopSideLine(true, mode, medium, 0.0f, 0.0f).create();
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
    public Y_Divider getDivider(final int position) {
        try {
            GridLayoutManager gridLayoutManager = this.layoutManager;
            if (gridLayoutManager != null) {
                List<ComboListItem> list = this.items;
                if (list != null && !list.isEmpty()) {
                    ComboAdapter comboAdapter = this.adapter;
                    // Only view type 2 with span size 1 gets a column offset. Every other case,
                    // and any exception, yields a fresh default from Y_DividerBuilder().
                    if (comboAdapter != null && comboAdapter.getItemViewType(position) == ComboAdapter.TYPE_ITEM) {
                        List<ComboListItem> comboItems = this.items;
                        // Cells spanning more than one column skip the column search.
                        if (gridLayoutManager.getSpanSizeLookup().getSpanSize(position) == 1) {
                            // Walks items backwards from the end, so the first title it accepts is
                            // the last one lying before position.
                            ListIterator<ComboListItem> listIterator = comboItems.listIterator(comboItems.size());
                            int headerIndex;
                            while (true) {
                                if (!listIterator.hasPrevious()) {
                                    // With no earlier title the count starts at index 0: position
                                    // 0 is column 0 and position 1 is column 1.
                                    headerIndex = -1;
                                    break;
                                }
                                ComboListItem comboListItem = listIterator.previous();
                                // indexOf yields the index of the first equal element, so a title
                                // equal to an earlier item is judged by that earlier index.
                                if (comboListItem != null && comboListItem.getType() == ComboAdapter.TYPE_TITLE && comboItems.indexOf(comboListItem) < position) {
                                    // After previous(), nextIndex() is the index of the element
                                    // just returned, which is the title's own index.
                                    headerIndex = listIterator.nextIndex();
                                    break;
                                }
                            }
                            // Example with spanCount 3 and a title at 4: position 5 gives (5 - 4 -
                            // 1) % 3 = 0, position 6 gives 1, position 7 gives 2, and position 8
                            // wraps to 0.
                            int column = ((position - headerIndex) - 1) % gridLayoutManager.getSpanCount();
                            int lastColumn = gridLayoutManager.getSpanCount() - 1;
                            Y_Divider divider;
                            // With spanCount 1, lastColumn is also 0 and this first check wins, so
                            // a single-column grid uses firstColumnOffset.
                            if (column == 0) {
                                divider = this.firstColumnOffset;
                            } else if (column == lastColumn) {
                                divider = this.lastColumnOffset;
                            } else {
                                divider = this.middleColumnOffset;
                            }
                            if (divider == null) {
                                return new Y_DividerBuilder().create();
                            }
                            return divider;
                        }
                    }
                    return new Y_DividerBuilder().create();
                }
            }
            return new Y_DividerBuilder().create();
        } catch (Throwable th) {
            new StringBuilder().append("ComboItemDecoration exception:").append(th);
        }
        return new Y_DividerBuilder().create();
    }
}
