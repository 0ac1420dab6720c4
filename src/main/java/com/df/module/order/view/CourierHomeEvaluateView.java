/*
 * A card that lists evaluation tags with their counts as chips inside a wrapping row layout, which
 * starts limited to three lines. Tapping the root row toggles between showing every line and
 * showing three, and swaps the title text and arrow icon; isCollapsed tracks which state is
 * active. setData rebuilds the chips from the tag list, or shows scoreText instead when the list
 * is null or empty.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespEvaluateNormVo;

import java.util.List;

import order.binding.CourierEvaluateItemBinding;

public class CourierHomeEvaluateView extends FrameLayout implements AutoChangeLineViewGroup.OnShowAllLabelListener {
    /**
     * Starts true to match the three-line limit set in the constructor, and is flipped at the end
     * of each toggle.
     */
    public boolean isCollapsed = true;

    public CourierEvaluateItemBinding binding;

    public CourierHomeEvaluateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.order_courier_home_evalute_view_item, this, true);
        binding.autoChangeLine.setMaxLines(3);
        bindListeners();
    }

    /**
     * Returns null for a null entry, which setData skips. Entries with favourable == 1 use the
     * normal black colour and all others the light one. Counts above 999 show as "999 +", so a
     * count of 1200 reads "name 999 +".
     */
    public final TextView createLabelView(RespEvaluateNormVo evaluate) {
        TextView labelView = null;
        if (null != evaluate) {
            labelView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.order_label_view, null);
            labelView.setTextColor(evaluate.favourable == 1 ?
                    getResources().getColor(R.color.text_black_normal) : getResources().getColor(R.color.text_black_light));
            int count = evaluate.count;
            String strCount = count > 999 ? "999 +" : String.valueOf(count);
            labelView.setText(evaluate.norm + " " + strCount);
        }
        return labelView;
    }

    public final void bindListeners() {
        binding.autoChangeLine.setOnShowAllLabelListener(this);
        // The whole root row acts as the expand/collapse control.
        this.binding.itemRoot.setOnClickListener(v -> toggleExpand(v));
    }

    public final void toggleExpand(View view) {
        if (isCollapsed) {
            binding.autoChangeLine.setMaxLines(Integer.MAX_VALUE);
            binding.titleText.setText(getResources().getString(R.string.shrink));
            binding.avatarImage.setImageResource(R.drawable.order_detail_up_arrow);
        } else {
            binding.autoChangeLine.setMaxLines(3);
            binding.titleText.setText(getResources().getString(R.string.tv_see_all_label));
            binding.avatarImage.setImageResource(R.drawable.order_detail_down_arrow);
        }
        isCollapsed = !isCollapsed;
    }

    public void setData(List<RespEvaluateNormVo> tagList) {
        TextView labelView;
        if ((null == tagList) || (tagList.size() <= 0)) {
            binding.scoreText.setVisibility(VISIBLE);
            binding.autoChangeLine.setVisibility(GONE);
            return;
        } else {
            // Existing chips are removed first, so repeated calls replace the list rather than
            // append to it.
            if (binding.autoChangeLine.getChildCount() > 0) {
                binding.autoChangeLine.removeAllViews();
            }
            binding.scoreText.setVisibility(GONE);
            binding.autoChangeLine.setVisibility(VISIBLE);
        }
        for (RespEvaluateNormVo evaluate : tagList) {
            labelView = createLabelView(evaluate);
            if (null != labelView) {
                binding.autoChangeLine.addView(labelView);
            }
        }
    }

    /**
     * Does not update isCollapsed, so the next tap still toggles from whatever state that flag
     * holds.
     */
    public void setMaxLines(int maxLines) {
        binding.autoChangeLine.setMaxLines(maxLines);
    }

    @Override
    public void onShowAllLabel() {
        binding.itemRoot.setVisibility(VISIBLE);
    }
}
