/*
 * Shows the images picked for publishing as a grid of fixed-size cells. An add tile follows the
 * last image while fewer than maxCount are held. Positions below images.size() are images and the
 * rest is the add tile, and getItemCount caps the total at maxCount, so a full grid has no add
 * tile. Removing an image through its close icon edits the images list in place and sends the
 * matching RecyclerView notifications before telling the OnItemActionListener. The add tile calls
 * the OnAddClickListener passed to the constructor.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.photo.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_IMAGE = 2;

    public Context context;
    public List<LocalMedia> images = new ArrayList<>();
    public OnItemActionListener itemListener;
    public OnAddClickListener addListener;
    public int maxCount;
    public int imageSize;
    public LayoutInflater inflater;
    public int cornersRadius;

    public PublishImageAdapter(Context context, int imageSize, int maxCount, OnAddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageSize = imageSize;
        this.maxCount = maxCount;
        this.addListener = addListener;
        this.cornersRadius = DensityUtils.dpToPx(context, 4);
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, four images give five cells (four images plus the add tile), and nine
        // images give nine cells with no add tile.
        return images.size() < maxCount ? images.size() + 1 : maxCount;
    }

    @Override
    public int getItemViewType(int i) {
        // The first position at or past the image count is the add tile; getItemCount ensures at
        // most one such position exists.
        return i < images.size() ? TYPE_IMAGE : TYPE_CAMERA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            View view = LayoutInflater.from(context).inflate(R.layout.publish_grid_item_camera, parent, false);
            return new CameraViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.publish_grid_item_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            ((CameraViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the listener passed to the constructor without a null check.
                    addListener.onAddClick();
                }
            });
        } else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            imageViewHolder.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind, because
                    // earlier removals shift cells; NO_POSITION means the holder is no longer
                    // attached to data and the tap is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        images.remove(position);
                        notifyItemRemoved(position);
                        // A full grid keeps its count: a cell comes in at its end, the add tile (or the
                        // next image when more than maxCount are held).
                        if (getItemCount() == maxCount) {
                            notifyItemInserted(maxCount - 1);
                        }
                        // Rebinds cells from the removed index onward so their images and handlers
                        // match the shifted data.
                        notifyItemRangeChanged(position, images.size());
                        if (itemListener != null) {
                            itemListener.onItemRemoved();
                        }
                    }
                }
            });

            // Images come before the add tile, so the adapter position indexes images directly
            // with no offset.
            final String path = images.get(position).path;
            imageViewHolder.imageView.setImageUrl("file://" + path, imageSize, imageSize);
            imageViewHolder.imageView.setCornersRadius(cornersRadius, Color.WHITE);
            // The click handler is attached only if a listener is set at bind time; a listener set
            // later reaches only cells bound afterwards.
            if (itemListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        itemListener.onItemClick(position, v);
                    }
                });
            }
        }
    }

    public void setImages(List<LocalMedia> images) {
        // Only the reference is stored and no notify call is made; because removals edit this list
        // in place, the caller's list changes along with the grid.
        this.images = images;
    }


    public void setItemListener(OnItemActionListener listener) {
        this.itemListener = listener;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public NetImageView imageView;
        public ImageView closeIcon;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            imageView = (NetImageView) itemView.findViewById(R.id.iv_picture);
            closeIcon = (ImageView) itemView.findViewById(R.id.iv_close);
            applySize();
        }

        public void applySize() {
            ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
            // Both cell types are forced to the square imageSize passed to the constructor.
            params.width = imageSize;
            params.height = imageSize;
            rootLayout.setLayoutParams(params);
        }
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public RelativeLayout rootLayout;

        public CameraViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            applySize();
        }

        public void applySize() {
            ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
            params.width = imageSize;
            params.height = imageSize;
            rootLayout.setLayoutParams(params);
        }
    }

    public interface OnItemActionListener {

        /**
         * Called after an image has been removed from the list and the grid has been notified.
         */
        void onItemRemoved();

        /**
         * Receives the adapter position read at the moment of the tap.
         */
        void onItemClick(int position, View view);
    }

    public interface OnAddClickListener {

        void onAddClick();
    }
}
