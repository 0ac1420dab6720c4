/*
 * A bottom popup lists coupons for a page and lets the user claim one. setData attaches the popup
 * to a page and binds a list whose items are either Integer section markers or WareCouponListBean
 * coupons, and CouponAdapter renders each kind with its own row type. Tapping a coupon row goes
 * through couponClickListener, which sends a logged-out user to login and closes the popup, and
 * otherwise calls drawCoupon. drawCoupon posts the coupon's taskId, merges the reply into the same
 * bean and refreshes the adapter so the row shows the claim, with any server message shown as a
 * toast.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiConfig;
import app.UserSessionManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;

import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.WareCouponListBean;
import com.df.framework.module.bean.ware.WareDrawCoupon;
import com.df.framework.views.CouponListItemView;
import com.df.framework.views.dialog.BasePopupView;
import com.df.module.garvovo.R;
import com.google.gson.JsonObject;

import java.util.List;

public class GarvoVoCouponPopupView extends BasePopupView {

    public View contentView;
    public View couponLayout;
    public ImageView closeButton;
    public ListView couponList;

    public BasePage page;
    public List<Object> couponItems;
    public CouponAdapter adapter;

    //优惠券点击事件
    public CouponListItemView.OnItemClickListener couponClickListener = new CouponListItemView.OnItemClickListener() {

        @Override
        public void onItemClick(View view, WareCouponListBean item) {
            // Login is checked on every tap. A logged-out user starts the login flow and the popup
            // is dismissed, so no claim request is sent.
            if(!UserSessionManager.getInstance().getUser().isLoggedIn()) {
                UserSessionManager.getInstance().getUser().login();
                dismiss();
                return;
            }
            forwardDrawCoupon(GarvoVoCouponPopupView.this, item);
        }
    };

    public GarvoVoCouponPopupView(Context context) {
        super(context);
        initView();
    }

    public GarvoVoCouponPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * A static bridge from the anonymous listener to the instance's drawCoupon that only forwards
     * the call.
     */
    public static void forwardDrawCoupon(GarvoVoCouponPopupView view, WareCouponListBean bean) {
        view.drawCoupon(bean);
    }

    public final void initView(){
        // The layout is inflated without a parent, and getContentView returns it to the base popup
        // class.
        contentView = inflater.inflate(R.layout.view_garvovo_coupon_popup, null);
        couponLayout = contentView.findViewById(R.id.ll_coupon);
        closeButton = contentView.findViewById(R.id.iv_close);
        couponList = contentView.findViewById(R.id.lv_coupon);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setFromBottomOrTop(true);
    }

    public final void drawCoupon(final WareCouponListBean bean ){
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("taskId",bean.taskId);
        // Only taskId goes in the request body, and the response is parsed into WareDrawCoupon.
        HttpRequestManager.getInstance().postObject(ApiConfig.Ware.DRAW_COUPON, requestObj.toString(),WareDrawCoupon.class, new ApiCallback<WareDrawCoupon>() {
            @Override
            public void onSuccess(WareDrawCoupon result) {
                // A null result leaves the list untouched. Otherwise the merge updates the bean
                // shown in the list, the adapter redraws rows from it, and a non-empty result text
                // appears as a success toast.
                if (result!=null) {
                    WareCouponListBean.mergeDrawCoupon(bean,result);
                    if(adapter!=null) {
                        adapter.notifyDataSetChanged();
                    }
                    if(!TextUtils.isEmpty(result.result)){
                        CommonToast.showSuccess(getContext(),result.result, Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(String failCode, String message) {
                // A failure leaves the list unchanged. A non-empty message appears as an alert
                // toast, and an empty one is silent.
                if(!TextUtils.isEmpty(message)){
                    CommonToast.showAlert(getContext(),message, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onLoading() {

            }
        });
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    /**
     * This must run before the popup is shown, because it creates the adapter and stores the page
     * that coupon rows use. The item list is kept by reference, so it is not copied.
     */
    public void setData(BasePage page, List<Object> couponItems) {
        super.attachToPage(page);
        this.page = page;
        this.couponItems = couponItems;
        adapter = new CouponAdapter();
        couponList.setAdapter(adapter);
    }

    /**
     * The list is mixed: Integer entries are section titles (type 0), and anything else is treated
     * as a coupon (type 1). For example, [0, couponA, 2, couponB] gives types 0, 1, 0, 1.
     */
    public class CouponAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            // Two view types keep ListView recycling from handing a title row to a coupon
            // position, or a coupon row to a title position.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            Object item = couponItems.get(position);
            if (item instanceof Integer) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getCount() {
            return couponItems.size();
        }

        @Override
        public Object getItem(int position) {
            return couponItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = couponItems.get(position);
            int viewType = getItemViewType(position);

            // On first inflate, a title row gets a TitleViewHolder stored as its tag. A recycled
            // title row gets the holder back from that tag, and both paths rebind the title.
            if (convertView == null){
                if (viewType == 0) { // title
                    convertView = inflater.inflate(R.layout.ware_coupon_list_item_title, parent, false);
                    TitleViewHolder vh = new TitleViewHolder(convertView);
                    convertView.setTag(vh);

                    // update data
                    Integer titleType = (Integer)item;
                    vh.bindTitle(titleType);
                }
            }
            else{
                if (viewType == 0) { // title
                    TitleViewHolder vh = (TitleViewHolder) convertView.getTag();
                    Integer titleType = (Integer)item;
                    vh.bindTitle(titleType);
                }
            }
            // A coupon row reuses the recycled CouponListItemView or creates one, then rebinds it
            // through setMineData. The click listener is reset on every bind so it captures the
            // coupon now at this position.
            if (viewType == 1) { // coupon
                if (convertView == null) {
                    convertView = new CouponListItemView(getContext());
                }
                final WareCouponListBean coupon = (WareCouponListBean) item;
                ((CouponListItemView) convertView).setMineData(page, coupon, true);
                convertView.setOnClickListener(v -> couponClickListener.onItemClick(v, coupon));
            }

            return convertView;
        }
    }

    public class TitleViewHolder {
        public TextView titleView;
        public TextView subtitleView;

        public TitleViewHolder(View convertView){
            titleView = convertView.findViewById(R.id.item_title);
            subtitleView = convertView.findViewById(R.id.item_subtitle);
        }

        /**
         * Both texts are cleared first so a recycled row keeps nothing from before. 0 shows the
         * available-coupons title, 2 shows the usable-coupons title with its tip, and any other
         * value, such as 1, leaves the row blank.
         */
        public void bindTitle(int titleType){
            titleView.setText("");
            subtitleView.setText("");
            if (titleType == 0){
                titleView.setText(getContext().getString(R.string.ware_detail_available_coupon));
            }
            else if(titleType == 2){
                titleView.setText(getContext().getString(R.string.ware_detail_usable_coupons));
                subtitleView.setText(getContext().getString(R.string.ware_detail_usable_coupons_tip));
            }
        }
    }
}
