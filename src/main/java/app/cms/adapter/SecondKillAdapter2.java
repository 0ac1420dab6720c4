/*
 * Shows a list of second-kill wares followed by one trailing "more" tile, all sized by one set of
 * layout params computed from screen dimensions in the constructor. setData only stores the
 * config, wares and business info and does not call notifyDataSetChanged. The view type decides
 * both which view is created and how it is bound.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ScreenDimens;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.SecondKillWareInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.views.SecondKillMoreView;
import com.df.module.cms.views.home.homepage.views.SecondKillWareView;

import java.util.List;

public class SecondKillAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public static final int TYPE_WARE = 0;
    public static final int TYPE_MORE = 1;

    public BusinessInfo businessInfo;
    public IndexConfigPo config;
    public List<SecondKillWareInfo> wares;
    public ViewGroup.LayoutParams layoutParams;

    public SecondKillAdapter2(Context context) {
        // Width and height come from ScreenDimens and are computed once here; every item,
        // including the more tile, uses this one params object.
        int w = ScreenDimens.getInstance().getScaledPx(20, 3.3f);
        int h = ScreenDimens.getInstance().scaleByRatio(120, 190, w);
        this.layoutParams = new ViewGroup.LayoutParams(w, h);
    }

    @Override
    public int getItemCount() {
        // A null or empty ware list shows nothing, not even the more tile; otherwise the count is
        // one more than the wares, so 4 wares give 5 items.
        return this.wares != null && !this.wares.isEmpty() ? this.wares.size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last ware is the more tile; this runs only when the count is
        // non-zero, so wares is set.
        if (position == wares.size()) {
            return TYPE_MORE;
        }
        return TYPE_WARE;
    }

    public void setData(IndexConfigPo configPo, List<SecondKillWareInfo> wares, BusinessInfo businessInfo) {
        this.config = configPo;
        this.wares = wares;
        this.businessInfo = businessInfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            return new SecondKillViewHolder(new SecondKillMoreView(parent.getContext()));
        }
        return new SecondKillViewHolder(new SecondKillWareView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MORE) {
            // The more tile takes its url from the first ware.
            SecondKillWareInfo wareInfo = wares.get(0);
            SecondKillMoreView itemView = (SecondKillMoreView) holder.itemView;
            itemView.setLayoutParams(layoutParams);
            itemView.setData(this.config, this.businessInfo, wareInfo.url);
        } else {
            SecondKillWareInfo wareInfo = wares.get(position);
            SecondKillWareView itemView = (SecondKillWareView) holder.itemView;
            itemView.setLayoutParams(layoutParams);
            // Ware items pass their own position, which equals the ware index because the more
            // tile sits last.
            itemView.setData(this.config, this.businessInfo, wareInfo, position);
        }
    }

    public static class SecondKillViewHolder extends RecyclerView.ViewHolder {

        public SecondKillViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
