package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cms.databinding.VoteHistoryDetailBinding;

/**
 * The result part of an ended vote: its title and, for each of the two sides, the picture, the
 * ring, the share and the count (vote_history_detail_view).
 */
public class VoteHistoryDetailView extends RelativeLayout {

    public VoteHistoryDetailBinding binding;

    public VoteHistoryDetailView(Context context) {
        this(context, null);
    }

    public VoteHistoryDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VoteHistoryDetailBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
