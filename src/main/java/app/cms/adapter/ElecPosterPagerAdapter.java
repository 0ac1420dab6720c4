/*
 * Builds the pages and tabs of a ViewPager for a poster floor, one page per IndexConfigPo, each
 * driven by that config's promotion. Page views are pooled as destroyItem hands them back and are
 * reused by instantiateItem. Every page receives the same RecycledViewPool, the floor and the
 * floor id. setData swaps all fields and then makes every existing page rebuild itself, using
 * pendingRefresh to answer POSITION_NONE during that one notify.
 */
package app.cms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.views.home.homepage.HomePageListItemElecPosterFloor;
import com.df.module.cms.views.home.homepage.views.ElecPosterPagerItemView;
import com.df.module.cms.views.home.homepage.views.ElecPosterPagerTabView;

import java.util.LinkedList;
import java.util.List;

public class ElecPosterPagerAdapter extends PagerAdapter {
    public Context context;
    public long floorId;
    public List<IndexConfigPo> configs;
    public LinkedList<ElecPosterPagerItemView> recycledViews;
    /**
     * One pool, created here and handed to every page's setData, so all pages share it.
     */
    public RecyclerView.RecycledViewPool viewPool;
    public HomePageListItemElecPosterFloor floor;

    /**
     * Count of getItemPosition calls still to answer with POSITION_NONE; it is nonzero only while
     * setData is notifying.
     */
    public int pendingRefresh;

    public ElecPosterPagerAdapter(Context context) {
        this.context = context;
        this.recycledViews = new LinkedList<>();
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Creates a fresh tab view on each call from the promotion at that position; configs must
     * already be set.
     */
    public View getTabView(int position) {
        ElecPosterPagerTabView view = new ElecPosterPagerTabView(context);
        IndexConfigPo configPo = configs.get(position);
        view.setData(configPo.promotion);
        return view;
    }

    /**
     * configs has to be assigned before notifyDataSetChanged, and notifyDataSetChanged has to
     * come after all fields are set. Otherwise the rebuild would see stale data.
     */
    public void setData(List<IndexConfigPo> configs, HomePageListItemElecPosterFloor floor, long floorId) {
        this.configs = configs;
        this.floor = floor;
        // Every getItemPosition call made during the following notifyDataSetChanged forces its
        // page to be destroyed and re-instantiated, however many old pages there are.
        this.pendingRefresh = Integer.MAX_VALUE;
        this.floorId = floorId;
        notifyDataSetChanged();
        // Example: with three old pages the counter drops from MAX_VALUE by three during the
        // notify, and this line then clears the remainder.
        this.pendingRefresh = 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ElecPosterPagerItemView view = (ElecPosterPagerItemView) object;
        container.removeView(view);
        // The detached view returns to the pool for the next instantiateItem.
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        return configs == null ? 0 : configs.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Once the counter reaches 0, the default answer applies, which is POSITION_UNCHANGED.
        if (pendingRefresh > 0) {
            // Each old page consumes one unit of the budget set by setData.
            pendingRefresh -= 1;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ElecPosterPagerItemView view;
        if (recycledViews.isEmpty()) {
            view = new ElecPosterPagerItemView(context);
        } else {
            // A pooled view gets all its data again below, so nothing from its previous page
            // should remain.
            view = recycledViews.remove();
        }

        IndexConfigPo configPo = configs.get(position);
        // The page's position is passed along with the shared pool, floor and floor id.
        view.setData(configPo.promotion, viewPool, floor, floorId, position);
        container.addView(view);
        return view;
    }
}
