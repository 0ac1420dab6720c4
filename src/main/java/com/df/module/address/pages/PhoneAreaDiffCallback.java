/*
 * Tells RecyclerView's DiffUtil how to compare PhoneAreaBean items, shared through the single
 * INSTANCE.
 */
package com.df.module.address.pages;

import androidx.recyclerview.widget.DiffUtil;

import com.df.framework.module.bean.PhoneAreaBean;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PhoneAreaDiffCallback extends DiffUtil.ItemCallback<PhoneAreaBean> {
    @NotNull
    public static final PhoneAreaDiffCallback INSTANCE = new PhoneAreaDiffCallback();

    @Override
    public boolean areItemsTheSame(@NotNull PhoneAreaBean oldItem,
                                   @NotNull PhoneAreaBean newItem) {
        // Items match when the beans are equal by equals, or both null.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NotNull PhoneAreaBean oldItem,
                                      @NotNull PhoneAreaBean newItem) {
        // Contents count as unchanged when the country tel codes match, even if other fields
        // differ.
        return Objects.equals(oldItem.getCountryTelCode(), newItem.getCountryTelCode());
    }
}
