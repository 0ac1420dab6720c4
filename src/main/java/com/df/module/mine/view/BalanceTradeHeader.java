/*
 * A header view that shows an account balance above a two-tab strip for deposit and expenditure.
 * initViews inflates the data-binding layout into this frame, keeps its child views, computes
 * pixel sizes from dp and the screen width, and then builds the tabs. Clicking an unselected tab
 * stores its index in selectedTab, rebuilds the whole strip and notifies the OnTabSelectListener.
 * adjustHeaderHeight grows the container and records the difference, and getLinearHeight adds that
 * difference to the base tab height.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;

import com.df.framework.module.bean.trade.TradeBean;
import com.df.module.mine.R;

import mine.binding.BalanceTradeHeaderBinding;

/**
 * 帐户交易记录头部余额
 */

public class BalanceTradeHeader extends FrameLayout {
    public RelativeLayout container;

    public BalanceTradeHeaderBinding binding;

    public TextView balanceView;

    public TextView tipsView;

    public LayoutInflater inflater;

    public LinearLayout tabsLayout;

    /**
     * Starts at 228dp in pixels, and each adjustHeaderHeight call adds to it.
     */
    public int headerHeight;

    /**
     * Holds only the latest difference passed to adjustHeaderHeight; it is replaced, not summed as
     * headerHeight is.
     */
    public int extraHeight;

    public int tabBaseHeight;

    /**
     * Must not exceed the length of tabTitles, because buildTabs indexes tabTitles[i] for each i
     * below it.
     */
    public final int tabCount = 2;

    /**
     * Field initializers run after the FrameLayout constructor returns, so getContext() already
     * has a value here.
     */
    public final String[] tabTitles = new String[]{getContext().getString(R.string.balance_deposit),getContext().getString(R.string.balance_expenditure)};

    /**
     * Index into tabTitles; 0 means the deposit tab is selected at first.
     */
    public int selectedTab = 0;

    /**
     * Half of the screen width minus 30dp of margin. For example, on a 1080px screen at density 3
     * this is (1080 - 90) / 2 = 495px.
     */
    public int tabWidth;

    public int unselectedTabHeight;

    public int selectedTabHeight;

    public OnTabSelectListener tabSelectListener;

    public BalanceTradeHeader(Context context) {
        super(context);
        initViews(context);
    }

    public BalanceTradeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BalanceTradeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * buildTabs runs last because it reads tabWidth and both tab heights, which are computed just
     * above.
     */
    public final void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.balance_trade_header,
                this, true);
        container = binding.root;
        balanceView = binding.tvPoint;
        tipsView = binding.tvPointDesc;
        tabsLayout = binding.llBottom;
        headerHeight = DensityUtils.dp2px(context, 228);
        tabBaseHeight = DensityUtils.dp2px(context, 40);
        tabWidth = (DensityUtils.screenWidth(getContext()) - DensityUtils.dp2px(getContext(), 30)) / 2;

        unselectedTabHeight = DensityUtils.dp2px(getContext(), 45);
        selectedTabHeight = DensityUtils.dp2px(getContext(), 50);

        buildTabs();
    }

    public void setBalance(TradeBean bean) {
        String balance = "$" + bean.balanceTotal;
        SpannableString spanStr = new SpannableString(balance);
        // Shrinks only the leading "$" (range 0 to 1) to 70% of the text size.
        spanStr.setSpan(new RelativeSizeSpan(0.7f),0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (balance.contains("")) {
            spanStr.setSpan(new RelativeSizeSpan(0.7f),balance.lastIndexOf(""), balance.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        balanceView.setText(spanStr);
    }


    /**
     * 重新构建tabView
     */
    public final void buildTabs() {
        // Clearing first lets each rebuild after a click replace the tabs instead of adding more.
        tabsLayout.removeAllViews();
        for (int i = 0; i < tabCount; ++i) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
            view.setSingleLine();
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(tabWidth,unselectedTabHeight);
            // The selected tab is 50dp tall instead of 45dp. It also has larger text, the main app
            // color and a white top background with less bottom padding, so it stands above the
            // other tab.
            if (i == selectedTab) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f);
                view.setBackgroundResource(R.drawable.layerlist_ffffffff_border_ffeeeeee_10_top);
                view.setTextColor(getResources().getColor(R.color.color_app_main));
                view.setPadding(0,0,0,DensityUtils.dp2px(getContext(),13));
                linearLayoutParams.height = selectedTabHeight;
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,13f);
                // Position picks the corner drawable, left for 0 and right for 1. The last branch
                // is reached only if tabCount is raised above 2.
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.layerlist_fffafafa_border_ffeeeeee_10_tl);
                } else if (i == 1) {
                    view.setBackgroundResource(R.drawable.layerlist_fffafafa_border_ffeeeeee_10_tr);
                } else {
                    view.setBackgroundResource(R.drawable.layerlist_fffafafa_border_ffeeeeee);
                }
                view.setTextColor(Color.parseColor("#666666"));
                view.setPadding(0,0,0,DensityUtils.dp2px(getContext(),15));
                linearLayoutParams.height = unselectedTabHeight;
            }
            view.setLayoutParams(linearLayoutParams);
            view.setText(tabTitles[i]);
            // The tab's index is stored as its tag, so one click handler can tell which tab was
            // pressed.
            view.setTag(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (Integer) v.getTag();
                    // Clicking the tab that is already selected does nothing, so it does not
                    // rebuild or notify.
                    if (selectedTab != tag) {
                        selectedTab = (Integer) v.getTag();
                        // The strip is rebuilt with the new selection before the listener hears
                        // about it, so the listener sees the updated tabs.
                        buildTabs();
                        if (tabSelectListener != null) {
                            tabSelectListener.onTabSelected(selectedTab);
                        }
                    }
                }
            });
            tabsLayout.addView(view);
        }
    }

    /**
     * Calling it with 20 and then 10 leaves headerHeight at its base plus 30 and extraHeight at
     * 10. The container was inflated into this view, so it already has layout params to change.
     */
    public void adjustHeaderHeight(int heightDifference){
        extraHeight = heightDifference;
        headerHeight+=heightDifference;
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = headerHeight;
        container.setLayoutParams(params);
    }

    /**
     * The base tab height of 40dp plus the latest extra height.
     */
    public int getLinearHeight(){
        return tabBaseHeight + extraHeight;
    }

    public void setTipsOnClickListener(OnClickListener listener){
        tipsView.setOnClickListener(listener);
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener){
        this.tabSelectListener = listener;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int tab);
    }
}
