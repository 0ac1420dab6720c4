/*
 * A reward section holding two horizontal, non-focusable lists, one backed by IntOptionAdapter and
 * one by AvatarStripAdapter. Both adapters are created once in initView and exposed as public
 * fields for callers to fill. Nested scrolling is off on both lists, and fixed size tells
 * RecyclerView that adapter changes don't alter its own size.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import order.adapters.AvatarStripAdapter;
import order.adapters.IntOptionAdapter;

import com.df.module.order.R;

import order.binding.CourierHomeRewardBinding;

public class CourierRewardView extends FrameLayout {

    public CourierHomeRewardBinding binding;
    public IntOptionAdapter rewardAdapter;
    public AvatarStripAdapter bonusAdapter;

    public CourierRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.order_courier_home_reward, this, true);
        // Each RecyclerView needs its own layout manager. This one serves recyclerView, and a
        // second is built below for the people list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerViewRewardedPeople.setFocusable(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerViewRewardedPeople.setNestedScrollingEnabled(false);
        binding.recyclerViewRewardedPeople.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        rewardAdapter = new IntOptionAdapter();
        binding.recyclerView.setAdapter(rewardAdapter);

        binding.recyclerViewRewardedPeople.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        bonusAdapter = new AvatarStripAdapter(context);
        binding.recyclerViewRewardedPeople.setAdapter(bonusAdapter);
    }

}
