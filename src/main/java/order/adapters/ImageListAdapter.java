/*
 * Shows head photos from a URL list as circular, borderless images, capped at MAX_ITEMS rows.
 * setUrls replaces the list and triggers a full refresh. getItemCount clamps to the cap, so
 * onBindViewHolder only sees positions 0 to 3, and URLs after the fourth are never shown.
 */
package order.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import order.binding.ItemHeadPhotoBinding;

/**
 * 用于使用List加载头像
 * 限制最多仅4张
 * 调用{@link #setUrls(List)}
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {

    public static final int MAX_ITEMS = 4;
    /**
     * Stored by reference as given, so edits made to the list elsewhere appear only after a notify
     * call.
     */
    public List<String> urls;

    @Override
    public int getItemCount() {
        if(urls == null || urls.isEmpty()) {
            return 0;
        }
        // For example, 6 URLs give 4 items and 2 URLs give 2.
        return urls.size() > MAX_ITEMS ? MAX_ITEMS : urls.size();
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {
        imageHolder.getBinding(imageHolder).headPhoto.setCircleWithoutBorder();
        String url = urls.get(position);
        // Null and empty entries are both turned into a null URL before setImageUrl is called.
        if(!TextUtils.isEmpty(url)) {
            imageHolder.getBinding(imageHolder).headPhoto.setImageUrl(url);
        } else {
            imageHolder.getBinding(imageHolder).headPhoto.setImageUrl(null);
        }
    }

    @NonNull
    @Override
    public ImageListAdapter.ImageHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemHeadPhotoBinding binding = ItemHeadPhotoBinding.inflate(inflater, viewGroup, false);
        return new ImageHolder(binding);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ItemHeadPhotoBinding binding;

        public ImageHolder(ItemHeadPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemHeadPhotoBinding getBinding(ImageHolder holder) {
            return holder.binding;
        }
    }
}
