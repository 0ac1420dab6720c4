/*
 * Shows the sub-entries of one parent IndexConfigPo, one HomePageListItemViewChild per entry.
 * setData stores the title, the parent's subConfigList, the business info and an optional font
 * colour, then refreshes the whole list. onBindViewHolder writes each entry's position and that
 * colour into the entry, sizes the cell from the entry's own type through createLayoutParams, and
 * then picks a background. Every bind resizes one shared LayoutParams object.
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
import com.df.module.cms.views.home.homepage.HomePageListItemViewChild;

import java.util.List;

import app.media.ScreenDimens;
import app.util.DensityUtils;

public class HomePageChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String title;

    public String fontColor;

    public List<IndexConfigPo> configList;

    public BusinessInfo businessInfo;
    public Context context;
    /**
     * The single instance that createLayoutParams overwrites and returns, so every bound cell is
     * handed this same object.
     */
    public ViewGroup.LayoutParams layoutParams;
    public int screenWidth;

    public HomePageChildAdapter(Context context) {
        this.context = context;
        this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Read once at construction; createLayoutParams uses it for every type other than 26 and
        // 62.
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    @Override
    public int getItemCount() {
        if (configList == null) {
            return 0;
        }
        return configList.size();
    }

    /**
     * The height is scaled by newWidth/defaultWidth in double arithmetic and truncated by
     * intValue. For example, 164 * 360 / 125 = 472.32, which gives 472. Because the multiplication
     * runs on a double, large widths cannot overflow int.
     */
    public int computeHeight(int defaultWidth,int defaultHeight,int newWidth){
        Double height = Integer.valueOf(defaultHeight).doubleValue() * newWidth / defaultWidth;
        return height.intValue();
    }

    public final ViewGroup.LayoutParams createLayoutParams(int type){
        int width,height;
        // Type 26 takes its width from ScreenDimens and keeps a 165:305 aspect, type 62 is a fixed
        // 110 by 214 dp, and any other type keeps a 125:164 aspect. For example, a 1080 px screen
        // gives a width of 360 and a height of 472.
        if (type == 26){
            width = ScreenDimens.getInstance().getScaledPx(30,3.0F);
            height = computeHeight(165,305,width);
        }else if (type == 62){
            width = DensityUtils.dpToPx(context,110);
            height = DensityUtils.dpToPx(context,214);
        }else {
            //将一屏分为三份显示
            width = screenWidth / 3;
            height = computeHeight(125,164,width);
        }
        // The shared field is mutated in place rather than allocated, so the returned object is
        // always layoutParams itself.
        layoutParams.width = width;
        layoutParams.height = height;
        return layoutParams;
    }

    public void setData(String title, IndexConfigPo configPo, BusinessInfo businessInfo) {
        this.title = title;
        this.configList = configPo.subConfigList;
        this.businessInfo = businessInfo;
        // fontColor takes the config's colour when showFontColor is true; otherwise it is cleared.
        if (configPo.showFontColor){
            fontColor = configPo.fontColorValue;
        }else {
            fontColor = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding writes into the IndexConfigPo objects of the parent's subConfigList. A null
        // fontColor overwrites any colour that was already stored on the entry.
        IndexConfigPo indexConfigPo = configList.get(position);
        indexConfigPo.itemPosition = position;
        indexConfigPo.fontColorValue = fontColor;
        HomePageListItemViewChild contentView = (HomePageListItemViewChild) holder.itemView;
        // The size follows the child entry's type, not the parent's type.
        ViewGroup.LayoutParams layoutParams = createLayoutParams(indexConfigPo.type);
        contentView.setLayoutParams(layoutParams);
        contentView.setData(title,indexConfigPo, businessInfo,false);
        // Cells of types 26 and 62 are drawn without a background, and every other type gets the
        // shared child drawable.
        if (indexConfigPo.type == 26 || indexConfigPo.type == 62){
            contentView.setBackground(null);
        }else {
            contentView.setBackgroundResource(R.drawable.home_page_list_item_child_bg);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, and the cast in onBindViewHolder depends on every cell
        // being created here as HomePageListItemViewChild.
        return new ChildViewHolder( new HomePageListItemViewChild(parent.getContext()));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
