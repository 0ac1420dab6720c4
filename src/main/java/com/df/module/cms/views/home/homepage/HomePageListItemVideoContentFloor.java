/*
 * Shows a content floor with an optional background image, a title and a horizontally scrolling
 * card list. initView inflates the layout into floorContainer and wires a CardAdapter to the
 * RecyclerView with a horizontal LinearLayoutManager. setData then sizes and loads the background,
 * binds the title and hands the sub-configs to the adapter.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

import home.cards.CardAdapter;

import java.util.List;

/**
 * 视频分类图
 * <br> ClassName:   HomePageListItemVideoContentFloor
 *
 */
public class HomePageListItemVideoContentFloor extends HomePageListItemView {

    // views
    public NetImageView bgImageView;
    public HomePageListItemViewContentTitle titleView;
    public RecyclerView recyclerView;
    public CardAdapter adapter;

    public HomePageListItemVideoContentFloor(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // Inflating with floorContainer as root attaches the layout; the lookups then search the
        // returned container.
        View deckView = View.inflate(context, R.layout.homepage_listview_video_content, floorContainer);

        bgImageView = (NetImageView) deckView.findViewById(R.id.video_content_bg_view);
        titleView = (HomePageListItemViewContentTitle) deckView.findViewById(R.id.content_title_view);
        recyclerView = (RecyclerView) deckView.findViewById(R.id.video_content_recycler_view);

        adapter = new CardAdapter(context);
        recyclerView.setAdapter(adapter);
        // Horizontal orientation puts the cards in a single sideways-scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setData(IndexConfigPo po) {
        // The background shows only when enabled and given a URL, otherwise it is GONE and takes
        // no space. It spans the screen width with height from scaleHeight(375, 339, width), and
        // the cast requires its parent to be a FrameLayout.
        if (po.showBgImg && !TextUtils.isEmpty(po.bgImgUrl)) {
            bgImageView.setVisibility(View.VISIBLE);
            int width = DensityUtils.getScreenWidth(getContext());
            int height = scaleHeight(375, 339, width);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bgImageView.getLayoutParams();
            params.width = width;
            params.height = height;
            bgImageView.setLayoutParams(params);
            bgImageView.setImageUrl(po.bgImgUrl, width, height);
        } else {
            bgImageView.setVisibility(View.GONE);
        }
        // The title is bound before the list checks, so it updates even when there are no cards.
        titleView.setData(po);
        List<IndexConfigPo> subConfigList = po.subConfigList;
        // A null list returns without touching the RecyclerView, so its previous items and
        // visibility stay; an empty list hides it instead.
        if (subConfigList == null) {
            return;
        }
        if (subConfigList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        adapter.setItems(po.subConfigList);
        recyclerView.setVisibility(View.VISIBLE);
        // The list gets a fixed height equal to the adapter's item height; the cast requires the
        // RecyclerView's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = adapter.getItemHeight();
        recyclerView.setLayoutParams(layoutParams);
    }

}
