/*
 * Binds third-level categories (Classify3) into a RecyclerView, where tapping a row selects it and
 * passes the tap on. Binding and the click handler share selectedIndex, which decides which row
 * gets the white background, the visible indicator and the bold name. A click updates
 * selectedIndex, rebinds every row and then calls the OnItemClickListener.
 */
package app.category.ui;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify3;

import java.util.List;

public class SecondCategoryAdapter extends RecyclerView.Adapter<SecondCategoryAdapter.SecondCategoryHolder> {

    public Context context;
    public List<Classify3> categories;

    /**
     * Starts at 0, so the first row is selected until a click or setSelectedPosition changes it.
     */
    public int selectedIndex = 0;
    public RecyclerView recyclerView;
    /**
     * Keeps the caller's list itself, not a copy.
     */
    public SecondCategoryAdapter(Context context, List categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        if (categories != null && categories.size() > 0) {
            return categories.size();
        } else {
            return 0;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(SecondCategoryHolder holder, final int position) {

        // Rows are bound only after a listener has been set; until then a row keeps whatever its
        // inflated or recycled view showed.
        if (itemClickListener != null) {

            // Each row is fixed at 93 by 50 dp, converted to pixels for this context on every
            // bind.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(context, 93), DensityUtils.dpToPx(context, 50));
            holder.itemView.setLayoutParams(layoutParams);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, and notifyDataSetChanged
                    // rebinds all rows so the old selection loses its highlight before the
                    // listener runs.
                    selectedIndex = position;
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(recyclerView, v, position);
                }
            });

            if (selectedIndex == position) {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.indicatorView.setVisibility(View.VISIBLE);
                // Wrapping the name in b tags and parsing it with Html.fromHtml makes the selected
                // name bold.
                holder.nameText.setText(Html.fromHtml("<b>" + categories.get(position).categoryName + "</b>"));

                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_444444));


            } else {
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_f2f2f2));
                holder.indicatorView.setVisibility(View.GONE);
                holder.nameText.setText(categories.get(position).categoryName);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_444444));
            }
        }

    }

    @NonNull
    @Override
    public SecondCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without a parent, and the holder looks up its two views once per
        // inflation.
        View itemView = LayoutInflater.from(context).inflate(R.layout.secondcategory_rv_item, null);
        return new SecondCategoryHolder(itemView);
    }

    public class SecondCategoryHolder extends RecyclerView.ViewHolder {
        public View indicatorView;
        public TextView nameText;

        public SecondCategoryHolder(View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.vIndicator);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
        }
    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position);
    }

    /**
     * Neither setter notifies the adapter, so the caller must refresh before the new list or
     * selection appears.
     */
    public void setCategories(List<Classify3> subCategories) {
        this.categories = subCategories;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedIndex = selectedPosition;
    }

}
