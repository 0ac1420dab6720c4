/*
 * Renders the article-category floor: a fixed 184dp card with a shadow behind a horizontal
 * RecyclerView. The RecyclerView's items come from the config's subConfigList through
 * ArticleCategoryAdapter. initView inflates the layout into floorContainer, sizes it, styles the
 * shadow, and wires the adapter, the divider and a horizontal layout manager. setData only passes
 * the list to the adapter.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cms.adapter.ArticleCategoryAdapter;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;

import divider.ColorDivider;

public class HomePageListItemArticleCategoryFloor extends HomePageListItemView {

    public static final int MIN_ITEMS = 3;
    public static final int MAX_ITEMS = 5;

    public HomePageListItemArticleCategoryFloor(Context context) {
        super(context);
        initView(context);
    }

    public View shadowView;
    public RecyclerView recyclerView;

    @Override
    public void initView(Context context) {
        super.initView(context);
        final View rootView = View.inflate(context, R.layout.homepage_listview_article_category_floor, floorContainer);
        shadowView = rootView.findViewById(R.id.article_category_shadow_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.article_category_recycler_view);

        applyContainerLayout();
        applyShadowStyle();

        adapter = new ArticleCategoryAdapter();
        recyclerView.setAdapter(adapter);
        // ColorDivider receives the adapter itself, so it can only be created after the adapter
        // above exists.
        recyclerView.addItemDecoration(new ColorDivider(getContext(), adapter, 0, 0, 10));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public IndexConfigPo indexConfigModel;
    public ArticleCategoryAdapter adapter;

    public void setData(IndexConfigPo model) {
        // The check is by identity. Binding the same IndexConfigPo object again leaves the adapter
        // untouched, while a different object with equal content is still passed on.
        if (indexConfigModel == model)
            return;

        indexConfigModel = model;
        adapter.setItems(model.subConfigList);
    }

    private void applyContainerLayout() {
        // The floor height is fixed here whatever the number of items. The list's top and bottom
        // margins below take 22dp + 28dp = 50dp of the vertical space.
        int height = DensityUtils.dip2px(getContext(), 184);
        LinearLayout.LayoutParams containerViewLayoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        containerViewLayoutParams.height = height;
        floorContainer.setLayoutParams(containerViewLayoutParams);

        FrameLayout.LayoutParams recyclerViewLayoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 22);
        recyclerViewLayoutParams.leftMargin = DensityUtils.dip2px(getContext(), 20);
        recyclerViewLayoutParams.rightMargin = DensityUtils.dip2px(getContext(), 20);
        recyclerViewLayoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 28);
        recyclerView.setLayoutParams(recyclerViewLayoutParams);
    }

    private void applyShadowStyle() {
        // The shadow uses 5dp side margins, narrower than the list's 20dp, together with the
        // shared card background drawable.
        FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
        shadowParams.leftMargin = DensityUtils.dip2px(getContext(), 5);
        shadowParams.rightMargin = DensityUtils.dip2px(getContext(), 5);
        shadowView.setLayoutParams(shadowParams);
        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
    }
}
