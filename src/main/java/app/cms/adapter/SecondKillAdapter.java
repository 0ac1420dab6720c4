/*
 * Binds SecondKillWareInfo entries to SecondKillWareView cells in a RecyclerView. Cell size comes
 * from ScreenDimens once, in the constructor, and every cell shares the same LayoutParams
 * instance. updateData replaces the floor config, business info and ware list together and
 * redraws, so every cell is bound with the same floor and business info.
 */
package app.cms.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.SecondKillWareInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.views.SecondKillWareView;
import app.media.ScreenDimens;

import java.util.List;

public class SecondKillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A single instance set on every bound cell, so all cells share one size.
     */
    public ViewGroup.LayoutParams layoutParams;
    public IndexConfigPo floorConfig;
    public BusinessInfo businessInfo;
    public List<SecondKillWareInfo> wareList;

    public SecondKillAdapter() {
        int width = ScreenDimens.getInstance().getScaledPx(20, 3.3f);
        // The height depends on the width computed just above, so the order of these lines
        // matters.
        int height = ScreenDimens.getInstance().scaleByRatio(120, 190, width);
        layoutParams = new ViewGroup.LayoutParams(width, height);
    }

    public void updateData(IndexConfigPo floorConfig,
                           BusinessInfo businessInfo,
                           List<SecondKillWareInfo> wareList) {
        // All three fields change before the notify, so no cell is bound with a mix of old and new
        // data.
        this.floorConfig = floorConfig;
        this.businessInfo = businessInfo;
        this.wareList = wareList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SecondKillViewHolder(new SecondKillWareView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // wareList must be set through updateData first; until then getItemCount returns 0.
        SecondKillWareInfo wareInfo = wareList.get(position);
        ((SecondKillWareView) holder.itemView).setData(floorConfig, businessInfo, wareInfo, position);
        ((SecondKillWareView) holder.itemView).setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return wareList == null ? 0 : wareList.size();
    }

    public static class SecondKillViewHolder extends RecyclerView.ViewHolder {
        public SecondKillViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
