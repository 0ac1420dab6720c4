/*
 * A bottom-anchored, full-screen-width dialog shows a list of KeyLabel items on a non-cyclic
 * WheelView. On confirm it hands the item at the wheel's current position to a SelectionListener
 * and dismisses; cancel only dismisses. The preselected row comes either as an index or as a
 * label. Both constructors go through init, which stores the fields before building the views.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.framework.views.wheelview.WheelView;
import com.df.module.cms.R;

import adapter.WheelAdapter;
import ui.datepicker.OnWheelChangedListener;
import label.KeyLabel;
import app.text.StringHelper;

import java.util.ArrayList;

/**
 * @description : 单列选择弹窗
 */
public class WheelPickerDialog<T extends KeyLabel> extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    public Activity activity;
    public SelectionListener listener;
    public TextView confirmButton;
    public TextView cancelButton;
    public WheelView wheelView;

    public ArrayList<T> items;

    public interface SelectionListener {
        abstract void onItemSelected(KeyLabel item);
    }

    public WheelPickerDialog(Activity act, ArrayList<T> list, int itemPosition, SelectionListener listener) {
        super(act, R.style.DialogStyle);
        init(act, list, listener, itemPosition);
    }

    /**
     * Picks the first item whose label matches case-insensitively; a blank or unmatched label
     * leaves index 0. For example, labels ["A","b"] with "B" select index 1. The list must be
     * non-null when a non-blank label is given, because its size is read.
     */
    public WheelPickerDialog(Activity act, ArrayList<T> list, String selectedItemLabel,
            SelectionListener listener) {
        super(act, R.style.DialogStyle);
        int initialIndex = 0;

        if (!StringHelper.isBlank(selectedItemLabel)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if(selectedItemLabel.equalsIgnoreCase(list.get(i).getLabel())){
                    initialIndex = i;
                    break;
                }
            }
        }
        init(act, list, listener, initialIndex);
    }

    /**
     * Reads the display through the stored activity, so it only works after init has assigned
     * activity.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Fields are set before setupViews because setupViews reads activity for the width and the
     * adapter, and onClick later reads items.
     */
    public final void init(final Activity act, ArrayList<T> list, SelectionListener listener, int itemPosition) {
        activity = act;
        items = list;
        this.listener = listener;

        setupViews(list, itemPosition);
    }

    /**
     * setContentView must run before the findViewById calls. The visible row count equals the list
     * size, so five items show five rows at once. A non-null empty list gets no adapter and zero
     * visible rows.
     */
    public final void setupViews(ArrayList<T> list, int itemPosition) {
        setContentView(R.layout.dialog_single_wheel);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnim); // 添加动画
        window.setAttributes(lp);

        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        wheelView = findViewById(R.id.id_province);
        wheelView.addChangingListener(this);//添加监听

        if (list != null && !list.isEmpty()) {
            wheelView.setViewAdapter(new WheelAdapter(activity, list));
            wheelView.setCurrentItem(itemPosition);
        }
        if (list != null) {
            wheelView.setVisibleItems(list.size());
        }
        wheelView.setCyclic(false);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (listener != null) {
                // With a null or empty list the listener is still called, but it receives null.
                KeyLabel item = null;
                if (items != null && !items.isEmpty()) {
                    item = items.get(wheelView.getCurrentItem());
                }
                listener.onItemSelected(item);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

}
