/*
 * A carousel of head-icon banners for the personal center. initView inflates the layout, keeps the
 * pager, its container and the page indicator, creates the pager adapter and attaches the
 * page-click listener. setCarouselData passes the list to the adapter and wires the indicator. It
 * then sizes the pager, the container and this view to the screen width, with the height scaled
 * from dimension resources, and starts auto-scrolling. Tapping a page forwards that head's url to
 * the navigator when it is not blank.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import mine.adapter.CarouselPagerAdapter;

import app.text.StringHelper;

import app.util.ViewSizeHelper;

import com.df.framework.views.CirclePageIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.RespHeadIcon;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

import mine.binding.CardBagCarouselBinding;

/**
 * 个人中心自定义轮播View
 */
public class CardBagCarouselView extends RelativeLayout {
    public static final String TAG = "CardBagCarouselView";
    /**
     * Passed to startAutoScroll in setCarouselData.
     */
    public static final int AUTO_SCROLL_INTERVAL = 4000;
    public Context context;
    public CirclePageIndicator pageIndicator;
    public View carouselContainer;
    public AutoScrollViewPager viewPager;
    public CarouselPagerAdapter adapter;
    /**
     * The list last given to setCarouselData; it is null until that call.
     */
    public List<RespHeadIcon> data;
    public CardBagCarouselBinding binding;

    public CardBagCarouselView(Context context) {
        super(context);
        initView(context);
    }

    public CardBagCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cardbag_carousel_view,
                this, true);
        carouselContainer = binding.container;
        viewPager = binding.viewPager;
        pageIndicator = binding.pageIndicator;

        adapter = new CarouselPagerAdapter(getContext());
        // pageClickListener is a field initializer, which runs before the constructor body calls
        // initView, so it is already set here.
        viewPager.setOnPageClickListener(pageClickListener);

        pageIndicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    public void startAutoScroll() {
        viewPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }

    public void setCarouselData(List<RespHeadIcon> data) {
        this.data = data;
        adapter.setHeads(data);
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);

        // The width is the full screen width. The height taken from the dimension is only a
        // starting value, and it is replaced below by the scaled height.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDimensionPixelSize(R.dimen.cardbag_carousel_view_height);

        int originViewWidth = getResources().getDimensionPixelSize(R.dimen.cardbag_carousel_view_width);
        int originViewHeight = getResources().getDimensionPixelSize(R.dimen.cardbag_carousel_view_height);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        // Keeps the design aspect ratio. For example, with a 345x150 design and a 1080px screen,
        // the height is 150 * 1080 / 345 = 469.56, truncated to 469.
        layoutParams.height = calculateScaledSize(originViewWidth,originViewHeight, screenWidth);

        ViewSizeHelper.setLayoutSize(viewPager,layoutParams.width,layoutParams.height);
        ViewSizeHelper.setLayoutSize(carouselContainer,layoutParams.width,layoutParams.height);
        ViewSizeHelper.setLayoutSize(this,layoutParams.width,layoutParams.height);
        // The indicator shows only when the adapter reports more than one page.
        pageIndicator.setVisibility(adapter.getCount() > 1 ? VISIBLE : GONE);
        pageIndicator.setSnap(true);
        // data must not be null here, because its size is read. The offscreen limit of size + 1
        // keeps every page alive on each side.
        viewPager.setScrollFactgor(data.size());
        viewPager.setOffscreenPageLimit(data.size() + 1);
        viewPager.startAutoScroll(AUTO_SCROLL_INTERVAL);
        // Each call to setCarouselData starts the carousel again from the first page.
        viewPager.setCurrentItem(0);
    }

    public AutoScrollViewPager.OnPageClickListener pageClickListener = new AutoScrollViewPager.OnPageClickListener() {
        @Override
        public void onPageClick(AutoScrollViewPager viewPager, int position) {
            RespHeadIcon head = adapter.getHead(position);
            // A head with a blank url is not clickable and does not navigate.
            if (!StringHelper.isBlank(head.url)) {
                GANavigator.getInstance().forward(head.url);
            }
        }
    };

    /**
     * Multiplies in double, so originHeight * expectWidth cannot overflow int, and then truncates
     * toward zero.
     */
    public synchronized int calculateScaledSize(int originWidth, int originHeight, int expectWidth){
        double result = Integer.valueOf(originHeight).doubleValue()*Integer.valueOf(expectWidth)/Integer.valueOf(originWidth);
        return new Double(result).intValue();
    }

    public List<RespHeadIcon> getData(){
        return data;
    }
}
