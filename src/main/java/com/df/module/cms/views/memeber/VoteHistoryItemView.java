/*
 * Shows one row of the vote history list. setData copies a vote's main title and comment count
 * into the inflated binding, and the binding is public so callers can reach the row's other views.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.df.framework.module.bean.cms.VoteActivityPo;

import cms.databinding.VoteHistoryItemBinding;

/**
 * One past vote in the vote history list (item_view_vote_history): its title and how many
 * comments it got.
 */
public class VoteHistoryItemView extends RelativeLayout {

    public VoteHistoryItemBinding binding;

    public VoteHistoryItemView(Context context) {
        this(context, null);
    }

    public VoteHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VoteHistoryItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(VoteActivityPo item) {
        binding.titleView.setText(item.mainTitle);
        // String.valueOf turns the count into text, because setText given a bare int would look it
        // up as a string resource instead.
        binding.commentView.setText(String.valueOf(item.commentCount));
    }
}
