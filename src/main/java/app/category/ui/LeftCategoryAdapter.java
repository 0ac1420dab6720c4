/*
 * Backs an expandable list whose groups are Classify3 categories and whose children are the
 * Classify4 entries in each group's childCategoryList. One selection is kept as a group index plus
 * a child index. setSelection and updateSelection both store this pair and refresh, and
 * getGroupView and getChildView read it to pick fonts, colors, backgrounds and indicator
 * visibility. Views are reused through ChildViewHolder and GroupViewHolder objects stored as view
 * tags, with a tag type check so a row of one kind is never cast as the other.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.bean.resp.Classify4;

import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.ResourceTint;

import java.util.ArrayList;
import java.util.List;

public class LeftCategoryAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Holds the caller's list itself rather than a copy, so the clear and addAll in setGroups
     * change that same list.
     */
    public List<Classify3> groups;
    public Typeface regularTypeface;
    public Typeface boldTypeface;

    public int selectedGroup = 0;
    /**
     * -1 matches no child position, so by default only the group is highlighted and no child shows
     * as selected.
     */
    public int selectedChild = -1;

    public LeftCategoryAdapter(Context context, List<Classify3> classifyList) {
        // The empty list is replaced at once by classifyList; font loading failures are swallowed
        // and leave the typefaces null.
        groups = new ArrayList<>();
        this.context = context;
        this.groups = classifyList;

        try {
            if (LocaleUtils.useRobotoFont()) {
                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_regular.ttf");
            } else {
                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_regular.ttf");
            }
            if (LocaleUtils.useRobotoFont()) {
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_bold.ttf");
            } else {
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_bold.ttf");
            }
        } catch (Exception exp) {
        }
    }

    /**
     * True only when both indices match, so a child at index selectedChild in another group is not
     * selected.
     */
    public final boolean isSelected(int groupPosition, int childPosition) {
        return selectedGroup == groupPosition && selectedChild == childPosition;
    }

    public void setSelection(int group, int child) {
        this.selectedGroup = group;
        this.selectedChild = child;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces content in place, copying the passed list before clear and addAll, so passing the
     * adapter's own list keeps its content; null leaves it empty.
     */
    public void setGroups(List<Classify3> groups) {
        List<Classify3> newGroups = groups == null ? null : new ArrayList<>(groups);
        this.groups.clear();
        if (newGroups != null) {
            this.groups.addAll(newGroups);
        }
        notifyDataSetChanged();
    }

    /**
     * Same effect as setSelection: stores both indices and rebinds every visible row.
     */
    public void updateSelection(int selectedGroup, int selectedChild) {
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object childValue = null;
        // Yields null for an empty list, a group index past the end, or a group with no children;
        // the value returned is the child's categoryName, not the Classify4.
        if (groups != null && groups.size() > 0 && groupPosition < groups.size()) {
            List<Classify4> childList = groups.get(groupPosition).childCategoryList;
            if (childList != null && childList.size() > 0) {
                childValue = childList.get(childPosition).categoryName;
            }
        }
        return childValue;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 复用的 view 不是子项 holder 时重新创建
        if (convertView != null && !(convertView.getTag() instanceof ChildViewHolder)) {
            convertView = null;
        }
        ChildViewHolder holder;
        View resultV = null;
        // Fresh rows are inflated against the parent without being attached, and the holder is
        // stored as the tag for later reuse.
        if (convertView == null) {
            // inflate
            resultV = LayoutInflater.from(context).inflate(R.layout.leftcategory_menu_child_item, parent, false);
            holder = new ChildViewHolder();
            holder.root = resultV.findViewById(R.id.root);
            holder.rect = resultV.findViewById(R.id.v_rect);
            holder.background = resultV.findViewById(R.id.v_bg);
            holder.dot = resultV.findViewById(R.id.v_dot);
            holder.name = resultV.findViewById(R.id.tv_childname);
            resultV.setTag(holder);
        } else {
            resultV = convertView;
            holder = (ChildViewHolder) resultV.getTag();
        }

        RelativeLayout.LayoutParams layoutParamsB = (RelativeLayout.LayoutParams) holder.background.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsR = (RelativeLayout.LayoutParams) holder.rect.getLayoutParams();
        // The last child, for example index 2 of a three-child group, gets 5dp bottom padding, the
        // bottom-edge drawable and 6dp bottom margins on the background and the rect. Every other
        // child resets these to zero and uses the middle drawable, which matters because a reused
        // view may still carry last-child values.
        if (childPosition == groups.get(groupPosition).childCategoryList.size() - 1) {
            holder.name.setPadding(DensityUtils.dp2px(context, 10), 0, DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 5));
            holder.name.setBackgroundResource(R.drawable.category_second_cate_bottom);
            layoutParamsB.bottomMargin = DensityUtils.dp2px(context, 6);
            layoutParamsR.bottomMargin = DensityUtils.dp2px(context, 6);
        } else {
            holder.name.setPadding(DensityUtils.dp2px(context, 10), 0, DensityUtils.dp2px(context, 10), 0);
            holder.name.setBackgroundResource(R.drawable.category_second_cate_middle);
            layoutParamsB.bottomMargin = 0;
            layoutParamsR.bottomMargin = 0;
        }
        holder.background.setLayoutParams(layoutParamsB);
        holder.rect.setLayoutParams(layoutParamsR);

        // Selected child: bold font, main app color and a visible rect; otherwise regular black
        // text with the rect gone.
        if (isSelected(groupPosition, childPosition)) {
            holder.name.setTypeface(boldTypeface, Typeface.BOLD);
            holder.name.setText(groups.get(groupPosition).childCategoryList.get(childPosition).categoryName);
            holder.name.setTextColor(context.getResources().getColor(R.color.color_app_main));
            holder.rect.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTypeface(regularTypeface, Typeface.NORMAL);
            holder.name.setText(groups.get(groupPosition).childCategoryList.get(childPosition).categoryName);
            holder.name.setTextColor(context.getResources().getColor(R.color.black));
            holder.rect.setVisibility(View.GONE);
        }
        return resultV;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int childrenCount = 0;
        // Uses the same guards as getChild; any missing or empty data reports zero children.
        if (groups != null && groups.size() > 0 && groupPosition < groups.size()) {
            List<Classify4> childList = groups.get(groupPosition).childCategoryList;
            if (childList != null && childList.size() > 0) {
                childrenCount = childList.size();
            }
        }
        return childrenCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group's name, or null when there are no groups.
        if (groups == null || groups.size() == 0) {
            return null;
        }
        return groups.get(groupPosition).categoryName;
    }

    @Override
    public int getGroupCount() {
        if (groups == null || groups.size() == 0) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 复用的 view 不是分组 holder 时重新创建
        if (convertView != null && !(convertView.getTag() instanceof GroupViewHolder)) {
            convertView = null;
        }
        View resultV = null;
        GroupViewHolder holder;
        if (convertView == null) {
            // inflate
            resultV = LayoutInflater.from(context).inflate(R.layout.leftcategory_menu_group_item, parent, false);
            holder = new GroupViewHolder();
            holder.root = resultV.findViewById(R.id.root);
            holder.indicator = resultV.findViewById(R.id.v_rect);
            holder.label = resultV.findViewById(R.id.tv_groupname);
            resultV.setTag(holder);
        } else {
            resultV = convertView;
            holder = (GroupViewHolder) resultV.getTag();
        }

        // These label params are edited in both branches below and applied once after them.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.label.getLayoutParams();
        // A selected group is styled in one of two forms, chosen by the next check.
        if (selectedGroup == groupPosition){
            holder.indicator.setVisibility(View.VISIBLE);
            holder.label.setTypeface(boldTypeface, Typeface.BOLD);
            holder.label.setText(groups.get(groupPosition).categoryName);

            RelativeLayout.LayoutParams layoutParamsR = (RelativeLayout.LayoutParams) holder.indicator
                    .getLayoutParams();
            holder.indicator.setLayoutParams(layoutParamsR);
            // The 'all' form applies only when the first group's name equals the cate_all string:
            // a 78dp label, white background with the tint cleared, main-color text and an
            // indicator top margin of 0. Any other selected group gets an 89dp label with 8dp top
            // padding, the selected drawable tinted with the main color, white text and a 10dp
            // indicator top margin.
            if (groupPosition == 0 && groups.get(groupPosition).categoryName.equals(context.getString(R.string
                    .cate_all))) {
                layoutParamsR.topMargin = DensityUtils.dp2px(context, 0);

                layoutParams.width = DensityUtils.dp2px(context, 78);
                holder.label.setPadding(DensityUtils.dp2px(context, 10), 0,
                        DensityUtils.dp2px(context, 10), 0);
                holder.label.setBackgroundResource(R.color.color_white);
                holder.label.setTextColor(context.getResources().getColor(R.color.color_app_main));
                ResourceTint.Companion.clearBackgroundTint(holder.label);
            } else {
                layoutParamsR.topMargin = DensityUtils.dp2px(context, 10);

                layoutParams.width = DensityUtils.dp2px(context, 89);
                holder.label.setPadding(DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 8),
                        DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 0));
                holder.label.setBackgroundResource(R.drawable.category_second_cate_selected);
                ResourceTint.Companion.setAppMainBackgroundTint(holder.label);
                holder.label.setTextColor(context.getResources().getColor(R.color.color_white));
            }
        } else {
            // Every unselected group shares a 78dp white label with regular black text and the
            // indicator hidden.
            holder.label.setPadding(DensityUtils.dp2px(context, 10), 0,
                    DensityUtils.dp2px(context, 10), 0);
            holder.label.setBackgroundResource(R.color.white);
            ResourceTint.Companion.clearBackgroundTint(holder.label);
            holder.indicator.setVisibility(View.GONE);
            holder.label.setTypeface(regularTypeface, Typeface.NORMAL);
            holder.label.setText(groups.get(groupPosition).categoryName);
            holder.label.setTextColor(context.getResources().getColor(R.color.black));

            layoutParams.width = DensityUtils.dp2px(context, 78);
        }

        holder.label.setLayoutParams(layoutParams);
        // Runs after the branches above so it overrides them: the first group, when not selected,
        // always shows in the main color and in bold through an HTML b tag, even though the
        // regular typeface was just set.
        if (groupPosition == 0 && selectedGroup != groupPosition) {
            holder.label.setTextColor(context.getResources().getColor(R.color.color_app_main));
            holder.label.setText(Html.fromHtml("<b>" + groups.get(groupPosition)
                    .categoryName + "</b>"));
        }
        return resultV;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be clicked, including the selected one.
        return true;
    }

    /**
     * Cached child-row views, kept as the row's tag.
     */
    public static class ChildViewHolder {
        public RelativeLayout root;
        public View rect;
        public View background;
        public View dot;
        public TextView name;
    }

    /**
     * Cached group-row views; indicator is the v_rect view and label is the group name text.
     */
    public static class GroupViewHolder {
        public RelativeLayout root;
        public View indicator;
        public TextView label;
    }
}
