/*
 * Feeds a RecyclerView with theme recommendation rows: header views and goods item views built
 * from AddOnItemBean entries, followed by one footer. getItemViewType maps the last position to
 * the footer and every other position to the bean's own itemViewType. onCreateViewHolder and
 * onBindViewHolder then pick the matching custom view from that type. appendItems grows the list
 * and records sourceKey and childVisible, which later binds pass to the goods items and the
 * footer.
 */
package app.category.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ScreenDimens;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.module.cms.views.home.ThemeRecommendFooterView;
import com.df.module.cms.views.home.ThemeRecommendGoodsItemView;
import com.df.module.cms.views.home.ThemeRecommendHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ThemeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 主题章节头部
    public static final int TYPE_HEADER = 1000;
    // 主题章节尾部
    public static final int TYPE_FOOTER = 2000;

    /**
     * Never holds the footer: positions 0 to size - 1 map to beans, and position size is the
     * footer.
     */
    public List<AddOnItemBean> items = new ArrayList<>();
    public ViewGroup.LayoutParams itemLayoutParams;

    public String sourceKey; // 来源页面
    public boolean childVisible;// 尾部子视图是否可见

    public ThemeRecommendAdapter(Context context) {
        // 分辨率适配
        int width = ScreenDimens.getInstance().getScaledPx(30, 2.0F);
        int height = ScreenDimens.getInstance().scaleByRatio(173, 266, width);
        // 分辨率适配：商品列表
        itemLayoutParams = new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public int getItemCount() {
        // One more than the bean count, for the footer, so an empty list still shows one footer
        // row.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A bean whose itemViewType is TYPE_HEADER becomes a header; any value other than the two
        // constants becomes a goods item.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            // 当前是商品列表还是头部，底部
            return items.get(position).itemViewType;
        }
    }


    /**
     * 追加数据
     */
    public void appendItems(String sourceKey, List<AddOnItemBean> datas, boolean childVisible) {
        // Null or empty data returns before sourceKey and childVisible are touched, so the
        // previous values stay.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // 来源页面赋值
        this.sourceKey = sourceKey;
        this.childVisible = childVisible;

        // origin is the old footer position. The new items start there and the footer moves to the
        // end, where it is rebound for the new childVisible.
        int origin = items.size();
        items.addAll(datas);
        // For example, with 4 beans the footer sits at 4; appending 3 inserts positions 4 to 6 and
        // rebinds the footer at 7.
        notifyItemRangeInserted(origin, datas.size());
        notifyItemChanged(items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) { //主题首部标题
            AddOnItemBean bean = items.get(position);
            ThemeRecommendHeaderView view = (ThemeRecommendHeaderView) holder.itemView;
            view.setData(bean);
        } else if (viewType == TYPE_FOOTER) {
            ThemeRecommendFooterView footerView = (ThemeRecommendFooterView) holder.itemView;
            // 主题尾部UI内容数据更新
            footerView.setChildVisible(childVisible);
        } else {
            AddOnItemBean bean = items.get(position);
            ThemeRecommendGoodsItemView view = (ThemeRecommendGoodsItemView) holder.itemView;
            // 重新设置其宽高
            view.setLayoutParams(itemLayoutParams);
            view.setData(position, this.sourceKey, bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Views are built in code with the parent's context; ThemeViewHolder only wraps them, and
        // binding casts itemView back to the view type.
        if (viewType == TYPE_HEADER) {
            ThemeRecommendHeaderView headerView = new ThemeRecommendHeaderView(parent.getContext());
            holder = new ThemeViewHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            ThemeRecommendFooterView footerView = new ThemeRecommendFooterView(parent.getContext());
            holder = new ThemeViewHolder(footerView);
        } else {
            ThemeRecommendGoodsItemView themeGoodsItemView = new ThemeRecommendGoodsItemView(parent.getContext());
            holder = new ThemeViewHolder(themeGoodsItemView);
        }

        return holder;
    }

    /**
     * 用于组件重用的标记
     */
    public static class ThemeViewHolder extends RecyclerView.ViewHolder {

        public ThemeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
