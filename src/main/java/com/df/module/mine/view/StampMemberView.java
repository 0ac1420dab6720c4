/*
 * Frame wrapping a data-bound member layout. Every constructor runs initView, which stores the
 * context and inflates the layout into this view, and refresh asks the inner member view to update
 * its visibility.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import mine.binding.ItemStampMemberBinding;

import com.df.module.mine.R;

public class StampMemberView extends FrameLayout {

	public ItemStampMemberBinding binding;
	/**
	 * Context from construction, stored by initView before inflating.
	 */
	public Context context;

	public StampMemberView(Context context) {
		super(context);
		initView(context);
	}

	public StampMemberView(Context context,
			@Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public StampMemberView(Context context,
			@Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public final void initView(Context context) {
		this.context = context;
		this.binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.item_stamp_member, this, true);
	}

	public void refresh() {
		binding.memberView.refreshVisibility();
	}
}
