/*
 * Provides the ViewPager pages of the home screen, one page per BusinessInfo entry.
 * setBusinessList builds the pages: it parks the previous pages in recycledViews, then for each
 * entry reuses or creates a HomeBusinessPagerView (native show type) or a HomeBusinessActivityView
 * (any other show type). It then binds entry i to page i, so businessInfos and pageViews stay
 * index-aligned. instantiateItem attaches the stored page and returns the view itself as the page
 * key, which is why isViewFromObject compares by identity. The other position-based methods pass
 * show/hide, scroll-to-top and activity-result calls to the page at that index.
 */
package app.cms.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.greenrobot.eventbus.EventBus;
import app.callback2.ActivityResultCallback;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.views.homepage.HomeBusinessTabView;
import com.df.module.cms.event.HomeBgColorEvent;
import com.df.module.cms.pages.home.HomePage;
import com.df.module.cms.views.home.homepage.views.HomeBusinessActivityView;
import com.df.module.cms.views.home.homepage.views.HomeBusinessBaseView;
import com.df.module.cms.views.home.homepage.views.HomeBusinessPagerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BusinessPagerAdapter extends PagerAdapter {

    public static final String TAG = "m";
    /**
     * Filled only after the pages are built in setBusinessList, so entry i always belongs to
     * pageViews entry i.
     */
    public List<BusinessInfo> businessInfos = new ArrayList<>();
    /**
     * Drives getCount, so the pager shows exactly as many pages as this list holds.
     */
    public List<HomeBusinessBaseView> pageViews = new ArrayList<>();
    /**
     * Pages from the previous list that wait for reuse; getRecycledView removes a page from here
     * when it hands it out.
     */
    public LinkedList<HomeBusinessBaseView> recycledViews =   new LinkedList<>();

    public Context context;

    public HomePage homePage;

    public BusinessPagerAdapter(HomePage homePage,Context context) {
        this.context = context;
        this.homePage = homePage;
    }

    /**
     * Drops pages, entries and spare pages alike, then notifies so getCount falls to 0 and the
     * pager removes every page.
     */
    public void clear() {
        if (businessInfos != null) {
            businessInfos.clear();
        }
        if (pageViews != null) {
            pageViews.clear();
        }

        if (recycledViews != null) {
            recycledViews.clear();
        }
        notifyDataSetChanged();
    }

    //回收复用数据
    public final HomeBusinessBaseView getRecycledView(int templateId) {
        // Maps templateId 1 to HomeBusinessPagerView and 2 to HomeBusinessActivityView and returns
        // the first spare page of that class. An empty pool, no match or any other id gives null,
        // and the caller then builds a new view.
        if (recycledViews.size() == 0) {
            return null;
        }
        HomeBusinessBaseView v;
        switch(templateId) {
            case 1:
                for(int i = 0; i < recycledViews.size(); i++) {
                    v = recycledViews.get(i);
                    if (v instanceof HomeBusinessPagerView) {
                        // The loop returns right after the removal, so changing the list inside
                        // the index loop never skips or repeats an element.
                        recycledViews.remove(v);
                        return v;
                    }
                }
                return null;
            case 2:
                for(int i = 0; i < recycledViews.size(); i++) {
                    v = recycledViews.get(i);
                    if (v instanceof HomeBusinessActivityView) {
                        recycledViews.remove(v);
                        return v;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public View getTabView(int position) {
        // Builds a new tab view on every call; position must be a valid index into businessInfos
        // or get throws.
        HomeBusinessTabView tabView = new HomeBusinessTabView(context);
        tabView.setData(businessInfos.get(position));

        new StringBuilder().append("getTabView positon:").append(position);
        return tabView;
    }

    public void onActivityResult(int position, int requestCode, int resultCode, Intent data) {
        // Positions outside pageViews, and native pages, ignore the result; only activity pages
        // receive it.
        if (position >= 0 && position < pageViews.size()) {
            HomeBusinessBaseView pageView = pageViews.get(position);
            if (pageView instanceof HomeBusinessActivityView) {
                HomeBusinessActivityView activityView = (HomeBusinessActivityView)pageView;
                activityView.dispatchActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        try {
            // The object is the page view that instantiateItem returned. Focus is cleared before
            // removal so the container keeps no focus link to the detached view. Any exception is
            // printed and not rethrown.
            View view = (View)object;
            if (view.isFocused()) {
                container.clearChildFocus(view);
            }
            container.removeView(view);
            new StringBuilder().append("destroyItem:").append(position);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("destroyItem error position:").append(position);
        }
    }

    public void release() {
        try {
            for(HomeBusinessBaseView homeBusinessBaseView : pageViews) {
                homeBusinessBaseView.registerEventBus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //页面onHidden
    public void onPageHidden(int positon) {
        try {
            new StringBuilder().append("onDidHidden position:").append(positon);
            // Only the upper bound is checked; a negative position throws inside the try and is
            // only printed.
            if (pageViews.size() > positon) {
                HomeBusinessBaseView businessBaseView = pageViews.get(positon);
                businessBaseView.onHide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPageShown(int position) {
        try {
            new StringBuilder().append("onDidShown position:").append(position);
            if (pageViews.size() > position) {
                HomeBusinessBaseView businessBaseView = pageViews.get(position);
                businessBaseView.onShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return pageViews == null ? 0 : pageViews.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // On every notifyDataSetChanged the ViewPager drops all
        // pages and instantiates them again, which setBusinessList relies on because it rebuilds
        // pageViews.
        return POSITION_NONE;
    }

    //滑动到顶
    public void refreshPage(int position) {
        // Only the upper bound is checked here, and no try surrounds the call.
        if (pageViews != null && pageViews.size() > position) {
            pageViews.get(position).scrollToTop();
        }
    }

    public void setBusinessList(List<BusinessInfo> businessList) {
        // Entries are cleared first; a null list leaves both businessInfos and pageViews empty.
        if (businessInfos.size() > 0) {
            businessInfos.clear();
        }
        if (businessList != null) {
            //把原有的view缓存
            for (HomeBusinessBaseView view : pageViews) {
                if (view instanceof HomeBusinessPagerView) {
                    //HomeBusinessPagerView要做清理操作
                    ((HomeBusinessPagerView) view).clearData();
                }
                recycledViews.add(view);
            }
            pageViews.clear();

            HomeBusinessBaseView view;
            for (BusinessInfo businessInfo : businessList) {
                if (businessInfo.showType == BusinessInfo.BUSINESS_TYPE_NATIVE) {
                    view = getRecycledView(1);
                    if (view == null) {
                        view = new HomeBusinessPagerView(context);
                    }
                } else {
                    view = getRecycledView(2);

                    if (view == null) {
                        view = new HomeBusinessActivityView(context, homePage);
                    }

                    // Posted once for each non-native entry, whether its page is reused or new.
                    EventBus.getDefault().post(new HomeBgColorEvent(null));
                }
                pageViews.add(view);
            }

            businessInfos.addAll(businessList);

            // Both lists hold one element per entry, so index i is valid in pageViews.
            for (int i = 0; i < businessInfos.size(); i++) {
                BusinessInfo info = businessInfos.get(i);
                pageViews.get(i).setData(info);
            }
        } else {
            // With a null list the current pages are dropped without being parked for reuse.
            pageViews.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // position must be a valid index into pageViews.
        View v = pageViews.get(position);
        ViewGroup parent = (ViewGroup)v.getParent();
        // A reused page may still sit in an old parent; addView would throw IllegalStateException
        // for a child that already has a parent. removeAllViews detaches it, along with any
        // siblings in that parent.
        if (parent != null) {
            parent.removeAllViews();
        }
        container.addView(v);
        // The view itself is the key that destroyItem and isViewFromObject receive.
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setActivityResultCallback(int position, ActivityResultCallback activityResultCallback) {
        // Uses the same range and type guard as onActivityResult; other pages get no callback.
        if (position >= 0 && position < pageViews.size()) {
            HomeBusinessBaseView pageView = pageViews.get(position);
            if (pageView instanceof HomeBusinessActivityView) {
                HomeBusinessActivityView activityView = (HomeBusinessActivityView)pageView;
                activityView.setOnActivityResultCallback(activityResultCallback);
            }
        }
    }
}
