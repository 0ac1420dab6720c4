/*
 * Builds the list of camera filters offered for photos: an unfiltered "原图" entry first, then one
 * entry per filter class in array order. filterNames, filterClasses and filterIcons are parallel
 * arrays read with the same index, so they must be reordered together. Each filter is created by
 * reflection through its no-argument constructor.
 */
package app.module2;

import android.content.Context;

import com.df.module.cms.R;
import com.df.module.cms.bean.resp.LocalFilter;

import com.otaliastudios.cameraview.filter.Filter;

import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.filters.BrightnessFilter;
import com.otaliastudios.cameraview.filters.ContrastFilter;
import com.otaliastudios.cameraview.filters.CrossProcessFilter;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.FillLightFilter;
import com.otaliastudios.cameraview.filters.HueFilter;
import com.otaliastudios.cameraview.filters.LomoishFilter;
import com.otaliastudios.cameraview.filters.SaturationFilter;
import com.otaliastudios.cameraview.filters.SharpnessFilter;
import com.otaliastudios.cameraview.filters.VignetteFilter;

import java.util.ArrayList;
import java.util.List;

public class LocalFilterFactory {

    /**
     * Ten display names, one per filterClasses entry at the same index.
     */
    public static String[] filterNames = {
            "夏日",
            "白茶",
            "珊瑚",
            "质感",
            "菲林",
            "电影",
            "新鲜",
            "清晰",
            "暗角",
            "黑白",
    };

    public static String[] filterClassNames = {
            "com.df.module.cms.pages.photo.cameraview.filters.BrightnessFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.FillLightFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.HueFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.ContrastFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.CrossProcessFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.LomoishFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.SaturationFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.SharpnessFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.VignetteFilter",
            "com.df.module.cms.pages.photo.cameraview.filters.BlackAndWhiteFilter",
    };

    public static Class[] filterClasses = {
            BrightnessFilter.class,
            FillLightFilter.class,
            HueFilter.class,
            ContrastFilter.class,
            CrossProcessFilter.class,
            LomoishFilter.class,
            SaturationFilter.class,
            SharpnessFilter.class,
            VignetteFilter.class,
            BlackAndWhiteFilter.class
    };

    /**
     * Ten icon resources lining up with filterClasses; buildFilterList stops at the shorter of
     * this array and filterClasses.
     */
    public static int[] filterIcons = {
            R.drawable.picture_item_filter1,
            R.drawable.picture_item_filter2,
            R.drawable.picture_item_filter3,
            R.drawable.picture_item_filter4,
            R.drawable.picture_item_filter5,
            R.drawable.picture_item_filter6,
            R.drawable.picture_item_filter7,
            R.drawable.picture_item_filter8,
            R.drawable.picture_item_filter9,
            R.drawable.picture_item_filter10,
    };

    public static List<LocalFilter> buildFilterList(Context context) {
        List<LocalFilter> localFilters = new ArrayList<>();

        // 原图
        LocalFilter noneFilter = new LocalFilter(true, true, new NoFilter(), "原图", R.drawable.picture_item_filter_none);
        localFilters.add(noneFilter);

        for (int i = 0; i < filterClasses.length; i++) {
            // Guards icon indexing; filterNames has no such guard and must be at least as long as
            // filterClasses.
            if (i >= filterIcons.length) {
                break;
            }

            Filter renderTarget = null;
            try {
                // Class.newInstance needs an accessible no-argument constructor. Any exception
                // while creating a filter or its entry drops only that entry, and the loop
                // continues with the next class.
                renderTarget = (Filter) filterClasses[i].newInstance();
                LocalFilter localFilter = new LocalFilter(false, false, renderTarget, filterNames[i], filterIcons[i]);
                localFilters.add(localFilter);
            } catch (Exception e) {

            }
        }

        // With all ten classes created, the list holds eleven entries, with the unfiltered one at
        // index 0.
        return localFilters;
    }
}
