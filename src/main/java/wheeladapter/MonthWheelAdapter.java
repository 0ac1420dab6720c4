package wheeladapter;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.util.Locale;

import app.util.LocaleUtils;

/**
 * The months minValue to maxValue (1 = January): their short English names in English, where the
 * wheels carry no unit labels, else their numbers.
 */
public class MonthWheelAdapter extends NumericWheelAdapter {

    public MonthWheelAdapter(Context context, int minValue, int maxValue) {
        super(context, minValue, maxValue);
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount() || !LocaleUtils.isEnglish()) {
            return super.getItem(index);
        }
        return DateFormatSymbols.getInstance(Locale.ENGLISH).getShortMonths()[minValue + index - 1];
    }

    @Override
    public int getMaximumLength() {
        return LocaleUtils.isEnglish() ? 3 : super.getMaximumLength();
    }
}
