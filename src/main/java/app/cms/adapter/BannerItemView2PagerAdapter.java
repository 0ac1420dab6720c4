/*
 * Supplies a ViewPager with one BannerItemView2 page per entry in configs and reuses page views
 * the pager has let go. instantiateItem takes a pooled view when one is free, otherwise builds a
 * new one, then binds the config at that position and adds it to the container. destroyItem
 * detaches the view and returns it to the pool. setConfigs only swaps the list, so the caller must
 * notify the pager afterwards.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.views.BannerItemView2;

import java.util.LinkedList;
import java.util.List;

public class BannerItemView2PagerAdapter extends PagerAdapter {
    public Context context;
    public List<IndexConfigPo> configs;
    /**
     * Views detached by destroyItem wait here; only instantiateItem takes them out.
     */
    public LinkedList<BannerItemView2> recycledViews;

    public BannerItemView2PagerAdapter(Context context) {
        this.context = context;
        this.recycledViews = new LinkedList<>();
    }

    public IndexConfigPo getItem(int position) {
        return configs.get(position);
    }

    public void setConfigs(List<IndexConfigPo> configs) {
        this.configs = configs;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        BannerItemView2 view = (BannerItemView2) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager can be attached before setConfigs.
        return configs == null ? 0 : configs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerItemView2 view;
        if (recycledViews.isEmpty()) {
            view = new BannerItemView2(context);
        } else {
            // remove takes the oldest pooled view first.
            view = recycledViews.remove();
        }
        view.setData(configs.get(position));
        container.addView(view);
        return view;
    }
}
