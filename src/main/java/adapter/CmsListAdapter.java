package adapter;

import android.content.Context;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;

import java.util.List;

import app.cms.adapter.HomePageFloorAdapter;
import app.media.FrescoImageLoader;

/**
 * The floors of a CMS page (such as a brand's page) in a ListView, drawn as the home page draws
 * its floors, page by page.
 */
public class CmsListAdapter extends HomePageFloorAdapter {

    public CmsListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the floors with the first page loaded for the store.
     */
    public void refreshData(String storeId, List<IndexConfigPo> floors) {
        BusinessInfo info = new BusinessInfo();
        info.storeId = storeId;
        bindData(info, floors);
    }

    /**
     * Adds the floors of a further page.
     */
    public void appendData(List<IndexConfigPo> floors) {
        setConfigs(floors);
    }

    public List<IndexConfigPo> getItems() {
        return getConfigs();
    }

    public void clearItems() {
        clearConfigs();
    }

    /** Holds image loading back while the list moves. */
    public void pauseLoading() {
        FrescoImageLoader.getInstance().pauseLoading();
    }

    public void resumeLoading() {
        FrescoImageLoader.getInstance().resumeLoading();
    }
}
