/*
 * Lists ware image thumbnails in a RecyclerView and outlines one as selected. A tap records the
 * position, calls the listener and rebinds every row so the outline moves. setSelectedPosition
 * changes the marker without a refresh, so the caller has to notify the adapter itself. The
 * thumbnail list is held by reference, not copied.
 */
package app.garvovo.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.ware.WareImgVO;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;

import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {

    public List<WareImgVO> thumbs;
    /**
     * Starts at 0, so the first thumbnail is outlined until a tap or setSelectedPosition changes
     * it.
     */
    public int selectedPosition = 0;
    public Context context;
    public ThumbnailClickListener listener;

    public ThumbnailAdapter(Context context, List<WareImgVO> thumbs) {
        this.context = context;
        this.thumbs = thumbs;
    }

    /**
     * Reached only from click handlers installed while a listener was set; the full refresh moves
     * the outline from the old row to the new one.
     */
    private void onThumbnailClicked(int position, View v) {
        selectedPosition = position;
        listener.onThumbnailClick(v, position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (thumbs != null && thumbs.size() > 0) {

            return thumbs.size();
        }

        return 0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailViewHolder viewHolder, int position) {
        // Without a listener, rows are not clickable; the image and background are bound always.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener((v) -> {
                onThumbnailClicked(position, v);
            });
        }
        viewHolder.thumbnail.setImageUrl(thumbs.get(position).url);

        // The selected row and the others get different bordered backgrounds, set on every bind so
        // a recycled row drops an outline from its earlier position.
        if (selectedPosition == position) {
            viewHolder.root.setBackgroundResource(R.drawable.common_white_border_app_main_8);
        } else {
            viewHolder.root.setBackgroundResource(R.drawable.common_white_border_e5e5e5_8);
        }
    }

    @NonNull
    @Override
    public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the item's root in XML are not
        // applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_detail_thumbnail, null);
        return new ThumbnailViewHolder(itemView);
    }

    public void setThumbnailClickListener(ThumbnailClickListener listener) {
        this.listener = listener;
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout root;
        public CardView card;
        public NetImageView thumbnail;

        public ThumbnailViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            card = itemView.findViewById(R.id.cardView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }

    public interface ThumbnailClickListener {
        public void onThumbnailClick(View view, int position);
    }
}
