/*
 * Sets the checked flag on every Property whose id matches, then lets DiffUtil tell the adapter
 * which rows changed. Old and new lists are the same list, so sizes match and every pair counts as
 * the same item. Only rows whose index was recorded as changed report different contents, so
 * DiffUtil dispatches change notifications for exactly those rows.
 */
package app.category;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;

import java.util.List;

public class PropertyDiffUtil {
    public static final String TAG = "DiffUpdateUtil";

    /**
     * 选择更新
     */
    public static void updateCheckedState(List<Property> data, String refId, boolean checked, @NonNull RecyclerView.Adapter propAdapter) {
        // Null or empty data returns before any adapter notification.
        if (null == data || data.size() == 0) {
            return;
        }
        // Matching indexes are collected as comma-separated text; e.g. matches at 0 and 3 give
        // "0,3,", which split turns into {"0","3"} because trailing empty pieces are dropped.
        String changedPositionsText = "";
        for (int i = 0; i < data.size(); i++) {
            // refId must be non-null, since equals is called on it.
            if (refId.equals(data.get(i).propertyId)) {
                data.get(i).checked = checked;
                changedPositionsText += i + ",";
            }
        }
        // With no match, the split yields [""], which equals no position, so areContentsTheSame
        // returns true everywhere.
        String[] changedPositions = changedPositionsText.split(",");
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getNewListSize() {
                return data != null && data.size() > 0 ? data.size() : 0;
            }

            @Override
            public int getOldListSize() {
                return data != null && data.size() > 0 ? data.size() : 0;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                if (changedPositions == null || changedPositions.length <= 0) {
                    return true;
                }

                for (String s : changedPositions) {
                    if (s.equals(oldItemPosition + "")) {
                        return false;
                    }
                }

                return true;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return true;
            }
        }).dispatchUpdatesTo(propAdapter);
    }
}
