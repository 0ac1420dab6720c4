/*
 * Shows a bottom-anchored dialog with year, month and day wheels and returns the chosen date as a
 * year-month-day string. The constructor fixes the year range, then initViews inflates a
 * locale-specific layout and positions the wheels through setCurrentDate. onChanged keeps the day
 * wheel's range matching the selected month and year. Each wheel index is an offset: the year
 * index is the year minus minYear, and the month and day indexes are the value minus one.
 */
package ui.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.framework.R;
import com.df.framework.utils.DateUtil;
import com.df.framework.views.wheelview.WheelView;

import app.util.LocaleUtils;

import wheeladapter.MonthWheelAdapter;
import wheeladapter.NumericWheelAdapter;

import java.util.Arrays;
import java.util.List;

public class DatePickerDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    public static final int MIN_YEAR = 1900;
    public static final int MAX_YEAR = 2100;

    /**
     * Every year index here converts as year = index + minYear, so with 1900 index 100 gives 2000.
     */
    public int minYear = MIN_YEAR; // 默认开始年份
    /**
     * Replaced in the constructor before any wheel is built, so the year wheel's upper bound comes
     * from that computation rather than from MAX_YEAR.
     */
    public int maxYear = MAX_YEAR; // 默认结束年份
    public int monthCount = 12; // 月份数
    public int firstMonth = 1; // 起始月份
    public Activity activity;
    public DatePickerDialog.OnDateSelectedListener listener;
    // Scrolling
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    /**
     * Month numbers are kept as strings and matched against String.valueOf(month). A month in
     * neither list is treated as February.
     */
    public String[] longMonths = new String[]{"1", "3", "5", "7", "8", "10", "12"};
    public String[] shortMonths = new String[]{"4", "6", "9", "11"};
    public final List<String> longMonthList = Arrays.asList(longMonths);
    public final List<String> shortMonthList = Arrays.asList(shortMonths);


    /**
     * Only the year and month wheels register this listener. Both branches rebuild the day adapter
     * for the new month length, then clamp the day index so it stays within that length.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        int today = 28; //2月
        if (wheel == yearWheel) {
            int year = (wheel.getCurrentItem()) + minYear;
            //大月(1,3,5,7,8,10,12) 小月:(4,6,9,11) 二月时需另做判断是否为闰年(能被4整除且不能被100整除, 或能被400整除的为闰年)
            if (longMonthList.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 31));
                today = 31;
            } else if (shortMonthList.contains(String.valueOf(monthWheel.getCurrentItem() + 1))) {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 30));
                today = 30;
            } else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 29));
                today = 29;
            } else {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 28));
            }
            // Example: February 29, 2024 is day index 28; scrolling the year to 2023 leaves today
            // at 28, and 28 > 27 moves the index to 27, which is February 28.
            if (dayWheel.getCurrentItem() > (today - 1)) {
                dayWheel.setCurrentItem(today - 1);
            }
        } else if (wheel == monthWheel) {
            int month = (wheel.getCurrentItem()) + 1;
            if (longMonthList.contains(String.valueOf(month))) {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 31));
                today = 31;
            } else if (shortMonthList.contains(String.valueOf(month))) {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 30));
                today = 30;
            } else if ((((this.yearWheel.getCurrentItem() + minYear) % 4 == 0) && (((yearWheel.getCurrentItem() + minYear) % 100 != 0))) || ((yearWheel.getCurrentItem() + minYear) % 400 == 0)) {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 29));
                today = 29;
            } else {
                dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 28));
            }
            // Example: January 31 (day index 30) switched to April sets today to 30, so the index
            // drops to 29, which is April 30.
            if (dayWheel.getCurrentItem() > (today - 1)) {
                dayWheel.setCurrentItem(today - 1);
            }
        }
    }


    public final String twoDigits(int num) {
        // Values of 10 or more are returned as they are; 0 to 9 get a leading zero, so 7 becomes
        // "07".
        return num / 10 >= 1 ? String.valueOf(num) : ("0" + String.valueOf(num));
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();

        // Depends on the owning activity's window manager; initViews uses the result to make the
        // dialog full screen width.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取被选择的日期
     */
    public String getSelectedDate() {
        // Example: with minYear 1900, indexes 124, 1 and 4 give "2024-02-05".
        return new StringBuffer().append(yearWheel.getCurrentItem() + minYear).append("-")
                .append(twoDigits(monthWheel.getCurrentItem() + 1)).append("-")
                .append(twoDigits(dayWheel.getCurrentItem() + 1)).toString();
    }

    /**
     * init views
     */
    public final void initViews(DateConfig dateConfig) {
        // English uses a separate layout, and in setCurrentDate it also skips the year, month and
        // day unit labels.
        if (LocaleUtils.isEnglish()) {
            setContentView(R.layout.dialog_date_wheel_en);
        } else {
            setContentView(R.layout.dialog_date_wheel);
        }
        Window window = getWindow();
        // The content view is set first because the window attributes and the findViewById lookups
        // below apply to the inflated layout.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setAttributes(lp);
        TextView button_sure = (TextView) findViewById(R.id.btn_confirm);
        TextView button_cancel = (TextView) findViewById(R.id.btn_cancel);
        button_sure.setOnClickListener(this);
        button_cancel.setOnClickListener(this);

        // The wheels are looked up before the setup calls below, which all dereference them.
        yearWheel = (WheelView) findViewById(R.id.id_year);
        monthWheel = (WheelView) findViewById(R.id.id_month);
        dayWheel = (WheelView) findViewById(R.id.id_day);
        // --------------- 设置显示几行 -----------------
        setVisibleItems(5);
        setCyclic(false);
        // Listeners are attached only after the initial date is placed, so this setup never runs
        // onChanged.
        setCurrentDate(dateConfig.year, dateConfig.month, dateConfig.day);
        // Add listeners
        yearWheel.addChangingListener(this);
        monthWheel.addChangingListener(this);
    }

    public DatePickerDialog(Activity activity, DateConfig dateConfig, OnDateSelectedListener listener) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.listener = listener;
        // The year wheel's upper bound is the first dash-separated field of DateUtil's formatted
        // date, parsed as an int. It must be set before initViews builds the year adapter.
        maxYear = Integer.parseInt(DateUtil.formatDate(DateUtil.getCurrentDate(), -6935).split("-")[0]);
        initViews(dateConfig);
    }

    /**
     * Sets listener
     */
    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean isCyclic) {
        yearWheel.setCyclic(isCyclic);
        monthWheel.setCyclic(isCyclic);
        dayWheel.setCyclic(isCyclic);
    }

    public void setCurrentDate(int year, int month, int monthDay) {
        yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, maxYear));
        if (!LocaleUtils.isEnglish()) {
            yearWheel.setLabelStr(getContext().getString(R.string.wheel_dialog_year));
        }
        // Precondition: year lies within minYear..maxYear and month is 1 to 12, since both become
        // wheel indexes by subtraction.
        yearWheel.setCurrentItem(year - minYear);

        monthWheel.setViewAdapter(new MonthWheelAdapter(getContext(), 1, 12));
        if (!LocaleUtils.isEnglish()) {
            monthWheel.setLabelStr(getContext().getString(R.string.wheel_dialog_month));
        }
        monthWheel.setCurrentItem(month - 1);

        //大月(1,3,5,7,8,10,12)小月:(4,6,9,11)二月时需另做判断是否为闰年(能被4整除且不能被100整除, 或能被400整除的为闰年)
        if (longMonthList.contains(String.valueOf(month))) {
            dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 31));
        } else if (shortMonthList.contains(String.valueOf(month))) {
            dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 30));
        } else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
            dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 29));
        } else {
            dayWheel.setViewAdapter(new NumericWheelAdapter(getContext(), 1, 28));
        }
        if (!LocaleUtils.isEnglish()) {
            dayWheel.setLabelStr(getContext().getString(R.string.wheel_dialog_date));
        }
        // monthDay is 1-based, so day 1 is index 0.
        dayWheel.setCurrentItem(monthDay - 1);
    }

    /**
     * Sets the desired count of visible items
     *
     * @param count
     */
    public void setVisibleItems(final int count) {
        yearWheel.setVisibleItems(count);
        monthWheel.setVisibleItems(count);
        dayWheel.setVisibleItems(count);
    }

    /**
     * Holds calendar values: month and day start at 1, matching the subtraction in setCurrentDate.
     */
    public static class DateConfig {
        public DateConfig(int year, int month, int monthDay) {
            this.year = year;
            this.month = month;
            this.day = monthDay;
        }

        public int year;
        public int month;
        public int day;
    }

    public interface OnDateSelectedListener {
        /**
         * Receives the string built by getSelectedDate, such as "2024-02-05".
         */
        void onDateSelected(String date);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm reports the date before dismissing. With a null listener it just closes the
        // dialog, as cancel does.
        if (id == R.id.btn_confirm) {
            if (listener != null) {
                listener.onDateSelected(getSelectedDate());
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }
}
