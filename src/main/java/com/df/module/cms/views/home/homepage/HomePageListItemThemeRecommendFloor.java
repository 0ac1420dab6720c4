/*
 * Builds a floor of themed recommendation tiles from a network request. setData reads the
 * configured position limit and, when it is nonzero, loadData posts the store and business codes
 * to the theme list endpoint. On success updateContainerHeight sizes floorContainer and buildRows
 * fills containerLayout; an empty reply or an error collapses the floor to zero height. Tiles form
 * one row of two wide tiles followed by rows of four narrow ones, all sharing the itemWidth and
 * itemHeight computed once in initView.
 */
package com.df.module.cms.views.home.homepage;

import api.ApiUrls;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.network.ApiCallback;
import app.core.StoreInfoManager;
import app.media.ScreenDimens;
import app.net.HttpRequestManager;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.network.http.ApiParam;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.bean.resp.ThemeRecommendInfoPo;
import com.df.module.cms.bean.resp.ThemeRecommendParam;

import java.util.List;

/**
 * 专题推荐楼层
 * <br> ClassName:   HomePageListItemThemeRecommendFloor
 *
 */
public class HomePageListItemThemeRecommendFloor extends HomePageListItemView {

    /**
     * Side margin, in dp, applied to the card background behind the tiles.
     */
    public static final int MARGIN_DP = 5;
    public static final int SPACING_DP = 3;
    
    /**
     * Width of one narrow tile, a quarter of the container width; first-row tiles use twice this.
     * Both sizes are set in initView before any row is built.
     */
    public int itemWidth;
    public int itemHeight;

    /**
     * Stored by setData before the request is sent, then handed to every tile that buildRows
     * creates.
     */
    public IndexConfigPo config;

    // views
    public LinearLayout containerLayout;
    /**
     * Card background behind containerLayout; initShadowView gives it its drawable and side
     * margins.
     */
    public View shadowView;

    public HomePageListItemThemeRecommendFloor(Context context) {
        super(context);
        initView(context);
    }
    
    /**
     * The cast requires the shadow view's parent in the inflated layout to be a FrameLayout, or
     * getLayoutParams fails with ClassCastException.
     */
    private void initShadowView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) shadowView.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dip2px(getContext(), MARGIN_DP);
        layoutParams.rightMargin = DensityUtils.dip2px(getContext(), MARGIN_DP);
        shadowView.setLayoutParams(layoutParams);
        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
    }

    /**
     * Insets the tile container 10dp on each side; initView subtracts the same 20dp from the
     * screen width when sizing tiles, so the two must change together.
     */
    private void initContainerView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dip2px(getContext(), 2);
        layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 10);
        layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 10);
        layoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 8);
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * The reply's size decides the floor height, so the height update runs before the rows are
     * built.
     */
    private void loadData(final int positionLimit) {
        ApiParam params = new ThemeRecommendParam(StoreInfoManager.getInstance().getStoreId(), StoreInfoManager.getInstance().getStoreCode(), businessInfo.businessCode, positionLimit);
        HttpRequestManager.getInstance().postObject(ApiUrls.ThemeBuyUrls.themeListUrl, params.toJsonString(), ThemeRecommendInfoPo.class, new ApiCallback<ThemeRecommendInfoPo>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ThemeRecommendInfoPo info) {
                // A null reply, a null list or an empty list all hide the floor instead of leaving
                // an empty card at its old height.
                if (info == null || info.themes == null || info.themes.size() == 0) {
                    collapseContainer();
                } else {
                    updateContainerHeight(info.themes.size());
                    buildRows(info.themes);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                // Failures also collapse the floor; a later successful load restores the height
                // through updateContainerHeight.
                collapseContainer();
            }
        });
    }

    /**
     * Returns an unsized divider; each caller gives it 1px in the thin direction, vertical inside
     * a row and horizontal between rows.
     */
    private View getLineView() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#eeeeee"));
        return view;
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        // Inflating with floorContainer as root attaches the layout there, and the lookups below
        // search the returned container.
        View child = View.inflate(context, R.layout.homepage_listview_theme_recommend_floor, floorContainer);
        shadowView = child.findViewById(R.id.theme_recommend_shadow_view);
        containerLayout = (LinearLayout) child.findViewById(R.id.theme_recommend_container);

        // These must follow the lookups above, since both read the layout params of the found
        // views.
        initContainerView();
        initShadowView();

        // Screen width minus the 20dp of container margins; on a 360dp-wide screen the container
        // spans 340dp and itemWidth is 85dp worth of pixels.
        int containerWidth = ScreenDimens.getInstance().getWidthMinusDp(20);
        itemWidth = containerWidth / 4;
        // scaleHeight gets 355, 136 and the container width; every row shares this one height.
        itemHeight = scaleHeight(355, 136, containerWidth);
    }

    public void setData(IndexConfigPo config) {
        this.config = config;

        // config must be non-null here. A limit of zero sends no request and leaves the floor's
        // current content and height as they are.
        int positionLimit = config.positionLimit;
        if (positionLimit == 0) {
            return;
        }

        loadData(positionLimit);
    }

    /**
     * Rows follow the index: 0 and 1 form the first row, then a new row starts wherever j % 4 ==
     * 2, giving rows 2-5, 6-9 and so on. For seven themes the rows are {0,1}, {2,3,4,5}, {6}. A
     * 1px horizontal divider precedes every row after the first.
     */
    public final void buildRows(List<ThemeRecommendInfo> themes) {
        // Clears the previous reply's rows so a reload does not append to them.
        containerLayout.removeAllViews();

        LinearLayout rowLayout = null;
        for (int j = 0; j < themes.size(); j++) {
            if (j == 0) {
                rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                containerLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            } else if (j % 4 == 2) {
                View lineView = getLineView();
                containerLayout.addView(lineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

                rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                containerLayout.addView(rowLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            }

            // Indices 0 and 1 get the wide tile at twice itemWidth; only index 0 is followed by a
            // vertical divider, with a 1px left margin, splitting the pair.
            if (j == 0 || j == 1) {
                HomePageThemeRecommendItemViewOne itemView = new HomePageThemeRecommendItemViewOne(getContext());
                itemView.setLayoutParams(itemWidth * 2, itemHeight);
                itemView.setData(j, themes.get(j), businessInfo, config);
                rowLayout.addView(itemView);
                if (j == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.leftMargin = 1;
                    rowLayout.addView(getLineView(), layoutParams);
                }
            } else {
                HomePageThemeRecommendItemViewTwo itemView = new HomePageThemeRecommendItemViewTwo(getContext());
                itemView.setLayoutParams(itemWidth, itemHeight);
                itemView.setData(j, themes.get(j), businessInfo, config);
                rowLayout.addView(itemView);
                // A vertical divider follows each narrow tile except the slot where j % 4 == 1,
                // such as index 5 or 9, which closes a row of four.
                if (j % 4 != 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                    rowLayout.addView(getLineView(), layoutParams);
                }
            }
        }
    }

    /**
     * Zero height hides the floor while it stays in the list; the cast requires floorContainer's
     * parent to be a LinearLayout.
     */
    public final void collapseContainer() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
        layoutParams.height = 0;
        floorContainer.setLayoutParams(layoutParams);
    }

    /**
     * Up to two themes fill only the first row. Otherwise there are the first row plus
     * ceil((themeCount - 2) / 4) rows of four, which is (themeCount + 1) / 4 in integer math: 6
     * themes give 7 / 4 = 1 extra row, while 7 and 10 themes both give 2.
     */
    public final void updateContainerHeight(int themeCount) {
        if (themeCount <= 2) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
            layoutParams.height = itemHeight + DensityUtils.dip2px(getContext(), 10);
            floorContainer.setLayoutParams(layoutParams);
        } else {
            int row1Count = (themeCount + 1) / 4;
            int row2Count = 1;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) floorContainer.getLayoutParams();
            layoutParams.height = (row1Count + row2Count) * itemHeight + DensityUtils.dip2px(getContext(), 10);
            floorContainer.setLayoutParams(layoutParams);
        }
    }
}
