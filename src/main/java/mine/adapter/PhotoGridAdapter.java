/*
 * Backs a photo picker grid with one cell per PhotoUploadBean, plus a trailing add cell while
 * there are fewer than maxCount photos. Tapping the add cell calls AddPhotoListener. Clearing a
 * photo removes it from the shared photos list and redraws the grid.
 */
package mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.df.framework.module.bean.mine.PhotoUploadBean;
import com.df.framework.views.ImageClearView;
import com.df.module.mine.R;

import app.util.DensityUtils;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    public static final int TYPE_ADD = 0;
    public static final int TYPE_PHOTO = 1;

    public int maxCount;
    public AddPhotoListener addListener;
    public List<PhotoUploadBean> photos;

    public PhotoGridAdapter(List<PhotoUploadBean> photos) {
        this.photos = photos;
    }

    public interface AddPhotoListener {
        void onClick();
    }

    public final boolean isFull() {
        // While maxCount keeps its initial 0, any list counts as full, so no add cell appears.
        return photos.size() >= maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setAddListener(AddPhotoListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public int getCount() {
        // With maxCount 3, two photos give 3 cells (two photos and the add cell) and three photos
        // give 3 photo cells; a null list gives only the add cell.
        return photos != null ? (isFull() ? photos.size() : photos.size() + 1) : 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (photos != null && isFull()) {
            return TYPE_PHOTO;
        } else {
            if (photos == null || photos.size() == 0) {
                return TYPE_ADD;
            }
            // When the add cell is shown, it is always at the last position.
            return position == getCount() - 1 ? TYPE_ADD : TYPE_PHOTO;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell is inflated fresh on each call rather than taken from convertView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_image, parent, false);
            FrameLayout layout = (FrameLayout) view.findViewById(R.id.imageview_container);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addListener != null) {
                        addListener.onClick();
                    }
                }
            });
            return view;
        } else {
            ImageClearView view = convertView != null && convertView instanceof ImageClearView ?
                    (ImageClearView) convertView : new ImageClearView(parent.getContext(), 60);
            PhotoUploadBean item = photos.get(position);
            // A photo already held as a bitmap is shown directly; otherwise its image path is
            // loaded at 60dp square.
            int imageSize = DensityUtils.dpToPx(parent.getContext(), 60);
            if (item != null) {
                if (item.bmp != null) {
                    view.setImageView(item.bmp);
                } else {
                    view.setImageUrl(item.imagePath, imageSize, imageSize);
                }
                view.setOnClearPicListener(new ImageClearView.OnClearListener() {
                    @Override
                    public void onClear() {
                        // Removes the photo from the list the adapter shares with its owner, so
                        // the owner sees the removal too; the redraw can bring back the add cell.
                        photos.remove(position);
                        PhotoGridAdapter.this.notifyDataSetChanged();
                    }
                });
            }
            return view;
        }
    }

}
