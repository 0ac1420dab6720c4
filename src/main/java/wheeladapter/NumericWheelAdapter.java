/*
 * Maps wheel index i to the number minValue + i, and reports the item count and the widest label
 * that a wheel needs. MonthWheelAdapter overrides the labels.
 */
package wheeladapter;

import android.content.Context;

import ui.datepicker.WheelViewAdapter;

/**
 * A wheel of the whole numbers from minValue to maxValue (a year, a day of the month).
 */
public class NumericWheelAdapter implements WheelViewAdapter {

    protected final Context context;
    protected final int minValue;
    protected final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive: 1 to 31 gives 31 items.
        return maxValue - minValue + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return String.valueOf(minValue + index);
    }

    @Override
    public int getMaximumLength() {
        // Counts characters in the longer bound's text, minus sign included: -12 to 5 gives 3.
        return Math.max(String.valueOf(minValue).length(), String.valueOf(maxValue).length());
    }
}
