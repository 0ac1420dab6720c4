/*
 * Feeds a RecyclerView with quick-entry items taken from the sub-configs of one IndexConfigPo.
 * setData copies those items, resolves a font color and refreshes the list. Each bound item view
 * gets the shared layout params, the business info, the color and its position.
 */
package app.cms.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.ColorUtils;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.views.QuickEntryItemView;

import java.util.ArrayList;
import java.util.List;

public class QuickEntryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public BusinessInfo businessInfo;
    public List<IndexConfigPo> items = new ArrayList<>();
    /**
     * Resolved in setData: parsed from the config's color value when showFontColor is set,
     * otherwise the fixed default.
     */
    public int fontColor;
    /**
     * One instance is given to every bound item view, so setItemSize changes the size held by all
     * of them.
     */
    public ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setData(IndexConfigPo configPo, BusinessInfo businessInfo) {
        this.items.clear();
        this.businessInfo = businessInfo;
        if (configPo.showFontColor)
            this.fontColor = ColorUtils.parseColor(configPo.fontColorValue, "");
        else
            this.fontColor = Color.parseColor("");//默认颜色
        // A missing or empty sub-config list leaves no items, and getItemCount then returns zero.
        if (configPo.subConfigList != null && configPo.subConfigList.size() > 0)
            this.items.addAll(configPo.subConfigList);
        notifyDataSetChanged();
    }

    public void setItemSize(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickEntryViewHolder(new QuickEntryItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position maps straight to the item index here, with no reordering.
        IndexConfigPo configPo = this.items.get(position);
        QuickEntryItemView itemView = (QuickEntryItemView) holder.itemView;
        itemView.setLayoutParams(layoutParams);
        itemView.setData(configPo, this.businessInfo, fontColor, position);
    }

    public static class QuickEntryViewHolder extends RecyclerView.ViewHolder {

        public QuickEntryViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
