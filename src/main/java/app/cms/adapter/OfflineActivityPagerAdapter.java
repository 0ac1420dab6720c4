/*
 * Pages offline activity images in a ViewPager as rounded image views of a fixed size given at
 * construction. setActivities replaces the list, redraws, and reports the activities' non-empty
 * URLs as ad page views through AdTracker. Pages removed by destroyItem are queued and reused
 * first by instantiateItem.
 */
package app.cms.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.media.ScreenDimens;
import app.track.AdTracker;

import com.df.framework.BasePage;
import com.df.framework.views.NetImageView;
import com.df.module.cms.bean.resp.OfflineActivityBean;
import com.df.module.cms.views.RoundImageView;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OfflineActivityPagerAdapter extends PagerAdapter {

    public Context context;

    public LinkedList<RoundImageView> recycledViews;

    public List<OfflineActivityBean> activities;

    public ViewGroup.LayoutParams itemLayoutParams;

    public int itemWidth;

    public int itemHeight;

    public OfflineActivityPagerAdapter(Context context, int width, int height) {
        this.context = context;
        itemWidth = width;
        itemHeight = height;
        recycledViews = new LinkedList<>();
        itemLayoutParams = new ViewGroup.LayoutParams(width, height);
    }

    public OfflineActivityBean getActivity(int position) {
        // Returns null instead of throwing when the list is missing or the position is at or past
        // its end, for example position 3 on a list of 3.
        if (activities == null || activities.size() <= position) {
            return null;
        }
        return activities.get(position);
    }

    public void setActivities(List<OfflineActivityBean> activities) {
        this.activities = activities;
        notifyDataSetChanged();
        // Tracking runs on every call with a non-empty list, so setting the same list twice
        // reports its URLs twice. Activities whose URL is empty are left out of the report.
        if (activities != null && activities.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (OfflineActivityBean activity : activities) {
                if (!TextUtils.isEmpty(activity.url)) {
                    urls.add(activity.url);
                }

            }

            // The tracker is bound to whatever page GANavigator reports as top when this runs,
            // cast to BasePage.
            AdTracker tracker = new AdTracker(context, (BasePage) GANavigator.getInstance().getTopPage());
            tracker.trackAdPvUrls(urls, "scan");
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        RoundImageView view = (RoundImageView) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        return activities == null ? 0 : activities.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RoundImageView view;
        // Scale type, size and corner radius are set only when a view is first created. Recycled
        // views keep them, so only the image is set again below.
        if (recycledViews.isEmpty()) {
            view = new RoundImageView(context);
            view.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            view.setLayoutParams(itemLayoutParams);
            view.setRadius(ScreenDimens.getInstance().dp8);
        } else {
            view = recycledViews.remove();
        }

        OfflineActivityBean data = activities.get(position);
        // The image is requested at the page's own width and height.
        view.setImageUrl(data.imgUrl, itemWidth, itemHeight,
                NetImageView.NetImageType.DEFAULT_SQUARE_150);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
