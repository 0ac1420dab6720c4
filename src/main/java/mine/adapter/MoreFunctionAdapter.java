/*
 * Binds function entries to RecyclerView rows that show only an icon and a title, and reports taps
 * through a MoreFunctionClickListener set with setListener. onCreateViewHolder inflates the row
 * layout and onBindViewHolder fills it from the entry at that position. setItems swaps the list
 * and redraws every row. Taps use a plain click listener, with no press animation or delay.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.MineFunctionInfo;
import com.df.module.mine.pages.MinePage2;

import java.util.List;

public class MoreFunctionAdapter extends RecyclerView.Adapter<MoreFunctionAdapter.MoreFunctionHolder> {

    public Context context;
    public List<MineFunctionInfo> items;

    public MoreFunctionAdapter.MoreFunctionClickListener listener;

    public MoreFunctionAdapter(Context context, List<MineFunctionInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding is asked for before setItems or a non-null
        // constructor list.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MoreFunctionAdapter.MoreFunctionHolder holder, final int position) {

        final MineFunctionInfo info = items.get(position);
        // The icon URL comes from MinePage2.getImageUrl given specialIcon and icon, with the
        // default small product drawable passed as the second argument.
        holder.funcImageView.setImageUrl(MinePage2.getImageUrl(info.specialIcon, info.icon),
                R.drawable.framework_product_default_small);

        holder.titleView.setText(info.title);

        // A fresh click listener on each bind captures this bind's position and entry. If items
        // move without a rebind, the callback still reports the old position. The listener field
        // is read at click time, so a later setListener still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position, info);
                }
            }
        });
    }

    @Override
    public MoreFunctionAdapter.MoreFunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.more_func_item, parent, false);
        return new MoreFunctionAdapter.MoreFunctionHolder(view);
    }

    public void setItems(List<MineFunctionInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setListener(MoreFunctionAdapter.MoreFunctionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the icon and title views, found once per inflated row.
     */
    public static class MoreFunctionHolder extends RecyclerView.ViewHolder {

        public NetImageView funcImageView;
        public TextView titleView;

        public MoreFunctionHolder(View itemView) {
            super(itemView);
            funcImageView = (NetImageView) itemView.findViewById(R.id.funcImage);
            titleView = (TextView) itemView.findViewById(R.id.funcTitle);
        }
    }

    //item 项点击监听
    public interface MoreFunctionClickListener {
        void onItemClick(View itemView, int position, MineFunctionInfo mineFunctionInfo);
    }
}
