/*
 * Startup coupon popup. setCoupon copies the coupon list and parses the background color, and show
 * then fills the header image, the list and the backgrounds and builds the item click listener.
 * The close icon and the bottom layout both dismiss, record a close event and post
 * HomeAdvertDialogEvent with true and the store id. Using a coupon dismisses, records a click,
 * posts the event with false and navigates to the coupon link. Cancelling by back or an outside
 * touch records only the blank-area event, and setCoupon must come before show for anything to be
 * filled in.
 */
package app.dialog4;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.StartupCoupon;
import com.df.module.cms.event.HomeAdvertDialogEvent;
import com.df.module.cms.views.common.CouponListItemViewStartup;
import com.priberix.garouter.navigator.GANavigator;

import cms.databinding.DialogStartupCouponBinding;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BaseDialog;

import app.text.StringHelper;

import analytics.Analytics;

import app.core.StoreInfoManager;

import app.util.ShapeFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * 自定义优惠券弹窗
 */
public class StartupCouponDialog extends BaseDialog {
    public DialogStartupCouponBinding binding;
    public NetImageView headerImage;
    public ListView couponList;
    public ImageView background;

    public StartupCoupon coupon;
    public List<CouponInfoBean1> coupons = new ArrayList<>();
    //优惠券背景色
    public int backgroundColor = 0;
    //优惠券条目点击监听
    public CouponListItemViewStartup.CouponItemClickListener couponClickListener;
    public StartupCouponDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setPriority(51);
        // Runs only for back or outside-touch cancels; the close paths call dismiss, which does
        // not reach the cancel listener.
        this.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //事件上报
                Analytics.trackEvent("", "home_yhqtc_blank", "优惠券弹层_空白");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_startup_coupon, null, false);
        setContentView(binding.getRoot());
        headerImage = binding.headerImage;
        couponList = binding.listView;
        background = binding.bottomImage;
        binding.closeImage.setOnClickListener(this::onCloseClick);
        // The bottom layout acts as a second close button with the same reporting as the close
        // icon.
        binding.bottomLayout.setOnClickListener(this::onBlankClick);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.shareDialogAnim);
        }
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so the bound views exist before they are
        // filled below.
        super.show();
        try {
            if (coupon != null) {
                headerImage.setImageUrl(coupon.headerImg);

                // backgroundColor stays 0, which is fully transparent, when the coupon had no
                // color or the color failed to parse.
                couponList.setBackgroundColor(backgroundColor);
                background.setBackground(createRoundedBackground(backgroundColor));
                View footerView = new View(getContext());
                footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dpToPx(getContext(),1)));
                // The 1dp footer is added only while none exists, so repeated shows do not stack
                // footers.
                if (couponList.getFooterViewsCount() == 0) couponList.addFooterView(footerView);
                couponList.setAdapter(new CouponAdapter());
                couponClickListener = new CouponListItemViewStartup.CouponItemClickListener() {
                    @Override
                    public void onCouponClick(View view, int position, CouponInfoBean1 bean) {
                        // Positions are 0-based, so the first coupon reports home_yhqtc_1.
                        String className = String.format("home_yhqtc_%1$s", position + 1);
                        //点击事件上报
                        Analytics.trackEvent(bean.outActivityLink, className, "去使用");
                        dismiss();
                        //事件上报
                        EventBus.getDefault().post(new HomeAdvertDialogEvent(false, StoreInfoManager.getInstance().getStoreId()));
                        GANavigator.getInstance().forward(bean.outActivityLink);
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        closeAndReport();
    }

    private void onBlankClick(View view) {
        closeAndReport();
    }

    private void closeAndReport() {
        dismiss();
        //关闭上报
        Analytics.trackEvent("", "home_yhqtc_close", "优惠券弹框_关闭");
        EventBus.getDefault().post(new HomeAdvertDialogEvent(true, StoreInfoManager.getInstance().getStoreId()));
    }

    public final Drawable createRoundedBackground(int color) {
        // Passes the color twice together with an 8dp value, converted to pixels, to
        // ShapeFactory.createShape.
        return ShapeFactory.createShape(getContext(), color, color, DensityUtils.dpToPx(getContext(), 8));
    }

    /**
     * couponVOList must be non-null, because addAll throws on null; coupons is cleared first so
     * that a second call replaces the list instead of appending to it.
     */
    public void setCoupon(StartupCoupon coupon) {
        this.coupon = coupon;
        this.coupons.clear();
        this.coupons.addAll(coupon.couponVOList);
        String color = coupon.backgroundColor;
        if (!StringHelper.isBlank(color)) {
            // A value such as "ff6600" becomes "#ff6600"; a value that fails to parse leaves
            // backgroundColor unchanged.
            if (!color.startsWith("#")) {
                color = "#" + color;
            }
            try {
                backgroundColor = Color.parseColor(color);
            } catch (Exception e) {
            }
        }
    }


    /**
     * Backs the list with the dialog's coupons and rebinds reused row views instead of creating
     * new ones.
     */
    public class CouponAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return coupons.size();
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
            CouponInfoBean1 bean = coupons.get(position);
            if (convertView == null) {
               CouponListItemViewStartup view = new CouponListItemViewStartup(getContext());
                // Each row receives couponClickListener as it stands when getView runs, together
                // with its position for the reported class name.
                view.setData(bean, couponClickListener, position);
                convertView = view;
            } else {
        ((        CouponListItemViewStartup) convertView).setData(bean, couponClickListener, position);
            }
            //优惠券曝光数据上报
            String className = String.format("home_yhqtc_%1$s", position + 1);
            // An exposure is recorded every time getView runs for a row, so a row that scrolls
            // back into view is reported again.
            Analytics.trackExposure(bean.outActivityLink, className, "去使用");
            return convertView;
        }
    }

}
