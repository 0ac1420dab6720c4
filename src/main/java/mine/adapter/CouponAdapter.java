/*
 * Lists coupons for a page. Each row is a CouponListItemView that receives the hosting page, the
 * coupon and a true flag through setMineData. A recycled row is filled again the same way as a new
 * one.
 */
package mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.views.CouponListItemView;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    public List<CouponInfoBean1> coupons;
    public Context context;
    public BasePage page;


    public CouponAdapter(Context context, BasePage page) {
        this.context = context;
        this.page = page;

    }

    /**
     * Stores the list reference and redraws; null shows an empty list.
     */
    public void setCoupons(List<CouponInfoBean1> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The coupon is read before the row is chosen, so both the new-row and reuse paths bind
        // the same item.
        CouponInfoBean1 couponInfoBean1 = coupons.get(position);

        View view = null;
        // A new row is built only when none is offered for reuse; a reused row is assumed to be a
        // CouponListItemView, since it is cast without a check.
        if (convertView == null) {
            view = new CouponListItemView(context);
            ((CouponListItemView) view).setMineData(page, couponInfoBean1, true);
        } else {
            view = convertView;
            ((CouponListItemView) view).setMineData(page, couponInfoBean1, true);
        }


        return view;
    }


}
