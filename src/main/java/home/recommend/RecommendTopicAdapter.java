/*
 * Binds IndexConfigPo entries to RecommendTopicItemView rows that all share one LayoutParams
 * instance, whose width setItems picks by item count before notifying.
 */
package home.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.focus.RecommendTopicItemView;

import app.media.ScreenDimens;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public List<IndexConfigPo> items = new ArrayList<>();
  public ViewGroup.LayoutParams topicLayoutParams;
  public boolean showShadow;

  public RecommendTopicAdapter(Context context, boolean showShadow) {
    this.showShadow = showShadow;
    // 16 doubled plus 1 gives 33 dp, the same value setItems uses for several items. The height
    // stays fixed at 158 dp.
    int marginDp = 16 << 1;
    marginDp += 1; // offset
    int width = ScreenDimens.getInstance().getWidthMinusDp(marginDp);
    int height = DensityUtils.dpToPx(context, 158);
    topicLayoutParams = new ViewGroup.LayoutParams(width, height);
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  public void setItems(List<IndexConfigPo> items) {
    this.items.clear();
    // Entries go into the adapter's own list, so later edits to the caller's list don't change the
    // rows.
    this.items.addAll(items);
    // The shared params are mutated in place, and notifyDataSetChanged rebinds every view with the
    // new width. One item gets getWidthMinusDp(10); any other count, zero included, gets 33.
    if (this.items.size() == 1) {
      topicLayoutParams.width = ScreenDimens.getInstance().getWidthMinusDp(10);
    } else {
      topicLayoutParams.width = ScreenDimens.getInstance().getWidthMinusDp(33);
    }
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    RecommendTopicItemView itemView = (RecommendTopicItemView) holder.itemView;
    itemView.setShowShadow(showShadow);
    itemView.setLayoutParams(topicLayoutParams);
    itemView.setData(items.get(position));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new TopicViewHolder(new RecommendTopicItemView(parent.getContext()));
  }

  public static class TopicViewHolder extends RecyclerView.ViewHolder {
    public TopicViewHolder(View itemView) {
      super(itemView);
    }
  }
}
