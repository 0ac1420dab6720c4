package listeners;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;

import java.util.List;

/**
 * @description : 列表加载回调
 */
public interface DataListCallback {

    /**
     * 获取数据列表
     *
     * @return 数据列表
     */
    List<? extends BasePo> getDataList();

    /**
     * 获取列表项对应的view
     *
     * @return view的类
     */
    Class<? extends BaseHolderView> getItemViewClass();

    /**
     * 加载数据
     */
    void onDataLoaded(boolean refresh, int start, int pageSize);

    /**
     * 重新加载回调
     */
    void onReload();
}
