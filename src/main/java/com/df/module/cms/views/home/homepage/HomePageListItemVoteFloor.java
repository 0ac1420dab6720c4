/*
 * Shows a voting activity as a home list floor, inside the floorContainer and titleView it
 * inherits. initView inflates the floor, finds its views, styles the card and keeps everything
 * hidden until data arrives. setData takes the first sub-config's vote activity, applies the top
 * margins and binds it, or hides the floor when there is nothing to show. bindVote fills the
 * header and hands the vote to the detail and user views. Their callbacks write updates back into
 * the single stored voteActivity and re-render from it. Comments show the newest first, with at
 * most two visible.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.VoteActivityPo;
import com.df.framework.module.bean.cms.VoteCommentInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.VoteDetailView;
import com.df.module.cms.views.memeber.VoteUserView;

import util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.module2.PageNavigator;

import analytics.Analytics;

public class HomePageListItemVoteFloor extends HomePageListItemView {

    public static final int MAX_COMMENT_COUNT = 5;
    public TextView headerTitle;
    public TextView headerSubtitle;
    public RelativeLayout headerHistory;
    public FrameLayout contentLayout;
    public View shadowView;
    public VoteDetailView detailView;
    public VoteUserView userView;
    public LinearLayout commentLayout;
    public TextView commentOne;
    public TextView commentTwo;
    public LinearLayout lookMoreLayout;
    public RelativeLayout titleLayout;
    public IndexConfigPo config;

    public final void applyTopMargin() {
        // Example: margin 10 places the title at 10 dp and the content at 60 dp, so the content
        // always starts 50 dp below the title's top; with no groupFeature these are 0 and 50 dp.
        // config must already be set.
        int margin = config.groupFeature != null ? config.groupFeature.margin : 0;
        FrameLayout.LayoutParams titleLayotuParams = (FrameLayout.LayoutParams) titleLayout.getLayoutParams();
        titleLayotuParams.topMargin = ScreenUtils.dp2px(getContext(), margin);
        titleLayout.setLayoutParams(titleLayotuParams);
        FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.topMargin = ScreenUtils.dp2px(getContext(), margin + 50);
        contentLayout.setLayoutParams(contentLayoutParams);
    }

    private void styleCard() {
        // Adds 5 dp side insets so the card background drawable has room at the edges.
        FrameLayout.LayoutParams shadowViewParams = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
        shadowViewParams.leftMargin = ScreenUtils.dp2px(getContext(), 5);
        shadowViewParams.rightMargin = ScreenUtils.dp2px(getContext(), 5);
        shadowView.setLayoutParams(shadowViewParams);
        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
    }

    private void onHistoryClick(View view) {
        openHistory();
    }

    public final void onLookMoreClick(View view) {
        openVoteResource();
    }

    public final void openVoteResource() {
        // voteActivity is null until setData finds a vote, so an early tap is ignored.
        if (voteActivity != null) {
            PageNavigator.forwardUrl(voteActivity.resource);
        }
    }

    /**
     * Updated only when the bound vote has showOverVote set; otherwise it keeps any earlier value,
     * while the history button is hidden.
     */
    public String activityUrl;

    public final void openHistory() {
        PageNavigator.forwardNative(activityUrl);
        // Logs the history tap with the target URL and a fixed event id.
        Analytics.trackEvent(activityUrl, "kandian_vote_history", "往期活动");
    }

    public void refreshDetail() {
        if (detailView != null) {
            detailView.refresh();
        }
    }

    public VoteActivityPo voteActivity;

    public HomePageListItemVoteFloor(Context context) {
        super(context);

        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // The layout is inflated into floorContainer, which belongs to the parent view, rather
        // than into this view directly.
        View rootView = View.inflate(context, R.layout.homepage_listview_vote_floor, floorContainer);

        titleLayout = rootView.findViewById(R.id.vote_title_layout);
        headerTitle = rootView.findViewById(R.id.vote_header_title);
        headerSubtitle = rootView.findViewById(R.id.vote_header_subtitle);
        headerHistory = rootView.findViewById(R.id.vote_header_history);

        contentLayout = rootView.findViewById(R.id.vote_content_layout);
        shadowView = rootView.findViewById(R.id.vote_shadow_view);
        detailView = rootView.findViewById(R.id.vote_detail_view);
        userView = rootView.findViewById(R.id.vote_comment_user_view);
        commentOne = rootView.findViewById(R.id.vote_content_comment_one);
        commentTwo = rootView.findViewById(R.id.vote_content_comment_two);
        lookMoreLayout = rootView.findViewById(R.id.vote_content_look_more);
        commentLayout = rootView.findViewById(R.id.vote_ll_comment);

        rootView.findViewById(R.id.vote_header_history).setOnClickListener(v -> onHistoryClick(v));

        rootView.findViewById(R.id.vote_content_look_more).setOnClickListener(v -> onLookMoreClick(v));

        styleCard();
        // The floor starts hidden; only bindComments, through showVote, makes it visible.
        hideVote();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    public void setData(IndexConfigPo data) {
        config = data;

        List<IndexConfigPo> subs = data.subConfigList;
        if (subs != null && subs.size() > 0) {
            voteActivity = subs.get(0).voteAct;
            // A non-empty resource on the sub-config overwrites the vote's own resource; it is
            // then used by the detail click, "look more" and the user view.
            if (voteActivity != null && !TextUtils.isEmpty(subs.get(0).resource)) {
                voteActivity.resource = subs.get(0).resource;
            }

            if (voteActivity != null) {
                applyTopMargin();
                bindVote(voteActivity);
            } else {
                hideVote();
            }

        } else {
            hideVote();
        }
    }

    public void bindVote(VoteActivityPo voteActivity) {
        headerTitle.setText(voteActivity.mainTitle);
        headerSubtitle.setText(voteActivity.winnerRuleContent);
        headerHistory.setVisibility(voteActivity.showOverVote ? VISIBLE : GONE);
        if (voteActivity.showOverVote) {
            activityUrl = voteActivity.postActivityUrl;
        }
        // Updates are merged field by field into the stored object rather than replacing it, so
        // fields such as comments survive. An empty choice keeps the previous choice, and a null
        // update hides the floor.
        detailView.setData(voteActivity, new VoteDetailView.OnVoteChangeListener() {
            @Override
            public void onVoteChanged(VoteActivityPo vote) {
                if (vote != null) {
                    HomePageListItemVoteFloor.this.voteActivity.options = vote.options;
                    HomePageListItemVoteFloor.this.voteActivity.canPlay = vote.canPlay;
                    HomePageListItemVoteFloor.this.voteActivity.paidAmount = vote.paidAmount;
                    HomePageListItemVoteFloor.this.voteActivity.playTimes = vote.playTimes;
                    HomePageListItemVoteFloor.this.voteActivity.userPlayTimes = vote.userPlayTimes;

                    HomePageListItemVoteFloor.this.voteActivity.jackpot = vote.jackpot;
                    HomePageListItemVoteFloor.this.voteActivity.jackpotFormat = vote.jackpotFormat;
                    if (!TextUtils.isEmpty(vote.choice)) {
                        HomePageListItemVoteFloor.this.voteActivity.choice = vote.choice;
                    }
                    bindVote(HomePageListItemVoteFloor.this.voteActivity);
                } else {
                    hideVote();
                }
            }
        });

        detailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomePageListItemVoteFloor.this.voteActivity != null) {
                    // The stored field is read when the tap happens, so after a later setData the
                    // tap goes to the newest vote's resource.
                    PageNavigator.forwardUrl(HomePageListItemVoteFloor.this.voteActivity.resource);
                }
            }
        });

        // bindComments always ends in showVote, so the floor becomes visible whenever a vote is
        // bound.
        bindComments(voteActivity.comments);

        userView.setData(voteActivity, this.voteActivity.resource, 1);
        userView.setCommentListener(new VoteUserView.CommentListener() {
            @Override
            public void onCommentAdded(VoteCommentInfo comment) {
                if (HomePageListItemVoteFloor.this.voteActivity.comments == null) {
                    HomePageListItemVoteFloor.this.voteActivity.comments = new ArrayList<>();
                }
                // Inserting at index 0 makes the new comment the first one shown; the list is
                // created first when the vote had no comments.
                HomePageListItemVoteFloor.this.voteActivity.comments.add(0, comment);
                bindComments(HomePageListItemVoteFloor.this.voteActivity.comments);
            }
        });
    }

    /**
     * Example: name "" and message "" fall back to the two placeholder words. Name "Amy" gives
     * "Amy：…", and the bold span from 0 to length + 1 covers the name and the full-width colon.
     */
    public final SpannableStringBuilder buildCommentText(String name, String message) {
        String userNickName = TextUtils.isEmpty(name) ? "访客" : name;
        String messageText = TextUtils.isEmpty(message) ? "支持" : message;
        SpannableStringBuilder sb = new SpannableStringBuilder(userNickName);
        sb.append("：");
        sb.append(messageText);
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, userNickName.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Only the first two entries are rendered, whatever the list size. The "look more" link
     * appears only when there are two or more comments, and empty or null hides the whole comment
     * block.
     */
    public final void bindComments(List<VoteCommentInfo> comments) {
        if (comments == null || comments.isEmpty()) {
            commentLayout.setVisibility(View.GONE);
            commentOne.setVisibility(View.GONE);
            commentTwo.setVisibility(View.GONE);
            lookMoreLayout.setVisibility(View.GONE);
            showVote();
        } else {
            if (comments.size() == 1) {
                commentLayout.setVisibility(View.VISIBLE);
                commentOne.setVisibility(View.VISIBLE);
                commentTwo.setVisibility(View.GONE);
                lookMoreLayout.setVisibility(View.GONE);
                commentOne.setText(buildCommentText(comments.get(0).userName, comments.get(0).comment));
                showVote();
            } else {
                commentLayout.setVisibility(View.VISIBLE);
                commentOne.setVisibility(View.VISIBLE);
                commentTwo.setVisibility(View.VISIBLE);
                lookMoreLayout.setVisibility(View.VISIBLE);
                commentOne.setText(buildCommentText(comments.get(0).userName, comments.get(0).comment));
                commentTwo.setText(buildCommentText(comments.get(1).userName, comments.get(1).comment));
                showVote();
            }
        }
    }

    public void showVote() {
        // The floor container and the inherited title view are toggled together, so the title
        // never shows without its floor.
        floorContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
    }

    public void hideVote() {
        floorContainer.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
    }
}
