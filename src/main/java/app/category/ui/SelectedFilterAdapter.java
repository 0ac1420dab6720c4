/*
 * Shows filter chips for properties: either every entry of allProperties or, when showAll is
 * false, only the checked child properties of the group at groupIndex. refreshDisplayed rebuilds
 * displayedProperties from those fields. The constructor, setGroup and setAllProperties call it,
 * while setDisplayedProperties bypasses it and shows the given list directly. Each chip uses the
 * backgroundRes drawable and the property name, and a click reports its position to the
 * OnSelectedClickListener and then rebinds all chips.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;
import com.df.module.category.R;
import com.df.module.category.SelectedFilterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectedFilterAdapter extends RecyclerView.Adapter<SelectedFilterViewHolder> {

    public Context context;
    public RecyclerView recyclerView;
    public List<Property> allProperties = new ArrayList<>();
    public List<Property> displayedProperties = new ArrayList<>();

    public int groupIndex;
    public int backgroundRes;
    public boolean showAll;

    public SelectedFilterAdapter(Context context, RecyclerView recyclerView, int backgroundRes, int groupIndex, boolean showAll, List allProperties) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.backgroundRes = backgroundRes;
        this.groupIndex = groupIndex;
        this.showAll = showAll;
        this.allProperties = allProperties;

        // Builds the first visible list from the arguments before any binding.
        refreshDisplayed();
    }

    @NonNull
    @Override
    public SelectedFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.filter_selected_viewholder_item, null);
        return new SelectedFilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedFilterViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onSelectedClick(recyclerView, v, position);
                    // The rebind runs after the listener, so any change it makes to
                    // displayedProperties shows at once.
                    notifyDataSetChanged();
                }
            });
        }
        // These run whether or not a listener is set.
        holder.label.setBackground(context.getDrawable(backgroundRes));
        holder.label.setText(displayedProperties.get(position).propertyName);
    }

    @Override
    public int getItemCount() {
        if (displayedProperties != null && displayedProperties.size() > 0) {
            return displayedProperties.size();
        }
        return 0;
    }

    /**
     * Returns the live list, not a copy, so the caller sees later refreshes and its own edits
     * affect the chips.
     */
    public List<Property> getDisplayedProperties() {
        return displayedProperties;
    }

    // showAll 时直接展示全部属性，否则只展示当前分组中已选中的子属性
    public final void refreshDisplayed() {
        // With showAll, displayedProperties becomes a copy of allProperties, so the next
        // refresh's clear() leaves the caller's list untouched.
        if (displayedProperties != null && displayedProperties.size() > 0) {
            // A list set through setDisplayedProperties is cleared in place here, which empties
            // the caller's list too.
            displayedProperties.clear();
        } else {
            displayedProperties = new ArrayList<>();
        }
        if (showAll) {
            // A null allProperties makes displayedProperties null, which getItemCount reports as
            // zero rows.
            displayedProperties = allProperties != null ? new ArrayList<>(allProperties) : null;
        } else {
            // This mode needs groupIndex to be within allProperties; for children A checked, B
            // unchecked and C checked, it shows A and C in that order.
            if (allProperties != null && allProperties.size() > 0) {
                List<Property> childProperties = allProperties.get(groupIndex).childProperties;
                if (childProperties != null && childProperties.size() > 0) {
                    for (Property childProperty : childProperties) {
                        if (childProperty.checked) {
                            displayedProperties.add(childProperty);
                        }
                    }
                }
            }
        }
    }

    // 内部定义监听器
    public interface OnSelectedClickListener {
        void onSelectedClick(RecyclerView recyclerView, View view, int position);
    }

    // 设置点击监听器
    public void setOnSelectedClickListener(OnSelectedClickListener listener) {
        this.clickListener = listener;
    }

    // 点击监听器
    public OnSelectedClickListener clickListener;

    /**
     * Uses the given list as is, without filtering, until the next refresh replaces it.
     */
    public void setDisplayedProperties(List<Property> displayedProperties) {
        this.displayedProperties = displayedProperties;
        notifyDataSetChanged();
    }

    /**
     * Both fields change before the refresh, so the filter reads the new group of the new list.
     */
    public void setGroup(int groupIndex, List<Property> allProperties) {
        this.groupIndex = groupIndex;
        this.allProperties = allProperties;
        refreshDisplayed();
        notifyDataSetChanged();
    }

    public void setAllProperties(List<Property> allProperties) {
        this.allProperties = allProperties;
        refreshDisplayed();
        notifyDataSetChanged();
    }
}
