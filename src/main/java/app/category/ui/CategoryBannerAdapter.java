/*
 * Binds a list of Classify2 entries into item rows, each with an image loaded from
 * categoryImgPathReal and a name. The row at selectedPosition is drawn bold in the app's main
 * color, and the others are drawn regular in the indicator color. A click stores the row's
 * position as selected, rebinds every row, then reports the click to the CategoryClickListener
 * along with the RecyclerView given to the constructor. The setters only assign fields, so callers
 * must notify the adapter themselves after changing the list, selection or compact flag.
 */
package app.category.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify2;

import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.List;

public class CategoryBannerAdapter extends RecyclerView.Adapter<CategoryBannerAdapter.BannerViewHolder> {

    public Context context;
    /**
     * Read on every bind: true hides the image and allows two name lines, false shows the image
     * and allows three.
     */
    public boolean compact;

    // SecondCategory Data
    public List<Classify2> categories;

    public RecyclerView recyclerView;
    /**
     * Index into categories of the highlighted row; it starts at 0, so the first row is bold until
     * a click or setSelectedPosition changes it.
     */
    public int selectedPosition = 0;

    public CategoryClickListener categoryClickListener;

    public Typeface regularTypeface;
    public Typeface boldTypeface;

    public interface CategoryClickListener {

        void onCategoryClick(RecyclerView rv, View view, int position);
    }

    /**
     * Picks the Roboto or Noto Sans pair of fonts from assets according to
     * LocaleUtils.useRobotoFont; any exception while loading leaves the typefaces that were not
     * yet created null.
     */
    public CategoryBannerAdapter(Context context, RecyclerView recyclerView, List categories) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.categories = categories;
        try {
            if (LocaleUtils.useRobotoFont()) {

                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_regular.ttf");

            } else {

                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_regular.ttf");

            }

            if (LocaleUtils.useRobotoFont()) {

                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_bold.ttf");

            } else {

                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_bold.ttf");

            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (categories != null && categories.size() > 0) {
            return categories.size();
        } else {
            return 0;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(BannerViewHolder holder, int position) {

        // Every bind step sits inside this check, so with no listener set the rows are inflated
        // but their image, name and style are never filled.
        if (categoryClickListener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time becomes the selection before the listener
                    // runs, so the listener already sees the updated selectedPosition.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    categoryClickListener.onCategoryClick(recyclerView, v, position);
                }
            });

            holder.icon.setImageUrl(categories.get(position).categoryImgPathReal);

            // Both branches set the typeface, text and color, so a recycled row never keeps the
            // previous row's style. For example, with selectedPosition 2, row 2 is bold in the
            // main color and rows 0, 1 and 3 are regular.
            if (selectedPosition == position) {
                holder.nameText.setTypeface(boldTypeface,  Typeface.BOLD);
                holder.nameText.setText(categories.get(position).categoryName);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_app_main));
            } else {
                holder.nameText.setTypeface(regularTypeface,  Typeface.NORMAL);
                holder.nameText.setText(categories.get(position).categoryName);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_indicator));
            }

            if (compact == true) {
                holder.icon.setVisibility(View.GONE);
                holder.nameText.setMaxLines(2);
            } else {
                holder.icon.setVisibility(View.VISIBLE);
                holder.nameText.setMaxLines(3);
            }

            DensityUtils.dpToPx(context, 49);

        }
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.firstcategory_topbanner_rv_item, null);

        return new BannerViewHolder(convertView);
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setListener(CategoryClickListener listener) {
        this.categoryClickListener = listener;
    }

    public void setCategories(List<Classify2> categories) {
        this.categories = categories;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * Looks up the row's four child views once, when the row is inflated, so binding does not
     * search the view tree again.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public NetImageView icon;
        public View indicator;
        public TextView nameText;
        public LinearLayout nameRoot;


        public BannerViewHolder(View root) {
            super(root);

            icon = (NetImageView) root.findViewById(R.id.icon);
            indicator = root.findViewById(R.id.ivIndicator);
            nameText = (TextView) root.findViewById(R.id.tvName);
            nameRoot = (LinearLayout) root.findViewById(R.id.nameRoot);
        }
    }
}
