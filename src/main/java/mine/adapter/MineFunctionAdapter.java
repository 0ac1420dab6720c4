/*
 * Binds function entries to RecyclerView rows. Each row gets a title, a subtitle and an icon URL
 * chosen by MinePage2.getImageUrl, plus either a small mark image or a red dot. Taps are handled
 * by a MineFunctionTouchListener attached at every bind instead of a click listener. That listener
 * animates the icon on press and calls this adapter's listener on release, possibly later through
 * DelayedClickRunnable. lastTouchTime is shared state written and read by those touch listeners.
 */
package mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.DotManager;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.MineFunctionInfo;
import com.df.module.mine.pages.MinePage2;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

/**
 * 我的 界面的 功能列表 适配器
 */
public class MineFunctionAdapter extends RecyclerView.Adapter<MineFunctionAdapter.MineFunctionHolder> {

    public Context context;
    public List<MineFunctionInfo> items;
    public MineFunctionAdapter.MineFunctionClickListener listener;

    /**
     * Press time in milliseconds, written on ACTION_DOWN by whichever row's touch listener was
     * pressed and read on ACTION_UP to delay quick taps; one value is shared by all rows.
     */
    public long lastTouchTime;

    /**
     * Set only in the constructor; together with a title match in onBindViewHolder it forces the
     * red dot for the entry with that title.
     */
    public boolean aboutVisible;

    public MineFunctionAdapter(Context context, List<MineFunctionInfo> items,boolean aboutVisible) {
        this.context = context;
        this.items = items;
        this.aboutVisible=aboutVisible;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MineFunctionAdapter.MineFunctionHolder holder, int position) {

        MineFunctionInfo mineFunctionInfo = items.get(position);
        holder.titleView.setText(mineFunctionInfo.title);
        holder.subtitleView.setText(mineFunctionInfo.subtitle);

        holder.funcImageView.setImageUrl(MinePage2.getImageUrl(mineFunctionInfo.specialIcon, mineFunctionInfo.icon),
                R.drawable.framework_product_default_small);

        // Priority: a non-empty smallIcon wins, then showRedPoint or the matching title with
        // aboutVisible show the dot, otherwise hideMarkImage runs. Because || short-circuits, the
        // title comparison only runs when showRedPoint is false.
        if (!TextUtils.isEmpty(mineFunctionInfo.smallIcon)) {
            holder.markImageView.setVisibility(View.VISIBLE);
            holder.redDotView.setVisibility(View.GONE); // 有小标签时不显示小红点
            holder.markImageView.setScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            holder.markImageView.setImageUrl(mineFunctionInfo.smallIcon);
        } else if (mineFunctionInfo.showRedPoint
                || ((mineFunctionInfo.title.equals("关于多点")) && aboutVisible)) {
            showRedDot(holder);
        } else {
            hideMarkImage(holder);
        }

        // A new touch listener on each bind captures this holder and entry, replacing the one left
        // by the previous bind of a reused view.
        holder.itemView.setOnTouchListener(new MineFunctionTouchListener(this, holder, mineFunctionInfo));
    }

    @Override
    public MineFunctionAdapter.MineFunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.mine_func_item, parent, false);
        return new MineFunctionAdapter.MineFunctionHolder(view);
    }

    public void setItems(List<MineFunctionInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds every row without replacing the list, so edits to the items or to the public fields
     * become visible.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    public void setListener(MineFunctionAdapter.MineFunctionClickListener listener) {
        this.listener = listener;
    }

    public static class MineFunctionHolder extends RecyclerView.ViewHolder {

        public NetImageView funcImageView;
        public NetImageView markImageView; // 小标签
        public TextView titleView;
        public TextView subtitleView;
        public ImageView redDotView; // 小红点

        public MineFunctionHolder(View itemView) {
            super(itemView);
            funcImageView = (NetImageView) itemView.findViewById(R.id.funcImage);
            markImageView = (NetImageView) itemView.findViewById(R.id.markImage);
            titleView = (TextView) itemView.findViewById(R.id.funcTitle);
            subtitleView = (TextView) itemView.findViewById(R.id.funcSubTitle);
            redDotView = (ImageView) itemView.findViewById(R.id.red_dot_iv);
        }
    }

    /**
     * resId must be a decimal resource id. Any other text makes parseInt throw
     * NumberFormatException.
     */
    public final Drawable resolveDrawable(String resId) {
        int id = Integer.parseInt(resId);
        return context.getResources().getDrawable(id);
    }

    /**
     * Shows the dot, hides the mark, then hands the dot view to DotManager under DOT_F.
     */
    public final void showRedDot(MineFunctionHolder holder) {
        holder.redDotView.setVisibility(View.VISIBLE);
        holder.markImageView.setVisibility(View.INVISIBLE);

        DotManager.getInstance().show(DotManager.DOT_F, holder.redDotView);
    }

    /**
     * Hides the mark image and calls DotManager's hide for DOT_F with the mark view; redDotView's
     * visibility is left as it was.
     */
    public final void hideMarkImage(MineFunctionHolder holder) {
        holder.markImageView.setVisibility(View.INVISIBLE);

        DotManager.getInstance().hide(DotManager.DOT_F, holder.markImageView);
    }

    //item 项点击监听
    public interface MineFunctionClickListener {
        void onItemClick(View itemView, int position, MineFunctionInfo mineFunctionInfo);
    }
}
