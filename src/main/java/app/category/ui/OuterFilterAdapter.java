/*
 * Shows the filter chips above a product list and styles each chip as selected or plain. The
 * selection state comes from the full property tree held in allProperties. A chip with
 * displayStyle 1 counts its checked children, shows the count and keeps a tinted arrow. Any other
 * style looks up the single child named by childPropertyId and has no arrow. Every check change on
 * a chip is passed to OnFilterClickListener with the RecyclerView and the row position.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LocaleUtils;

import com.df.framework.module.bean.cms.Property;
import com.df.module.category.OuterFilterViewHolder;
import com.df.module.category.R;

import java.util.ArrayList;
import java.util.List;

public class OuterFilterAdapter extends RecyclerView.Adapter<OuterFilterViewHolder> {
    public Context context;
    public RecyclerView recyclerView;

    /**
     * Entries shown as chips; each entry is matched to allProperties by propertyId. Replacing this
     * list through setDisplayList or updateDisplayList does not trigger a redraw.
     */
    public List<Property> displayList;
    public List<Property> allProperties = new ArrayList<>();

    public OnFilterClickListener listener;

    public int selectedPosition = 0;

    // 加粗字体
    public Typeface boldTypeface;
    // 正常字体
    public Typeface regularTypeface;

    public OuterFilterAdapter(
            Context context,
            RecyclerView recyclerView,
            List<Property> displayList,
            List<Property> allProperties) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.displayList = displayList;
        this.allProperties = allProperties;

        // Chooses Roboto or Noto Sans from assets according to the locale. If loading fails, the
        // error is ignored and the typeface fields stay null.
        try {
            if (LocaleUtils.isRobotoFont()) {
                regularTypeface = Typeface.createFromAsset(context.getAssets(),"font/roboto_regular.ttf");
            } else {
                regularTypeface = Typeface.createFromAsset(context.getAssets(),"font/notosans_regular.ttf");
            }

            if (LocaleUtils.isRobotoFont()) {
                boldTypeface = Typeface.createFromAsset(context.getAssets(),"font/roboto_bold.ttf");
            } else {
                boldTypeface = Typeface.createFromAsset(context.getAssets(),"font/notosans_bold.ttf");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty display list.
        if (displayList != null && displayList.size() > 0) {
            return displayList.size();
        }
        return 0;
    }

    /**
     * Finds the parent in allProperties with the same propertyId, then the child whose id equals
     * the chip's childPropertyId. For example, parent "p1" with children "c1" and "c2" and a chip
     * with childPropertyId "c2" returns "c2". Returns null when either lookup fails.
     */
    public final Property findChildProperty(Property displayProperty) {
        if (allProperties != null && allProperties.size() > 0) {
            // 找到父级
            for (Property property: allProperties) {
                if (displayProperty.propertyId.equals(property.propertyId)) {
                    // 如果是父级
                    List<Property> childProperties = property.childProperties;
                    if (childProperties != null && childProperties.size() > 0) {
                        for (Property childProperty: childProperties) {
                            if (childProperty.propertyId.equals(displayProperty.childPropertyId)) {
                                return childProperty;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull OuterFilterViewHolder holder, @SuppressLint("RecyclerView")int position) {
        // Nothing is bound and no click handler is attached until setListener has been called, so
        // chips bound before that stay blank.
        if (listener != null) {
            Property property = displayList.get(position);

            String title = "";
            // Style 2 shows the chosen child's name; every other style shows the parent's name.
            if (property.displayStyle == 2) {
                title = property.getChildPropertyName();
            } else {
                title = property.getPropertyName();
            }
            holder.textView.setText(title);

            // Black is the default; the branches below overwrite it when a chip is selected. The
            // arrow drawable is mutated so that tinting one chip does not change other chips that
            // share the same drawable.
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            // 箭头默认为朝下
            Drawable dropDownArrow = context.getResources().getDrawable(R.drawable.outer_filter_arrow_down).mutate();

            if (property.displayStyle == 1) {
                dropDownArrow.setTint(context.getResources().getColor(R.color.black));
                int checkedCount = 0;
                // Counts checked children across every parent with a matching propertyId. For
                // example, two checked children turn "Brand" into "Brand(2)" with bold text, the
                // main colour and a tinted arrow.
                if (allProperties != null && allProperties.size() > 0) {
                    for (Property groupProperty : allProperties) {
                        if (property.propertyId.equals(groupProperty.propertyId)) {
                            // 如果是父级
                            List<Property> childProperties = groupProperty.childProperties;
                            if (childProperties != null
                                    && childProperties.size() > 0
                                    ) {
                                for (Property childProperty : childProperties) {
                                    if (childProperty.checked) {
                                        checkedCount++;
                                    }
                                }
                            }
                        }
                    }
                }

                if (checkedCount > 0) {
                    holder.textView.setText(title + "(" + checkedCount + ")");

                    // 选中状态的筛选项样式
                    holder.textView.setTypeface(boldTypeface, Typeface.BOLD);
                    holder.container.setBackgroundResource(R.drawable.common_shape_app_main_corner_20);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.color_app_main));
                    dropDownArrow.setTint(context.getResources().getColor(R.color.color_app_main));
                } else {
                    holder.textView.setText(title);
                    // 普通状态的筛选项样式
                    holder.textView.setTypeface(regularTypeface, Typeface.NORMAL);
                    // 灰色背景
                    holder.container.setBackgroundResource(R.drawable.common_f5f6f5_border_20);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black));
                    dropDownArrow.setTint(context.getResources().getColor(R.color.black));
                }
            } else {
                // 找到类别
                Property childProperty = findChildProperty(property);
                // A chip counts as selected only when its one linked child exists and is checked.
                if (childProperty != null
                        && childProperty.checked) {
                    // 选中状态的筛选项样式
                    holder.textView.setTypeface(boldTypeface, Typeface.BOLD);
                    holder.container.setBackgroundResource(R.drawable.common_shape_app_main_corner_20);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.color_app_main));
                } else {
                    // 普通状态的筛选项样式
                    holder.textView.setTypeface(regularTypeface, Typeface.NORMAL);
                    // 灰色背景
                    holder.container.setBackgroundResource(R.drawable.common_f5f6f5_border_20);
                    holder.textView.setTextColor(context.getResources().getColor(R.color.black));
                }
                // Setting the arrow to null removes the end drawable for non-dropdown chips, so
                // recycled holders lose any arrow left from before.
                dropDownArrow = null;
            }

            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dropDownArrow, null);
            // position is captured at bind time, so the listener receives the index the chip had
            // when it was last bound.
            holder.textView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onFilterClick(recyclerView, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public OuterFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.outer_filter_viewholder_item, null);
        return new OuterFilterViewHolder(contentView);
    }

    public void setListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public void setDisplayList(List<Property> displayList) {
        this.displayList = displayList;
    }

    /**
     * Replacing the property tree redraws every chip, because selection counts and styles depend
     * on it.
     */
    public void setAllProperties(List<Property> allProperties) {
        this.allProperties = allProperties;
        this.notifyDataSetChanged();
    }

    public void updateDisplayList(List<Property> displayList) {
        this.displayList = displayList;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public interface OnFilterClickListener {
        void onFilterClick(RecyclerView recyclerView, int position);
    }
}
