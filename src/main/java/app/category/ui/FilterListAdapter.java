/*
 * Shows a flat list of Property rows. Entries whose id is one of the three header ids render as
 * section headers, and all others render as tappable check rows with their ware count. Tapping a
 * row flips its checked flag, updates selectedProperties by propertyId, and dispatches a DiffUtil
 * result built from a PropertyDiffCallback to this adapter. It then reports the selection and the
 * de-duplicated non-header properties to the SelectionListener. In search mode with a non-empty
 * keyword, the first case-insensitive match of the keyword in the name gets a style span.
 */
package app.category.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;
import com.df.module.category.R;

import app.util.LocaleUtils;
import app.util.ResourceTint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view types are decided only by propertyId through getItemViewType; there is no
     * separate header list.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ITEM = 2;

    // 搜索模式下，属性名中的关键字加粗显示
    public boolean searchMode;

    /**
     * Set only by setSearchData; when it is null or empty, no keyword styling is applied even in
     * search mode.
     */
    public String searchKeyword;

    public List<Property> properties;
    public SelectionListener listener;
    public Context context;
    public RecyclerView recyclerView;

    /**
     * Rows are added and removed by propertyId in updateSelectedList; setSelectedProperties swaps
     * in the caller's list.
     */
    public List<Property> selectedProperties = new ArrayList<>();
    public Map<String, Property> propertyMap = new HashMap<>();

    public Typeface typeface;

    /**
     * An entry with any of these ids is a header both here in the view type and in
     * collectUniqueProperties, which skips it.
     */
    public static final String ID_HEADER_FIRST = "-100";
    public static final String ID_HEADER_SECOND = "-101";
    public static final String ID_HEADER_THIRD = "-102";

    /**
     * The bold Roboto or Noto Sans font is chosen by LocaleUtils.useRobotoFont. If loading throws,
     * typeface stays null.
     */
    public FilterListAdapter(Context context, RecyclerView rv, boolean searchMode, List<Property> properties) {
        this.context = context;
        this.recyclerView = rv;
        this.searchMode = searchMode;
        this.properties = properties;
        try {
            if (LocaleUtils.useRobotoFont()) {

                typeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_bold.ttf");

            } else {

                typeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_bold.ttf");

            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        if (properties != null && properties.size() > 0) {
            return properties.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Property bean = properties.get(position);
        if ((ID_HEADER_FIRST.equals(bean.propertyId))
                || (ID_HEADER_SECOND.equals(bean.propertyId))
                || (ID_HEADER_THIRD.equals(bean.propertyId))) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder always returns an EmptyViewHolder, so a typed holder is wrapped
        // around the same item view on each bind and its findViewById lookups run every time.
        int viewType = getItemViewType(position);
        View itemView = holder.itemView;

        if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder viewHolder = new HeaderViewHolder(itemView);
            bindHeader(viewHolder, position);
        } else {
            ItemViewHolder viewHolder = new ItemViewHolder(itemView);
            bindItem(viewHolder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == VIEW_TYPE_HEADER) {
            // The layout is picked by view type. Because the holder type does not record it, bind
            // relies on getItemViewType returning the same type for this position.
            itemView = LayoutInflater.from(context).inflate(R.layout.filter_new_normal_item_alphabet, null);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.filter_new_normal_item, null);
        }
        return new EmptyViewHolder(itemView);
    }

    public final void bindHeader(HeaderViewHolder holder, int position) {
        Property item = properties.get(position);
        holder.headerText.setTextColor(context.getResources().getColor(R.color.black));
        String temName = item.propertyName;
        holder.headerText.setText(temName);

    }

    public final void bindItem(ItemViewHolder holder, int position) {
        final Property item = properties.get(position);
        holder.labelText.setTextColor(context.getResources().getColor(R.color.black));
        String temName = item.propertyName;
        // Rows with id "0" get no count appended, so the color span below applies only if the name
        // itself holds parentheses.
        if ("0".equals(item.propertyId)) {
            temName =  item.propertyName;
        } else {
            temName = item.propertyName + " (" + item.getWareNum() + ")";
        }

        SpannableString temSpannableString = new SpannableString(temName);
        if (searchMode && !TextUtils.isEmpty(searchKeyword)) {
            // The index is taken from propertyName, which is the start of temName, so the same
            // offsets fit the shown text. Example: keyword "red" and name "Dark Red" with count 4
            // give "Dark Red (4)"; index is 5, so the style covers 5 to 8 ("Red"), and the color
            // covers 10 to 11 ("4").
            int index = item.propertyName.toLowerCase().indexOf(searchKeyword.toLowerCase());
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_app_main));
            // The span style comes from whatever style the loaded typeface reports.
            StyleSpan boldSpan = new StyleSpan(typeface.getStyle());
            if (temName.contains("(")) {
                temSpannableString.setSpan(orangeSpan, temName.lastIndexOf("(") + 1, temName.lastIndexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (index >=0) {
                temSpannableString.setSpan(boldSpan, index, index + searchKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_app_main));
            if (temName.contains("(")) {
                temSpannableString.setSpan(orangeSpan, temName.lastIndexOf("(") + 1, temName.lastIndexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }



        holder.labelText.setText(temSpannableString);

        // The unchecked branch clears the tint before setting its drawable, so a recycled row
        // never keeps the main-color tint of a checked row.
        if (item.checked) {
            holder.checkIcon.setBackgroundResource(R.drawable.base_icon_checked);
            ResourceTint.Companion.setAppMainBackgroundTint(holder.checkIcon);
        } else {
            ResourceTint.Companion.clearBackgroundTint(holder.checkIcon);
            holder.checkIcon.setBackgroundResource(R.drawable.filter_cb_normal_new);
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag on the shared Property object itself, so the new state is
                    // also seen by anyone else holding that object.
                    boolean isChecking = item.checked;
                    isChecking = !isChecking;
                    item.setChecked(isChecking);
                    updateSelectedList(item);
                    // Given the same properties list plus the toggled id and its new state; the
                    // adapter is refreshed from its result instead of by notifyDataSetChanged.
                    PropertyDiffCallback temCallback = new PropertyDiffCallback(properties);
                    temCallback.setPropertyChecked(item.propertyId, item.checked);

                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(temCallback);
                    diffResult.dispatchUpdatesTo(FilterListAdapter.this);
                    // The listener receives the de-duplicated, header-free list rather than the
                    // raw rows.
                    listener.onSelectionChanged(selectedProperties, collectUniqueProperties());


                }
            });
        }
    }

    public List<Property> getProperties() {
        return properties;
    }

    /**
     * Adds p once per propertyId when it is checked and removes the first entry with that id when
     * it is unchecked. A null or empty list is replaced by a new one on add.
     */
    private void updateSelectedList(Property p) {
        if (p.checked) {
            if (selectedProperties != null && selectedProperties.size() > 0) {
                boolean found = false;
                for (Property tem : selectedProperties) {
                    if (tem.propertyId.equals(p.propertyId)) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    selectedProperties.add(p);
                }
            } else {
                selectedProperties = new ArrayList<>();
                selectedProperties.add(p);
            }
        } else {
            if (selectedProperties != null && selectedProperties.size() > 0) {
                for (int i = 0; i < selectedProperties.size(); i++) {
                    if (selectedProperties.get(i).propertyId.equals(p.propertyId)) {
                        selectedProperties.remove(i);
                        break;
                    }
                }
            }
        }
    }


    public boolean isSearchMode() {
        return searchMode;
    }

    private static final String DELIMITER = "##";

    /**
     * Keeps the first occurrence of each id in list order and skips headers. Example: ids [-100,
     * 5, 7, 5] give [5, 7], with the key growing to "5##7##". Splitting that key on "##" drops the
     * trailing empty piece, so only real ids are compared.
     */
    public final List<Property> collectUniqueProperties() {
        List<Property> temList = new ArrayList<>();
        // Starts empty, so the first non-header property is always added without a lookup.
        String temUniqueKey = "";
        if (properties != null && properties.size() > 0) {
            // deliminate by ##
            for (Property temProperty : properties) {
                if (ID_HEADER_FIRST.equals(temProperty.propertyId) || ID_HEADER_SECOND.equals(temProperty.propertyId) || ID_HEADER_THIRD.equals(temProperty.propertyId)) {
                    continue;
                }
                if (!TextUtils.isEmpty(temUniqueKey)) {
                    String[] temExistKeys = temUniqueKey.split(DELIMITER);
                    if (temExistKeys != null && temExistKeys.length > 0) {
                        boolean exist = false;
                        for (String existingId : temExistKeys) {
                            if (existingId.equals(temProperty.propertyId)) {
                                exist = true;
                                break;
                            }
                        }
                        if (exist) {
                            continue;
                        }
                    }
                }
                temUniqueKey = temUniqueKey + temProperty.propertyId + DELIMITER;
                temList.add(temProperty);
            }
        }
        return temList;
    }

    public interface SelectionListener{
        /**
         * 当selector的数值发生变化的时候回调，给调用者把筛选数值传出去
         *
         */
        void onSelectionChanged(List<Property> selectedProperties, List<Property> properties);

        void onClick();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedProperties(List<Property> selectedProperties) {
        this.selectedProperties = selectedProperties;
        notifyDataSetChanged();
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
        notifyDataSetChanged();
    }

    /**
     * Does not turn on searchMode; highlighting also needs the constructor flag or
     * setSearchMode(true).
     */
    public void setSearchData(List<Property> properties, String keyword) {
        this.properties = properties;
        this.searchKeyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * Only assigns the flag; rows show the new mode after the next rebind.
     */
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.labelName);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText;
        public ImageView checkIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            labelText = (TextView) itemView.findViewById(R.id.labelName);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv);

        }

    }

    /**
     * Carries only the inflated view; the header and item holders are built from it during bind.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {


        public EmptyViewHolder(View itemView) {
            super(itemView);

        }

    }
}
