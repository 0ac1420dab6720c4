/*
 * Feeds quick-entry items to a RecyclerView grid like the simpler adapter, but can remap display
 * positions so that items filled column by column across two rows read in data order. computeSplit
 * turns reordering on and records where the last, partial block of ten starts and how many columns
 * it has. onBindViewHolder passes each display position through mapPosition before picking the
 * item, so computeSplit has to run on the config before binding.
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

public class QuickEntryGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public BusinessInfo businessInfo;
    public int fontColor;
    public boolean reorder;
    public int columns = -1;
    /**
     * Index where the last, incomplete block of ten items begins, or -1 when the count is a
     * multiple of ten; columns is that block's column count.
     */
    public int splitIndex = -1;
    public List<IndexConfigPo> items = new ArrayList<>();
    public ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * 重排开启时，将两行交错排列的显示位置换算为数据下标
     */
    public int mapPosition(int position) {
        if (!reorder) return position;
        int pre = 5;
        int offset = 0;
        int pos = position;
        // Positions in the trailing partial block use its own column count and are mapped relative
        // to its start; for 13 items, display positions 10, 11 and 12 map to data 10, 12 and 11.
        if (splitIndex != -1 && position >= splitIndex) {
            pre = columns;
            pos = position % 10;
            offset = position / 10 * 10;
        }
        // Within a block of 2*pre slots, even slots take the top-row item and odd slots the
        // bottom-row item of the same column; with pre 5, display 0 to 9 give data
        // 0,5,1,6,2,7,3,8,4,9.
        pos = pos % (pre * 2) / 2 + (pos % (pre * 2)) % 2 * pre + pos / (pre * 2) * (pre * 2);
        pos += offset;
        return pos;
    }

    public void computeSplit(IndexConfigPo configPo) {
        splitIndex = -1;
        columns = -1;
        // Reordering is switched on by every call, even when the list is empty.
        reorder=true;
        if (configPo.subConfigList != null && configPo.subConfigList.size() > 0) {
            int size = configPo.subConfigList.size();
            int mod = size % 10;
            int div = size / 10;
            if (mod != 0) {
                splitIndex = div * 10;
                // Columns is half the remainder rounded up: a remainder of 3 gives 2 columns, and
                // 7 gives 4.
                columns = mod / 2 + mod % 2;
            }
        }
    }

    public void setData(IndexConfigPo configPo, BusinessInfo businessInfo) {
        this.items.clear();
        this.businessInfo = businessInfo;
        if (configPo.showFontColor)
            this.fontColor = ColorUtils.parseColor(configPo.fontColorValue, "");
        else
            this.fontColor = Color.parseColor("#333333");//默认颜色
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
        return new GridViewHolder(new QuickEntryItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        int position = mapPosition(p);
        // Any exception while binding is printed, and the holder keeps whatever it showed before.
        try {
            IndexConfigPo configPo = this.items.get(position);
            QuickEntryItemView itemView = (QuickEntryItemView) holder.itemView;
            itemView.setLayoutParams(layoutParams);
            // The mapped index, not the adapter position, is passed on to the item view.
            itemView.setData(configPo, this.businessInfo, fontColor, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
