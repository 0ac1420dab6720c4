/*
 * Wraps a swipe-menu history list and a clear icon. Tapping the icon, or calling onClearClick,
 * forwards to the listener set with setOnClearClickedListener and passes the icon view.
 * setVisibility changes are applied only while the list has entries.
 */
package com.df.module.address.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.df.module.address.R;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import address.binding.SearchAddressHistoryViewBinding;

public class SearchAddressHistoryView extends RelativeLayout {
    private Context context;
    private SearchAddressHistoryViewBinding binding;
    private View.OnClickListener clearClickedListener;

    public SearchAddressHistoryView(Context context) {
        super(context);
        initView(context);
    }

    public SearchAddressHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_address_history_view, this, true);
        binding.imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick();
            }
        });
    }

    public SwipeMenuListView getHistoryListView() {
        return binding.swipeMenuListView;
    }

    public void setOnClearClickedListener(OnClickListener clearClickedListener) {
        this.clearClickedListener = clearClickedListener;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void onClearClick() {
        if (clearClickedListener != null) {
            clearClickedListener.onClick(binding.imageView);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Any change, hiding included, is applied only when the list's adapter has at least one
        // item. Otherwise the call is ignored and the old visibility stays. The list needs an
        // adapter before this runs.
        if (binding.swipeMenuListView != null && binding.swipeMenuListView.getAdapter().getCount() > 0) {
            super.setVisibility(visibility);
        }
    }
}
