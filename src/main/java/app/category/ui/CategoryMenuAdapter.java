/*
 * Supplies a two-level category menu to an AnimatedExpandableListView: each Classify2 is a group
 * row, and its childCategoryList holds the Classify3 rows shown under it. setGroups replaces the
 * data, and setSelected records the selected group, its two neighbours and the selected child;
 * both end with notifyDataSetChanged, so every visible row is rebuilt. getGroupView styles a group
 * by whether it is selected, next to the selection, expanded or childless. getRealChildView marks
 * the selected child and gives the last child its own background. Rows are inflated anew on each
 * call and convertView is not reused.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.views.AnimatedExpandableListView;
import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;

import app.text.StringHelper;
import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类树adapter
 */
public class CategoryMenuAdapter extends AnimatedExpandableListView.ExpandableAdapter {
    /**
     * Position of the highlighted group. Like previousGroup, nextGroup and selectedChild, it stays
     * at 0 until setSelected runs, so group 0 and child 0 count as selected at first.
     */
    public int selectedGroup;
    public int previousGroup;
    public int nextGroup;
    public int selectedChild;
    public Context context;
    public List<Classify2> groups;
    /**
     * neighborGroupParams and normalGroupParams are both built at 94x48 dp, and the other three at
     * 106x48 dp; a row's state decides which of these objects it is given.
     */
    public RelativeLayout.LayoutParams neighborGroupParams;
    public RelativeLayout.LayoutParams normalGroupParams;
    public RelativeLayout.LayoutParams childParams;
    public RelativeLayout.LayoutParams topGroupParams;
    public RelativeLayout.LayoutParams plainGroupParams;
    public LayoutInflater inflater;
    public int mediumPadding;
    public int smallPadding;
    public int spacing;

    public CategoryMenuAdapter(Context context){
        this.context = context;
        this.groups = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        neighborGroupParams = new RelativeLayout.LayoutParams( DensityUtils.dip2px(context, 94),  DensityUtils.dip2px(context, 48));
        normalGroupParams = new RelativeLayout.LayoutParams( DensityUtils.dip2px(context, 94),  DensityUtils.dip2px(context, 48));
        childParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 106), DensityUtils.dip2px(context, 48));
        topGroupParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 106), DensityUtils.dip2px(context, 48));
        plainGroupParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 106), DensityUtils.dip2px(context, 48));
        smallPadding = DensityUtils.dip2px(context, 3);
        mediumPadding = DensityUtils.dip2px(context, 6);
        spacing = DensityUtils.dip2px(context, 5);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).childCategoryList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its index inside its group, so the same id appears in every group.
        return childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Classify2 group = null;
        // A position past the end of the list leaves group null, and the freshly inflated row is
        // returned with no text or styling.
        if(groupPosition < groups.size()){
            group = groups.get(groupPosition);
        }
        View inflate = inflater.inflate(R.layout.categorypage_menu_item, parent, false);
        if(group != null){
            TextView tvSort = inflate.findViewById(R.id.tv_sort);
            NetImageView ivIcon = inflate.findViewById(R.id.iv_icon);
            if(tvSort != null && ivIcon != null){
                // The icon is shown only when categoryImgPathReal is non-empty; otherwise it is
                // set to GONE.
                if(!StringHelper.isEmpty(group.categoryImgPathReal)){
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageUrl(group.categoryImgPathReal);
                }else{
                    ivIcon.setVisibility(View.GONE);
                }
                tvSort.setText(TextUtils.isEmpty(group.categoryName) ? "" : group.categoryName);
                // Left gravity is applied only when LocaleUtils reports left alignment; otherwise
                // the layout's own gravity stays.
                if(LocaleUtils.isAlignLeft()){
                    tvSort.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                }
                // Unselected groups get grey normal-weight text on the f5f5f5 background, and the
                // rows directly above and below the selection swap in neighborGroupParams.
                if(selectedGroup != groupPosition){
                    tvSort.setTextColor(this.context.getResources().getColor(R.color.color_666666));
                    tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    inflate.setBackgroundResource(R.color.color_f5f5f5);
                    inflate.setLayoutParams(this.normalGroupParams);
                    // Example: after setSelected(3, 1), previousGroup is 2 and nextGroup is 4, so
                    // rows 2 and 4 take this path. After setSelected(0, 0), previousGroup is -1
                    // and matches no row.
                    if(groupPosition == this.previousGroup){
                        inflate.setLayoutParams(this.neighborGroupParams);
                    }else if(groupPosition == this.nextGroup){
                        inflate.setLayoutParams(this.neighborGroupParams);
                    }
                }else{
                    // A selected group with no children looks the same as a selected collapsed
                    // group: bold dark text, the cate_all background and plainGroupParams.
                    if(isGroupEmpty(groupPosition)){
                            tvSort.setTextColor(this.context.getResources().getColor(R.color.black_222));
                            tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            inflate.setBackgroundResource(R.drawable.cate_all);
                            inflate.setLayoutParams(this.plainGroupParams);
                    }else{
                        // Only an expanded selected group uses cate_top and topGroupParams; its
                        // children follow with cate_middle, and the last child uses cate_bottom.
                        if(isExpanded){
                            tvSort.setTextColor(this.context.getResources().getColor(R.color.black_222));
                            tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            inflate.setBackgroundResource(R.drawable.cate_top);
                            inflate.setLayoutParams(this.topGroupParams);

                        } else {
                            tvSort.setTextColor(this.context.getResources().getColor(R.color.black_222));
                            tvSort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            inflate.setBackgroundResource(R.drawable.cate_all);
                            inflate.setLayoutParams(this.plainGroupParams);                        }
                    }
                }
            }
        }
        return inflate;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.categorypage_menu_sub_item, parent, false);
        // Any failure while reading the child or binding its views, such as a bad index or a
        // missing view, is printed, and the bare inflated row is returned.
        try{
            Classify3 child = groups.get(groupPosition).childCategoryList.get(childPosition);
            if(child != null){
                View vSelectTag = inflate.findViewById(R.id.v_select_tag);
                View divider = inflate.findViewById(R.id.v_divider);
                TextView tvSort = inflate.findViewById(R.id.tv_sort);
                tvSort.setText(child.categoryName);
                // Resets the text to normal style on top of its current typeface.
                tvSort.setTypeface(tvSort.getTypeface(), Typeface.NORMAL);
                boolean isChildSelected = this.isChildSelected(groupPosition, childPosition);
                if(LocaleUtils.isAlignLeft()){
                    tvSort.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                }
                tvSort.setTextColor(this.context.getResources().getColor(isChildSelected?R.color.color_app_main:R.color.black_222));
                // The last child hides its divider and uses cate_bottom with topGroupParams; every
                // other child keeps the divider and uses cate_middle with childParams.
                divider.setVisibility(isLastChild ? View.INVISIBLE : View.VISIBLE);
                vSelectTag.setBackgroundResource(isChildSelected ? R.drawable.solid_680a_corner_2 : R.drawable.solid_cc_corner_2);
                inflate.setBackgroundResource(isLastChild ? R.drawable.cate_bottom : R.drawable.cate_middle);
                inflate.setLayoutParams(isLastChild ? this.topGroupParams : this.childParams);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return inflate ;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // A null or empty child list reports 0 children, so no child rows are requested for that
        // group. An out-of-range groupPosition still throws from groups.get.
        if(isGroupEmpty(groupPosition)){
            return 0;
        }else{
            return groups.get(groupPosition).childCategoryList.size();
        }
    }

    public final boolean isGroupEmpty(int groupPosition) {
        List<Classify3> listChild = groups.get(groupPosition).childCategoryList;
        return listChild == null || listChild.size() == 0;
    }

    public final boolean isChildSelected(int groupPosition, int childPosition){
        // True only when both indices match, so a child at the same index in another group is not
        // highlighted.
        return selectedGroup == groupPosition && selectedChild == childPosition;
    }

    public void setSelected(int groupPosition, int childPosition){
        selectedGroup = groupPosition;
        // The neighbours are simply position minus and plus one, with no bounds check; -1 or the
        // group count match no row.
        previousGroup = groupPosition - 1;
        nextGroup = groupPosition + 1;
        selectedChild = childPosition;
        notifyDataSetChanged();
    }

    public void setGroups(List<Classify2> classify2List) {
        // The adapter keeps its own list and copies the references into it, so later changes to
        // the caller's list do not appear; passing null clears the menu.
        groups.clear();
        if(classify2List != null){
            this.groups.addAll(classify2List);
        }
        notifyDataSetChanged();
    }
}
