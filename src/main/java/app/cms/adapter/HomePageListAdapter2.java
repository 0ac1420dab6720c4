/*
 * Drives the top-level home page list, in which each IndexConfigPo is one floor. getItemViewType
 * turns a floor into a view type, and onCreateViewHolder turns that type into a dedicated
 * HomePageListItemView subclass, falling back to an empty floor. Before each floor is handed to
 * its view, onBindViewHolder copies the parent's groupFeature and orderNo down to the floor's
 * sub-configs. Items are added through setData, appendItems and addItem, and removed through
 * clear. The adapter remembers the scroll second-kill floor it created last, so pauseSecondKill
 * and resumeSecondKill can forward hide and show to it.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerCustomFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerMoreFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerSingleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemCarouselTextFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemContentDoubleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemContentSingleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemCountDownFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemEmptyFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal2NActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal2NGoodsFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3NGoodsFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3NNewFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3NOldFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHotLabelFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL1R2D2NActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL1R3ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL1RU1D2ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL2R1ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL2R2ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemNearStoreView;
import com.df.module.cms.views.home.homepage.HomePageListItemOneNFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemOneNNewFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemQuickEntryFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemRankWaresFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemScrollSecondKillFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemSearchView;
import com.df.module.cms.views.home.homepage.HomePageListItemTextFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemThemeRecommendFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemU1D3ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemU2D8ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemU3DNActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemVideoAdvertFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemVideoContentFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemView;

import java.util.ArrayList;
import java.util.List;

import category.support.HomePageTypeMapper;

public class HomePageListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "p";

    public Context context;

    /**
     * Created empty in the constructor and then changed in place by setData, appendItems, addItem
     * and clear. getItems returns this same list.
     */
    public List<IndexConfigPo> indexConfigList;

    public BusinessInfo businessInfo;

    /**
     * Assigned only when a type 26 holder is created. It stays null until then, and if several are
     * created it keeps only the latest.
     */
    public HomePageListItemScrollSecondKillFloor scrollSecondKillFloor;

    public HomePageListAdapter2(Context context) {
        this.context = context;
        this.indexConfigList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (indexConfigList == null) {
            return 0;
        }
        return indexConfigList.size();
    }

    /**
     * The id is simply the position, so an item's id changes whenever items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        IndexConfigPo indexConfigPo = indexConfigList.get(position);
        // 定位限制的楼层按主题推荐展示
        if (indexConfigPo.positionLimit != 0){
            return 16;
        }
        // For floors without a position limit, the raw type is mapped by HomePageTypeMapper. The
        // mapped value has to match a case in onCreateViewHolder, otherwise the floor is shown as
        // an empty floor.
        int type = indexConfigPo.type;
        return HomePageTypeMapper.getViewType(type );
    }

    /**
     * The notification starts at the old size and covers the new items. For example, 5 existing
     * items and 3 appended ones give an inserted range that starts at 5 with a count of 3. A null
     * list throws in addAll before any notification is sent.
     */
    public void appendItems(List<IndexConfigPo> items) {
        int start = indexConfigList.size();
        indexConfigList.addAll(items);
        notifyItemRangeInserted(start,items.size());
    }
    /**
     * The new item goes at the end, so its index is the size before the add.
     */
    public void addItem(IndexConfigPo item) {
        int start = indexConfigList.size();
        indexConfigList.add(item);
        notifyItemInserted(start);
    }

    /**
     * The list object itself is kept and only emptied, so references obtained from getItems see
     * the empty list.
     */
    public void clear() {
        if (indexConfigList != null) {
            indexConfigList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * This returns the live list rather than a copy; edits made through it send no change
     * notifications.
     */
    public List<IndexConfigPo> getItems(){
        return indexConfigList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexConfigPo indexConfigPo = indexConfigList.get(position);

        // subConfigList must be non-null. Every child receives the parent's groupFeature, takes
        // the parent's orderNo as its orderParentNo, and is marked as second floor; the parent
        // also takes its own orderNo as orderParentNo. Repeating this on every bind gives the same
        // result each time.
        int secondSubSize = indexConfigPo.subConfigList.size();
        indexConfigPo.orderParentNo = indexConfigPo.orderNo;
        for (int i=0;i<secondSubSize;i++){
            IndexConfigPo secondSubConfig = indexConfigPo.subConfigList.get(i);
            secondSubConfig.groupFeature = indexConfigPo.groupFeature;
            secondSubConfig.orderParentNo = indexConfigPo.orderNo;
            secondSubConfig.isSecondFloor = true;
        }

        // The cast holds because onCreateViewHolder only ever creates HomePageListItemView
        // subclasses.
        HomePageListItemView holderItemView = (HomePageListItemView) holder.itemView;
        new StringBuilder().append("type===>").append(indexConfigPo.type);
        holderItemView.setData(this.businessInfo,indexConfigPo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Several view types share one floor view: 1 and 22 use the old 3N layout, and 7, 9 and 35
        // use the 3N goods layout. Any type that is not listed gets HomePageListItemEmptyFloor, so
        // no unknown type causes a crash.
        HomePageListItemView itemView;
        switch (viewType) {
            case 3://快捷入口
                itemView = new HomePageListItemQuickEntryFloor(context);
                break;
            case 1:
            case 22:
                itemView = new HomePageListItemHorizontal3NOldFloor(context);
                break;
            case 10:
                itemView = new HomePageListItemHorizontal2NGoodsFloor(context);
                break;
            case 7:
            case 9:
            case 35:
                itemView = new HomePageListItemHorizontal3NGoodsFloor(context);
                break;
            case 8:
                itemView = new HomePageListItemHorizontal3NNewFloor(context);
                break;
            case 11:
                itemView = new HomePageListItemHorizontal2NActivityFloor(context);
                break;
            case 21:
                itemView = new HomePageListItemHorizontal3ActivityFloor(context);
                break;
            case 19://1U3D 活动
                itemView = new HomePageListItemU1D3ActivityFloor(context);
                break;
            case 15://2U8D 活动
                itemView = new HomePageListItemU2D8ActivityFloor(context);
                break;
            case 5:
                itemView = new HomePageListItemU3DNActivityFloor(context);
                break;
            case 4:
                itemView = new HomePageListItemL1R2D2NActivityFloor(context);
                break;
            case 14://L1R3 活动
                itemView = new HomePageListItemL1R3ActivityFloor(context);
                break;
            case 18:
                itemView = new HomePageListItemL1RU1D2ActivityFloor(context);
                break;
            case 12://L2R1 活动
                itemView = new HomePageListItemL2R1ActivityFloor(context);
                break;
            case 13://L2R2 活动
                itemView = new HomePageListItemL2R2ActivityFloor(context);
                break;
            case 2:
                itemView = new HomePageListItemBannerMoreFloor(context);
                break;
            case 6://banner布局
                itemView = new HomePageListItemBannerSingleFloor(context);
                break;
            case 24://banner布局
                itemView = new HomePageListItemBannerCustomFloor(context);
                break;
            case 28://文本
                itemView = new HomePageListItemTextFloor(context);
                break;
            case 17://轮播文本
                itemView = new HomePageListItemCarouselTextFloor(context);
                break;

            case 33://倒计时楼层
                itemView = new HomePageListItemCountDownFloor(context);
                break;
            case 26://限时秒杀，可左右拖动
                itemView = new HomePageListItemScrollSecondKillFloor(context);
                // This holder's view is remembered so that pauseSecondKill and resumeSecondKill
                // can reach it.
                scrollSecondKillFloor = (HomePageListItemScrollSecondKillFloor) itemView;
                break;
            case 16://主题推荐
                itemView = new HomePageListItemThemeRecommendFloor(context);
                break;
            case 27:
                itemView = new HomePageListItemOneNFloor(context);
                break;
            case 32:
                itemView = new HomePageListItemOneNNewFloor(context);
                break;
            case 53: //商品列表排行榜
                itemView = new HomePageListItemRankWaresFloor(context);
                break;
            case 23:
                itemView = new HomePageListItemHotLabelFloor(context);
                break;
            case 25:
                itemView = new HomePageListItemNearStoreView(context);
                break;
            case 30: //双列推荐
                itemView = new HomePageListItemContentDoubleFloor(context);
                break;
            case 29: //视频文章
                itemView = new HomePageListItemVideoContentFloor(context);
                break;
            case 31: //单列推荐
                itemView = new HomePageListItemContentSingleFloor(context);
                break;

            case 34://视频广告
                itemView = new HomePageListItemVideoAdvertFloor(context);
                break;
            case 20://搜索
                itemView = new HomePageListItemSearchView(context);
                break;
            default:
                itemView = new HomePageListItemEmptyFloor(context);
        }
        return new HomePageListViewHolder(itemView);
    }

    /**
     * Forwards onHidden to the remembered floor, and does nothing if no type 26 holder has been
     * created yet.
     */
    public void pauseSecondKill(){
        if (scrollSecondKillFloor != null){
            scrollSecondKillFloor.onHidden();
        }
    }

    /**
     * Forwards onShown to the same floor, and likewise does nothing while none has been created.
     */
    public void resumeSecondKill(){
        if (scrollSecondKillFloor != null){
            scrollSecondKillFloor.onShown();
        }
    }

    /**
     * New configs are appended rather than swapped in. For example, 4 existing floors plus 3 new
     * ones give 7, so clear must be called first to replace the list. The business info is
     * replaced for all floors.
     */
    public void setData(BusinessInfo businessInfo, List<IndexConfigPo> indexConfigs) {
        this.businessInfo = businessInfo;
        this.indexConfigList.addAll(indexConfigs);
        notifyDataSetChanged();

    }

    public static class HomePageListViewHolder extends RecyclerView.ViewHolder {
        public HomePageListViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
