/*
 * A RecyclerView view holder that only wraps its item view and adds no fields.
 */
package app.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 扩展view holder
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
