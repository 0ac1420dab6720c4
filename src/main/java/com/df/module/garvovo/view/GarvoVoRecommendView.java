/*
 * Shows the recommendation list as a pager whose pages hold up to six items each, every page being
 * a GarvoVoRecommendPageView. bindData first splits the list into pageMap through initPages. It
 * then installs a fresh adapter that builds page views from pageMap on demand, sizes the pager's
 * container for one or two rows, and keeps the line indicator in step with the selected page. The
 * cell click listener is read when a page is built, so it should be set before bindData.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.DensityUtils;

import com.df.framework.module.bean.ware.MoreSurprise;
import com.df.framework.views.LineIndicator;
import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.garvovo.R;

import java.util.LinkedHashMap;
import java.util.List;

import garvovo.binding.GarvoVoRecommandBinding;

public class GarvoVoRecommendView extends FrameLayout {
    public final int itemsPerPage = 6;

    public GarvoVoRecommandBinding binding;

    public LinkedHashMap<Integer, List<MoreSurprise>> pageMap;

    public AutoScrollViewPager viewPager;
    public RelativeLayout viewPagerContainer;
    public CarouselPagerAdapter pagerAdapter;
    public LineIndicator indicator;

    public boolean isSinglePage;

    public int pageCount = 0;
    public GarvoVoRecommendCellView.OnCellClickListener cellClickListener;

    public GarvoVoRecommendView(Context context) {
        super(context);

        initView(context);
    }

    public GarvoVoRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public void setOnCellClickListener(GarvoVoRecommendCellView.OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    public final void initView(Context context) {
        // XML
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.garvovo_recommand, this, true);

        viewPager = binding.bannerPager;
        viewPagerContainer = binding.pagerContainer;
        indicator = binding.lineIndicator;

    }

    /**
     * Page i holds subList(i*6, min(i*6+6, size)). Example: 13 items give pageCount (13 + 5) / 6 =
     * 3, with pages covering [0,6), [6,12) and [12,13). An empty list gives zero pages and a
     * hidden indicator. The pages are subList views over the caller's list, so that list must not
     * be structurally changed while the pager uses it.
     */
    public final void initPages(List<MoreSurprise> list) {
        pageMap = new LinkedHashMap<>();

        int listSize = list.size();
        // isSinglePage means at most three items, i.e. one row. It is separate from pageCount,
        // which stays 1 for four to six items.
        isSinglePage = listSize <= 3;

        pageCount = (list.size() + (itemsPerPage - 1)) / itemsPerPage;
        for (int i = 0; i < pageCount; i++) {
            int fromIndex = i * itemsPerPage;
            int toIndex = fromIndex + itemsPerPage;
            if (toIndex >= list.size()) {
                toIndex = list.size();
            }

            List<MoreSurprise> pageList = list.subList(fromIndex, toIndex);
            pageMap.put(i, pageList);
        }

        if (pageCount > 1) {
            indicator.setVisibility(VISIBLE);
            indicator.setCount(pageCount);
        } else {
            indicator.setVisibility(GONE);
        }
    }

    public void bindData(@NonNull List<MoreSurprise> list) {
        initPages(list);

        pagerAdapter = new CarouselPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        // Container height in dp is 8 + 168 = 176 for a single row, where 168 matches the page
        // view's placeholder row height. Otherwise it is 8 + 337 = 345, or 353 when there is more
        // than one page, the case in which the indicator is visible.
        int extra = 8;
        if (isSinglePage) {
            extra += 168;
        } else {
            if (pageCount > 1) {
                extra += 8;
            }
            extra += 337;
        }
        int height = DensityUtils.dp2px(getContext(), extra);
        ViewGroup.LayoutParams lp = viewPagerContainer.getLayoutParams();
        lp.height = height;
        viewPagerContainer.setLayoutParams(lp);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is only updated in the multi-page case, where initPages made it
                // visible and set its count.
                if (pageCount > 1) {
                    indicator.setCurrentIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class CarouselPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Reads pageMap and cellClickListener when the page is built. hasMorePage is true whenever
         * pageCount isn't 1, so in a multi-page pager a last page with three or fewer items is
         * padded out to two rows.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = new View(container.getContext());
            if (position >= 0) {
                List<MoreSurprise> pageList = pageMap.get(position);

                GarvoVoRecommendPageView pageView = new GarvoVoRecommendPageView(getContext());
                view = pageView;
                pageView.setOnCellClickListener(cellClickListener);
                pageView.bindData(pageList, GarvoVoRecommendView.this.pageCount != 1);

                container.addView(view);
            }

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Views returned by instantiateItem are their own keys (see isViewFromObject), so the
            // object can be removed from the container directly.
            container.removeView((View) object);
        }
    }
}
