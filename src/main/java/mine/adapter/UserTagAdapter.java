/*
 * Shows UserTagBean entries in a RecyclerView as item_life_record rows, each with an image and a
 * tag name. The uniformMargin flag, fixed at construction, picks either equal margins on all four
 * sides of the image or separate horizontal and vertical margins.
 */
package mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.UserTagBean;
import com.priberix.garouter.view.DMViewUtil;

import java.util.List;

public class UserTagAdapter extends RecyclerView.Adapter<UserTagAdapter.UserTagViewHolder> {

    public final Context context;
    public final boolean uniformMargin;
    public List<UserTagBean> tags;
    public int horizontalMargin;
    public int verticalMargin;
    public int innerMargin;

    public UserTagAdapter(Context context, boolean uniformMargin) {
        this.context = context;
        // The three margins are pixel values computed once from 15, 35 and 10 by DMViewUtil.dip2px
        // and reused on every bind.
        this.innerMargin = DMViewUtil.dip2px(15);
        this.horizontalMargin = DMViewUtil.dip2px(35);
        this.verticalMargin = DMViewUtil.dip2px(10);
        this.uniformMargin = uniformMargin;
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserTagViewHolder holder, int position) {
        UserTagBean item = tags.get(position);
        if (item != null) {
            holder.nameView.setText(item.tagName);
            // The image's layout params are cast to LinearLayout.LayoutParams, so the image must
            // sit directly inside a LinearLayout in the row layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
            // For example, uniform rows get innerMargin on all sides, while other rows get
            // horizontalMargin left and right and verticalMargin top and bottom.
            if (uniformMargin) {
                layoutParams.rightMargin = innerMargin;
                layoutParams.leftMargin = innerMargin;
                layoutParams.topMargin = innerMargin;
                layoutParams.bottomMargin = innerMargin;
            } else {
                layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
                layoutParams.topMargin = layoutParams.bottomMargin = verticalMargin;
            }
            // The altered params are set back so the new margins take effect on the next layout.
            holder.imageView.setLayoutParams(layoutParams);
            holder.imageView.setImageUrl(item.tagImgUrl);
        }
    }

    @NonNull
    @Override
    public UserTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_life_record, parent, false);
        return new UserTagViewHolder(view);
    }

    public void setTags(List<UserTagBean> tags) {
        // Only stores the list; nothing is redrawn until the adapter is notified separately.
        this.tags = tags;
    }

    public static class UserTagViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootLayout;
        public NetImageView imageView;
        public TextView nameView;

        public UserTagViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_ware_name);
            imageView = itemView.findViewById(R.id.net_image_view);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
