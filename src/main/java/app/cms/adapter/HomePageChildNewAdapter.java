/*
 * Follows the same set-and-bind flow as the plain child adapter, but builds either
 * HomePageListItemViewChildNewTwo or HomePageListItemViewChildNew cells, chosen by useTwoStyle at
 * holder creation. The constructor sets that flag to true, so new holders use the Two style unless
 * the public flag is changed first. onBindViewHolder checks the real class of each cell instead of
 * the flag, so holders created under either setting still bind. Type 26 cells are sized from
 * DimensionUtil rather than ScreenDimens, and all sizes go through one shared LayoutParams object.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.HomePageListItemViewChildNew;
import com.df.module.cms.views.home.homepage.HomePageListItemViewChildNewTwo;

import java.util.List;

import app.util.DensityUtils;
import category.support.DimensionUtil;

public class HomePageChildNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String title;

    public String fontColor;

    public List<IndexConfigPo> configList;

    public BusinessInfo businessInfo;
    /**
     * The field starts as false, but the constructor switches it to true. It is read only in
     * onCreateViewHolder, so a change affects only holders created afterwards.
     */
    public boolean useTwoStyle = false;
    public Context context;
    /**
     * This instance is reused for every bind; createLayoutParams rewrites its width and height,
     * and each cell is given the same object.
     */
    public ViewGroup.LayoutParams layoutParams;
    public int screenWidth;

    public HomePageChildNewAdapter(Context context) {
        this.context = context;
        this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        screenWidth = DensityUtils.getScreenWidth(context);
        useTwoStyle = true;
    }

    @Override
    public int getItemCount() {
        if (configList == null) {
            return 0;
        }
        return configList.size();
    }

    /**
     * For example, defaults of 125 by 164 and a width of 360 give 164 * 360 / 125 = 472.32, which
     * truncates to 472.
     */
    public int computeHeight(int defaultWidth,int defaultHeight,int newWidth){
        Double height = Integer.valueOf(defaultHeight).doubleValue() * newWidth / defaultWidth;
        return height.intValue();
    }

    /**
     * Type 26 uses DimensionUtil's icon size and tab item height, type 62 a fixed 110 by 214 dp,
     * and all other types a third of the captured screen width with a 125:164 aspect.
     */
    private ViewGroup.LayoutParams createLayoutParams(int type){
        int width,height;
        if (type == 26){
            width = DimensionUtil.getIconSize();
            height = DimensionUtil.getTabItemHeight();
        }else if (type == 62){
            width = DensityUtils.dpToPx(context,110);
            height = DensityUtils.dpToPx(context,214);
        }else {
            //将一屏分为三份显示
            width = screenWidth / 3;
            height = computeHeight(125,164,width);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        return layoutParams;
    }

    /**
     * subConfigList is kept by reference. fontColor takes the config's colour when showFontColor
     * is true; otherwise it is cleared.
     */
    public void setData(String title, IndexConfigPo configPo, BusinessInfo businessInfo) {
        this.title = title;
        this.configList = configPo.subConfigList;
        this.businessInfo = businessInfo;
        if (configPo.showFontColor){
            fontColor = configPo.fontColorValue;
        }else {
            fontColor = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The entry's position and this adapter's fontColor, which may be null, are written into
        // the shared config object before the cell reads it.
        IndexConfigPo indexConfigPo = configList.get(position);
        indexConfigPo.itemPosition = position;
        indexConfigPo.fontColorValue = fontColor;

        View itemView = holder.itemView;
        // The branch follows the holder's actual view class, so holders keep binding correctly
        // after useTwoStyle changes. The two branches perform the same steps on their own view
        // type.
        if (itemView instanceof HomePageListItemViewChildNewTwo){
            HomePageListItemViewChildNewTwo contentView = (HomePageListItemViewChildNewTwo) itemView;
            ViewGroup.LayoutParams layoutParams = createLayoutParams(indexConfigPo.type);
            contentView.setLayoutParams(layoutParams);
            contentView.setData(title, indexConfigPo, businessInfo, false);
            if (indexConfigPo.type == 26 || indexConfigPo.type == 62) {
                contentView.setBackground(null);
            } else {
                contentView.setBackgroundResource(R.drawable.home_page_list_item_child_bg);
            }
        }else {
            HomePageListItemViewChildNew contentView = (HomePageListItemViewChildNew) itemView;
            ViewGroup.LayoutParams layoutParams = createLayoutParams(indexConfigPo.type);
            contentView.setLayoutParams(layoutParams);
            contentView.setData(title, indexConfigPo, businessInfo, false);
            if (indexConfigPo.type == 26 || indexConfigPo.type == 62) {
                contentView.setBackground(null);
            } else {
                contentView.setBackgroundResource(R.drawable.home_page_list_item_child_bg);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The style is fixed per holder when it is created, and a recycled holder keeps it.
        return new ChildNewViewHolder(useTwoStyle ? new HomePageListItemViewChildNewTwo(parent.getContext()) : new HomePageListItemViewChildNew(parent.getContext()));
    }

    public static class ChildNewViewHolder extends RecyclerView.ViewHolder {

        public ChildNewViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
