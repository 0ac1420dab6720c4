/*
 * Shows one promotion group as an optional title above a grid of product images arranged by
 * ConstraintLayout Flow helpers. setFlowData chooses single mode, where each item becomes a fully
 * rounded PromotionSingleItem registered with singleFlow, or multi mode, where each item becomes a
 * NetImageView registered with multiFlow. Multi-mode images are rounded only on the outer corners
 * of the grid, assuming seven images per row. Each image is added both as a child of the container
 * ConstraintLayout and as a Flow reference, so it needs a generated id. setFlowData only adds
 * views and never removes them.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.framework.views.promotion.PromotionWareItemGroup;
import com.df.framework.views.promotion.WareItemVO;
import com.df.module.category.R;
import com.facebook.drawee.generic.RoundingParams;

import app.util.DensityUtils;

import java.util.List;

import category.binding.PromotionFlowItemChildViewBinding;

/**
 * Flow 布局的 item 子布局
 */
public class PromotionFlowItemChildView extends FrameLayout {

    public static final String TAG = "PromotionFlowItemChildView";
    public Context context;
    public TextView titleView;
    public Flow multiFlow;
    public Flow singleFlow;
    public int cornerRadius;
    /**
     * Defaults to 50dp in pixels; setFlowData overwrites it with the caller's size.
     */
    public int itemSize;
    public ConstraintLayout container;
    public View multiContainer;
    /**
     * 1dp padding applied inside each multi-mode image.
     */
    public int imagePadding;

    public PromotionFlowItemChildView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionFlowItemChildView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        PromotionFlowItemChildViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.promotion_flow_item_child_view, this, true);
        titleView = binding.textView;
        multiFlow = binding.flowLayout;
        singleFlow = binding.singleFlow;
        container = binding.singleLayout;
        multiContainer = binding.expandGroup;

        itemSize = DensityUtils.dp2px(context, 50);
        imagePadding = DensityUtils.dp2px(context, 1);
        cornerRadius = DensityUtils.dp2px(context, 8);
    }

    /**
     * An empty or null proTag hides the title with GONE, so it takes no space in the layout.
     */
    public void setFlowData(PromotionWareItemGroup itemGroup, int itemSize) {
        this.itemSize = itemSize;
        String title = itemGroup.proTag;
        if (TextUtils.isEmpty(title)) {
            titleView.setText("");
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        List<WareItemVO> itemVOS = itemGroup.wareItems;
        // Null wareItems counts as zero items, so neither loop runs.
        int itemCount = itemVOS == null ? 0 : itemVOS.size();
        if (itemGroup.isSingle) {
            singleFlow.setVisibility(View.VISIBLE);
            for (int i = 0; i < itemCount; i++) {
                WareItemVO child = itemVOS.get(i);

                // Each single-mode tile rounds all four of its own corners.
                PromotionSingleItem image = new PromotionSingleItem(context);
                String imgUrl = child == null ? null : child.imgUrl;
                image.setImageUrl(imgUrl);

                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(itemSize, itemSize);
                // Flow tracks the views it positions by id, so each image gets a unique id before
                // it is added to the container and registered with the Flow.
                image.setId(ViewCompat.generateViewId());
                container.addView(image, params);
                singleFlow.addView(image);
            }
        } else {
            multiContainer.setVisibility(View.VISIBLE);
            // Index of the last row at seven per row. With 10 items, count = 9 / 7 = 1; with 3
            // items, count = 0. With zero items Java truncates -1 / 7 to 0, but the loop never
            // runs.
            int count = (itemCount - 1) / 7;
            // Column of the first row's last image: 10 items gives 6, 3 items gives 2.
            int max = Math.min(6, itemCount - 1);
            for (int i = 0; i < itemCount; i++) {
                WareItemVO child = itemVOS.get(i);

                NetImageView image = new NetImageView(context);
                int row = i / 7;
                // 每行 7 个，只有首行和末行两端的图片带圆角
                int topLeftRadius = 0;
                int topRightRadius = 0;
                int bottomLeftRadius = 0;
                int bottomRightRadius = 0;

                // When the first row is also the last row (seven items or fewer), its end images
                // also get bottom corners. With 3 items, i = 0 gets top-left and bottom-left, and
                // i = 2 gets top-right and bottom-right.
                if (row == 0) {
                    int remainder = i % 7;
                    if (remainder == 0) {
                        topLeftRadius = cornerRadius;
                    }
                    if (remainder == max) {
                        topRightRadius = cornerRadius;
                    }
                    if (row == count) {
                        if (remainder == 0) {
                            bottomLeftRadius = cornerRadius;
                        }
                        if (remainder == max) {
                            bottomRightRadius = cornerRadius;
                        }
                    }
                } else if (row == count) {

                    int remainder = i % 7;
                    if (remainder == 0) {
                        bottomLeftRadius = cornerRadius;
                    }

                    // Lower rows round the bottom-right corner at the row's last image, which is
                    // the group's last item.
                    if (i == itemCount - 1) {
                        bottomRightRadius = cornerRadius;
                    }
                }

                // fromCornersRadii takes radii in the order top-left, top-right, bottom-right,
                // bottom-left, which is why the local variables are passed out of declaration
                // order.
                RoundingParams params = RoundingParams.fromCornersRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
                image.setCornersRadius(params);
                image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
                String imgUrl = child == null ? null : child.imgUrl;
                image.setImageUrl(imgUrl);

                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(itemSize, itemSize);
                image.setId(ViewCompat.generateViewId());
                // Each image is inserted before the container's last two existing children, so
                // those two children stay at the end of the child order.
                container.addView(image, container.getChildCount() - 2, lp);
                multiFlow.addView(image);
            }
        }
    }
}
