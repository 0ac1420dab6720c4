/*
 * Shows a horizontal strip of promotion tag chips, or a single text label in place of the title.
 * initView inflates the layout and wires the RecyclerView to a horizontal layout manager, a
 * spacing decoration and the inner TagAdapter. setData stores the tag list that the adapter reads
 * and triggers a full rebind. The adapter builds each chip as a plain TextView in code and sizes
 * it from the outer view's tagHeight and tagPadding fields. setPWP hides the label title and shows
 * the given text instead.
 */
package com.df.module.category.views.promotion;

import divider.SpacingItemDecoration;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.promotion.PromotionProcessResult;
import com.df.module.category.R;

import app.util.DensityUtils;

import java.util.List;

import category.binding.PromotionAvailableLabelViewBinding;

public class PromotionAvailableLabelView extends FrameLayout {

    public Context context;
    public PromotionAvailableLabelViewBinding binding;
    public RecyclerView tagList;
    /**
     * Read directly by the adapter; may be null, which the adapter treats as an empty list.
     */
    public List<PromotionProcessResult.PromotionTagVO> tags;
    public TagAdapter adapter;
    /**
     * Chip height and horizontal padding in pixels, converted from 18dp and 6dp at the end of
     * initView.
     */
    public int tagHeight;
    public int tagPadding;

    public PromotionAvailableLabelView(@NonNull Context context) {
        this(context, null);
    }

    public PromotionAvailableLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The adapter is attached before tagHeight and tagPadding are computed, but getItemCount is
     * zero until setData supplies tags, so no chip is built before both sizes are set.
     */
    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.promotion_available_label_view, this, true);
        tagList = binding.recyclerView;
        SpacingItemDecoration.SpacingItemDecorationBuilder builder = new SpacingItemDecoration.SpacingItemDecorationBuilder(getContext(), 0);
        // The shape drawable sets the spacing drawn between adjacent chips.
        builder.setDividerDrawable(R.drawable.shape_decoration_promotion_label);
        SpacingItemDecoration decoration = builder.build();
        tagList.addItemDecoration(decoration);
        tagList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter is kept in a field so setData can notify it later.
        tagList.setAdapter(adapter = new TagAdapter());
        tagHeight = DensityUtils.dp2px(this.context, 18);
        tagPadding = DensityUtils.dp2px(this.context, 6);
    }

    /**
     * The list reference is stored as given; passing null empties the strip, and
     * notifyDataSetChanged rebinds every visible chip.
     */
    public void setData(List<PromotionProcessResult.PromotionTagVO> proTagList) {
        this.tags = proTagList;
        adapter.notifyDataSetChanged();
    }

    /**
     * 隐藏标签标题，只显示传入的文字
     */
    public void setPWP(String pwpLabel) {
        binding.labelTitleView.setVisibility(GONE);
        binding.tvLabelText.setVisibility(VISIBLE);
        binding.tvLabelText.setText(pwpLabel);
    }

    public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each chip has a fixed height of tagHeight and a width that wraps its text, with
            // tagPadding on the left and right only.
            TextView label = new TextView(context);
            label.setBackgroundResource(R.drawable.common_f7d146_2);
            label.setPadding(tagPadding, 0, tagPadding, 0);
            label.setGravity(Gravity.CENTER_VERTICAL);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            label.setTextColor(Color.BLACK);
            label.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, tagHeight));
            return new TagViewHolder(label);
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            PromotionProcessResult.PromotionTagVO tagVO = tags.get(position);
            // A null or empty proTag binds an empty string, so a recycled chip never keeps the
            // previous tag's text.
            String tagText = "";
            if (!TextUtils.isEmpty(tagVO.proTag)) {
                tagText = tagVO.proTag;
            }
            holder.label.setText(tagText);
        }

        @Override
        public int getItemCount() {
            return tags == null ? 0 : tags.size();
        }

        public class TagViewHolder extends RecyclerView.ViewHolder {

            /**
             * The holder's item view is the chip TextView itself.
             */
            public final TextView label;

            public TagViewHolder(TextView label) {
                super(label);
                this.label = label;
            }
        }
    }
}
