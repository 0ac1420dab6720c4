/*
 * Pages a list of head icons in a ViewPager. Each page is a CarouselViewPagerItemView. destroyItem
 * puts the removed view into a FIFO queue, and instantiateItem takes views from that queue before
 * creating new ones, so at most the number of views alive at once are ever built.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.df.module.mine.bean.resp.RespHeadIcon;
import com.df.module.mine.view.CarouselViewPagerItemView;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class CarouselPagerAdapter extends PagerAdapter {

    public List<RespHeadIcon> heads;
    public Context context;
    /**
     * Views that left the pager and wait for reuse; added in destroyItem, taken out in
     * instantiateItem.
     */
    public Queue<CarouselViewPagerItemView> recycledViews;

    public CarouselPagerAdapter(Context context) {
        this.context = context;
        recycledViews = new LinkedList<>();
    }

    public RespHeadIcon getHead(int position) {
        return heads.get(position);
    }

    public void setHeads(List<RespHeadIcon> heads) {
        // Only stores the list; the pager is not notified, and getCount needs this set before the
        // pager asks for a count.
        this.heads = heads;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        CarouselViewPagerItemView carouselViewPagerItemView = (CarouselViewPagerItemView) object;
        container.removeView(carouselViewPagerItemView);
        // The removed view is queued for reuse instead of being dropped.
        recycledViews.add(carouselViewPagerItemView);
    }

    @Override
    public int getCount() {
        return heads.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CarouselViewPagerItemView view;
        if (!recycledViews.isEmpty()) {
            // Reuses the oldest queued view; setData below overwrites whatever it showed before.
            view = recycledViews.remove();
        } else {
            view = new CarouselViewPagerItemView(context);
        }
        view.setData(heads.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by their view, since instantiateItem returns the view itself as the
        // key.
        return view == object;
    }


}
