/*
 * Groups offline stores into sections for an expandable list. setStoreData sorts the given stores
 * by type into a boot-store group and an express group. It puts a selected-store group ahead of
 * them and a recent group after them, filled from RecentStoreCache, then rebuilds groupTitles and
 * notifies the list. Group and child views are reused item views filled from GroupStoreInfo and
 * StoreInfo, and whether a store is selected decides if a child shows a title. getGroupTitle looks
 * up groupTitles by a flat index that counts each group header and then each of its children in
 * turn.
 */
package app.cms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;

import app.core.RecentStoreCache;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.module.cms.bean.resp.addrbusiness.GroupStoreInfo;
import com.df.module.cms.views.home.OfflineSelectStoreChildItemView;
import com.df.module.cms.views.home.OfflineSelectStoreGroupItemView;

import java.util.ArrayList;
import java.util.List;

public class OfflineStoreExpandableAdapter extends BaseExpandableListAdapter{

    public Context context;
    public List<GroupStoreInfo> groups;
    /**
     * Store passed to the last setStoreData call; when non-null it gets its own first group and
     * child titles are suppressed.
     */
    public StoreInfo selectedStore;
    public AbsListView.LayoutParams childLayoutParams;
    /**
     * Maps a flat position, counting the header and the children of every group in order, to that
     * group's name; rebuilt by updateGroupTitles.
     */
    public SparseArray<String> groupTitles;

    public OfflineStoreExpandableAdapter(Context context) {
        this.context = context;
        this.groups = new ArrayList<>();
        childLayoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        groupTitles = new SparseArray<>();
    }

    @Override
    public StoreInfo getChild(int groupPosition, int childPosition) {
        GroupStoreInfo group = groups.get(groupPosition);
        // A group with no store list yields null instead of an index error, so getChild can return
        // null.
        if (group.storeInfos == null || group.storeInfos.isEmpty())
            return null;
        return group.storeInfos.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = new OfflineSelectStoreChildItemView(context);
        OfflineSelectStoreChildItemView itemView = (OfflineSelectStoreChildItemView) convertView;
        // A title is shown only on the first child of a group whose name is still the initial
        // empty one, and only when no store is selected.
        boolean showTitle = this.selectedStore == null && childPosition == 0 && "".equals(getGroup(groupPosition).groupName);
        // Types 1 and 2 are the selected-store group and the boot-store group built in
        // setStoreData.
        boolean bootStore = getGroup(groupPosition).groupType == 1 || getGroup(groupPosition).groupType == 2;
        itemView.setLayoutParams(childLayoutParams);
        itemView.setData(getChild(groupPosition, childPosition), showTitle, bootStore);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group without a store list counts as having no children.
        return groups.get(groupPosition).storeInfos != null ? groups.get(groupPosition).storeInfos.size() : 0;
    }

    @Override
    public GroupStoreInfo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = new OfflineSelectStoreGroupItemView(context);
        OfflineSelectStoreGroupItemView itemView = (OfflineSelectStoreGroupItemView) convertView;
        itemView.setData(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 获取指定序号对应的分组标题
     */
    public String getGroupTitle(int position) {
        return groupTitles.get(position);
    }

    /**
     * 将所有分组内容和对应的序号存在map里面
     */
    public void updateGroupTitles() {
        groupTitles.clear();
        // Each group takes one slot for its header followed by one per store. For groups of 2 and
        // 3 stores, slots 0 to 2 hold the first name and 3 to 6 the second, and any later slot
        // returns null from getGroupTitle.
        int position = 0;
        for (int i = 0; i < groups.size(); i++) {
            GroupStoreInfo groupInfo = groups.get(i);
            groupTitles.put(position, groupInfo.groupName);
            position++;
            for (int j = 0; j < groupInfo.storeInfos.size(); j++) {
                groupTitles.put(position, groupInfo.groupName);
                position++;
            }
        }
    }

    public void setStoreData(List<StoreInfo> storeInfos, StoreInfo selectedStore) {
        groups.clear();
        this.selectedStore = selectedStore;

        // Groups start with an empty name and take a name only from the stores that fill them.
        GroupStoreInfo groupBootStore = new GroupStoreInfo(2, "");
        GroupStoreInfo groupExpress = new GroupStoreInfo(3, "");
        GroupStoreInfo groupRecent = new GroupStoreInfo(4, "");   //最近访问
        groupRecent.storeInfos.addAll(RecentStoreCache.getInstance().getAll());
        // Stores of type 1 and 2 go to the boot group and type 3 to the express group, and any
        // other type is left out. Each group keeps the last non-empty type description seen as its
        // name.
        for (StoreInfo storeInfo : storeInfos) {
            switch (storeInfo.type) {
                case 1:
                case 2:
                    groupBootStore.storeInfos.add(storeInfo);
                    if (!TextUtils.isEmpty(storeInfo.offlineStoreTypeDesc)) {
                        groupBootStore.groupName = storeInfo.offlineStoreTypeDesc;
                    }
                    break;
                case 3:
                    groupExpress.storeInfos.add(storeInfo);
                    if (!TextUtils.isEmpty(storeInfo.offlineStoreTypeDesc)) {
                        groupExpress.groupName = storeInfo.offlineStoreTypeDesc;
                    }
                    break;
                default:
                    break;
            }
        }

        // Groups are added in a fixed order: selected, boot, express, recent. The three built from
        // lists are added only when they hold at least one store.
        if (selectedStore != null) {    //存在已选店铺，新增已选店铺分组
            GroupStoreInfo groupSelected = new GroupStoreInfo(1, "");
            groupSelected.storeInfos.add(selectedStore);
            this.groups.add(groupSelected);
        }
        if (groupBootStore.storeInfos.size() > 0) {
            groups.add(groupBootStore);
        }
        if (groupExpress.storeInfos.size() > 0) {
            groups.add(groupExpress);
        }
        if (groupRecent.storeInfos.size()>0) {
            groups.add(groupRecent);
        }
        // Titles are rebuilt before the notify so getGroupTitle matches the new groups once the
        // list redraws.
        updateGroupTitles();

        notifyDataSetChanged();
    }

}
