/*
 * Plays a one-shot Lottie like animation over the top page and sets count labels on feed items.
 * Each click handler checks login and the required ids, then calls playLikeAnimation. That method
 * overlays the animation near the tapped view; when the animation starts, it records the time in
 * AppPrefs, forwards a native route and posts an EventBus event chosen by how many strings were
 * passed. The text setters show the count, or a fixed label when the count is empty or "0".
 */
package app.module2;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.df.framework.BasePage;
import com.df.framework.module.bean.category.RecommendContentInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.ArticleCategoryInfo;
import com.df.module.cms.event.RefreshHomeAdapterEvent;
import com.df.module.cms.event.ShowPraiseEvent;
import com.priberix.garouter.navigator.GANavigator;

import address2.AppPrefs;

import anim.SimpleAnimatorListener;

import app.UserSessionManager;
import app.media.LottieAssetLoader;
import app.util.DensityUtils;

import org.greenrobot.eventbus.EventBus;

public class LikeAnimationHelper {
    public static final String TAG = "g";

    public static void playLikeAnimation(View view, final String... params) {


        int[] location = new int[2];

        view.getLocationInWindow(location);
        new StringBuilder().append("location x=").append(location[0]).append(" y=").append(location[1]);

        final Context context = view.getContext();
        final LottieAnimationView lottieAnimationView = new DMLottieAnimationView(context);
        lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The top page must be a BasePage or the cast throws; the overlay is added to it and later
        // removed from the same page.
        final BasePage page = (BasePage) GANavigator.getInstance().getTopPage();
        int width = DensityUtils.dp2px(context, 350);
        int height = DensityUtils.dp2px(context, 400);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // The 350×400 dp overlay is shifted 250 dp left and 190 dp up from the view's window
        // position, so it covers the area around the tapped view.
        layoutParams.leftMargin = location[0] - DensityUtils.dp2px(context, 250);
        layoutParams.topMargin = location[1] - DensityUtils.dp2px(context, 190);
        // The view is added before the asset loads, so both the failure branch and onAnimationEnd
        // must remove it.
        page.addView(lottieAnimationView, layoutParams);

        LottieResult<LottieComposition> result = LottieAssetLoader.fromAssetsZip(context, "lottie/focus/like.zip");

        if (result != null && result.getValue() != null) {
            lottieAnimationView.setComposition(result.getValue());
            // Zero repeats means the animation plays once, so onAnimationEnd fires and removes the
            // overlay.
            lottieAnimationView.setRepeatCount(0);

            lottieAnimationView.addAnimatorListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    AppPrefs.setDmTimeMillis(System.currentTimeMillis());
                    GANavigator.getInstance().forward("app://Native?type=20&action=1&duration=50");
                    // One argument (a config or article key) posts RefreshHomeAdapterEvent, and
                    // two (topic id, content id) post ShowPraiseEvent; any other count posts
                    // nothing.
                    if (params.length == 1) {
                        EventBus.getDefault().post(new RefreshHomeAdapterEvent(true, params[0]));
                    } else if (params.length == 2) {
                        EventBus.getDefault().post(new ShowPraiseEvent(true, params[0], params[1]));
                    }
                }


                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    page.removeView(lottieAnimationView);
                }
            });
            lottieAnimationView.playAnimation();
        } else {
            page.removeView(lottieAnimationView);
        }
    }

    public static final long ONE_SECOND = 1000;

    public static void setCommentText(TextView tv_comment, String str_comment) {
        // Empty strings are excluded first, so "0".endsWith(str) is true only for exactly "0"; a
        // zero count shows the label 评论.
        if (!TextUtils.isEmpty(str_comment) && !"0".endsWith(str_comment)) {
            tv_comment.setText(String.format("%1$s", str_comment));
        } else {
            tv_comment.setText("评论");
        }
    }

    public static void setPraiseText(TextView tv_praise_count, String str_praise) {
        // Same check as setCommentText; empty or "0" shows 点赞.
        if (!TextUtils.isEmpty(str_praise) && !"0".endsWith(str_praise)) {
            tv_praise_count.setText(String.format("%1$s", str_praise));
        } else {
            tv_praise_count.setText("点赞");
        }
    }

    public static void setViewText(TextView tv_view_count, String str_views) {
        // Same check again; empty or "0" shows 浏览.
        if (!TextUtils.isEmpty(str_views) && !"0".endsWith(str_views)) {
            tv_view_count.setText(String.format("%1$s", str_views));
        } else {
            tv_view_count.setText("浏览");
        }
    }

    public static void onContentClick(final View view, RecommendContentInfo tag) {
        // checkLogin gates each handler; when it returns false, nothing else runs.
        if (!UserSessionManager.getInstance().getUser().checkLogin(view.getContext(), GANavigator.getInstance())) {
            return;
        }

        // Both ids are required because playLikeAnimation picks ShowPraiseEvent for the
        // two-argument call.
        if (tag == null || TextUtils.isEmpty(tag.topicId) || TextUtils.isEmpty(tag.contentId)) {
            return;
        }
        playLikeAnimation(view, tag.topicId, tag.contentId);
    }

    public static void onConfigClick(final View view, IndexConfigPo tag) {
        if (!UserSessionManager.getInstance().getUser().checkLogin(view.getContext(), GANavigator.getInstance())) {
            return;
        }
        if (tag == null || TextUtils.isEmpty(tag.key)) {
            return;
        }
        playLikeAnimation(view, tag.key);
    }

    public static void onArticleClick(final View view, ArticleCategoryInfo tag) {
        if (!UserSessionManager.getInstance().getUser().checkLogin(view.getContext(), GANavigator.getInstance())) {
            return;
        }

        if (tag == null || TextUtils.isEmpty(tag.key)) {
            return;
        }
        playLikeAnimation(view, tag.key);
    }

    public static void setUpvoteText(TextView tv_praise_count, IndexConfigPo configPo) {
        Context context = tv_praise_count.getContext();

        // The icon changes only when upvoteCount is a nonzero string. It turns orange when the
        // current user's count parses as positive and black otherwise; with no count, only the
        // label text is set and the icon stays as it was.
        if (!TextUtils.isEmpty(configPo.upvoteCount) && !"0".equals(configPo.upvoteCount)) {
            if (isPositiveCount(configPo.curUserUpvoteCount)) {
                tv_praise_count.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_floor_like_selected_orange), null, null, null);
            } else {
                tv_praise_count.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_floor_like_normal_black), null, null, null);
            }
            tv_praise_count.setText(String.format("%1$s", configPo.upvoteCount));
        } else {
            tv_praise_count.setText("点赞");
        }
    }

    /**
     * Returns true only for text that parses to a long above zero. Empty, "0", negative and
     * non-numeric input all give false, the last after printing the stack trace.
     */
    public static boolean isPositiveCount(String count) {
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            return false;
        } else {
            try {
                long val = Long.parseLong(count);
                return val > 0;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
