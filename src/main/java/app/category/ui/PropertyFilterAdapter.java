/*
 * Lists filter properties in a column of 102dp-wide rows, one row per Property, with the selected
 * row highlighted and a count of checked child properties appended to each name.
 * updateCheckedCounts fills childCounts from each property's childProperties, both when the
 * adapter is built and whenever it is called again. onBindViewHolder reads the count by position,
 * and buildTitle formats it. A row click records the new selectedPosition and hands the position
 * and the full list to the OnPropertyClickListener; rows are bound only while such a listener is
 * set.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;
import com.df.module.category.R;

import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

public class PropertyFilterAdapter extends RecyclerView.Adapter<PropertyFilterAdapter.PropertyViewHolder> {

    public Context context;
    public RecyclerView recyclerView;
    public List<Property> properties;

    public Typeface regularTypeface;
    public Typeface boldTypeface;
    /**
     * Checked-child count per property, indexed like properties; it stays null until a non-empty
     * list has been counted.
     */
    public int[] childCounts;

    public int selectedPosition = 0;

    public PropertyFilterAdapter(Context context, RecyclerView recyclerView, List<Property> properties) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.properties = properties;
        // Counts are computed before the fonts load; on a null or empty list childCounts stays
        // null.
        updateCheckedCounts(properties);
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
    public PropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent leaves the root without layout params, so the 102dp width and
        // wrap-content height are set here in either case.
        View itemView = LayoutInflater.from(context).inflate(R.layout.left_filter_viewholder_item, null);
        ViewGroup.LayoutParams itemViewParams = itemView.getLayoutParams();
        if (itemViewParams == null) {
            itemViewParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 102), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            itemViewParams.width = DensityUtils.dp2px(context, 102);
            itemViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        itemView.setLayoutParams(itemViewParams);
        return new PropertyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No refresh is issued, so the highlight moves when the rows are next rebound;
                    // the listener receives the whole properties list.
                    selectedPosition = position;
                    clickListener.onPropertyClick(recyclerView, v, position, properties);
                }
            });
            int count = 0;
            // Without counts every row falls back to 0, which makes buildTitle show the bare name.
            if (childCounts != null && childCounts.length > 0) {
                count = childCounts[position];
            }
            Property property = properties.get(position);
            // Selected row: white background, visible indicator and bold label; other rows get the
            // color_f5f6f5 background, a hidden indicator and the regular font.
            if (selectedPosition == position) {
                holder.root.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.indicator.setVisibility(View.VISIBLE);
                holder.label.setText(buildTitle(property, count));
                holder.label.setTypeface(boldTypeface, Typeface.BOLD);
            } else {
                holder.root.setBackgroundColor(context.getResources().getColor(R.color.color_f5f6f5));
                holder.indicator.setVisibility(View.GONE);
                holder.label.setText(buildTitle(property, count));
                holder.label.setTypeface(regularTypeface, Typeface.NORMAL);
            }
        }
    }

    // 有选中子项时在名称后追加数量，数量以主题色显示
    public final SpannableString buildTitle(Property property, int count) {
        SpannableString title = null;
        // For the name Size and a count of 2 the text is Size(2); lastIndexOf gives a span from
        // index 5 to 6, which colors only the 2 even if the name itself holds parentheses.
        if (count > 0) {
            String childTxt = property.propertyName + "(" + count + ")";
            title = new SpannableString(childTxt);
            title.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_app_main)),
                    childTxt.lastIndexOf("(") + 1, childTxt.lastIndexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            title = new SpannableString(property.propertyName);
        }
        return title;
    }

    @Override
    public int getItemCount() {
        if (properties != null && properties.size() > 0) {
            return properties.size();
        }
        return 0;
    }

    public void updateCheckedCounts(List<Property> properties) {
        if (properties != null && properties.size() > 0) {
            // The array is rebuilt to match the list passed in; for example, children that are
            // checked, unchecked and checked give a count of 2 at that index.
            childCounts = new int[properties.size()];
            Property childProperty = null;
            List<Property> checked;
            List<Property> childProperties = null;
            for (int i = 0; i < properties.size(); i++) {
                childProperties = properties.get(i).childProperties;
                checked = new ArrayList<>();
                if (childProperties != null && childProperties.size() > 0) {
                    for (int j = 0; j < childProperties.size(); j++) {
                        childProperty = childProperties.get(j);
                        if (childProperty.checked) {
                            checked.add(childProperty);
                        }
                    }
                }
                // A property with null or empty childProperties gets 0.
                childCounts[i] = checked.size() == 0 ? 0 : checked.size();
            }
            // Only a non-empty list triggers a rebind; a null or empty one leaves the old counts
            // and rows as they are.
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the root layout, the selection indicator and the label text view.
     */
    public class PropertyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root;
        public View indicator;
        public TextView label;

        public PropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            indicator = itemView.findViewById(R.id.indicator);
            label = itemView.findViewById(R.id.tv);
        }
    }

    // 内部定义监听器
    public interface OnPropertyClickListener {
        void onPropertyClick(RecyclerView recyclerView, View view, int position, List<Property> properties);
    }

    // 设置点击监听器
    public void setClickListener(OnPropertyClickListener listener) {
        this.clickListener = listener;
    }

    // 点击监听器
    public OnPropertyClickListener clickListener;
}
