package com.df.module.category;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A quick-filter chip of the category page's outer filter row (layout outer_filter_viewholder_item).
 */
public class OuterFilterViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final CheckBox textView;

    public OuterFilterViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.root);
        textView = itemView.findViewById(R.id.cb);
    }
}
