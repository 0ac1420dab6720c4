/*
 * Shows the current user's avatar next to a comment box and a share control for one vote activity,
 * and posts the user's comment to the vote comment endpoint. The host calls setData first, which
 * stores the activity code and status and loads the avatar. A tap on the edit box then opens a
 * comment dialog that is created on first use; its send action dismisses the dialog and calls
 * submitComment. On success the text is paired with the user's display name and passed to the
 * CommentListener, so the host can add it to its list without reloading.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.df.framework.module.bean.cms.VoteActivityPo;
import com.df.framework.module.bean.cms.VoteCommentInfo;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.home.VoteCommentParams;
import com.priberix.garouter.navigator.GANavigator;

import app.ui.toast.CommonToast;
import app.tracking.VipTracker;
import app.util.DensityUtils;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.dialog4.EditCommentDialog;
import app.UserSessionManager;

import config.AppConfigHolder;
import image.ImageLoader;
import analytics.Analytics;

import java.util.Map;

/**
 * 投票用户头像view
 */

public class VoteUserView extends RelativeLayout {
    public NetImageView avatarView;
    public EditCommentDialog commentDialog;
    public String activityTitle;
    public String activityCode;
    public VoteActivityPo activity;
    /**
     * Compared with STATUS_IN_PROGRESS only to decide whether an edit-box tap is tracked; it stays
     * 0 until setData runs, so taps before then are not tracked.
     */
    public int voteStatus;
    public CommentListener commentListener;

    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_FINISHED = 2;

    public VoteUserView(Context context) {
        this(context, null);
    }

    public VoteUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        View.inflate(getContext(), R.layout.vote_user_view, this);
        avatarView = (NetImageView) findViewById(R.id.vote_content_user_avater);
        findViewById(R.id.vote_content_edit_comment).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showCommentDialog();
                // The dialog opens for every status; only the two tracking calls depend on the
                // activity being in progress.
                if (voteStatus == STATUS_IN_PROGRESS) {
                    new VipTracker(getContext(), null).sendVipClick("投票输入框");
                    Analytics.trackEvent("", "kandian_vote_editbox", "投票_编辑框");
                }
            }
        });
        findViewById(R.id.vote_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    public final void share() {
    }

    public final void showCommentDialog() {
        // Nothing happens unless checkLogin returns true.
        if (UserSessionManager.getInstance().getUser().checkLogin(getContext(), GANavigator.getInstance())) {
            // The dialog is built once and reused; a later tap shows it again only when it is not
            // already on screen, so repeated taps never call show on a visible dialog.
            if (commentDialog == null) {
                commentDialog = new EditCommentDialog(getContext());
                commentDialog.setListener(new EditCommentDialog.OnSendListener() {
                    @Override
                    public void onSend(String comment) {
                        // Dismissing before submitting closes the box right away; the request
                        // result arrives later through the callback.
                        commentDialog.dismiss();
                        submitComment(comment);
                    }
                });
                commentDialog.show();
            } else if (!commentDialog.isShowing()) {
                commentDialog.show();
            }
        }
    }

    public final void submitComment(final String comment) {
        // activityCode is set by setData and is still null if setData has not been called.
        VoteCommentParams commentParams = new VoteCommentParams(activityCode, comment, getUserName());
        Map<String, String> param = ApiClientRequestParams.getClientRequestParam(getContext(), "/vote/comment", commentParams);
        HttpRequestManager.getInstance().postObject(ApiUrls.getVoteCommentUrl(), param, BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onSuccess(BasePo basePo) {
                // The item handed to the listener is built locally from the sent text and the
                // current display name, not read from the response; the response is used only for
                // the success toast text.
                VoteCommentInfo voteCommentInfo = new VoteCommentInfo();
                voteCommentInfo.comment = comment;
                voteCommentInfo.userName = getUserName();
                if (commentListener != null)
                    commentListener.onCommentAdded(voteCommentInfo);
                if (basePo != null)
                    CommonToast.showSuccess(getContext(), basePo.result, Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Failures only show the server's message; the listener is not called, so the
                // host's list is unchanged.
                CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * Reads the session user's info and passes it to getDisplayName, so a new comment carries the
     * name current at the moment of the call.
     */
    private String getUserName() {
        final UserInfoPo userInfo = UserSessionManager.getInstance().getUser().getUserInfo();
        return UserSessionManager.getInstance().getUser().getDisplayName(userInfo);
    }

    public final void updateAvatar() {
        // One pixel size, converted from 30 dp, is used for both the width and the height of the
        // image request.
        int avatarDimension = DensityUtils.dp2px(getContext(), 30);
        // Both branches apply the same circle style. Logged-in users get their own icon with
        // icon_avater as the placeholder; other users get the configured avatar URL, which falls
        // back to icon_avater through getUrlOrDefault.
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            avatarView.setCircle("#eeeeee", 1.0F);
            avatarView.setImageUrl(UserSessionManager.getInstance().getUser().getUserInfo().iconImage, avatarDimension, avatarDimension, R.drawable.icon_avater);

        } else {
            avatarView.setCircle("#eeeeee", 1.0F);
            avatarView.setImageUrl(ImageLoader.getUrlOrDefault(AppConfigHolder.getInstance().getCartPageView().getAvatarUrl(), R.drawable.icon_avater), avatarDimension, avatarDimension);
        }
    }

    public void setData(VoteActivityPo activity, String activityTitle, int voteStatus) {
        this.activity = activity;
        // activity must not be null, since its code is read here.
        this.activityCode = activity.activityCode;
        this.voteStatus = voteStatus;
        this.activityTitle = activityTitle;
        updateAvatar();
    }

    public interface CommentListener {
        void onCommentAdded(VoteCommentInfo voteCommentInfo);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

}
