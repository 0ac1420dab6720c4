/*
 * Drives a ViewPager of ThemeRecommendPagerView pages, one per ThemeRecommendInfo, with all pages
 * built up front in setInfos and kept in pagerViews. instantiateItem and destroyItem only attach
 * and detach those prebuilt views, so a page keeps its state while scrolled off screen. Every page
 * shares one RecycledViewPool. getItemPosition looks a page up in the current pagerViews, so views
 * from a replaced list are dropped after setInfos.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.views.ThemeRecommendPagerView;
import com.df.module.cms.views.home.view.ThemeRecommendTabView;

import java.util.ArrayList;
import java.util.List;

public class ThemeRecommendPagerAdapter extends PagerAdapter {
    public Context context;
    public List<ThemeRecommendInfo> infos;
    public List<ThemeRecommendPagerView> pagerViews;
    /**
     * Created once and handed to every page, so all pages share it.
     */
    public RecyclerView.RecycledViewPool viewPool;
    public String channelId;
    public String channelName;
    public int tabType;

    public ThemeRecommendPagerAdapter(Context context, String channelId, String channelName, int tabType) {
        this.context = context;
        this.channelId = channelId;
        this.channelName = channelName;
        this.tabType = tabType;
        pagerViews = new ArrayList<>();
        viewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Builds a new tab view on each call; infos must already be set.
     */
    public View getTabView(int position) {
        ThemeRecommendTabView view = new ThemeRecommendTabView(context);
        view.setData(infos.get(position));
        return view;
    }

    /**
     * An out-of-range position, or a call before setInfos fills pagerViews, throws inside the try;
     * it is caught and printed, and nothing else happens.
     */
    public void refreshPage(int position) {
        try {
            pagerViews.get(position).onVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setInfos(List<ThemeRecommendInfo> infos) {
        this.infos = infos;
        // Once cleared, the old views are no longer found by getItemPosition, which then answers
        // POSITION_NONE for them.
        pagerViews.clear();
        // infos must be non-null here; each entry gets its own page view bound to it.
        for (int i = 0; i < infos.size(); i++) {
            ThemeRecommendPagerView pagerView = new ThemeRecommendPagerView(context);
            pagerView.setData(channelId, channelName, tabType, infos.get(i), viewPool);
            pagerViews.add(pagerView);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        // A page holding focus gives it up through the container before being detached.
        if (view.isFocused()) {
            container.clearChildFocus(view);
        }
        // The view is not discarded: it stays in pagerViews and instantiateItem can add it again.
        container.removeView(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Example: a view at index 2 of the current list reports 2; a view from an earlier list is
        // not found and reports POSITION_NONE.
        int index = pagerViews.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the prebuilt view, so no page is rebound or recreated when it comes back into
        // view.
        ThemeRecommendPagerView view = pagerViews.get(position);
        container.addView(view);
        return view;
    }
}
