/*
 * Backs a two-level expandable list in which each TrackWareInfo group owns a favList of FavVO
 * children. setGroups replaces the groups and the editMode flag together and redraws, while
 * editable is fixed at construction. Both flags go to every child view, and editMode also goes to
 * every group view. User actions in group and child views are forwarded, with their positions or
 * item, to one FootPrintListener, and every forward is skipped while no listener is set.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.df.framework.views.TagsImageView;
import com.df.module.mine.bean.resp.FavVO;
import com.df.module.mine.bean.resp.TrackWareInfo;
import com.df.module.mine.view.CustomExpandListview;
import com.df.module.mine.view.FootPrintChildView;
import com.df.module.mine.view.FootPrintGroupView;

import java.util.List;

public class FootPrintAdapter extends BaseExpandableListAdapter {

    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    public final Context context;
    public final boolean editable;
    public CustomExpandListview expandListView;

    public FootPrintAdapter(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    public interface FootPrintListener {
        void onGroupCheckChanged(boolean isSelect, int groupPosition);

        void onChildCheckChanged(boolean isSelect, int groupPosition, int childPosition);

        void onChildClick(FavVO item);

        void onChildNumberChanged(String storeId, String sku, int number, FavVO item, TagsImageView iconView);
    }

    public void setListener(FootPrintListener listener) {
        this.listener = listener;
    }

    /**
     * Read when an event fires rather than at bind time, so a listener set after rows are drawn
     * still receives their events.
     */
    public FootPrintListener listener;
    public List<TrackWareInfo> groups;
    public boolean editMode;

    @Override
    public FavVO getChild(int groupPosition, int childPosition) {
        TrackWareInfo group = getGroup(groupPosition);
        // Yields null when the group or its favList is null instead of indexing into it.
        return group != null && group.favList != null ? group.favList.get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final FavVO item = getChild(groupPosition, childPosition);
        final ChildHolder holder;
        // The holder is stored as the view's tag so a recycled row finds its FootPrintChildView
        // without a lookup.
        if (convertView == null) {
            holder = new ChildHolder();
            holder.childView = new FootPrintChildView(context);
            convertView = holder.childView;
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.childView.setData(editMode, item, editable);
        // The listener is replaced on every bind because a recycled row would otherwise report the
        // positions and item of whatever it showed before.
        holder.childView.setListener(new FootPrintChildView.ChildActionListener() {
            @Override
            public void onCheckChanged(boolean isSelect) {
                if (listener != null) {
                    listener.onChildCheckChanged(isSelect, groupPosition, childPosition);
                }
            }

            @Override
            public void onNumberChanged(int number, TagsImageView iconView) {
                if (listener != null) {
                    listener.onChildNumberChanged(item.storeId, item.sku, number, item, iconView);
                }
            }
        });
        // Children report themselves as not selectable, so row taps reach the listener through
        // this click handler instead.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildClick(item);
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        TrackWareInfo group = getGroup(groupPosition);
        if (group == null) {
            return 0;
        }
        // A group whose favList is null counts as having no children.
        return group.favList == null ? 0 : group.favList.size();
    }

    @Override
    public TrackWareInfo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder holder;
        if (convertView == null) {
            holder = new GroupHolder();
            holder.groupView = new FootPrintGroupView(context);
            convertView = holder.groupView;
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        TrackWareInfo item = getGroup(groupPosition);
        if (item != null) {
            holder.groupView.setData(editMode, item);
        }
        // Replaced on every bind for the same reason as the child listener: the captured
        // groupPosition must match the row now shown.
        holder.groupView.setOnGroupClickListener(new FootPrintGroupView.OnGroupCheckListener() {
            @Override
            public void onCheckChanged(boolean isSelected) {
                if (listener != null) {
                    listener.onGroupCheckChanged(isSelected, groupPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when the list changes, so they are not declared
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setGroups(List<TrackWareInfo> groups, boolean editMode) {
        this.groups = groups;
        this.editMode = editMode;
        this.notifyDataSetChanged();
    }

    public static class GroupHolder {
        public FootPrintGroupView groupView;
    }

    public static class ChildHolder {
        public FootPrintChildView childView;
    }

    /**
     * Sums getChildrenCount over every group. With groups of 2 and 3 children it returns 5, and
     * with no groups list it returns 0.
     */
    public int getTotalChildCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getChildrenCount(i);
        }
        return count;
    }
}
