/*
 * Renders filter groups of Property objects as rows of checkbox labels or a single toggle, and
 * keeps selectedProperties in step with what the user checks. In normal mode each property is a
 * row whose childProperties become labels: the last row, when its id is "3", shows a toggle, and
 * other rows show at most five labels plus a show-all button. In filtered and search mode there is
 * one row, showing the children of properties[selectedIndex] under title. Each checkbox or toggle
 * change writes flags onto the Property, adds or removes it from selectedProperties by propertyId,
 * and calls FilterListener.onSelectionChanged with the selection and the current properties.
 */
package app.category.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;
import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.category.R;

import java.util.ArrayList;
import java.util.List;

public class FilterLabelAdapter extends RecyclerView.Adapter<FilterLabelAdapter.FilterViewHolder> {
    // 三种模式：普通模式、筛选模式、搜索模式
    public static int MODE_NORMAL = 0x1;
    public static int MODE_FILTERED = 0x2;
    public static int MODE_SEARCH = 0x3;

    /**
     * Chooses both getItemCount and the onBindViewHolder branch; the constructor starts it at
     * MODE_NORMAL. setMode only assigns it and does not rebind.
     */
    public int mode;

    public FilterListener listener;
    public List<Property> properties;
    public Context context;
    /**
     * When true, labels are reordered by filterCheckedProperties so checked ones come first; no
     * label is removed.
     */
    public boolean showCheckedOnly;

    /**
     * The list the update methods add to and remove from. setSelectedProperties replaces it with
     * the caller's own list, so later changes mutate that list.
     */
    public List<Property> selectedProperties = new ArrayList<>();
    public String title;

    // 筛选模式下，要知道是取哪个列表下面的数据显示
    public int selectedIndex;

    public FilterLabelAdapter(Context context, List<Property> ls) {
        this.context = context;
        properties = ls;
        mode = MODE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        // Holders are recycled, so the old labels and the show-all button must be cleared first;
        // without this, labels from an earlier row would pile onto this one.
        holder.labelContainer.removeAllViews();
        holder.showAllButton.setVisibility(View.GONE);
        if (mode == MODE_NORMAL) { // If in normal mode
            // 一级分类属性
            Property root = properties.get(position);
            List<Property> childProperties = root.childProperties;
            // A group with no children gets its title set and its labels cleared. The show-all
            // click handler is not set on this path.
            if (childProperties == null || childProperties.size() == 0) {
                holder.titleText.setText(root.propertyName);
                return;
            }
            // A toggle is shown only when this is the last group and its id is "3";
            // createToggleView uses just the first child, which the empty check above guarantees
            // exists.
            if (position == properties.size() - 1 && root.propertyId.equals("3")) {
                holder.titleText.setText(root.propertyName);
                View toggleView = createToggleView(childProperties, holder.labelContainer);
                holder.labelContainer.addView(toggleView);
            } else {
                // 二级属性
                holder.titleText.setText(root.propertyName);
                // Normal mode goes through bindCollapsedItems, which caps the visible labels at
                // five.
                if (showCheckedOnly) {
                    bindCollapsedItems(filterCheckedProperties(childProperties), holder);
                } else {
                    bindCollapsedItems(childProperties, holder);
                }
            }

        } else if (mode == MODE_FILTERED || mode == MODE_SEARCH) { // If in filtered or search mode
            holder.titleText.setText(title);
            // Both filtered and search mode read selectedIndex; an index outside the current
            // properties shows no labels. showSearchResults leaves it at its previous value.
            Property data = selectedIndex < properties.size() ? properties.get(selectedIndex) : null;
            if (data != null) {
                List<Property> searchPropertyTemp;
                if (data.childProperties != null && data.childProperties.size() > 0) {
                    searchPropertyTemp = data.childProperties;
                    if (showCheckedOnly) {
                        bindLabelItems(filterCheckedProperties(searchPropertyTemp), holder);
                    } else {
                        bindLabelItems(searchPropertyTemp, holder);
                    }
                }
            }
        }

        // Show-all reports only this row's adapter position to the listener.
        holder.showAllButton.setOnClickListener(v -> onItemClicked(position, v));
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_filter_item, parent, false);

        return new FilterViewHolder(view);
    }

    public void setCheckedOnly(boolean checkedOnly) {
        this.showCheckedOnly = checkedOnly;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
        notifyDataSetChanged();
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void setSelectedProperties(List<Property> selectedProperties) {
        this.selectedProperties = selectedProperties;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void showCheckedProperties(List<Property> properties) {
        this.properties = properties;
        this.showCheckedOnly = true;
        this.mode = MODE_NORMAL;
        notifyDataSetChanged();
    }

    public void showSearchResults(List<Property> properties, String title) {
        this.properties = properties;
        this.title = title;
        this.mode = MODE_SEARCH;
        notifyDataSetChanged();
    }

    /**
     * 筛选属性，筛选出item中被选中的bean
     */
    public final void updateSelectedProperty(Property property) {
        // Keyed on isSelected and matched by propertyId. For example, with [id 5] already
        // selected, selecting id 5 again adds nothing, while selecting id 7 appends it.
        // Deselecting removes only the first entry with that id. When the list is null or empty, a
        // new list replaces it instead of being added to.
        if (property.isSelected) {
            if (selectedProperties != null && selectedProperties.size() > 0) {
                boolean found = false;
                for (Property tem : selectedProperties) {
                    if (tem.propertyId.equals(property.propertyId)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    selectedProperties.add(property);
                }
            } else {
                selectedProperties = new ArrayList<>();
                selectedProperties.add(property);
            }
        } else {
            if (selectedProperties != null && selectedProperties.size() > 0) {
                for (int i = 0; i < selectedProperties.size(); i++) {
                    if (selectedProperties.get(i).propertyId.equals(property.propertyId)) {
                        selectedProperties.remove(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same add-once and remove-first logic as updateSelectedProperty, but keyed on the checked
     * flag; the checkbox labels use this one.
     */
    public final void updateCheckedProperty(Property property) {
        if (property.checked) {
            if (selectedProperties != null && selectedProperties.size() > 0) {
                boolean found = false;
                for (Property tem : selectedProperties) {
                    if (tem.propertyId.equals(property.propertyId)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    selectedProperties.add(property);
                }
            } else {
                selectedProperties = new ArrayList<>();
                selectedProperties.add(property);
            }
        } else {
            if (selectedProperties != null && selectedProperties.size() > 0) {
                for (int i = 0; i < selectedProperties.size(); i++) {
                    if (selectedProperties.get(i).propertyId.equals(property.propertyId)) {
                        selectedProperties.remove(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mode == MODE_NORMAL) {
            // Normal mode gives one row per top-level property. The filtered and search modes
            // always give exactly one row.
            return (properties == null || properties.size() == 0) ? 0 : properties.size();
        } else {
            return 1;
        }
    }

    public final View createLabelView(final Property p, ViewGroup parent) {
        View labelView = LayoutInflater.from(context).inflate(R.layout.filter_label_tv, parent, false);
        final CheckBox cb = (CheckBox) labelView.findViewById(R.id.cb);
        final TextView nameText = (TextView) labelView.findViewById(R.id.labelName);

        // Example: name "Red" with ware count 12 gives "Red (12)"; lastIndexOf("(")+1 is 5 and
        // lastIndexOf(")") is 7, so only "12" gets the main color. Using the last parentheses
        // keeps any bracket inside the name from shifting the span.
        String s = p.propertyName + " (" + p.getWareNum() + ")";
        SpannableString ss = new SpannableString(s);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_app_main));
        ss.setSpan(orangeSpan, s.lastIndexOf("(") + 1, s.lastIndexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameText.setText(ss);

        // The box shows checked only when both flags are true; the change listener below always
        // sets the two flags together.
        cb.setChecked(p.checked && p.isSelected);

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                p.setChecked(isChecked);
                p.setSelected(isChecked);
                updateCheckedProperty(p);
                // Runs after the list update, so the listener receives the selection that already
                // includes or excludes p.
                listener.onSelectionChanged(selectedProperties, properties);
            }
        });
        return labelView;
    }

    /**
     * 第一级目录筛选属性，一般只有一个bean
     */
    public final View createToggleView(List<Property> properties, ViewGroup parent) {

        // Builds one toggle for the first property only. Its starting state comes from isSelected,
        // and each change goes through updateSelectedProperty rather than the checked-flag path.
        View toggleView = LayoutInflater.from(context).inflate(R.layout.category_filter_toggle, parent, false);
        final TextView tvContent = (TextView) toggleView.findViewById(R.id.tvContent);
        final ToggleButton mToggleButton = (ToggleButton) toggleView.findViewById(R.id.toggle);

        final Property root = properties.get(0);

        tvContent.setText(root.propertyName);

        if (root.isSelected) {
            mToggleButton.setToggleOn(true);
        } else {
            mToggleButton.setToggleOff(true);
        }

        // The parameter named properties shadows the field, so the callback names the adapter's
        // list explicitly to report the same list the checkbox labels report.
        mToggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                root.setSelected(on);
                updateSelectedProperty(root);
                listener.onSelectionChanged(selectedProperties, FilterLabelAdapter.this.properties);
            }
        });

        return toggleView;
    }

    /**
     * 二级目录筛选属性，有多个bean
     */
    public final View createLabelItem(int position, List<Property> childProperties, ViewGroup parent) {
        // Same label as createLabelView, but it is picked by index from the given list, and the
        // callback reports the adapter's properties field rather than that list.
        final Property p = childProperties.get(position);
        View labelView = LayoutInflater.from(context).inflate(R.layout.filter_label_tv, parent, false);


        final CheckBox cb = (CheckBox) labelView.findViewById(R.id.cb);

        final TextView nameText = (TextView) labelView.findViewById(R.id.labelName);

        String s = p.propertyName + " (" + p.getWareNum() + ")";
        SpannableString ss = new SpannableString(s);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_app_main));
        ss.setSpan(orangeSpan, s.lastIndexOf("(") + 1, s.lastIndexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        nameText.setText(ss);

        cb.setChecked(p.checked && p.isSelected);

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                p.setChecked(isChecked);
                p.setSelected(isChecked);
                updateCheckedProperty(p);
                listener.onSelectionChanged(selectedProperties, properties);
            }
        });
        return labelView;
    }

    public final void bindLabelItems(List<Property> ls, FilterViewHolder holder) {
        for (int i = 0; i < ls.size(); i++) {
            View labelView;
            // Search mode adds only children whose isSearchPageItem is true. Filtered mode adds
            // every child, with no five-label cap.
            if (mode == MODE_SEARCH) {
                boolean isItem = ls.get(i).isSearchPageItem();
                if (isItem) {
                    labelView = createLabelView(ls.get(i), holder.labelContainer);
                    holder.labelContainer.addView(labelView);
                }
            } else {
                labelView = createLabelView(ls.get(i), holder.labelContainer);
                holder.labelContainer.addView(labelView);
            }
        }
    }

    public final void bindCollapsedItems(List<Property> ls, FilterViewHolder holder) {
        for (int i = 0; i < ls.size(); i++) {
            // Example: with 8 labels, i runs 0 to 4 and adds five labels; at i = 5 the show-all
            // button becomes visible and the loop stops. With five or fewer labels the button
            // stays hidden.
            if (i > 4) {
                holder.showAllButton.setVisibility(View.VISIBLE);
                break;
            } else {
                holder.showAllButton.setVisibility(View.GONE);
            }
            View labelItem = createLabelItem(i, ls, holder.labelContainer);
            holder.labelContainer.addView(labelItem);
        }
    }

    public List<Property> getProperties() {
        return properties;
    }

    /**
     * 已被选中的bean排在前面，其余的按原顺序排在后面
     */
    public final List<Property> filterCheckedProperties(List<Property> properties) {
        // Returns a new list and leaves the input untouched. Example: [A, B checked, C, D checked]
        // becomes [B, D, A, C]. Matching is by propertyId, so an unchecked entry sharing an id
        // with a checked one is dropped. With nothing checked, the input order is copied as is.
        List<Property> retProperties = new ArrayList<>();
        List<Property> temSelectedProperties = new ArrayList<>();
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).isChecked()) {
                temSelectedProperties.add(properties.get(i));
            }
        }
        retProperties.addAll(temSelectedProperties);
        if (temSelectedProperties.size() > 0) {
            for (int i = 0; i < properties.size(); i++) {
                Property p = properties.get(i);
                boolean exist = false;
                for (int j = 0; j < temSelectedProperties.size(); j++) {
                    if (temSelectedProperties.get(j).propertyId.equals(p.propertyId)) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    retProperties.add(p);
                }
            }
        } else {
            retProperties.addAll(properties);
        }
        return retProperties;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Also replaces the context used for inflating and colors. selectedIndex chooses which group's
     * children fill the single row.
     */
    public void setFilteredData(Context context, List<Property> properties, String title, int selectedIndex) {
        this.context = context;
        this.properties = properties;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.mode = MODE_FILTERED;
        notifyDataSetChanged();
    }

    public final void onItemClicked(int position, View view) {
        listener.onItemClicked(position);
    }

    public interface FilterListener {
        void onItemClicked(int position);

        /**
         * 当筛选项数值发生变化的时候回调，给调用者把筛选数值传出去
         */
        void onSelectionChanged(List<Property> selectedProperties, List<Property> properties);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout labelContainer;
        public TextView titleText;
        public TextView showAllButton;

        public FilterViewHolder(View itemView) {
            super(itemView);
            labelContainer = (LinearLayout) itemView.findViewById(R.id.labelContainer);
            titleText = (TextView) itemView.findViewById(R.id.banner_title);
            showAllButton = (TextView) itemView.findViewById(R.id.show_all);
        }

    }

}
