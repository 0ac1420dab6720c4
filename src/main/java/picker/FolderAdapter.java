/*
 * Lists media folders. Each row shows the folder's first image loaded from local storage, its name
 * and its image count, and every row except the last has a divider. Tapping a row clears isChecked
 * on every folder, sets it on the tapped one, redraws all rows, and passes the folder's name and
 * images to the OnFolderClickListener. setFolders replaces the data and refreshes the list.
 * getFolderListOrEmpty substitutes an empty list for null so the divider check always has a list
 * to measure.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.photo.LocalMedia;
import com.df.module.cms.views.photo.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    public Context context;
    public List<LocalMediaFolder> folders = new ArrayList<>();
    public OnFolderClickListener folderListener;
    /**
     * Thumbnail decode size: 50dp converted to pixels and used for both width and height.
     */
    public int imageSize;
    public int cornersRadius;

    public FolderAdapter(Context context) {
        this.context = context;
        imageSize = DensityUtils.dpToPx(context, 50);
        cornersRadius = DensityUtils.dpToPx(context, 8);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        final LocalMediaFolder folder = folders.get(position);
        String folderName = folder.name;
        int imageNum = folder.imageNum;
        String imagePath = folder.firstImagePath;
        boolean isChecked = folder.isChecked;
        // The checked flag is shown through the row view's selected state.
        holder.itemView.setSelected(isChecked);

        holder.image.setImageUrl("file://" + imagePath, imageSize, imageSize);
        holder.image.setCornersRadius(cornersRadius, Color.parseColor("#222222"));
        // Appending "" turns the count into text; passing a bare int to setText would be taken as
        // a string resource id.
        holder.countText.setText(imageNum + "");
        holder.nameText.setText(folderName);
        // The divider is hidden only on the final row; with three folders, position 2 hides it.
        holder.divider.setVisibility(position == getFolderListOrEmpty().size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored completely, including the change of
                // checked state.
                if (folderListener != null) {
                    for (LocalMediaFolder mediaFolder : folders) {
                        mediaFolder.isChecked = false;
                    }
                    folder.isChecked = true;
                    // Every row is redrawn because the previously checked row's position is not
                    // tracked.
                    notifyDataSetChanged();
                    folderListener.onFolderClick(folder.name, folder.images);
                }
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.picture_list_item_folder, parent, false);
        return new FolderViewHolder(v);
    }

    /**
     * set new data
     *
     * @param folders image folder
     */
    public void setFolders(List<LocalMediaFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    /**
     * Lazily replaces a null list with an empty one and keeps it, so later calls return the same
     * list object.
     */
    public List<LocalMediaFolder> getFolderListOrEmpty() {
        if (folders == null) {
            folders = new ArrayList<>();
        }
        return folders;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public NetImageView image;
        public TextView nameText;
        public TextView countText;
        public View divider;

        public FolderViewHolder(View itemView) {
            super(itemView);
            image = (NetImageView) itemView.findViewById(R.id.niv_image);
            nameText = (TextView) itemView.findViewById(R.id.tv_folder_name);
            countText = (TextView) itemView.findViewById(R.id.tv_num);
            divider = itemView.findViewById(R.id.v_divider);
        }
    }

    public void setFolderListener(OnFolderClickListener folderListener) {
        this.folderListener = folderListener;
    }

    public interface OnFolderClickListener {
        void onFolderClick(String folderName, List<LocalMedia> images);
    }
}
