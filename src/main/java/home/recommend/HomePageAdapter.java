/*
 * Feeds a StaggeredGridLayoutManager-based RecyclerView with IndexConfigPo rows, building one of
 * four item views per row and sizing each with layout params made in the constructor or at bind
 * time. Incoming lists pass through addItemsFlattened, which swaps each type-74 config for its
 * sub-configs, so the adapter's list holds flattened rows. appendItems, replaceItems, addItem and
 * clearItems edit that list and send matching change notifications. getItemViewType and
 * onCreateViewHolder must agree on the type codes, and onBindViewHolder then picks its binding
 * from the created view's class.
 */
package home.recommend;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.df.framework.module.bean.category.RecommendContentInfo;
import com.df.framework.module.bean.cms.resp.GroupFeaturePo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.CommonListBottomView;
import com.df.module.cms.views.focus.RecommendContentItemView;
import com.df.module.cms.views.home.homepage.HomePageListItemEmptyFloor;
import com.df.module.cms.views.home.homepage.HomePageListItemRecommendTopicFloor;

import app.util.DensityUtils;
import category.support.HomePageTypeMapper;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * getItemViewType passes this code through unmapped; it builds the bottom view, which is only
   * given its fixed params and never bound to data.
   */
  public static final int EMPTY_TYPE = 1000;

  public Context context;
  public List<IndexConfigPo> items;

  public ViewGroup.LayoutParams contentLayoutParams;
  public StaggeredGridLayoutManager.LayoutParams topicLayoutParams;
  public StaggeredGridLayoutManager.LayoutParams bottomLayoutParams;

  public HomePageAdapter(Context context) {
    this.context = context;
    items = new ArrayList<>();
    // Half the screen width, e.g. 1080 px gives 540. This one instance is shared by every content
    // and empty-floor view, so changing it resizes all of them.
    int width = DensityUtils.getScreenWidth(context) >> 1;
    contentLayoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Template only: getTopicLayoutParams copies it and replaces the height.
    topicLayoutParams =
      new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    topicLayoutParams.setFullSpan(true);

    bottomLayoutParams =
        new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(context, 83));
    bottomLayoutParams.setFullSpan(true);
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    IndexConfigPo po = items.get(position);
    int type = po.type;
    // Every type except EMPTY_TYPE goes through HomePageTypeMapper. Its results 51 and 52 select
    // the topic floor and the content item, and any other result falls to the empty floor.
    return type == EMPTY_TYPE ? EMPTY_TYPE : HomePageTypeMapper.getViewType(type);
  }

  public void appendItems(List<IndexConfigPo> configs) {
    // Read before flattening so the inserted range counts flattened rows. With 5 rows, appending
    // [A, a type-74 group of 3] adds 4 and sends notifyItemRangeInserted(5, 4).
    int oldCount = items.size();
    addItemsFlattened(configs);
    notifyItemRangeInserted(oldCount, items.size() - oldCount);
  }

  public void addItem(IndexConfigPo config) {
    int oldCount = items.size();
    // Added without flattening, so a type-74 config stays a single row.
    items.add(config);
    notifyItemInserted(oldCount);
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  public List<IndexConfigPo> getItems() {
    return items;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    IndexConfigPo config = items.get(position);
    View view = holder.itemView;
    // Dispatching on the view's class keeps binding consistent with whatever onCreateViewHolder
    // built.
    if (view instanceof HomePageListItemRecommendTopicFloor) {
      HomePageListItemRecommendTopicFloor floor = (HomePageListItemRecommendTopicFloor) view;
      // Computed per bind because the height depends on this item's groupFeature. Each floor gets
      // its own copy of topicLayoutParams, as the RecyclerView keeps each view's holder and span in it.
      floor.setLayoutParams(getTopicLayoutParams(config));
      floor.applyStyle(config);
      floor.setData(config);
      floor.getTitleLayout().setBackgroundColor(Color.TRANSPARENT);
      floor.getContentLayout().setBackgroundColor(Color.TRANSPARENT);
    } else if (view instanceof RecommendContentItemView) {
      RecommendContentItemView contentItemView = (RecommendContentItemView) view;
      contentItemView.setLayoutParams(contentLayoutParams);
      contentItemView.setData(config);
    } else if (view instanceof CommonListBottomView) {
      ((CommonListBottomView) view).setLayoutParams(bottomLayoutParams);
    } else {
      // Any view type not matched above was built as HomePageListItemEmptyFloor, so this cast
      // holds.
      HomePageListItemEmptyFloor floor = (HomePageListItemEmptyFloor) view;
      floor.setLayoutParams(contentLayoutParams);
      floor.setData(config);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case 51:
        view = new HomePageListItemRecommendTopicFloor(context);
        break;
      case 52:
        view = new RecommendContentItemView(context);
        break;
      case HomePageAdapter.EMPTY_TYPE:
        view = new CommonListBottomView(context);
        break;
      default:
        view = new HomePageListItemEmptyFloor(context);
        break;
    }
    return new HomePageViewHolder(view);
  }

  /**
   * Height is 166 dp plus the feature's margin, plus 40 when showTitle is set. Margin 8 with a
   * title gives 214 dp; no groupFeature gives 166.
   */
  public final StaggeredGridLayoutManager.LayoutParams getTopicLayoutParams(IndexConfigPo config) {
    int marginDp = 0;
    int heightDp = 166;
    GroupFeaturePo feature = config.groupFeature;
    if (feature != null) {
      marginDp = feature.margin;
      heightDp += marginDp;
      if (feature.showTitle) {
        heightDp += 40;
      }
    }
    StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(topicLayoutParams);
    params.setFullSpan(true);
    params.height = DensityUtils.dpToPx(context, heightDp);
    return params;
  }

  /**
   * Sub-configs are added in order and dropped when the list is null or empty. No notification is
   * sent here.
   */
  public final void addItemsFlattened(List<IndexConfigPo> configs) {
    for (IndexConfigPo config : configs) {
      int type = config.type;
      if (type == 74) {
        List<IndexConfigPo> subList = config.subConfigList;
        if (subList != null && subList.size() > 0) {
          items.addAll(subList);
        }
      } else {
        items.add(config);
      }
    }
  }

  public void replaceItems(List<IndexConfigPo> items) {
    this.items.clear();
    addItemsFlattened(items);
    notifyDataSetChanged();
  }

  /**
   * Returns the first type-74 row whose showContent matches info's topicId and contentId, or -1 if
   * type, topicId or contentId is empty or nothing matches. Type "1" removes that row, "2"
   * replaces its showContent, and any other type only reports the index. With notify false the
   * caller must notify.
   */
  public int removeOrUpdateContent(RecommendContentInfo info, boolean notify) {
    if (TextUtils.isEmpty(info.type) ||
        TextUtils.isEmpty(info.topicId) ||
        TextUtils.isEmpty(info.contentId)) {
      return -1;
    }
    int position = -1;
    int count = getItemCount();
    for (int i = 0; i < count; ++i) {
      IndexConfigPo config = items.get(i);
      if (config.type == 74) {
        RecommendContentInfo ci = config.showContent;
        if (info.topicId.equals(ci.topicId) && info.contentId.equals(ci.contentId)) {
          position = i;
          break;
        }
      }
    }
    if (position != -1) {
      if ("1".equals(info.type)) {
        // remove content
        items.remove(position);
        if (notify) {
          notifyItemRemoved(position);
          // Later rows moved up one index and are rebound: with 10 rows and a removal at 3, this
          // covers positions 3 to 8.
          notifyItemRangeChanged(position, items.size() - position);
        }
      } else if ("2".equals(info.type)) {
        // update content
        items.get(position).showContent = info;
        if (notify) {
          notifyItemChanged(position);
        }
      }
    }
    return position;
  }

  public static class HomePageViewHolder extends RecyclerView.ViewHolder {

    public HomePageViewHolder(View itemView) {
      super(itemView);
    }
  }
}
