/*
 * Shows a module's sub-entries as QuickEntryItemView cells in a RecyclerView, passing each the
 * shared business info, a font colour and its position. setData rebuilds the list and colour from
 * one IndexConfigPo. setItemSize resizes every cell through one shared layout-params object.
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

public class QuickEntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<IndexConfigPo> items = new ArrayList<>();

    public ViewGroup.LayoutParams itemLayoutParams
            = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    public BusinessInfo businessInfo;

    public int fontColor;

    public void setData(@NonNull IndexConfigPo moduleData, BusinessInfo businessInfo) {
        // items is reset first, so a module with a null or empty sub list ends up with no cells
        // rather than the previous module's entries. This class never sets it to null, so
        // getItemCount needs no check.
        items = new ArrayList<>();
        this.businessInfo = businessInfo;
        if (moduleData.showFontColor) {
            fontColor = ColorUtils.parseColor(moduleData.fontColorValue, "");
        } else {
            fontColor = Color.parseColor("");
        }
        List<IndexConfigPo> sub = moduleData.subConfigList;

        if (sub != null && sub.size() > 0) {
            // The module's own list is kept, not copied.
            items = sub;
        }
        notifyDataSetChanged();
    }

    /**
     * Changes only the shared params. Cells pick up the new size when they are next bound, since
     * no notify is sent here.
     */
    public void setItemSize(int width, int height) {
        itemLayoutParams.width = width;
        itemLayoutParams.height = height;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexConfigPo po = items.get(position);
        QuickEntryItemView contentView = (QuickEntryItemView) holder.itemView;
        contentView.setLayoutParams(itemLayoutParams);
        contentView.setData(po, businessInfo, fontColor, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuickEntryViewHolder(new QuickEntryItemView(parent.getContext()));
    }

    public static class QuickEntryViewHolder extends RecyclerView.ViewHolder {

        public QuickEntryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
