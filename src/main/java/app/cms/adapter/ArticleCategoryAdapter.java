/*
 * Shows a list of IndexConfigPo entries in a RecyclerView, one ArticleCategoryItemView per entry;
 * setItems swaps the list and redraws everything, and binding hands each entry to its view.
 */
package app.cms.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.views.ArticleCategoryItemView;

import java.util.List;

public class ArticleCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<IndexConfigPo> items;

    /**
     * Keeps the caller's list itself, so later changes to it show up only after another notify.
     */
    public void setItems(List<IndexConfigPo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexConfigPo con = items.get(position);

        // The cast holds because onCreateViewHolder builds every holder around an
        // ArticleCategoryItemView.
        ArticleCategoryItemView contentView = (ArticleCategoryItemView) holder.itemView;
        contentView.setData(con);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleCategoryViewHolder(new ArticleCategoryItemView(parent.getContext()));
    }

    public static class ArticleCategoryViewHolder extends RecyclerView.ViewHolder {

        public ArticleCategoryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
