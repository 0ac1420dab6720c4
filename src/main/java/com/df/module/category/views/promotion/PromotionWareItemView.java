/*
 * Shows a promotion card that has a collapsed state and an expanded state. The collapsed state is
 * a horizontal row of every group in the content. The expanded state has a block of merged single
 * items plus a vertical list of the remaining groups. `setData` fills the card, and in single mode
 * splits the groups into `singleGroup` and `multiGroups`. Tapping the detail title calls
 * `showDetail`, which swaps in the expanded layout, hands `multiGroups` to `GroupAdapter` and
 * reports the info area's screen position once it is laid out. Tapping the info area calls
 * `hideDetail`, which restores the row and reports the collapse. `GiftDialogListener` is shared
 * with `PromotionSlaveItemView`.
 */
package com.df.module.category.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import category.binding.PromotionWareItemBinding;

import com.df.framework.views.promotion.PromotionProcessResult;
import com.df.framework.views.promotion.PromotionWareItemGroup;
import com.df.framework.views.promotion.WareItemVO;
import com.df.module.category.R;

import divider.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PromotionWareItemView extends FrameLayout {
    public static final String TAG = "PromotionWareItemView";
    public Context context;
    public PromotionWareItemBinding binding;
    public RecyclerView detailRecycler;
    public View detailGroup;
    public View detailLayout;
    public BestOfferSingleLayout bestOfferSingleLayout;
    public RecyclerView recyclerView;
    public TextView titleText;
    public View secondaryGroup;
    public TextView bottomText;
    /**
     * The content's own list, shown unsplit by `ChildAdapter` in the collapsed row.
     */
    public List<PromotionWareItemGroup> groups;
    /**
     * When true, `setData` splits groups and the collapsed children may show their titles.
     */
    public boolean isSingle;
    public ChildAdapter childAdapter;
    public int itemSize;
    public PromotionProcessResult.PromotionWareItemContent content;
    /**
     * Owned by this view and refilled in place by each single-mode `setData`. `GroupAdapter` gets
     * this same object from `showDetail`, so refilling it changes what the expanded list holds.
     */
    public List<PromotionWareItemGroup> multiGroups = new ArrayList<>();
    /**
     * Rebuilt by each single-mode `setData`; stays null until the first such call and is passed as
     * is to `bestOfferSingleLayout`.
     */
    public PromotionWareItemGroup singleGroup;
    public GroupAdapter groupAdapter;
    /**
     * Top margin for the expanded list when it has groups; read only in `showDetail`.
     */
    public int spacing;
    public ViewMoreOrLessListener viewMoreListener;
    public GiftDialogListener giftDialogListener;
    /**
     * Mirrors the `isHandAdd` flag of the last `setData`, so the children show titles only in
     * single mode with hand-add on.
     */
    public boolean titleVisible = true;

    public PromotionWareItemView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionWareItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        computeItemSize(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.promotion_ware_item_view, this, true);
        detailRecycler = binding.detailRecycler;
        detailGroup = binding.detailGroup;
        detailLayout = binding.detailLayout;
        bestOfferSingleLayout = binding.bestOfferSingleLayout;
        recyclerView = binding.recyclerView;
        titleText = binding.titleText;
        secondaryGroup = binding.secondaryGroup;
        bottomText = binding.bottomText;

        // The detail title expands the card and the info area collapses it, so each direction has
        // its own touch target.
        binding.detailTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetail();
            }
        });
        binding.infoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDetail();
            }
        });

        binding.detailLayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // `secondaryGroup` is made INVISIBLE, not GONE, so its layer stays tappable; this
                // guard keeps a hidden button from opening the dialog.
                if (secondaryGroup.getVisibility() != VISIBLE) {
                    return;
                }
                if (giftDialogListener != null) {
                    giftDialogListener.showDialog();
                }
            }
        });

        // The collapsed row is horizontal with label dividers between items.
        SpacingItemDecoration.SpacingItemDecorationBuilder labelBuilder = new SpacingItemDecoration.SpacingItemDecorationBuilder(getContext(), 0);
        labelBuilder.setDividerDrawable(R.drawable.shape_decoration_promotion_label);
        detailRecycler.addItemDecoration(labelBuilder.build());
        detailRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        childAdapter = new ChildAdapter();
        detailRecycler.setAdapter(childAdapter);


        // The expanded list is vertical, with dividers also before the first group and after the
        // last.
        SpacingItemDecoration.SpacingItemDecorationBuilder builder = new SpacingItemDecoration.SpacingItemDecorationBuilder(getContext());
        builder.setDividerDrawable(R.drawable.shape_decoration_promotion_expand).setShowFirst(true).setShowLast(true);

        SpacingItemDecoration decoration = builder.build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        groupAdapter = new GroupAdapter();
        recyclerView.setAdapter(groupAdapter);

        // Computed last because nothing above depends on it; only `showDetail` reads it.
        spacing = DensityUtils.dp2px(getContext(), 8);
    }

    // Seven items fit across the screen width minus the side margins
    public final void computeItemSize(Context context) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int spacing = DensityUtils.dp2px(context, 12);
        int horizontalSpacing = spacing * 2;
        int width = screenWidth - horizontalSpacing;

        itemSize = width / 7;
    }

    /**
     * Has no guard, so a repeated call rebinds and reports `onExpanded` again. It hides the
     * collapsed row and its toggle, then shows the expanded layout.
     */
    public final void showDetail() {
        detailGroup.setVisibility(View.GONE);
        detailRecycler.setVisibility(View.GONE);
        detailLayout.setVisibility(View.VISIBLE);

        bestOfferSingleLayout.setData(singleGroup, itemSize);

        // With no multi-groups the list gets no top margin, so no gap is left under the single
        // block; otherwise it gets `spacing`. The params are set only when the margin differs,
        // which avoids a needless layout request.
        if (multiGroups==null || multiGroups.size() == 0) {
            // The cast requires the list's parent in the layout to be a `ConstraintLayout`.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            if (layoutParams!=null && layoutParams.topMargin!=0) {
                layoutParams.topMargin = 0;
                recyclerView.setLayoutParams(layoutParams);
            }
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            if (layoutParams!=null && layoutParams.topMargin!=spacing) {
                layoutParams.topMargin = spacing;
                recyclerView.setLayoutParams(layoutParams);
            }
        }

        // Passes the `multiGroups` object itself, so the adapter shares this view's list instead
        // of a snapshot.
        groupAdapter.setGroups(multiGroups);

        binding.infoLayout.setVisibility(VISIBLE);
        // Posted to run later on the UI thread, after the just-shown info area has had a chance to
        // be laid out, instead of reading the size of a view that was GONE a moment ago.
        binding.infoLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.infoLayout.getHeight();
                int location[]=new int[2];
                binding.infoLayout.getLocationOnScreen(location);
                // Index 1 is the top edge in screen pixels; together with `height` it lets the
                // listener bring the expanded area into view.
                int startY=location[1];
                if (viewMoreListener!=null) {
                    viewMoreListener.onExpanded(startY, height);
                }
            }
        });
    }

    public void hideDetail() {
        // Acts only while expanded, so `onCollapsed` fires at most once per expansion and extra
        // taps do nothing.
        if (detailLayout.getVisibility() == VISIBLE) {
            detailLayout.setVisibility(View.GONE);
            detailGroup.setVisibility(View.VISIBLE);
            detailRecycler.setVisibility(View.VISIBLE);

            binding.infoLayout.setVisibility(View.GONE);

            if (viewMoreListener != null) {
                viewMoreListener.onCollapsed();
            }
        }
    }

    public void setGiftDialogListener(GiftDialogListener giftDialogListener) {
        this.giftDialogListener = giftDialogListener;
    }

    public void setOnViewMoreOrLessListener(ViewMoreOrLessListener listener) {
        this.viewMoreListener = listener;
    }

    /**
     * Null content leaves the card unchanged. `isHandAdd` controls the title, and `isSingle`
     * selects grouping and the default slogan.
     */
    public void setData(PromotionProcessResult.PromotionWareItemContent content, boolean isHandAdd, boolean isSingle) {
        if(content==null){
            return;
        }

        this.content = content;
        this.isSingle = isSingle;

        String slogan = this.content.slogan;
        // A fallback title is used only in single mode; otherwise an empty slogan is shown as is.
        if (TextUtils.isEmpty(slogan)) {
            if (isSingle) {
                slogan = context.getString(R.string.promotion_add_item_title);
            }
        }

        titleText.setText(slogan);

        if (this.content.showViewDetail) {
            secondaryGroup.setVisibility(VISIBLE);
            bottomText.setText(this.content.buttonText);
        } else {
            secondaryGroup.setVisibility(View.INVISIBLE);
        }

        // Stored so `ChildAdapter` can combine it with `isSingle` when binding children.
        titleVisible = isHandAdd;
        if (isHandAdd) {
            titleText.setVisibility(VISIBLE);
        } else {
            titleText.setVisibility(GONE);
        }

        groups = this.content.promotionWareItemGroups;
        // Example: groups A (1 item, no tag), B (1 item, tagged), C (3 items) and D (0 items). A's
        // item goes into `singleGroup`, `multiGroups` becomes [B, C] and D is dropped. `itemCount`
        // is 5, so the toggle is hidden. In non-single mode this block is skipped, and
        // `multiGroups`, `singleGroup` and the toggle keep what the last single-mode call left.
        if (isSingle) {
            int groupSize = groups == null ? 0 : groups.size();
            multiGroups.clear();

            // A fresh group on every call keeps items from piling up across calls. Its item list
            // is created only when a group qualifies, so it stays null otherwise.
            singleGroup = new PromotionWareItemGroup();
            singleGroup.isSingle = true;

            int itemCount = 0;
            for (int i = 0; i < groupSize; i++) {
                PromotionWareItemGroup group = groups.get(i);
                if (group == null) {
                    continue;
                }

                List<WareItemVO> wareItems = group.wareItems;
                int wareItemSize = wareItems == null ? 0 : wareItems.size();
                // Counts every item, merged or not, because the toggle depends on the total shown
                // in the row.
                itemCount += wareItemSize;

                // Only untagged one-item groups are merged; a tag or several items keep a group
                // separate in the expanded list.
                if (wareItemSize == 1 && TextUtils.isEmpty(group.proTag)) {
                    List<WareItemVO> wareItemVOS = singleGroup.wareItems;
                    if (wareItemVOS == null) {
                        wareItemVOS = new ArrayList<>();
                        singleGroup.wareItems = wareItemVOS;
                    }
                    wareItemVOS.addAll(wareItems);
                } else {
                    if (wareItemSize > 0) {
                        multiGroups.add(group);
                    }
                }
            }

            // groupAdapter may already hold multiGroups, so it is told the contents changed.
            groupAdapter.notifyDataSetChanged();

            // Uses the same seven as `itemSize`: the toggle appears only when the items cannot all
            // fit in one row.
            if (itemCount > 7) {
                detailGroup.setVisibility(VISIBLE);
            } else {
                detailGroup.setVisibility(GONE);
            }
        }

        // The collapsed row always lists every group from content, unsplit. The expanded list is
        // notified above in single mode and set again by showDetail.
        childAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing in `setData` makes `bottomText` visible again, so it stays hidden for later data on
     * this view.
     */
    public void setNewAdd() {
        bottomText.setVisibility(GONE);
    }

    public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildViewHolder> {

        @Override
        public int getItemCount() {
            return groups == null ? 0 : groups.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ChildViewHolder viewHolder, int position) {
            // `content` is non-null here, because `groups` is only set in `setData` after the null
            // check.
            PromotionWareItemGroup group = groups.get(position);
            View itemView = viewHolder.itemView;
            if (itemView instanceof PromotionItemChildView) {
                ((PromotionItemChildView) itemView).setData(group, content.showGroup, isSingle && titleVisible, itemSize);
            }
        }

        @Override
        public @NonNull
        ChildViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            // Built in code rather than inflated, so each row is exactly a
            // `PromotionItemChildView`.
            PromotionItemChildView itemView = new PromotionItemChildView(group.getContext());

            return new ChildViewHolder(itemView);
        }

        public class ChildViewHolder extends RecyclerView.ViewHolder {

            public ChildViewHolder(View group) {
                super(group);
            }
        }
    }

    public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {
        /**
         * Separate from the outer `groups`; it stays null, so the list stays empty, until
         * `showDetail` calls `setGroups`.
         */
        public List<PromotionWareItemGroup> groups = null;

        @Override
        public int getItemCount() {
            return groups == null ? 0 : groups.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GroupAdapter.GroupViewHolder viewHolder, int position) {
            new StringBuilder().append(position).append("=").append(viewHolder.itemView.hashCode());
            PromotionWareItemGroup group = groups.get(position);
            View itemView = viewHolder.itemView;
            if (itemView instanceof BestOfferGroupItemLayout) {
                ((BestOfferGroupItemLayout) itemView).setData(group, itemSize);
            }
        }

        @Override
        public @NonNull
        GroupAdapter.GroupViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            BestOfferGroupItemLayout itemView = new BestOfferGroupItemLayout(group.getContext());
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // A view built in code has no layout params, so it is given full width and wrapped
            // height to span the vertical list.
            if (layoutParams==null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (layoutParams.width!=ViewGroup.LayoutParams.MATCH_PARENT) {
                itemView.setLayoutParams(layoutParams);
            }
            return new GroupViewHolder(itemView);
        }

        /**
         * Keeps the reference it is given and refreshes every row, because the list may have been
         * refilled since the last call.
         */
        public void setGroups(List<PromotionWareItemGroup> groups) {
            this.groups = groups;

            notifyDataSetChanged();
        }

        public class GroupViewHolder extends RecyclerView.ViewHolder {

            public GroupViewHolder(View group) {
                super(group);

            }
        }
    }

    /**
     * `onExpanded` receives the info area's top edge in screen pixels and its height.
     * `onCollapsed` fires after the card returns to its row.
     */
    public interface ViewMoreOrLessListener {
        void onExpanded(int startY, int height);

        void onCollapsed();
    }

    /**
     * Called when a visible detail button's layer is tapped; set through `setGiftDialogListener`.
     */
    public interface GiftDialogListener {
        void showDialog();
    }
}
