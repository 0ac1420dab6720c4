package com.df.module.category.views.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.df.module.category.R;

import category.binding.SearchNavigationBarBinding;

/**
 * The top bar of the search results (layout searchnavigationbar): back, the searched words (a tap
 * searches again), the delivery toggle and the cart count; the number of results shows as the
 * search box's hint.
 */
public class SearchNavigationBar extends FrameLayout implements View.OnClickListener {

    private final SearchNavigationBarBinding mBinding;
    private ActionListener mActionListener;
    private long mSearchBarABTest;

    public SearchNavigationBar(Context context) {
        this(context, null);
    }

    public SearchNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = SearchNavigationBarBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.iconBack.setOnClickListener(this);
        mBinding.etSearch.setFocusable(false);
        mBinding.etSearch.setOnClickListener(this);
        mBinding.toggleLayout.setOnClickListener(this);
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    /** The value of the search bar's A/B test as the page read it. */
    public void setSearchBarABTest(long value) {
        mSearchBarABTest = value;
    }

    /** Shows the business searched in and the searched words. */
    public void initCurrentNavigation(String businessName, CharSequence keyword) {
        mBinding.etSearch.setText(keyword);
        mBinding.tvToggle.setText(businessName);
        mBinding.toggleLayout.setVisibility(TextUtils.isEmpty(businessName) ? View.GONE : View.VISIBLE);
    }

    public void setResultQuantity(int quantity) {
        mBinding.etSearch.setHint(getResources().getString(R.string.search_result_quantity, quantity));
    }

    public void setCartNum(int count) {
        mBinding.navigationCartView.setCount(count);
    }

    @Override
    public void onClick(View v) {
        if (mActionListener == null) {
            return;
        }
        if (v == mBinding.iconBack) {
            mActionListener.onBack();
        } else if (v == mBinding.etSearch) {
            mActionListener.onSearchClick();
        } else if (v == mBinding.toggleLayout) {
            mActionListener.onToggleClick();
        }
    }

    /** What the bar's buttons ask of its page. */
    public interface ActionListener {
        void onSearchClick();

        void onToggleClick();

        void onBack();
    }
}
