package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.PageRouter;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;
import com.priberix.garouter.view.DMLazyLoadFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One floor of the CMS home list: a header ({@link HomePageListItemViewTitle}, shown when the
 * floor's group feature asks for a title), the floor container that each floor fills, and a thin
 * divider below. The list adapters bind a floor through {@link #setData(BusinessInfo, IndexConfigPo)};
 * each floor builds its views in {@link #initView(Context)} and shows its data in
 * {@link #setData(IndexConfigPo)}. A click on a child whose tag is an {@link IndexConfigPo} opens
 * that config's resource.
 */
public class HomePageListItemView extends LinearLayout implements View.OnClickListener {

    /** The floor header; hidden unless the group feature has showTitle. */
    public HomePageListItemViewTitle titleView;

    /** Holds the floor's own views; sits in this LinearLayout. */
    public FrameLayout floorContainer;

    /** Thin line under the floor. */
    public View dividerView;

    /** The business (store tab) the floor belongs to. */
    public BusinessInfo businessInfo;

    /** The id of that business's store, or null. */
    public String storeId;

    public int screenWidth;

    /** Lazy cells handed out since the last {@link #resetLazyLoadCache()}, reused in order. */
    public List<DMLazyLoadFrameLayout> lazyLoadCache = new ArrayList<>();

    public int lazyLoadCacheIndex;

    public HomePageListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    /**
     * Builds the header, the floor container and the divider. Floors call it from their
     * constructor and add their own views after it.
     */
    public void initView(Context context) {
        removeAllViews();
        titleView = new HomePageListItemViewTitle(context);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        floorContainer = new FrameLayout(context);
        addView(floorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dividerView = new View(context);
        dividerView.setBackgroundColor(context.getColor(R.color.color_neutral_nr_50));
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 1)));
    }

    /** Empties the floor container before a floor lays out its own views. */
    public void prepareLayout() {
        floorContainer.removeAllViews();
    }

    public void addContentView(View view) {
        floorContainer.addView(view);
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        floorContainer.addView(view, params);
    }

    /** Adds an image or cell placed by its own layout params. */
    public void addChildView(View view, FrameLayout.LayoutParams params) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        floorContainer.addView(view, params);
    }

    public void clearChildViews() {
        floorContainer.removeAllViews();
    }

    /** A new rounded image that opens its tagged config when clicked. */
    public RoundImageView getChildView() {
        RoundImageView imageView = new RoundImageView(getContext());
        imageView.setOnClickListener(this);
        return imageView;
    }

    public FrameLayout.LayoutParams createLayoutParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Shows one clickable image per config, each at its cell: {x, y, width, height} in a design
     * 375 wide, scaled to the screen. Configs past the last cell are not shown.
     */
    public void showImages(List<IndexConfigPo> configs, int[][] cells) {
        clearChildViews();
        if (configs == null) {
            return;
        }
        int count = Math.min(configs.size(), cells.length);
        for (int i = 0; i < count; i++) {
            int[] cell = cells[i];
            FrameLayout.LayoutParams params = createLayoutParams(scaleHeight(375, cell[2], screenWidth),
                    scaleHeight(375, cell[3], screenWidth));
            params.leftMargin = scaleHeight(375, cell[0], screenWidth);
            params.topMargin = scaleHeight(375, cell[1], screenWidth);
            IndexConfigPo item = configs.get(i);
            RoundImageView imageView = getChildView();
            imageView.setTag(item);
            imageView.setRadius(DensityUtils.dip2px(getContext(), 8));
            imageView.setImageUrl(item.spImgUrl, params.width, params.height);
            addChildView(imageView, params);
        }
    }

    /** The height that keeps the design's width:height ratio at the given width. */
    public int scaleHeight(int designWidth, int designHeight, int width) {
        return width * designHeight / designWidth;
    }

    /** Hands the cells out again from the first; detaches them from their old rows. */
    public void resetLazyLoadCache() {
        lazyLoadCacheIndex = 0;
        for (DMLazyLoadFrameLayout cell : lazyLoadCache) {
            if (cell.getParent() instanceof ViewGroup) {
                ((ViewGroup) cell.getParent()).removeView(cell);
            }
        }
    }

    /** The next cached cell, or a new one when all are in use; its inner view is kept. */
    public DMLazyLoadFrameLayout getLazyLoadFrameLayoutFromCache() {
        DMLazyLoadFrameLayout cell;
        if (lazyLoadCacheIndex < lazyLoadCache.size()) {
            cell = lazyLoadCache.get(lazyLoadCacheIndex);
        } else {
            cell = new DMLazyLoadFrameLayout(getContext());
            lazyLoadCache.add(cell);
        }
        lazyLoadCacheIndex++;
        return cell;
    }

    /** White card with a light grey 1px border and 8dp corners, the background of a floor's goods cell. */
    public Drawable getBorderRadiusDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getContext().getResources().getColor(R.color.white));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(1, Color.parseColor("#eeeeee"));
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(getContext(), 8));
        return gradientDrawable;
    }

    /** A new item view of the given class, made with its (Context) constructor. */
    public <T extends View> T obtainItemView(Class<T> viewClass) {
        try {
            return viewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(viewClass.getName(), e);
        }
    }

    /**
     * Binds the floor: keeps the business, shows the header when asked for, then hands the
     * config to {@link #setData(IndexConfigPo)}.
     */
    public void setData(BusinessInfo businessInfo, IndexConfigPo config) {
        this.businessInfo = businessInfo;
        this.storeId = businessInfo == null ? null : businessInfo.storeId;
        if (titleView != null) {
            if (config.groupFeature != null && config.groupFeature.showTitle) {
                titleView.setData(config, businessInfo);
                titleView.setVisibility(VISIBLE);
            } else {
                titleView.setVisibility(GONE);
            }
        }
        setData(config);
    }

    /** Shows the floor's data; each floor fills this in. */
    public void setData(IndexConfigPo config) {
    }

    /** The floor came into the visible part of the list. */
    public void onVisible() {
    }

    /** The floor left the visible part of the list. */
    public void onInvisible() {
    }

    /** Opens the config tagged on the clicked view. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof IndexConfigPo) {
            PageRouter.getInstance().handleGoto((IndexConfigPo) tag, businessInfo);
        }
    }
}
