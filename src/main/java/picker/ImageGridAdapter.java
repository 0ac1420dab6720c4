/*
 * Shows a grid of local images with a camera cell at position 0. Adapter position p therefore maps
 * to images[p - 1], and the item count is one more than the image list. Selection lives in the
 * shared selectedImages list. toggleSelect adds or removes entries within the maxSelect limit, and
 * renumberSelected gives them 1-based selectSort values in list order. syncSelectState copies that
 * order and the checked flag onto each LocalMedia as it is bound, matching entries by path.
 * setData must run before the grid is laid out, since neither list is set in the constructor. Each
 * accepted toggle is posted on the EventBus as a PictureSelectCheckedEvent, and camera and image
 * taps go to the OnImageActionListener.
 */
package picker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.event.PictureSelectCheckedEvent;
import com.df.module.cms.views.photo.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.module2.ClickUtil;
import picture.TypefaceSpanFactory;
import picture.UriPathUtils;
import app.ui.toast.CommonToast;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_IMAGE = 2;

    public Context context;
    public List<LocalMedia> images;
    public OnImageActionListener listener;
    public int maxSelect;
    public List<LocalMedia> selectedImages;
    public int imageSize;

    public ImageGridAdapter(Context context, int imageSize, int maxSelect) {
        this.context = context;
        this.imageSize = imageSize;
        this.maxSelect = maxSelect;
    }

    @Override
    public int getItemCount() {
        // The extra item is the camera cell, which is always present even when the image list is
        // empty.
        return images.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            View view = LayoutInflater.from(context).inflate(R.layout.picture_grid_item_camera, parent, false);
            return new CameraViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.picture_grid_item_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            ((CameraViewHolder) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCameraClick();
                    }
                }
            });
        } else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // The camera cell offsets everything by one: adapter position 1 maps to images[0].
            final int itemPosition = position - 1;
            final LocalMedia media = images.get(itemPosition);
            // Stores the adapter position, camera offset included; syncSelectState then copies it
            // onto the matching selected entry.
            media.position = imageViewHolder.getAdapterPosition();
            // take over sort index and checked state from the selected list
            syncSelectState(media);
            // Runs after syncSelectState so the badge shows the sort index just copied from
            // selectedImages.
            updateCheckState(imageViewHolder, media);
            boolean isLongImage = TypefaceSpanFactory.isLongImage(media);
            imageViewHolder.longImageLabel.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
            final String path = media.path;
            imageViewHolder.imageView.setImageUrl("file://" + path, imageSize, imageSize);
            imageViewHolder.checkLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On Android Q and later the stored path is parsed as a Uri and resolved to a
                    // file path through UriPathUtils before the existence check; on earlier
                    // versions it is used as is.
                    String imagePath = ClickUtil.isAndroidQOrLater()
                            ? UriPathUtils.resolvePath(context, Uri.parse(path))
                            : path;
                    // A missing file shows a not-found tip and leaves the selection untouched.
                    if (!new File(imagePath).exists()) {
                        CommonToast.showNormal(context, TypefaceSpanFactory.getNotFoundTip(context), Toast.LENGTH_SHORT);
                        return;
                    }
                    toggleSelect(media);
                }
            });
            imageViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String imagePath = ClickUtil.isAndroidQOrLater()
                            ? UriPathUtils.resolvePath(context, Uri.parse(path))
                            : path;
                    if (!new File(imagePath).exists()) {
                        CommonToast.showNormal(context, TypefaceSpanFactory.getNotFoundTip(context), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (listener != null) {
                        // The listener gets the index into images, without the camera offset,
                        // rather than the adapter position.
                        listener.onImageClick(media, itemPosition);
                    }
                }
            });
        }
    }

    /**
     * A checked item shows its 1-based selectSort number on one background; an unchecked item
     * shows empty text on the other background.
     */
    public final void updateCheckState(ImageViewHolder holder, LocalMedia media) {
        if (media.isChecked) {
            holder.checkText.setBackgroundResource(R.drawable.common_ff680a_11);
            holder.checkText.setText(media.selectSort + "");
        } else {
            holder.checkText.setBackgroundResource(R.drawable.common_4d000000_border_white_11);
            holder.checkText.setText("");
        }
    }

    /**
     * Renumbering before the first bind marks every preselected entry as checked with its 1-based
     * order.
     */
    public void setData(@NonNull List<LocalMedia> images, @NonNull List<LocalMedia> selectedImages) {
        this.images = images;
        this.selectedImages = selectedImages;
        renumberSelected();
        notifyDataSetChanged();
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * The limit blocks only additions. With maxSelect 9 and nine images selected, tapping an
     * unchecked image shows the warning and changes nothing, while tapping a checked one still
     * removes it.
     */
    public void toggleSelect(LocalMedia media) {
        boolean isChecked = !media.isChecked;
        if (selectedImages.size() >= maxSelect && isChecked) {
            String warn = "你最多可以选择" + maxSelect + "张图片";
            CommonToast.showNormal(context, warn, Toast.LENGTH_SHORT);
            return;
        }
        media.isChecked = isChecked;
        if (!isChecked) {
            for (LocalMedia selected : selectedImages) {
                // Entries are matched by path rather than by object identity, because the bound
                // LocalMedia can be a different object from the one held in selectedImages; the
                // loop stops right after the removal.
                if (selected.path.equals(media.path)) {
                    selectedImages.remove(selected);
                    break;
                }
            }
        } else {
            selectedImages.add(media);
            // A new entry goes to the end, so its sort index equals the new list size: adding to
            // two selected images gives sort 3.
            media.selectSort = selectedImages.size();
        }
        // After a removal this closes the gap. Removing the entry with sort 2 from sorts 1, 2, 3
        // leaves 1, 2, and other grid cells show the new numbers once they are rebound.
        renumberSelected();
        EventBus.getDefault().post(new PictureSelectCheckedEvent(media));
    }

    /**
     * Numbers entries 1..n in list order and forces each one to checked, so list membership
     * decides both the order and the checked flag.
     */
    public final void renumberSelected() {
        int index = 0;
        for (LocalMedia media : selectedImages) {
            index++;
            media.selectSort = index;
            media.isChecked = true;
        }
    }

    /**
     * Only sets state when a path matches; a media item with no match keeps whatever isChecked and
     * selectSort it already had. It also writes the bound position back onto the selected entry.
     */
    public final void syncSelectState(LocalMedia media) {
        for (LocalMedia selected : selectedImages) {
            if (selected.path.equals(media.path)) {
                media.selectSort = selected.selectSort;
                selected.position = media.position;
                media.isChecked = true;
            }
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public NetImageView imageView;
        public RelativeLayout checkLayout;
        public TextView checkText;
        public TextView longImageLabel;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            imageView = (NetImageView) itemView.findViewById(R.id.iv_picture);
            checkLayout = (RelativeLayout) itemView.findViewById(R.id.rl_check);
            checkText = (TextView) itemView.findViewById(R.id.check);
            longImageLabel = (TextView) itemView.findViewById(R.id.tv_long_chart);
            applySize();
        }

        public void applySize() {
            ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
            // Cells are forced to the square imageSize given to the adapter, whatever size the
            // layout file declares.
            params.width = imageSize;
            params.height = imageSize;
            rootLayout.setLayoutParams(params);
        }
    }

    public class CameraViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;

        public CameraViewHolder(View itemView) {
            super(itemView);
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

    public interface OnImageActionListener {

        void onCameraClick();

        void onImageClick(LocalMedia image, int position);
    }
}
