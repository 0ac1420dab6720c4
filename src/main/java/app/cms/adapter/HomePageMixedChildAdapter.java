/*
 * Shows a parent config's sub-entries in cells of one fixed size, taken from DimensionUtil's icon
 * size and tab item height. When moreText is non-empty, it adds one trailing SecondKillMoreView
 * cell. getItemCount reserves that extra slot, getItemViewType marks the index equal to the list
 * size as TYPE_MORE, and both creation and binding dispatch on that type. Entry cells default to
 * the Two style, and binding checks the real view class.
 */
package app.cms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.HomePageListItemViewChildNew;
import com.df.module.cms.views.home.homepage.HomePageListItemViewChildNewTwo;
import com.df.module.cms.views.home.homepage.views.SecondKillMoreView;

import java.util.List;

import category.support.DimensionUtil;

public class HomePageMixedChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_ITEM is used for the entry cells and TYPE_MORE for the trailing "more" cell.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_MORE = 1;
    public String title;
    public String fontColor;
    public List<IndexConfigPo> configList;
    public BusinessInfo businessInfo;
    public String moreText;
    /**
     * This flag is read only when entry holders are created, so a change affects only holders
     * created later.
     */
    public boolean useTwoStyle = true;
    public ViewGroup.LayoutParams layoutParams;


    public HomePageMixedChildAdapter(Context context) {
        int width = DimensionUtil.getIconSize();
        int height = DimensionUtil.getTabItemHeight();
        // One LayoutParams object is built here and given to every cell, including the "more"
        // cell.
        layoutParams = new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public int getItemCount() {
        // An empty or null list gives 0 even when moreText is set, so the "more" cell never
        // appears on its own.
        if (configList == null || configList.size() == 0) {
            return 0;
        } else {
            // 有更多文案时末尾追加一个"更多"项
            return configList.size() + (TextUtils.isEmpty(moreText) ? 0 : 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 4 entries with moreText present give 5 items, and position 4 equals
        // configList.size(), so it is TYPE_MORE.
        if (position == configList.size()) {
            return TYPE_MORE;
        }
        return TYPE_ITEM;
    }

    public void setData(String title, IndexConfigPo configPo, BusinessInfo businessInfo, String moreText) {
        this.title = title;
        this.configList = configPo.subConfigList;
        this.businessInfo = businessInfo;
        this.moreText = moreText;
        // When showFontColor is false, fontColor is left unchanged, so a colour from an earlier
        // setData call stays in effect.
        if (configPo.showFontColor){
            fontColor = configPo.fontColorValue;
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_MORE) {
            SecondKillMoreView contentView = (SecondKillMoreView) holder.itemView;
            contentView.setLayoutParams(layoutParams);
            // The "more" cell is given the first entry. The list cannot be empty at this point
            // because getItemCount returns 0 for an empty list.
            contentView.setData(configList.get(0), businessInfo, moreText);
        } else {
            View itemView = holder.itemView;
            // The branch follows the holder's actual view class, so either style binds whatever
            // useTwoStyle is now. Both branches stamp the position and font colour onto the entry
            // and clear the background.
            if (itemView instanceof HomePageListItemViewChildNewTwo){
                HomePageListItemViewChildNewTwo contentView = (HomePageListItemViewChildNewTwo) itemView;
                contentView.setLayoutParams(layoutParams);
                IndexConfigPo indexConfigPo = configList.get(position);
                indexConfigPo.itemPosition = position;
                indexConfigPo.fontColorValue = fontColor;
                contentView.setData(title, indexConfigPo, businessInfo, false);
                contentView.setBackground(null);
            }else {
                HomePageListItemViewChildNew contentView = (HomePageListItemViewChildNew) itemView;
                contentView.setLayoutParams(layoutParams);
                IndexConfigPo indexConfigPo = configList.get(position);
                indexConfigPo.itemPosition = position;

                indexConfigPo.fontColorValue = fontColor;
                contentView.setData(title, indexConfigPo, businessInfo, false);

                contentView.setBackground(null);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            return new MixedChildViewHolder(new SecondKillMoreView(parent.getContext()));
        } else {
            return new MixedChildViewHolder(useTwoStyle ? new HomePageListItemViewChildNewTwo(parent.getContext()) : new HomePageListItemViewChildNew(parent.getContext()));
        }

    }

    public static class MixedChildViewHolder extends RecyclerView.ViewHolder {

        public MixedChildViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
