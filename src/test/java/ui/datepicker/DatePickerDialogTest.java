/*
 * Builds a bare activity, opens the picker on 2000-02-09, counts the day wheel's items after
 * changing the year, and checks the string confirm delivers.
 */
package ui.datepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.df.framework.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The birthday picker: February's days follow the leap-year rule, and confirm hands back the date. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {

    @Test
    public void februaryOfALeapYearHas29DaysAndConfirmDeliversTheDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] picked = new String[1];
        DatePickerDialog dialog = new DatePickerDialog(activity,
                new DatePickerDialog.DateConfig(2000, 2, 9), date -> picked[0] = date);
        dialog.show();

        // 2000 is divisible by 400, so it is a leap year and February has 29 days.
        assertEquals(29, dialog.dayWheel.getViewAdapter().getItemsCount());
        dialog.setCurrentDate(1900, 2, 9);
        // 1900 is divisible by 100 but not by 400, so February has 28.
        assertEquals(28, dialog.dayWheel.getViewAdapter().getItemsCount());
        // Resets to 2000 so confirm delivers 2000-02-09, with zero-padded month and day.
        dialog.setCurrentDate(2000, 2, 9);

        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("2000-02-09", picked[0]);
    }
}
