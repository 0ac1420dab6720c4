/*
 * Stacks three layers in one frame: the picture filling it, a horizontal row of corner-mark images
 * at the top start and a horizontal row of tag images at the bottom start. Each row setter first
 * removes the row's old views and then adds one NetImageView per usable URL, so calling it again
 * replaces the row rather than appending to it. The setImageUrl overloads forward to the picture,
 * and the one taking a tag URL also rebuilds the bottom row.
 */
package com.df.framework.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.df.framework.module.bean.cms.CornerMark;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A ware picture with its tags: corner marks (status 1 = shown, in sort order) along the top and
 * tag images along the bottom, all loaded through {@link NetImageView}.
 */
public class TagsImageView extends FrameLayout {

    /**
     * Size of each tag image, and default size and gap of corner marks, in dp; converted to pixels
     * by dp().
     */
    private static final int DEFAULT_MARK_SIZE_DP = 24;

    private final NetImageView mImageView;
    private final LinearLayout mCornerMarkLayout;
    private final LinearLayout mTagsLayout;

    public TagsImageView(Context context) {
        this(context, null);
    }

    public TagsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new NetImageView(context);
        // Added first, so the two rows added after it draw over the picture.
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCornerMarkLayout = new LinearLayout(context);
        mCornerMarkLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mCornerMarkLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        mTagsLayout = new LinearLayout(context);
        mTagsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTagsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    /** The picture view. */
    public NetImageView getImageView() {
        return mImageView;
    }

    public void setImageUrl(String url, int width, int height) {
        mImageView.setImageUrl(url, width, height);
    }

    public void setImageUrl(String url, int width, int height, NetImageView.NetImageType type) {
        mImageView.setImageUrl(url, width, height, type);
    }

    public void setImageUrl(String url, int width, int height, ScalingUtils.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
        mImageView.setImageUrl(url, width, height);
    }

    /** The picture with one tag image. */
    public void setImageUrl(String url, String tagUrl, int width, int height) {
        mImageView.setImageUrl(url, width, height);
        setImageTags(tagUrl);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
    }

    /** Rounded corners of the picture. */
    public void setRadius(int radius) {
        mImageView.setCornersRadius(radius);
    }

    public void setTagViewsMarginBottom(int marginBottom) {
        // The cast holds because the constructor gave mTagsLayout FrameLayout layout params; the
        // margin lifts the row off the picture's bottom edge.
        LayoutParams params = (LayoutParams) mTagsLayout.getLayoutParams();
        params.bottomMargin = marginBottom;
        mTagsLayout.setLayoutParams(params);
    }

    /** One tag image; null or empty shows none. */
    public void setImageTags(String tagUrl) {
        List<String> tags = new ArrayList<>();
        // An empty list is still passed on, so the old tags are cleared.
        if (!TextUtils.isEmpty(tagUrl)) {
            tags.add(tagUrl);
        }
        setImageTags(tags);
    }

    /** Tag images in order; null shows none. */
    public void setImageTags(List<String> tagUrls) {
        // Cleared before the null check, so null removes any tags shown earlier.
        mTagsLayout.removeAllViews();
        if (tagUrls == null) {
            return;
        }
        int size = dp(DEFAULT_MARK_SIZE_DP);
        for (String url : tagUrls) {
            // Empty URLs are skipped, so they leave no gap in the row.
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            NetImageView tag = new NetImageView(getContext());
            tag.setImageUrl(url);
            mTagsLayout.addView(tag, new LinearLayout.LayoutParams(size, size));
        }
    }

    public void setCornerMark(List<CornerMark> cornerMarks) {
        int size = dp(DEFAULT_MARK_SIZE_DP);
        // Uses the same size for width, height and gap; onlyFirst false shows all enabled marks.
        setCornerMark(size, size, size, cornerMarks, false);
    }

    /**
     * Shows the enabled corner marks (status 1) in sort order, each width x height. With onlyFirst
     * only the first of them shows; margin separates them.
     */
    public void setCornerMark(int width, int height, int margin, List<CornerMark> cornerMarks, boolean onlyFirst) {
        mCornerMarkLayout.removeAllViews();
        if (cornerMarks == null) {
            return;
        }
        List<CornerMark> shown = new ArrayList<>();
        for (CornerMark mark : cornerMarks) {
            // Null marks, marks whose status is not 1 and marks without an image URL are dropped
            // before sorting.
            if (mark != null && mark.status == 1 && !TextUtils.isEmpty(mark.imgUrl)) {
                shown.add(mark);
            }
        }
        // Ascending by sort: marks with sort 3, 1, 2 show as 1, 2, 3, and with onlyFirst only the
        // one with sort 1 shows.
        Collections.sort(shown, (a, b) -> Integer.compare(a.sort, b.sort));
        for (int i = 0; i < shown.size(); i++) {
            NetImageView markView = new NetImageView(getContext());
            markView.setImageUrl(shown.get(i).imgUrl);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            // The gap goes left of every mark but the first, so n marks take n - 1 gaps.
            if (i > 0) {
                params.leftMargin = margin;
            }
            mCornerMarkLayout.addView(markView, params);
            if (onlyFirst) {
                break;
            }
        }
    }

    private int dp(int value) {
        // Example: 24 dp on a screen of density 2.75 is 66 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
