/*
 * Feeds an expandable list of payment groups: CashierPayGroupView draws each group and
 * CashierPayChildView draws each of its pay types. setGroups and setGroupsWithHidden fill the
 * groups list, keep the navigator handed to every child view, and decide what happens to groups
 * flagged isHidden. Both then redraw through notifyDataSetChanged. disablePayWay edits a pay type
 * in place and redraws. Group and child ids are plain positions, so hasStableIds reports false.
 */
package cashier.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.df.framework.module.bean.pay.resp.CashierGroupPayInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.module.pay.view.CashierPayChildView;
import com.df.module.pay.view.CashierPayGroupView;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

public class CashierGroupAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<CashierGroupPayInfo> groups;
    public GANavigator navigator;
    /**
     * When true, getChildView sets the final setData flag only for the last child of the last
     * shown group. setGroups resets it to false; setGroupsWithHidden copies its merge argument
     * here.
     */
    public boolean lastGroupOnly;
    public boolean useOrderEvent = false;

    public CashierGroupAdapter(Context context) {
        this.context = context;
        groups = new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public CashierGroupPayInfo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CashierPayGroupView groupView;
        if (convertView == null) {
            groupView = new CashierPayGroupView(context);
        } else {
            // The cast relies on the list handing back only views that this method returned as
            // group views.
            groupView = (CashierPayGroupView) convertView;
        }
        groupView.setData(getGroup(groupPosition));
        return groupView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Precondition: groupPosition is below getGroupCount. A group whose pay type list is null
        // counts as having no children.
        List<CashierPayTypeInfo> payTypeInfoList = groups.get(groupPosition).payTypeInfosByGroup;
        return payTypeInfoList == null ? 0 : payTypeInfoList.size();
    }

    @Override
    public CashierPayTypeInfo getChild(int groupPosition, int childPosition) {
        CashierGroupPayInfo groupInfo = groups.get(groupPosition);
        List<CashierPayTypeInfo> cashierPayTypeInfoList = groupInfo.payTypeInfosByGroup;
        // Returns null when the group's pay type list is null or empty; otherwise childPosition
        // must be within that list.
        return cashierPayTypeInfoList == null || cashierPayTypeInfoList.isEmpty() ? null : groups.get(groupPosition).payTypeInfosByGroup.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift whenever groups is replaced, so they cannot be stable.
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CashierPayChildView childView;
        if (convertView == null) {
            // useOrderEvent is read only when a child view is created. Recycled views keep the mode
            // they were built with.
            childView = new CashierPayChildView(context, useOrderEvent);
        } else {
            childView = (CashierPayChildView) convertView;
        }
        // With three shown groups and lastGroupOnly true, the flag is true only for groupPosition
        // 2 when isLastChild; with lastGroupOnly false it is always false.
        childView.setData(getChild(groupPosition, childPosition), navigator, getChildrenCount(groupPosition), childPosition,
                lastGroupOnly && groupPosition == getGroupCount() - 1 && isLastChild);
        return childView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Sets code "-1" on the first pay type whose payWay matches.
     */
    public void disablePayWay(int payWay) {
        outer:
        for (CashierGroupPayInfo cashierGroupPayInfo : groups) {
            // Groups with a null pay type list are skipped rather than read.
            if (cashierGroupPayInfo.payTypeInfosByGroup == null) {
                continue;
            }
            for (CashierPayTypeInfo payTypeInfo : cashierGroupPayInfo.payTypeInfosByGroup) {
                if (payTypeInfo.payWay == payWay) {
                    payTypeInfo.code = "-1";
                    // The labelled break leaves both loops, so later matches in the same or in
                    // other groups keep their code.
                    break outer;
                }
            }
        }
        // Redraws even when no pay type matched.
        notifyDataSetChanged();
    }

    public void setGroups(List<CashierGroupPayInfo> groupInfos, GANavigator navigator) {
        // Starts from an empty list and turns lastGroupOnly off, so nothing from an earlier
        // setGroupsWithHidden call carries over.
        groups.clear();
        this.navigator = navigator;
        lastGroupOnly = false;
        //有隐藏部分的情况下
        int hiddenIndex = 0;
        // Copies groups up to the first isHidden one and records that index; when no group is
        // hidden, hiddenIndex stays 0.
        for (int i = 0; i < groupInfos.size(); i++) {
            CashierGroupPayInfo group = groupInfos.get(i);
            if (group.isHidden) {
                hiddenIndex = i;
                break;
            }
            groups.add(group);
        }
        // 没有隐藏部分直接展示， 有隐藏部分把隐藏部分的内容放到前一组
        if (hiddenIndex == 0) {
            groups.clear();
            groups.addAll(groupInfos);
        } else {
            // The pay types of the hidden group and of every group after it, hidden or not, are
            // appended to the group just before it. For [A, B, C hidden, D], B gains the pay types
            // of C and D.
            CashierGroupPayInfo preGroupInfo = groups.get(hiddenIndex - 1);
            if (preGroupInfo.payTypeInfosByGroup == null) {
                // The merge writes into the caller's own group object, so a second call with the
                // same objects appends those pay types again.
                preGroupInfo.payTypeInfosByGroup = new ArrayList<>();
            }
            for (int j = hiddenIndex; j < groupInfos.size(); j++) {
                CashierGroupPayInfo groupPayInfo = groupInfos.get(j);
                if (groupPayInfo.payTypeInfosByGroup != null && groupPayInfo.payTypeInfosByGroup.size() > 0) {
                    preGroupInfo.payTypeInfosByGroup.addAll(groupPayInfo.payTypeInfosByGroup);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setGroupsWithHidden(List<CashierGroupPayInfo> groupInfos, GANavigator navigator, boolean merge) {
        groups.clear();
        this.navigator = navigator;
        // merge does two things: it stops at the first hidden group and turns on the last-child
        // flag in getChildView. Unlike setGroups, the pay types of the cut groups are not moved
        // into the previous group.
        this.lastGroupOnly = merge;
        if (lastGroupOnly) {
            for (CashierGroupPayInfo group : groupInfos) {
                if (group.isHidden) {
                    break;
                }
                groups.add(group);
            }
        } else {
            // With merge false, hidden groups are shown like any other.
            groups.addAll(groupInfos);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so set it before the list first builds its child views.
     */
    public void setUseOrderEvent(boolean useOrderEvent) {
        this.useOrderEvent = useOrderEvent;
    }
}
