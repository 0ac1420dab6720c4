/*
 * Pages a list of brand recommendations in a ViewPager, each page a floor item view whose width is
 * a fraction of the pager. Views removed by destroyItem go to a queue that instantiateItem reuses
 * first, and one RecycledViewPool is passed to every page's setData. setFloorData replaces the
 * data and arms pendingRefreshCount so the pager rebuilds the pages it already holds.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.media.ScreenDimens;
import app.util.DensityUtils;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.module.cms.bean.resp.homepage.BrandInfoSku;
import com.df.module.cms.views.home.homepage.HomePageListItemBrandRecommendFloorItemView;

import java.util.LinkedList;
import java.util.List;

public class BrandRecommendPagerAdapter extends PagerAdapter {

    public Context context;
    public List<BrandInfoSku> brands;
    public LinkedList<HomePageListItemBrandRecommendFloorItemView> recycledViews;
    public RecyclerView.RecycledViewPool viewPool;
    public String floorTitle;
    public BusinessInfo businessInfo;

    public float normalPageWidth;
    public float lastPageWidth;

    public int pendingRefreshCount; // 剩余需要返回POSITION_NONE以重新创建的页数

    public BrandRecommendPagerAdapter(Context context) {
        this.context = context;
        recycledViews = new LinkedList<>();
        viewPool = new RecyclerView.RecycledViewPool();
        // 最后一项宽度再减去30dp的间隔
        int w = ScreenDimens.getInstance().getWidthMinusDp(5);
        // Both widths are whole percentages, because the integer division truncates before the
        // 0.01 scale. With w = 1000 px and 3 px per dp, (1000 - 105) * 100 / 1000 = 89, giving
        // 0.89. The last page gets (1000 - 90) * 100 / 1000 = 91, giving 0.91.
        normalPageWidth = (float) (((w - DensityUtils.dpToPx(this.context, 35)) * 100 / w) * 0.01);
        lastPageWidth = (float) (((w - DensityUtils.dpToPx(this.context, 30)) * 100 / w) * 0.01);
    }

    public void setFloorData(String title, BusinessInfo businessInfo, List<BrandInfoSku> brands) {
        this.floorTitle = title;
        this.businessInfo = businessInfo;
        this.brands = brands;
        // This is set before notifyDataSetChanged because the pager asks getItemPosition about
        // each page it holds during that call.
        this.pendingRefreshCount = getCount();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        HomePageListItemBrandRecommendFloorItemView view = (HomePageListItemBrandRecommendFloorItemView) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        return brands == null ? 0 : brands.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Counts calls, not pages. The first getCount() calls after new data return POSITION_NONE,
        // so the pager destroys and re-creates those pages with the new brands. After that, the
        // default answer keeps pages in place.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public float getPageWidth(int position) {
        int count = getCount();
        // A single page fills the whole pager width.
        if (count <= 1) {
            return 1f;
        }
        if (position == count - 1) { // 最后一项宽度为一个屏幕宽度-30 dp
            return lastPageWidth;
        }
        return normalPageWidth;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomePageListItemBrandRecommendFloorItemView cv;
        if (recycledViews.isEmpty()) {
            cv = new HomePageListItemBrandRecommendFloorItemView(context);
        } else {
            // Recycled views are taken from the head of the queue; their layout type and data are
            // set again below.
            cv = recycledViews.remove();
        }
        // 根据是单个、最后一个还是其他来设置布局类型
        int count = getCount();
        if (count == 1) {
            // 单个
            cv.setLayoutParams(1);
        } else if (position == count - 1) {
            // 最后一个
            cv.setLayoutParams(3);
        } else {
            cv.setLayoutParams(2);
        }
        cv.setData(floorTitle, businessInfo, brands.get(position), viewPool);
        container.addView(cv);
        return cv;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
