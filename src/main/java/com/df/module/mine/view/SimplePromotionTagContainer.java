/*
 * Horizontal container that shows promotion labels in a tag group capped at one line. The
 * constructor prepares the group without attaching it. setTags clears everything, fills the group
 * with one inflated label per non-blank string, and attaches the group as the only child.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.text.StringHelper;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.module.mine.R;
import com.priberix.garouter.view.DMViewUtil;

import java.util.List;

public class SimplePromotionTagContainer extends LinearLayout {
    public Context context;
    public AutoChangeLineViewGroup tagLayout;

    public SimplePromotionTagContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        tagLayout = new AutoChangeLineViewGroup(context);
        //only show 1 line
        tagLayout.setMaxLines(1);
        // 7 dp between labels and no vertical spacing, since only one line is shown.
        tagLayout.setHorizontalSpacing(DMViewUtil.dip2px(7));
        tagLayout.setVerticalSpacing(0);
    }

    public void setTags(List<String> tags) {

        // Removing all children also detaches the tag group, so the addView at the end never adds
        // it twice.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (tagLayout.getChildCount() > 0) {
            tagLayout.removeAllViews();
        }

        // A null or empty list still ends with the empty group attached.
        if (tags == null || tags.size() <= 0) {

        } else {
            for (String tag : tags) {
                if (StringHelper.isBlank(tag)) {
                    continue;
                }

                View tagView = createTagView(tag);
                if (tagView != null) {
                    tagLayout.addView(tagView);
                }
            }
        }

        this.addView(tagLayout);
    }

    public final View createTagView(String title) {
        // Inflated without a parent, so the layout's root must be a TextView for this cast.
        TextView tagTextView = (TextView) View.inflate(context, R.layout.view_simple_promotion, null);
        tagTextView.setText(title);
        return tagTextView;
    }
}
