/*
 * Extends MultiTypeAdapter so each order row can receive a recorded timestamp. recordTime stores
 * the current time per orderId in times. getView looks that value up by the row's
 * FrontOrderVO.orderId and passes it to BaseOrderListItem rows before setData, using 0 when
 * nothing was recorded. Row views are created by reflection from viewClasses, indexed by view
 * type.
 */
package order.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.MultiTypeAdapter;
import com.df.module.order.view.holder.BaseOrderListItem;

import java.util.HashMap;

public class OrderTimerAdapter extends MultiTypeAdapter {

    public static final int VIEW_TYPE_FIRST = 0;
    public static final int VIEW_TYPE_SECOND = 1;
    public static final int VIEW_TYPE_THIRD = 2;

    /**
     * Keyed by orderId; recording again for the same id replaces the earlier time.
     */
    public HashMap<String, Long> times = new HashMap<>();

    public OrderTimerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BaseHolderView itemView = null;

        // Reuse the recycled view only when it is of the holder class for this view type
        if (convertView == null || !convertView.getClass().getName().equals(viewClasses[getItemViewType(position)].getName())) {
            try {
                // getConstructor finds only public constructors, so each view class needs a public
                // constructor taking a single Context.
                itemView = (BaseHolderView) viewClasses[getItemViewType(position)].getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            itemView = (BaseHolderView) convertView;
        }

        if(getItem(position) != null) {

            if(itemView instanceof BaseOrderListItem) {
                // The cast requires the data at this position to be a FrontOrderVO whenever the
                // row view is a BaseOrderListItem.
                FrontOrderVO order = (FrontOrderVO) getDataList().get(position);
                Long timeMillis = times.get(order.orderId);

                // 0 stands for an order with no recorded time.
                if(timeMillis == null) {
                    timeMillis = 0L;
                }

                ((BaseOrderListItem) itemView).setTimeData(timeMillis);
            }

            // Runs after setTimeData, so the item already holds its time when it receives its
            // data.
            itemView.setData(getItem(position), position);
        }

        return itemView;
    }


    public void recordTime(String orderId) {
        // Wall-clock milliseconds, comparable with other System.currentTimeMillis() readings.
        times.put(orderId, System.currentTimeMillis());
    }
}
