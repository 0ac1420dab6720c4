/*
 * Backs a ListView of coupons. setCoupons supplies the page and the list. getView passes each
 * coupon, the page and the selectable flag into a CouponListItemView. clearChecked resets every
 * coupon's checked flag. Neither setCoupons nor clearChecked triggers a redraw on its own.
 */
package app.checkout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.framework.BasePage;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.views.CouponListItemView;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    public Context context;
    public List<Valid> coupons = null;
    public BasePage page;
    public boolean selectable;

    public CouponAdapter(Context context, boolean selectable) {
        this.context = context;
        this.selectable = selectable;
    }

    @Override
    public Valid getItem(int position) {
        return coupons.get(position);
    }

    /**
     * Unchecks every non-null coupon in place. An empty or null list returns at once, and no view
     * refresh is triggered here.
     */
    public void clearChecked() {
        if (coupons == null || coupons.isEmpty()) {
            return;
        }

        int size = coupons.size();
        for (int i = 0; i < size; i++) {
            Valid valid = coupons.get(i);
            if (valid != null) {
                valid.checked = false;
            }
        }
    }

    /**
     * Only stores the page and list; no notifyDataSetChanged follows.
     */
    public void setCoupons(BasePage page, List<Valid> coupons) {
        this.page = page;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Valid valid = coupons.get(position);
        // A new item view is created only when none is recycled. Both branches rebind, so a reused
        // view always shows the coupon at this position.
        if (convertView == null) {
            convertView = new CouponListItemView(context);
            ((CouponListItemView)convertView).setSelectCouponData(page, valid, selectable);
        } else {
            ((CouponListItemView)convertView).setSelectCouponData(page, valid, selectable);
        }

        return convertView;
    }
}
