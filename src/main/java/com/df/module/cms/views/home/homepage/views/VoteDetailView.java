package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.VoteActivityPo;
import com.df.module.cms.R;

import api.ApiUrls;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The running vote of the vote floor: its prize pool, the side the user chose, and the two fists
 * while the user may still vote. {@link #refresh()} asks the server for the activity again and
 * hands the answer to the floor, which binds it back here.
 */
public class VoteDetailView extends RelativeLayout {

    /** Told the activity as the server now has it; null when it has none. */
    public interface OnVoteChangeListener {
        void onVoteChanged(VoteActivityPo vote);
    }

    public VoteActivityPo activity;
    public OnVoteChangeListener listener;
    public TextView jackpotText;
    public TextView choiceText;
    public View leftFist;
    public View rightFist;

    public VoteDetailView(Context context) {
        this(context, null);
    }

    public VoteDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.vote_detail_view, this);
        jackpotText = findViewById(R.id.vote_content_subtitle);
        choiceText = findViewById(R.id.vote_content_pk_desc);
        leftFist = findViewById(R.id.vote_rl_fist_left);
        rightFist = findViewById(R.id.vote_rl_fist_right);
    }

    public void setData(VoteActivityPo activity, OnVoteChangeListener listener) {
        this.activity = activity;
        this.listener = listener;
        jackpotText.setText(TextUtils.isEmpty(activity.jackpotFormat) ? activity.jackpot : activity.jackpotFormat);
        choiceText.setText(activity.choice);
        choiceText.setVisibility(TextUtils.isEmpty(activity.choice) ? GONE : VISIBLE);
        leftFist.setVisibility(activity.canPlay ? VISIBLE : GONE);
        rightFist.setVisibility(activity.canPlay ? VISIBLE : GONE);
    }

    /** Loads the bound activity again by its code; nothing happens before setData. */
    public void refresh() {
        if (activity == null || listener == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("activityCode", activity.activityCode);
        HttpRequestManager.getInstance().postObject(ApiUrls.VoteQueryUrls.ongoingDetailUrl, params, VoteActivityPo.class, new ApiCallback<VoteActivityPo>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(VoteActivityPo vote) {
                listener.onVoteChanged(vote);
            }

            @Override
            public void onError(String code, String message) {
            }
        });
    }
}
