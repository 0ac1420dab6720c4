/*
 * Adapts a list of top-level Classify2 categories to a RecyclerView, where each row shows the
 * category image and name and one row is marked as selected. The selection lives in
 * selectedPosition, which starts at the constructor's initPosition. A row click hides the page's
 * popup, moves the selection, rebinds every row and then reports the click to the
 * OnItemClickListener. Rows are bound only while a listener is set, so setClickListener must be
 * called before binding for rows to show any content.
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
import com.df.module.category.pages.CategoryPageV1;

import app.util.LocaleUtils;

import java.util.List;

public class FirstCategoryAdapter extends RecyclerView.Adapter<FirstCategoryAdapter.CategoryViewHolder> {

    public Context context;
    public CategoryPageV1 categoryPage;
    public List<Classify2> classifyList;
    public RecyclerView recyclerView;

    public Typeface regularTypeface;
    public Typeface boldTypeface;

    /**
     * Index of the highlighted row; rows at any other index render with the regular font and the
     * indicator color.
     */
    public int selectedPosition = 0;

    public FirstCategoryAdapter(Context context, List classifyList, CategoryPageV1 categoryPage, int initPosition) {
        this.context = context;
        this.classifyList = classifyList;
        this.categoryPage = categoryPage;
        this.selectedPosition = initPosition;
        // The font family follows LocaleUtils.useRobotoFont; any asset failure is swallowed and
        // leaves the typeface fields null.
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
        } catch (Exception exp) {
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.firstcategory_all_rv_item, null);
        return new CategoryViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        if (clickListener != null) {
            // 设置回调
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 隐藏弹窗
                    categoryPage.hidePopupWindow();
                    selectedPosition = position;
                    // A full refresh is needed so the previously selected row is rebound with the
                    // regular font and color, not only the clicked one.
                    notifyDataSetChanged();
                    // The position is the one captured when this row was bound; the listener runs
                    // after the refresh has been scheduled.
                    clickListener.onItemClick(recyclerView, v, position);
                }
            });

            // 设置icon
            holder.image.setImageUrl(classifyList.get(position).categoryImgPathReal);
            // 设置文字
            if (selectedPosition == position) {
                holder.nameView.setTypeface(boldTypeface, Typeface.BOLD);
                holder.nameView.setText(classifyList.get(position).categoryName);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_app_main));
            } else {
                holder.nameView.setTypeface(regularTypeface, Typeface.NORMAL);
                holder.nameView.setText(classifyList.get(position).categoryName);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_indicator));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows.
        if (classifyList != null && classifyList.size() > 0) {
            return classifyList.size();
        }
        return 0;
    }

    /**
     * Looks up the row's container, icon and name views once so later binds can reuse them.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public NetImageView image;
        public TextView nameView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.llCateItem);
            image = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }

    // 内部定义监听器
    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View view, int position);
    }

    // 设置点击监听器
    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    // 点击监听器
    public OnItemClickListener clickListener;

    /**
     * Swaps the list reference without notifying; the new data shows only after a refresh is
     * triggered.
     */
    public void setClassifyList(List<Classify2> classifyList) {
        this.classifyList = classifyList;
    }

    /**
     * Does not notify either, so the highlight moves only on the next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
