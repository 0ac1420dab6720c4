/*
 * Shows a tab of coupons in a JazzyListView, or a loading, failed or empty state in place of the
 * list. setCouponList copies the caller's coupons into the view's own list, creates the adapter
 * the first time, and hands it that list. It also stores the dialog title and text that
 * showRuleDialog displays later. A footer added at build time, and a link in the empty state, both
 * open the current user's expired coupons.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.UserSessionManager;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.views.CouponTabHeaderView;
import com.df.framework.views.FullEmptyView;
import com.df.framework.views.RulesDialog;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;

import java.util.ArrayList;
import java.util.List;

import mine.adapter.CouponAdapter;

public class CouponTabOnlineView extends LinearLayout {

    /**
     * Owned by this view and created in initViews. The caller's list is copied in and this same
     * instance is given to the adapter.
     */
    public List<CouponInfoBean1> couponList;

    public BasePage page;
    //控件
    public CouponTabHeaderView headerView;
    public FullEmptyView emptyView;
    public CouponTabFooterView footerView;
    public ViewGroup emptyLayout;
    public TextView expiredCouponText;
    public JazzyListView listView;

    public Context context;
    public CouponAdapter adapter;

    public int pageState;
    public static final int STATE_INITIAL = 0;

    /**
     * Stored by setCouponList and read by showRuleDialog. They stay null until setCouponList has
     * run.
     */
    public String dialogTitle;
    public String dialogContent;

    public CouponTabOnlineView(Context context) {
        super(context);
        this.context = context;
        initViews();
        initData();
    }

    public CouponTabOnlineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initData();
    }

    public final void initData() {

    }

    /**
     * Runs from both constructors before initData. The footer is added here, before setCouponList
     * ever sets an adapter on the list.
     */
    public final void initViews(){
        View.inflate(context, R.layout.coupon_tab_online_view,this);
        couponList = new ArrayList<>();

        listView = (JazzyListView) findViewById(R.id.coupon_list);
        headerView = (CouponTabHeaderView) findViewById(R.id.view_add_coupon);
        emptyView = (FullEmptyView) findViewById(R.id.item_empty_view);
        expiredCouponText = (TextView) findViewById(R.id.item_expired_coupon);
        emptyLayout = (ViewGroup) findViewById(R.id.v_empty_layout);
        footerView = new CouponTabFooterView(getContext());
        footerView.setJumpClickListener(v -> {
            UserSessionManager.getInstance().getUser().openExpiredCoupons();
        });
        listView.addFooterView(footerView);
    }

    public void setCouponList(BasePage page,List<CouponInfoBean1> couponList, String dialogTitle, String dialogContent){
        this.page = page;
        this.dialogTitle = dialogTitle;
        this.dialogContent = dialogContent;
        // Null or empty input only switches to the EMPTY state. The previous coupons and the
        // adapter are kept but hidden.
        if(couponList == null || couponList.isEmpty() ){
            setEmptyViewState(EmptyStatus.EMPTY);
        }else {
            showListState();
            this.couponList.clear();
            this.couponList.addAll(couponList);
            // The adapter is built once with the first page passed in. Later calls reuse it and
            // only replace its coupons.
            if( adapter == null) {
                adapter = new CouponAdapter(getContext(), page);
                listView.setAdapter(adapter);
            }
            adapter.setCoupons(this.couponList);
            // Scrolls back to the first row each time a non-empty list is set.
            listView.setSelection(0);
        }
    }

    public void showRuleDialog(){
        showDialog(dialogTitle,dialogContent);
    }

    public final void showListState(){
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        // Guarded because the header may be absent from the inflated layout.
        if (headerView != null) {
            headerView.clearInput();
        }
    }
    public final void showDialog(String title, String explain){
        RulesDialog dialog = new RulesDialog(context);
        dialog.setTitleText(title);
        dialog.setExplainText(explain);
        dialog.show();
    }
    public void refreshHeader(){
        if(headerView != null){
            headerView.clearInput();
        }
    }

    /**
     * The empty layout is made visible first, and only LOAD_SUCCESS hides it again. LOAD_FAILED
     * and EMPTY hide the list, while LOADING also hides it behind the loading view.
     */
    public void setEmptyViewState(EmptyStatus state){
            emptyLayout.setVisibility(VISIBLE);
            switch (state) {
                case LOADING:
                    listView.setVisibility(GONE);
                    emptyView.showLoading();
                    break;
                case LOAD_SUCCESS:
                    listView.setVisibility(VISIBLE);
                    emptyView.showEmptyContent();
                    emptyLayout.setVisibility(GONE);
                    break;
                case LOAD_FAILED:
                    emptyView.showEmptyContent();
                    emptyView.setNewWorkError();
                    listView.setVisibility(GONE);

                    break;
                case EMPTY:
                    emptyView.showEmptyContent();
                    emptyView.setTitle(getContext().getString(R.string.coupon_data_empty_notice));
                    listView.setVisibility(GONE);

                    // A listener is set on each EMPTY call and replaces the one before, so
                    // repeated calls leave a single handler.
                    expiredCouponText.setOnClickListener(v -> {
                        UserSessionManager.getInstance().getUser().openExpiredCoupons();
                    });
                    break;


            }
    }

}
