/*
 * Feeds a ListView of home-page floors, one row per IndexConfigPo. Configs enter through
 * addConfigs, called from setConfigs and bindData. For some types it splits one config into
 * several rows, each a clone holding a slice of the sub-config list. getView copies parent fields
 * into the sub-configs, asks HomePageTypeMapper for the view type, and builds the matching floor
 * class when the ListView offers no recycled view. It then binds the shared businessInfo and the
 * config. The adapter keeps the most recently created scroll second-kill and vote floors, so
 * resumeFloors and pauseFloors can reach them, and notifyChildrenVisibility forwards visibility to
 * the rows on screen.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.HomePageListItemAlwaysBuyFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemArticleCategoryFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemArticleContentFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerCustomFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerMoreFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBannerSingleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemBrandRecommendFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemCarouselTextFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemContentDoubleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemContentSingleFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemCountDownFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemElecPosterFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemEmptyFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemFreshTrialFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal2NActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal2NGoodsFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3NGoodsFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3NNewFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontal3NOldFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHorizontalScrollFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemHotLabelFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL1R2D2NActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL1R3ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL1RU1D2ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL2R1ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemL2R2ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemNearStoreView;
import com.df.module.cms.views.home.homepage.HomePageListItemNearbyCouponFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemOfflineToOnlineFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemOneNFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemOneNNewFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemOneRowSmallIconFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemQuickEntryFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemRankWaresFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemRecommendTopicFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemScrollSecondKillFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemSearchView;
import com.df.module.cms.views.home.homepage.HomePageListItemStoreCouponFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemStorePickFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemStoreSecondKillFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemTextFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemThemeRecommendFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemU1D3ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemU2D8ActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemU3DNActivityFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemVideoAdvertFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemVideoContentFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemView;
import com.df.module.cms.views.home.homepage.HomePageListItemVoteFloor;
import com.df.module.cms.views.home.homepage.ecom.EComHomePageStore2NFloor;
import com.df.module.cms.views.home.homepage.ecom.EComHomePageStore3NFloor;

import exposure.ExposureManager;
import category.support.HomePageTypeMapper;

import java.util.ArrayList;
import java.util.List;

public class HomePageFloorAdapter extends BaseAdapter {

    public Context context;
    /**
     * Rows shown by the list; after splitting, entries may be clones rather than the configs
     * passed in.
     */
    public List<IndexConfigPo> configs;
    /**
     * Passed to every floor's setData; set by bindData and null until then.
     */
    public BusinessInfo businessInfo;

    /**
     * Holds only the last floor created for view type 26; earlier instances are no longer
     * reachable from here.
     */
    public HomePageListItemScrollSecondKillFloor scrollSecondKillFloor;

    /**
     * Holds only the last floor created for view type 44, for resumeFloors.
     */
    public HomePageListItemVoteFloor voteFloor;

    public HomePageFloorAdapter(Context context) {
        this.context = context;
        configs = new ArrayList<>();
    }

    public void setConfigs(List<IndexConfigPo> configs) {
        // Appends through the splitting rules; rows already present are kept.
        addConfigs(configs);
        notifyDataSetChanged();
    }

    public void addConfig(IndexConfigPo config) {
        // Adds the config as one row without applying the splitting rules.
        this.configs.add(config);
        notifyDataSetChanged();
    }

    //重置投票子节点时间
    public void updateVoteActivityTime(IndexConfigPo config) {
        // Acts only on type 0x42 (66) configs, the type addConfigs splits one sub-config per row.
        // Each sub-config with a voteAct gets the current device time in milliseconds as its
        // systemTime.
        if (config.type == 0x42) {
            if (config.subConfigList != null && config.subConfigList.size() > 0) {
                List<IndexConfigPo> subConfigs = config.subConfigList;
                for (IndexConfigPo c : subConfigs) {
                    if (c.voteAct != null) {
                        c.voteAct.systemTime = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    public void clearConfigs() {
        // Invalidated rather than changed tells the list the old data is gone.
        configs.clear();
        notifyDataSetInvalidated();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    public int getCount() {
        return configs != null ? configs.size() : 0;
    }

    @Override
    public IndexConfigPo getItem(int position) {
        // Throws for a position outside the list; null only if configs is null.
        return configs == null ? null : configs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow a config when rows are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (configs == null || configs.isEmpty()) {
            // An empty list reports type 0.
            return 0;
        }
        IndexConfigPo config = configs.get(position);
        // The mapped value must lie in 0..56, because BaseAdapter requires view types below
        // getViewTypeCount.
        return HomePageTypeMapper.getViewType(config.type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //子节点的布局风格取父节点的风格，并标记自己处于嵌套位置
        View floorView = convertView;
        // subConfigList is read without a null check, so every config that reaches getView needs a
        // non-null list.
        IndexConfigPo config = configs.get(position);

        //同步属于自己的内容
        int len = config.subConfigList.size();
        // Runs on every bind. The parent copies its own orderNo, and each child inherits the
        // parent's groupFeature and orderNo and is flagged as nested. Rebinding rewrites the same
        // values.
        config.orderParentNo = config.orderNo;
        for (int i = 0; i < len; i += 1) {
            IndexConfigPo subConfig = config.subConfigList.get(i);
            subConfig.groupFeature = config.groupFeature;
            subConfig.orderParentNo = config.orderNo;
            subConfig.isSecondFloor = true;
        }

        int viewType = getItemViewType(position);
        // The ListView only hands back a convertView of the same view type, so the class is chosen
        // only for a fresh row.
        if (convertView == null) {
            switch (viewType) {
                case 1:
                // Several view types share a floor class, such as 1 and 22 here and 7, 9 and 35
                // below.
                case 22:
                    floorView = new HomePageListItemHorizontal3NOldFloor(context);
                    break;
                case 2:
                    floorView = new HomePageListItemBannerMoreFloor(context);
                    break;
                case 3:
                    floorView = new HomePageListItemQuickEntryFloor(context);
                    break;
                case 4:
                    floorView = new HomePageListItemL1R2D2NActivityFloor(context);
                    break;
                case 5:
                    floorView = new HomePageListItemU3DNActivityFloor(context);
                    break;
                case 6:
                    floorView = new HomePageListItemBannerSingleFloor(context);
                    break;
                case 7:
                case 9:
                case 35:
                    floorView = new HomePageListItemHorizontal3NGoodsFloor(context);
                    break;
                case 8:
                    floorView = new HomePageListItemHorizontal3NNewFloor(context);
                    break;
                case 10:
                    floorView = new HomePageListItemHorizontal2NGoodsFloor(context);
                    break;
                case 11:
                    floorView = new HomePageListItemHorizontal2NActivityFloor(context);
                    break;
                case 12:
                    floorView = new HomePageListItemL2R1ActivityFloor(context);
                    break;
                case 13:
                    floorView = new HomePageListItemL2R2ActivityFloor(context);
                    break;
                case 14:
                    floorView = new HomePageListItemL1R3ActivityFloor(context);
                    break;
                case 15:
                    // Within view type 15 the class depends on positionLimit: 0 gives the U2D8
                    // floor, anything else the theme-recommend floor.
                    if (config.positionLimit == 0) {
                        floorView = new HomePageListItemU2D8ActivityFloor(context);
                    } else {
                        floorView = new HomePageListItemThemeRecommendFloor(context);
                    }
                    break;
                case 17:
                    floorView = new HomePageListItemCarouselTextFloor(context);
                    break;
                case 18:
                    floorView = new HomePageListItemL1RU1D2ActivityFloor(context);
                    break;
                case 19:
                    floorView = new HomePageListItemU1D3ActivityFloor(context);
                    break;
                case 20:
                    floorView = new HomePageListItemSearchView(context);
                    break;
                case 21:
                    floorView = new HomePageListItemHorizontal3ActivityFloor(context);
                    break;
                case 23:
                    floorView = new HomePageListItemHotLabelFloor(context);
                    break;
                case 24:
                    floorView = new HomePageListItemBannerCustomFloor(context);
                    break;
                case 25:
                    floorView = new HomePageListItemNearStoreView(context);
                    break;
                case 26:
                    HomePageListItemScrollSecondKillFloor secondKillFloor = new HomePageListItemScrollSecondKillFloor(context);
                    floorView = secondKillFloor;
                    // Kept so resumeFloors and pauseFloors can reach this floor later.
                    scrollSecondKillFloor = secondKillFloor;
                    break;
                case 27:
                    floorView = new HomePageListItemOneNFloor(context);
                    break;
                case 28:
                    floorView = new HomePageListItemTextFloor(context);
                    break;
                case 29:
                    floorView = new HomePageListItemVideoContentFloor(context);
                    break;
                case 30:
                    floorView = new HomePageListItemContentDoubleFloor(context);
                    break;
                case 31:
                    floorView = new HomePageListItemContentSingleFloor(context);
                    break;
                case 32:
                    floorView = new HomePageListItemOneNNewFloor(context);
                    break;
                case 33:
                    floorView = new HomePageListItemCountDownFloor(context);
                    break;
                case 34:
                    floorView = new HomePageListItemVideoAdvertFloor(context);
                    break;
                case 36:
                    floorView = new HomePageListItemStoreCouponFloor(context);
                    break;
                case 37:
                    floorView = new HomePageListItemNearbyCouponFloor(context);
                    break;
                case 38:
                    floorView = new HomePageListItemElecPosterFloor(context);
                    break;
                case 39:
                    floorView = new HomePageListItemAlwaysBuyFloor(context);
                    break;
                case 40:
                    floorView = new HomePageListItemStoreSecondKillFloor(context);
                    break;
                case 42:
                    floorView = new HomePageListItemOfflineToOnlineFloor(context);
                    break;
                case 43:
                    floorView = new HomePageListItemStorePickFloor(context);
                    break;
                case 44:
                    HomePageListItemVoteFloor voteFloor = new HomePageListItemVoteFloor(context);
                    floorView = voteFloor;
                    // Kept so resumeFloors can refresh this floor.
                    this.voteFloor = voteFloor;
                    break;
                case 45:
                    floorView = new HomePageListItemBrandRecommendFloor(context);
                    break;
                case 47:
                    floorView = new HomePageListItemFreshTrialFloor(context);
                    break;
                case 48:
                    floorView = new HomePageListItemHorizontalScrollFloor(context);
                    break;
                case 49:
                    floorView = new HomePageListItemArticleCategoryFloor(context);
                    break;
                case 50:
                    floorView = new HomePageListItemArticleContentFloor(context);
                    break;
                case 51:
                    // This is the only floor built with the extra true argument.
                    floorView = new HomePageListItemRecommendTopicFloor(context, true);
                    break;
                case 53:
                    floorView = new HomePageListItemRankWaresFloor(context);
                    break;
                case 54:
                    floorView = new EComHomePageStore3NFloor(context);
                    break;
                case 55:
                    floorView = new EComHomePageStore2NFloor(context);
                    break;
                case 56:
                    floorView = new HomePageListItemOneRowSmallIconFloor(context);
                    break;
                default:
                    // View types without a case, such as 0, 16, 41, 46 and 52, get the empty
                    // floor.
                    floorView = new HomePageListItemEmptyFloor(context);
                    break;
            }
        }

        //按positionLimit切换楼层样式
        if (config.type == 35) {
            // Checks the raw config type, not the view type. A recycled row of the wrong class is
            // replaced with a new view. Example: convertView is a theme-recommend floor but
            // positionLimit is 0, so a new U2D8 floor is built.
            if (config.positionLimit == 0 && (floorView instanceof HomePageListItemThemeRecommendFloor)) {
                floorView = new HomePageListItemU2D8ActivityFloor(context);
            } else if (config.positionLimit != 0 && (floorView instanceof HomePageListItemU2D8ActivityFloor)) {
                floorView = new HomePageListItemThemeRecommendFloor(context);
            }
        }

        // Every floor class must extend HomePageListItemView or this cast throws
        // ClassCastException.
        HomePageListItemView itemView = (HomePageListItemView) floorView;
        itemView.setData(businessInfo, config);
        return floorView;
    }

    @Override
    public int getViewTypeCount() {
        // Allows view types 0 through 56, which covers every case in getView.
        return 57;
    }

    //通知可见的子楼层显示或隐藏
    public final void notifyChildrenVisibility(ListView listView, boolean visible) {
        if (listView == null) {
            return;
        }
        // Visible positions are adapter positions; child indexes start at 0 for the first visible
        // row.
        int startPos = listView.getFirstVisiblePosition();
        int finishPos = listView.getLastVisiblePosition();
        // Returns when nothing is laid out, or when the last visible position comes before the
        // first.
        if (finishPos < startPos || startPos < 0) {
            return;
        }
        for (int itemIndex = startPos; itemIndex <= finishPos; itemIndex++) {
            // Converts a position to a child index. Example: first 5 and last 8 visit children 0
            // to 3. Every visible child must be a HomePageListItemView for the cast.
            HomePageListItemView itemView = (HomePageListItemView)listView.getChildAt(itemIndex - startPos);
            if (visible) {
                itemView.onVisible();
            } else {
                itemView.onInvisible();
            }
        }
    }

    public List<IndexConfigPo> getConfigs() {
        return configs;
    }

    public final void addConfigs(List<IndexConfigPo> configs) {
        // A null or empty list leaves the rows unchanged.
        if (configs == null || configs.isEmpty()) {
            return;
        }

        //有某些组件的子节点过多,需要拆分行并且显示
        for (IndexConfigPo po : configs) {
            // Type 28 with more than 6 sub-configs becomes rows of 6, and types 72 and 66 become
            // one row per sub-config. Every other config, including type 28 with 6 or fewer, is
            // added as is. Type 28 needs a non-null subConfigList.
            if (po.type == 28 && po.subConfigList.size() > 6) {
                //子节点数量>6需要拆分
                splitSubConfigs(po, 6);
            } else if (po.type == 72) {
                splitSubConfigs(po, 1);
            } else if (po.type == 66) {
                //投票活动特殊处理
                splitSubConfigs(po, 1);
            } else {
                this.configs.add(po);
            }
        }
    }

    //拆分处理子组件
    public final void splitSubConfigs(IndexConfigPo po, int subSize) {
        List<IndexConfigPo> subs = po.subConfigList;
        // A config with a null or empty sub-config list adds no row at all.
        if (subs != null && subs.size() > 0) {
            // The exact size keeps the original config as a single row; with the callers above
            // this happens only for types 66 and 72 with one sub-config.
            if (subs.size() == subSize) {
                //没有发生拆分
                updateVoteActivityTime(po);
                configs.add(po);
            } else {
                // Ceiling division. Example: 14 sub-configs with subSize 6 give (14 + 5) / 6 = 3
                // rows holding indexes 0-6, 6-12 and 12-14; the last row is shorter.
                int action = (subs.size() + subSize - 1) / subSize;
                for (int i = 0; i < action; i++) { //拆分
                    int from = i * subSize;
                    int to = (i + 1) * subSize;
                    if (to > subs.size()) {
                        to = subs.size();
                    }
                    // If clone returns null, that slice adds no row. subList returns a view backed
                    // by the original list, so each slice shares its elements with po.
                    IndexConfigPo newPo = po.clone();
                    if (newPo != null) {
                        newPo.subConfigList = subs.subList(from, to);
                        // Only the first row keeps the title and margin; later rows hide the title
                        // and set the margin to 0.
                        if (i != 0 && po.groupFeature != null) { //第一个才显示标题背景
                            newPo.groupFeature.showTitle = false;
                            newPo.groupFeature.margin = 0;
                        }

                        // Changes only type 66 rows, because updateVoteActivityTime checks the
                        // type itself.
                        updateVoteActivityTime(newPo);
                        configs.add(newPo);
                    }
                }
            }
        }
    }

    /**
     * Re-shows the tracked second-kill floor and refreshes the vote floor; either may be null if
     * no such row was ever created.
     */
    public void resumeFloors() {
        if (scrollSecondKillFloor != null) {
            scrollSecondKillFloor.onShown();
        }

        if (voteFloor != null) {
            voteFloor.refreshDetail();
        }
    }

    public void pauseFloors() {
        // Only the second-kill floor is paused; the vote floor gets no matching call.
        if (scrollSecondKillFloor != null) {
            scrollSecondKillFloor.onHidden();
        }
    }

    public void bindData(BusinessInfo businessInfo, List<IndexConfigPo> floors) {
        // Replaces all rows, unlike setConfigs, which appends. After the list is notified,
        // ExposureManager is asked to schedule a check with 200L.
        this.businessInfo = businessInfo;
        configs.clear();
        addConfigs(floors);
        notifyDataSetChanged();
        ExposureManager.getInstance().scheduleCheck(200L);
    }
}
