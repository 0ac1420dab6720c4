/*
 * Draws a section header for a store list: a 10 dp light grey divider strip with the group name
 * laid out below it. Both setData overloads color the name with the main app color when it equals
 * one fixed literal, and with the annotation color otherwise.
 */
package com.df.module.cms.views.home;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.module.cms.R;
import com.df.module.cms.bean.resp.addrbusiness.GroupStoreInfo;

import app.util.DensityUtils;

public class OfflineSelectStoreGroupItemView extends RelativeLayout {

    public TextView groupNameView;

    public OfflineSelectStoreGroupItemView(Context context) {
        this(context, null);
    }

    public OfflineSelectStoreGroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineSelectStoreGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {

        View v = new View(getContext());
        // The fixed id lets the name TextView be placed BELOW this divider through a
        // RelativeLayout rule.
        v.setId(1000);
        v.setBackgroundColor(Color.parseColor("#f5f5f5"));
        LayoutParams vParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(),10));
        addView(v, vParams);

        groupNameView = new TextView(getContext());
        groupNameView.setTextColor(getResources().getColor(R.color.color_text_annotation));
        groupNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins of 10 dp top and bottom and 15 dp on each side pad the text inside the header.
        params.topMargin = DensityUtils.dp2px(getContext(),10);
        params.leftMargin = DensityUtils.dp2px(getContext(),15);
        params.rightMargin = DensityUtils.dp2px(getContext(),15);
        params.bottomMargin = DensityUtils.dp2px(getContext(),10);
        params.addRule(RelativeLayout.BELOW, 1000);
        addView(groupNameView, params);
    }

    public void setData(String groupName) {
        // Null or empty names are ignored, leaving the previous text and color in place.
        if(groupNameView != null && !TextUtils.isEmpty(groupName))  {
            // The else branch resets the color because the same view may be bound again with a
            // different name after showing the highlighted one.
            if (groupName.equals("当前门店")) {
                groupNameView.setTextColor(getResources()
                        .getColor(R.color.color_app_main));
            }else {
                groupNameView.setTextColor(getResources()
                        .getColor(R.color.color_text_annotation));
            }
            groupNameView.setText(groupName);
        }
    }

    /**
     * Expects groupStore and its groupName to be non-null, since groupName is read and compared
     * with no check; an empty name is still shown.
     */
    public void setData(GroupStoreInfo groupStore) {
        if (groupStore.groupName.equals("当前门店")) {
            groupNameView.setTextColor(getResources()
                    .getColor(R.color.color_app_main));
        }else {
            groupNameView.setTextColor(getResources()
                    .getColor(R.color.color_text_annotation));
        }
        groupNameView.setText(groupStore.groupName);
    }
}
