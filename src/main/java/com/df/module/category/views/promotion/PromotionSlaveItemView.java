/*
 * Shows one promotion row: a slogan, an optional "view detail" button with a count label, an
 * optional progress bar, and a horizontal list with one gift child view per promotion group.
 * `setData` stores the content and its groups, then refreshes the inner `ChildAdapter`. The
 * adapter reads this view's fields (`groups`, `content`, `itemSize`, `giftDialogListener`) at bind
 * time rather than holding copies. A tap on the overlay layer opens the gift dialog through the
 * listener, but only while the detail button group is visible.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import category.binding.PromotionSlaveItemViewBinding;

import com.df.framework.views.promotion.PromotionProcessResult;
import com.df.framework.views.promotion.PromotionWareItemGroup;
import com.df.module.category.R;

import divider.SpacingItemDecoration;

import java.util.List;

public class PromotionSlaveItemView extends FrameLayout {
    public Context context;
    public ChildAdapter adapter;
    public PromotionSlaveItemViewBinding binding;
    public RecyclerView recyclerView;
    /**
     * Width in pixels passed to every child view; fixed once in `initView` and not recomputed on
     * later size changes.
     */
    public int itemSize;
    public TextView textView;
    public View group;
    public TextView countText;
    public ProgressBar progressBar;
    public PromotionProcessResult.PromotionWareItemContent content;
    /**
     * The same list object as `content.promotionWareItemGroups`, not a copy; null until `setData`
     * runs with non-null content.
     */
    public List<PromotionWareItemGroup> groups;
    /**
     * Handed to each child as it is bound, so a listener set after binding reaches only rows bound
     * afterwards.
     */
    public PromotionWareItemView.GiftDialogListener giftDialogListener;

    public PromotionSlaveItemView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionSlaveItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        computeItemSize(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.promotion_slave_item_view, this, true);

        recyclerView = binding.recyclerView;
        textView = binding.textView;
        group = binding.group;
        countText = binding.countText;
        progressBar = binding.progressBar;

        // Horizontal row separated by label-shaped dividers; the adapter starts empty because
        // `groups` is still null.
        SpacingItemDecoration.SpacingItemDecorationBuilder builder = new SpacingItemDecoration.SpacingItemDecorationBuilder(getContext(), 0);
        builder.setDividerDrawable(R.drawable.shape_decoration_promotion_label);
        SpacingItemDecoration decoration = builder.build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ChildAdapter();
        recyclerView.setAdapter(adapter);

        binding.layer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group is made INVISIBLE rather than GONE when hidden, so the layer can still
                // be tapped there; this check stops the dialog in that case.
                if (group.getVisibility() != VISIBLE) {
                    return;
                }
                if (giftDialogListener != null) {
                    giftDialogListener.showDialog();
                }
            }
        });
    }

    // Seven items fit across the screen width minus the side margins
    public final void computeItemSize(Context context) {
        // Example: with a screen width of 1080 and `dp2px` returning 36, the margins total 72, the
        // width is 1008 and `itemSize` is 144.
        int screenWidth = DensityUtils.getScreenWidth(context);
        int spacing = DensityUtils.dp2px(context, 12);
        int horizontalSpacing = spacing * 2;
        int width = screenWidth - horizontalSpacing;

        itemSize = width / 7;
    }

    /**
     * Null content is ignored and the previous state stays shown. `isHandAdd` only toggles the
     * progress bar.
     */
    public void setData(PromotionProcessResult.PromotionWareItemContent content, boolean isHandAdd) {
        if(content==null){
            return;
        }

        this.content = content;
        if (this.content.showViewDetail) {
            group.setVisibility(VISIBLE);
            countText.setText(this.content.buttonText);
        } else {
            // INVISIBLE keeps the group's space in the layout, so the row does not shift when the
            // button is hidden.
            group.setVisibility(View.INVISIBLE);
        }

        String slogan = this.content.slogan;

        // Turns a null slogan into an empty one so the text view is cleared instead of keeping
        // stale text.
        if (TextUtils.isEmpty(slogan)) {
            slogan = "";
        }

        textView.setText(slogan);
        if (isHandAdd) {
            progressBar.setProgress(1);
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }

        // Set last, just before the refresh, so the adapter sees the new groups and `content`
        // together.
        groups = this.content.promotionWareItemGroups;
        adapter.notifyDataSetChanged();
    }

    public void setGiftDialogListener(PromotionWareItemView.GiftDialogListener giftDialogListener) {
        this.giftDialogListener = giftDialogListener;
    }

    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {

        @Override
        public int getItemCount() {
            // Reports zero rows before the first `setData`, which keeps `onBindViewHolder` from
            // reading a null `content`.
            return groups == null ? 0 : groups.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ChildViewHolder viewHolder, int position) {
            PromotionWareItemGroup group = groups.get(position);
            // The third argument is always false here, and every child gets the same `itemSize`
            // computed for this view.
            viewHolder.childView.setData(group, content.showGroup, false, itemSize);
            viewHolder.childView.setGiftDialogListener(giftDialogListener);
        }

        @Override
        public @NonNull
        ChildViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(group.getContext());
            View itemView = inflater.inflate(R.layout.promotion_gift_item_view, group, false);

            return new ChildViewHolder(itemView);
        }

        public class ChildViewHolder extends RecyclerView.ViewHolder {
            public final PromotionItemChildView childView;

            public ChildViewHolder(View group) {
                super(group);

                // The inflated layout must contain a `PromotionItemChildView` with id `root`;
                // otherwise this cast throws.
                childView = (PromotionItemChildView) group.findViewById(R.id.root);
            }
        }
    }
}
