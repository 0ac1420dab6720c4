package com.df.module.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A chosen filter value in the selected-filters row (layout filter_selected_viewholder_item).
 */
public class SelectedFilterViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public SelectedFilterViewHolder(View itemView) {
        super(itemView);
        // The layout is the TextView alone.
        label = (TextView) itemView;
    }
}
