/*
 * Lists past vote activities in a list widget, one VoteHistoryItemView per row, with each row's
 * height set by the comments that activity carries. Data comes in through appendItems or
 * clearItems. For each position, getView picks a height, copies it into a fresh LayoutParams for
 * the row, then binds the item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.df.framework.module.bean.cms.VoteActivityPo;
import com.df.module.cms.views.memeber.VoteHistoryItemView;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteHistoryAdapter extends BaseAdapter {

    public static final int COUNT_LIMIT = 5;

    public Context context;
    public List<VoteActivityPo> items;
    /**
     * Used as a shared template: getView overwrites its height on every call, so the 460 dp height
     * from the constructor is only a starting value. The width stays at the full screen width.
     */
    public AbsListView.LayoutParams itemLayoutParams;

    public VoteHistoryAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        int width = DensityUtils.getScreenWidth(context);
        int height = DensityUtils.dpToPx(context, 460);
        itemLayoutParams = new AbsListView.LayoutParams(width, height);
    }

    /**
     * Null or empty input returns before clearing, so an empty reload never wipes the current
     * rows.
     */
    public void appendItems(List<VoteActivityPo> items, boolean clearBeforeAdd) {
        if (items == null || items.isEmpty()) return;
        if (clearBeforeAdd) this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public VoteActivityPo getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = new VoteHistoryItemView(context);
        }
        VoteHistoryItemView itemView = (VoteHistoryItemView) view;
        VoteActivityPo item = items.get(i);

        // Height in dp, taken from the comments list: none gives 360, one gives 430, two or more
        // give 460.
        if (item.comments == null || item.comments.isEmpty()) {
            // 没有留言
            itemLayoutParams.height = DensityUtils.dpToPx(context, 360);
        } else {
            if (item.comments.size() == 1) {
                // 只有一条留言
                itemLayoutParams.height = DensityUtils.dpToPx(context, 430);
            } else {
                // 有多条留言
                itemLayoutParams.height = DensityUtils.dpToPx(context, 460);
            }
        }
        // A commentCount of zero takes off another 10 dp, checked separately from the list; e.g.
        // no comments and a count of 0 give 350 dp.
        if (item.commentCount == 0) {
            itemLayoutParams.height -= DensityUtils.dpToPx(context, 10);
        }
        // Each row gets its own copy of the params, so rows keep their own heights.
        itemView.setLayoutParams(new AbsListView.LayoutParams(itemLayoutParams));
        itemView.setData(item);
        return view;
    }
}
