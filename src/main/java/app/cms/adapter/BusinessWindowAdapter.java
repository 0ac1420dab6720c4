/*
 * Feeds a RecyclerView grid of business entries, padding the item count up to a multiple of three.
 * Positions past the real data get blank cells with a different background.
 */
package app.cms.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.module.cms.R;
import com.df.module.cms.views.home.view.HomeBusinessWindowItemView;

import java.util.List;

public class BusinessWindowAdapter extends RecyclerView.Adapter<BusinessWindowAdapter.BusinessWindowViewHolder> {
    public List<BusinessInfo> items = null;

    public BusinessWindowAdapter(List<BusinessInfo> businessInfos) {
        items = businessInfos;
    }

    @Override
    public int getItemCount() {
        if (null == items) return 0;
        // Rounds up to a whole row of three; for example 4 items give (4 + 2) / 3 * 3 = 6 cells,
        // so positions 4 and 5 are blank.
        return ((items.size() + 2) / 3) * 3;
    }

    @Override
    public void onBindViewHolder(BusinessWindowViewHolder businessWindowViewHolder, int position) {
        HomeBusinessWindowItemView itemView = (HomeBusinessWindowItemView) businessWindowViewHolder.itemView;
        // 没有数据的位置也要设置背景
        if (items.size() > position) {
            itemView.setData(items.get(position));
            itemView.setBackgroundResource(R.drawable.home_business_window_item_bg);
        } else {
            itemView.setData(null);
            itemView.setBackgroundResource(R.drawable.home_business_window_item_normal);
        }

    }

    @Override
    public BusinessWindowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Has one view type; each holder wraps a newly built item view.
        HomeBusinessWindowItemView view = new HomeBusinessWindowItemView(parent.getContext());
        return new BusinessWindowViewHolder(view);
    }

    public static class BusinessWindowViewHolder extends RecyclerView.ViewHolder {
        public BusinessWindowViewHolder(HomeBusinessWindowItemView view) {
            super(view);
        }
    }
}
