/*
 * Feeds a wheel picker from a list of KeyLabel items. The count, each row's label and the longest
 * label's length all read the same list, so a null list behaves as an empty wheel.
 */
package adapter;

import android.content.Context;

import java.util.List;

import label.KeyLabel;
import ui.datepicker.WheelViewAdapter;

/**
 * A wheel showing the labels of a list of items (app.dialog4.WheelPickerDialog).
 */
public class WheelAdapter implements WheelViewAdapter {

    protected final Context context;
    protected final List<? extends KeyLabel> items;

    public WheelAdapter(Context context, List<? extends KeyLabel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside the list gives null instead of throwing, and on a null or empty list
        // every index does, so the wheel can ask past its ends.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return items.get(index).getLabel();
    }

    @Override
    public int getMaximumLength() {
        int max = 0;
        // Rows with a null label are skipped and an empty list gives 0. Example: labels "Mon" and
        // "Tuesday" give 7.
        for (int i = 0; i < getItemsCount(); i++) {
            String label = getItem(i);
            if (label != null) {
                max = Math.max(max, label.length());
            }
        }
        return max;
    }
}
