/*
 * Binds a list of promotion tags to RecyclerView rows. The selected row gets a visible indicator
 * and a bold typeface, and every other row gets a regular typeface. When the adapter is not
 * locked, a row click stores its position as selectedPosition, rebinds every row, and then passes
 * the RecyclerView, the clicked view and the position to the OnTagClickListener. setTags and
 * setSelectedPosition change the same state from outside and also rebind all rows. Rows are filled
 * in only if a click listener was set before they were bound.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.ProTagBean;
import com.df.module.category.R;

import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.List;

public class PromotionTagAdapter extends RecyclerView.Adapter<PromotionTagAdapter.TagViewHolder> {
    public Context context;
    /**
     * Kept only so it can be handed back to the listener as the parent argument of onItemClick.
     */
    public RecyclerView recyclerView;
    public List<ProTagBean> tags;

    //当前选中
    public int selectedPosition = 0;
    public boolean selectable;
    /**
     * While true, row clicks are ignored entirely: the selection does not move and the listener is
     * not called.
     */
    public boolean locked = false;
    /**
     * Both typefaces stay null if loading either asset throws, because the constructor swallows
     * the exception; setTypeface with a null family then falls back to the default typeface with
     * the requested style.
     */
    public Typeface boldTypeface;
    public Typeface regularTypeface;

    //点击
    public OnTagClickListener itemClickListener;

    public PromotionTagAdapter(Context context, RecyclerView recyclerView, List<ProTagBean> tags) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.tags = tags;
        try {
            // A Chinese locale loads the Roboto files and any other locale loads the Noto Sans
            // files; the same check is repeated for the bold pair.
            if (LocaleUtils.isChineseLocale()) {
                //常规
                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_regular.ttf");
            } else {
                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_regular.ttf");
            }
            if (LocaleUtils.isChineseLocale()) {
                //加粗
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_bold.ttf");
            } else {
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_bold.ttf");
            }

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so the adapter can exist before any
        // tags are known.
        return (tags != null && tags.size() > 0) ? tags.size() : 0;
    }

    /**
     * Everything in this method runs only when itemClickListener is non-null at bind time; a
     * listener set later takes effect on the next rebind, such as the one setTags triggers.
     */
    @Override
    public void onBindViewHolder(TagViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!locked) {
                        // Uses the position captured when the row was bound; notifyDataSetChanged
                        // rebinds all rows so the previous selection loses its indicator and bold
                        // face before the listener runs.
                        selectedPosition = position;
                        notifyDataSetChanged();
                        itemClickListener.onItemClick(recyclerView, v, position);
                    }
                }
            });
            holder.tagName.setText(tags.get(position).proTagName);

            if (selectedPosition == position) {
                holder.indicator.setVisibility(View.VISIBLE);
                holder.tagName.setTypeface(boldTypeface, Typeface.BOLD);
            } else {
                holder.indicator.setVisibility(View.GONE);
                holder.tagName.setTypeface(regularTypeface, Typeface.NORMAL);
            }

            // The last row gets 16dp on both sides and every other row only on the left, so with 5
            // tags rows 0 to 3 have left padding and row 4 has left and right padding.
            if (position == tags.size() - 1) {
                holder.itemView.setPadding(DensityUtils.dpToPx(context, 16), 0, DensityUtils.dpToPx(context, 16), 0);
            } else {
                holder.itemView.setPadding(DensityUtils.dpToPx(context, 16), 0, 0, 0);
            }
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply layout params from the item
        // root.
        View view = LayoutInflater.from(context).inflate(R.layout.promotion_rv_item, null);
        return new TagViewHolder(view);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView tagName;
        public View indicator;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagName = itemView.findViewById(R.id.tvPromotionName);
            indicator = itemView.findViewById(R.id.vIndicator);
        }
    }

    /**
     * Receives the RecyclerView given to the constructor, the clicked row view and its adapter
     * position.
     */
    public interface OnTagClickListener {
        /**
         * item点击
         */
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setItemClickListener(OnTagClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setTags(List<ProTagBean> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Moves the indicator without calling itemClickListener, unlike a row click.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

}
