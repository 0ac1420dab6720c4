/*
 * Shows a caller-supplied list of prebuilt views in a ViewPager and titles each page from a
 * string-array resource. getCount uses the title array's length, so views must hold at least that
 * many entries, or instantiateItem will index past the list.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.df.module.order.R;

import java.util.List;

/**
 * 订单详情adapter
 */

public class OrderDetailPagerAdapter extends PagerAdapter {

    public String[] titles;
    public final List<View> views;

    public OrderDetailPagerAdapter(Context context, List<View> views) {
        this.views = views;
        titles = context.getResources().getStringArray(R.array.order_detail_titles);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // Returning the view itself as the page key lets isViewFromObject match pages by identity.
        return views.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached, so the same instance is added again when the page comes back.
        container.removeView(views.get(position));
    }

}
