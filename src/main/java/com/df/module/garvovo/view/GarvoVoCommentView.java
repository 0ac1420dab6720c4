/*
 * Shows a product's rating summary: the total review count, the applause rate, a single row of
 * rating tags and the latest user comment. Tapping it records a tracking event and can open the
 * evaluation list for the SKU. initView inflates the data-bound layout, caches its children and
 * hides the content until setData supplies data. setData stores the page, SKU and rating object
 * that the other methods share, styles the rate, then calls bindTags and bindLatestComment, which
 * assume that object is non-null. onEvaluateClick reads page, so setData must run before any
 * click.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;
import app.garvovo.GarvoVoTracker;

import com.df.framework.module.bean.ware.WareCommentDetailRateVO;
import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.garouter.navigator.GANavigator;

import garvovo.binding.CommentBinding;

public class GarvoVoCommentView extends FrameLayout {

    public Context context;
    public CommentBinding binding;

    public RelativeLayout tagContainer;
    public RelativeLayout userCommentLayout;

    public TextView evaluateCountView;
    public TextView applauseIcon;
    public TextView applauseRateView;
    public TextView userPhoneView;
    public TextView userCommentView;
    public NetImageView userAvatar;

    public GarvoVoPage page;
    public String sku;
    public WareCommentDetailRateVO rateData;
    public View rootView;

    public GarvoVoCommentView(Context context) {
        super(context);
        initView(context);
    }

    public GarvoVoCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The click is tracked before the guard, so it is recorded even when no navigation follows.
     * Navigation needs rating data, a positive rateTotalCount and a non-empty SKU; with a count of
     * 0 the method only tracks and returns.
     */
    public void onEvaluateClick(View view) {
        GarvoVoTracker pageTrack = new GarvoVoTracker(getContext(),page,page.pageStoreId,page.pageVenderId,sku);
        pageTrack.trackCartClick("rating");
        if (rateData == null || rateData.rateTotalCount <= 0 || TextUtils.isEmpty(sku)){
            return;
        }
        GANavigator.getInstance().forward("app://DMWareEvaluationListPage?sku=" + sku);
    }

    /**
     * Builds one tag chip: 13dp horizontal and 5dp vertical padding, 12dip single-line centred
     * dark text on the tag background, and wrap-content size in both directions.
     */
    public final View createTagView(String tagValue) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        int textPadding = DensityUtils.dpToPx(getContext(), 13);
        int textVerticalPadding = DensityUtils.dpToPx(getContext(), 5);
        textView.setPadding(textPadding, textVerticalPadding, textPadding, textVerticalPadding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setSingleLine();
        textView.setTextColor(Color.parseColor("#222222"));
        textView.setBackgroundResource(R.drawable.common_ffffefe5_13);
        textView.setText(tagValue);
        return textView;
    }

    public final void initView(Context context) {
        this.context = context;
        // Attaching to this FrameLayout makes the inflated layout the view's content, and
        // setComment hands this instance to the layout's binding variable.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_garvovo_comment, this, true);
        binding.setComment(this);
        rootView = binding.contentLayout;
        // The binding ids do not follow the field roles: content holds the count, replyCount the
        // applause icon, date the phone and userName the comment text. These assignments are the
        // only map between the layout and the fields.
        evaluateCountView = binding.content;
        applauseRateView = binding.likeCount;
        applauseIcon = binding.replyCount;
        tagContainer = binding.footerLayout;
        userCommentLayout = binding.ratingLayout;
        userAvatar = binding.avatarImage;
        userPhoneView = binding.date;
        userCommentView = binding.userName;
        // The content stays hidden until setData receives non-null rating data.
        rootView.setVisibility(GONE);
    }

    /**
     * Expects rateData to be non-null, which setData guarantees before calling it. Without
     * commentRateVO the whole comment block is hidden, so text from an earlier binding never stays
     * visible.
     */
    public final void bindLatestComment() {
        if (rateData.commentRateVO != null) {
            userCommentLayout.setVisibility(VISIBLE);
            int avatarSize = DensityUtils.dpToPx(getContext(), 25);
            // The avatar loads at 25dp square with icon_avater as the placeholder and is then
            // drawn as a circle.
            userAvatar.setImageUrl(rateData.commentRateVO.userImage, avatarSize, avatarSize, R.drawable.icon_avater);
            userAvatar.setCircle("#e5e5e5", 0);
            userPhoneView.setText(rateData.commentRateVO.userPhone);
            userCommentView.setText(rateData.commentRateVO.comment);
        } else {
            userCommentLayout.setVisibility(GONE);
        }
    }

    /**
     * A null or empty tag list hides the tag area. Otherwise a fresh wrapping container, limited
     * to one line with 10dp horizontal and 8dp vertical spacing, gets one chip per tag.
     */
    public final void bindTags() {
        if (rateData.rateTag != null && rateData.rateTag.size() > 0) {
            tagContainer.setVisibility(VISIBLE);
            AutoChangeLineViewGroup container = new AutoChangeLineViewGroup(getContext());
            container.setMaxLines(1);
            container.setHorizontalSpacing(DensityUtils.dpToPx(getContext(), 10));
            container.setVerticalSpacing(DensityUtils.dpToPx(getContext(), 8));
            for (int i = 0; i < rateData.rateTag.size(); i++) {
                container.addView(createTagView(rateData.rateTag.get(i)));
            }
            // Clearing the old views first keeps repeated setData calls from stacking containers.
            tagContainer.removeAllViews();
            tagContainer.addView(container);
        } else {
            tagContainer.setVisibility(GONE);
        }
    }

    public void setData(GarvoVoPage page, String sku, WareCommentDetailRateVO comment) {
        this.page = page;
        this.sku = sku;
        this.rateData = comment;
        // Null data hides the whole view and skips binding. Because rateData is now null,
        // onEvaluateClick only tracks and returns.
        if (comment == null) {
            rootView.setVisibility(GONE);
            return;
        }
        rootView.setVisibility(VISIBLE);
        evaluateCountView.setText(getContext().getString(R.string.garvovo_evaluate_count_format, String.valueOf(rateData.rateTotalCount)));
        applauseRateView.setText(rateData.applauseRate);
        // A low rate hides the icon and shows plain dark text. Any other rate shows the icon and
        // makes the rate bold in the main app colour.
        if (rateData.isLowPercent()) {
            applauseIcon.setVisibility(GONE);
            applauseRateView.setTextColor(Color.parseColor("#222222"));
            applauseRateView.setTypeface(null, Typeface.NORMAL);
        } else {
            applauseIcon.setVisibility(VISIBLE);
            applauseRateView.setTextColor(context.getResources().getColor(R.color.color_app_main));
            applauseRateView.setTypeface(null, Typeface.BOLD);
        }
        bindTags();
        bindLatestComment();
    }
}
