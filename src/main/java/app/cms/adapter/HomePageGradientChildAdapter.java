/*
 * Shows a list of child configs in HomePageListItemViewChild cells. All cells share one fixed size
 * that is computed once in the constructor. setData replaces the list reference and refreshes
 * everything. Each bind records the entry's position, passes the title and business info to the
 * cell, and gives it a newly built outlined rectangle with rounded corners as its background.
 */
package app.cms.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.HomePageListItemViewChild;

import java.util.List;

import app.media.ScreenDimens;

public class HomePageGradientChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String title;
    public List<IndexConfigPo> configList;
    public BusinessInfo businessInfo;
    public ViewGroup.LayoutParams layoutParams;

    public HomePageGradientChildAdapter() {
        // The width comes from ScreenDimens.getScaledPx(32, 3.0F), and the height from
        // scaleByRatio applied to the 118 and 220 pair and that width; both are set once and
        // shared by every cell.
        int width = ScreenDimens.getInstance().getScaledPx(32, 3.0F);
        int height = ScreenDimens.getInstance().scaleByRatio(118, 220, width);
        layoutParams = new ViewGroup.LayoutParams(width,height);
    }

    @Override
    public int getItemCount() {
        if (configList == null) {
            return 0;
        }
        return configList.size();
    }

    /**
     * There is only one cell kind, so every position reports type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Each call allocates a new GradientDrawable with a 1 px #eeeeee stroke and a dp8 corner
     * radius, so every bind builds a fresh background.
     */
    public Drawable createBackground(){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(1, Color.parseColor("#eeeeee"));
        gradientDrawable.setCornerRadius(ScreenDimens.getInstance().dp8);
        return gradientDrawable;
    }

    /**
     * The list is kept by reference, so later changes to it by the caller show up only after the
     * next notify.
     */
    public void setData(String title,List<IndexConfigPo> configList,BusinessInfo businessInfo){
        this.title = title;
        this.configList = configList;
        this.businessInfo = businessInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        IndexConfigPo indexConfigPo = configList.get(position);
        // Only itemPosition is written here; unlike the other child adapters, this one does not
        // touch the font colour.
        indexConfigPo.itemPosition = position;
        HomePageListItemViewChild contentView = (HomePageListItemViewChild) holder.itemView;
        contentView.setLayoutParams(layoutParams);
        contentView.setData(title,indexConfigPo, businessInfo,false);
        contentView.setBackground(createBackground());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GradientChildViewHolder( new HomePageListItemViewChild(parent.getContext()));
    }

    public static class GradientChildViewHolder extends RecyclerView.ViewHolder {

        public GradientChildViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
