/*
 * Adapts a list of IndexConfigPo to a RecyclerView of HomePageListItemViewChild cells, three per
 * screen width. Cell width is the screen width minus sizeDp dp, divided by three, and height keeps
 * a 125 by 213 proportion. All cells share one LayoutParams object; setSizeDp mutates it in place,
 * and updateData replaces title, items and business info together before redrawing.
 */
package app.cms.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.HomePageListItemViewChild;
import app.media.ScreenDimens;

import java.util.List;

public class HomePageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String floorTitle;
    public List<IndexConfigPo> items;
    public BusinessInfo businessInfo;
    public int sizeDp = 50;
    /**
     * One instance shared by every bound cell, so changing it resizes them all.
     */
    public ViewGroup.LayoutParams layoutParams;

    public HomePageListAdapter() {
        // Example: if getWidthMinusDp(50) returns 1000 px, width is 333 after integer division,
        // and height is 333 * 213 / 125 = 567.
        int width = ScreenDimens.getInstance().getWidthMinusDp(sizeDp) / 3;
        int height = computeItemHeight(125, 213, width);
        layoutParams = new ViewGroup.LayoutParams(width, height);
    }

    /**
     * Scales oriHeight by newWidth / oriWidth in double arithmetic, then truncates toward zero;
     * 300 gives 300 * 213 / 125 = 511.2, so 511.
     */
    public int computeItemHeight(int oriWidth, int oriHeight, int newWidth) {
        return Double.valueOf(((double) oriHeight * (double) newWidth) / (double) oriWidth).intValue();
    }

    public void updateData(String floorTitle, List<IndexConfigPo> items, BusinessInfo businessInfo) {
        this.floorTitle = floorTitle;
        this.items = items;
        this.businessInfo = businessInfo;
        notifyDataSetChanged();
    }

    /**
     * Recomputes both sizes for the new margin but triggers no notify, so nothing here asks the
     * list to lay out again.
     */
    public void setSizeDp(int sizeDp) {
        this.sizeDp = sizeDp;
        int width = ScreenDimens.getInstance().getWidthMinusDp(sizeDp) / 3;
        int height = computeItemHeight(125, 213, width);
        layoutParams.width = width;
        layoutParams.height = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new HomePageListItemViewChild(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // items must be set through updateData first; while it is null getItemCount returns 0 and
        // no binding happens.
        IndexConfigPo configPo = items.get(position);
        ((HomePageListItemViewChild) holder.itemView).setLayoutParams(layoutParams);
        ((HomePageListItemViewChild) holder.itemView).setData(floorTitle, configPo, businessInfo, sizeDp,false);
        ((HomePageListItemViewChild) holder.itemView).setBackground(null);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
