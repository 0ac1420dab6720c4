/*
 * Shows a fixed strip of five items: positions 0 to 3 are circular avatar images with a
 * divider-coloured border, and position 4 shows a text view instead of an image. Each holder
 * records the image's left margin from the inflated layout, and binding restores it on every item
 * except the first, which gets no margin. Colours come from the context passed to the constructor.
 */
package order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.order.R;

import order.binding.ItemRewardedPeopleBinding;

public class AvatarStripAdapter extends RecyclerView.Adapter<AvatarStripAdapter.AvatarHolder> {

    /**
     * Used only to read the border colour from resources.
     */
    public Context context;

    public AvatarStripAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Fixed count, independent of any data: four avatars plus the trailing text item.
        return 5;
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarHolder avatarHolder, int position) {
        // The cast means the image must sit directly inside a FrameLayout in the item layout, or
        // ClassCastException is thrown.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) avatarHolder.getBinding(avatarHolder).image.getLayoutParams();
        // The margin is set on every bind because a recycled holder may come from position 0 with
        // its margin zeroed.
        if(position == 0) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = avatarHolder.defaultLeftMargin;
        }
        avatarHolder.getBinding(avatarHolder).image.setLayoutParams(params);

        // 设置支持4个人的头像和第5个省略号
        if(getItemCount() >= 4 && position >= 4){
            avatarHolder.getBinding(avatarHolder).image.setVisibility(View.GONE);
            avatarHolder.getBinding(avatarHolder).text.setVisibility(View.VISIBLE);
        } else {
            // Both visibilities are set in each branch so a holder recycled from the other branch
            // shows the right view.
            avatarHolder.getBinding(avatarHolder).image.setVisibility(View.VISIBLE);
            avatarHolder.getBinding(avatarHolder).text.setVisibility(View.GONE);
            avatarHolder.getBinding(avatarHolder).image.setCircle(context.getResources().getColor(R.color.color_divider_dock), 1.0F);
            avatarHolder.getBinding(avatarHolder).image.setImageUrl("www.baidu.com", R.drawable.icon_avater);
        }

    }

    @NonNull
    @Override
    public AvatarHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemRewardedPeopleBinding binding = ItemRewardedPeopleBinding.inflate(inflater, viewGroup, false);
        return new AvatarHolder(binding);
    }

    public static class AvatarHolder extends RecyclerView.ViewHolder {
        public ItemRewardedPeopleBinding binding;
        /**
         * Read once from the freshly inflated layout, before any bind changes it, so it keeps the
         * value to restore after position 0 sets it to 0.
         */
        final int defaultLeftMargin;

        public AvatarHolder(ItemRewardedPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultLeftMargin = ((ViewGroup.MarginLayoutParams) binding.image.getLayoutParams()).leftMargin;
        }

        public static ItemRewardedPeopleBinding getBinding(AvatarHolder holder) {
            return holder.binding;
        }
    }
}
