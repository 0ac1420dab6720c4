/*
 * Shows the checkout row that counts selected coupons and vouchers, and prepares the data for
 * changing them. setData keeps the trade info, adds the checked coupon count to the selected
 * voucher count, and formats the total through a string resource. It writes the text only after
 * the next layout pass, so the label can wrap once the view's width is known. Tapping the change
 * button writes the coupon, the voucher and a request parameter built from the same trade info
 * into CheckoutCache, then asks the cart service to refresh. setData must run before any tap,
 * because it both stores tradeInfo and attaches the click listener.
 */
package com.df.module.trade.view.check;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.UserSessionManager;

import app.model2.CheckoutCache;

import cart.CartManager;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.CheckoutAddr;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.trade.RespCoupon;
import com.df.framework.module.bean.trade.cart.resp.RespCheckVoucher;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqVoucherAndCouponParam;
import com.df.module.trade.bean.resp.RespModules;
import com.df.module.trade.bean.resp.checkout.RespAddress;
import com.df.module.trade.bean.resp.checkout.RespBill;
import com.df.module.trade.bean.resp.checkout.RespCheckoutInfoNew;
import com.df.module.trade.bean.resp.checkout.RespCheckoutStoreInfo;
import com.df.module.trade.bean.resp.checkout.RespCouponModule;
import com.df.module.trade.bean.resp.checkout.RespGlobal;
import com.df.module.trade.bean.resp.checkout.RespTradeInfo;
import com.df.module.trade.bean.resp.checkout.RespTradeRequestVO;

import address.AddressManager;

import trade.databinding.OrderConfirmCouponItemBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 结算页面优惠券
 */
public class CheckoutCouponView extends RelativeLayout {
    public Context context;

    public OrderConfirmCouponItemBinding binding;

    public View rootView;

    public TextView countText;

    public TextView actionText;

    /**
     * Set by setData and read without a null check by onCouponSelected and
     * buildVoucherCouponParam, so it must be assigned before the change button can be tapped.
     */
    public RespTradeInfo tradeInfo; //请求数据

    public CheckoutCouponView(Context context) {
        super(context);
        initViews(context);
    }

    public CheckoutCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The layout is inflated with attachToRoot true, so the binding's views become children of
     * this layout; the three views the code updates are cached in fields.
     */
    public final void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_coupon, this, true);
        rootView = binding.rootLayout;
        countText = binding.couponText;
        actionText = binding.changeButton;
    }

    /**
     * Works only when both modules and the coupon module exist; otherwise nothing is cached and no
     * refresh is issued.
     */
    public final void onCouponSelected(View view) {
        RespModules modules = tradeInfo.tradeResponse.modules;
        if (modules != null) {
            RespCouponModule couponModule = modules.coupon;
            if (couponModule != null) {
                //存储优惠券信息
                CheckoutCache.put("key_checkout_coupon", couponModule.coupon);
                //存储满减券信息
                RespCheckVoucher respCheckVoucher = couponModule.voucher;
                // The voucher entry is written only when a voucher is present; the coupon entry is
                // written even when it is null.
                if (respCheckVoucher != null) {
                    CheckoutCache.put("key_checkout_voucher", couponModule.voucher);
                }
                //构建请求优惠券接口参数
                buildVoucherCouponParam();

                // The refresh comes after the coupon, voucher and parameter entries are written.
                CartManager.getInstance().getService().refresh();
            }
        }
    }

    /**
     * Builds a fresh parameter object on each call and caches it under its own key. Each section
     * of the response (store info, trade request, bill, coupon) is copied only when present, so a
     * missing section leaves those fields at their defaults.
     */
    public final void buildVoucherCouponParam() {
        ReqVoucherAndCouponParam param = new ReqVoucherAndCouponParam();
        RespTradeInfo resp = tradeInfo;
        RespCheckoutInfoNew couponView = resp.tradeResponse;
        RespGlobal global = couponView.global;
        if (global != null) {
            RespCheckoutStoreInfo storeInfo = global.storeInfo;
            if (storeInfo != null) {
                // The chained assignment copies the store id into both storeId and operateStoreId.
                String storeId = param.storeId = storeInfo.storeId;
                param.venderId = storeInfo.vendorId;
                param.operateStoreId = storeId;
            }
            RespTradeRequestVO tradeRequest = global.tradeRequest;
            if (tradeRequest != null) {
                param.saleType = tradeRequest.saleType;
                // Ware details are forwarded only for sale type 52.
                if (param.saleType == 52) {
                    param.reqWares = tradeRequest.reqWares;
                }
                param.tradeConfId = tradeRequest.tradeConfId;
                //配送方式
                param.shipmentType = tradeRequest.shipmentType;
                // Coordinates are sent only for shipment type 1, and are taken from the current
                // address in the response's address module.
                if (param.shipmentType == 1) {
                    RespAddress respAddress = couponView.modules.address;
                    if (respAddress != null) {
                        CheckoutAddr addr = respAddress.currentAddr;
                        if (addr != null) {
                            param.latitude = addr.latitude;
                            param.longitude = addr.longitude;
                        }
                    }
                }
            }
        }
        RespModules modules = couponView.modules;
        if (modules != null) {
            RespBill bill = modules.bill;
            if (bill != null) {
                // The order price sent is the bill's price after promotions.
                param.orderPrice = bill.afterPromotionPrice;
            }

            RespCouponModule couponModule = modules.coupon;
            if (couponModule != null) {
                //使用优惠券
                RespCoupon respCoupon = couponModule.coupon;
                if (respCoupon != null) {
                    param.usedAmounts = respCoupon.usedAmounts;
                    param.checkedCouponAmount = respCoupon.checkedCouponAmount;
                    param.waste = respCoupon.waste;
                }
            }
        }
        param.useInstructionsTitle = resp.useInstructionsTitle;
        param.useManual = resp.useManual;
        param.userId = UserSessionManager.getInstance().getUser().getUserId();
        // The address id comes from the address service's current selection, not from the
        // response; it is left unset when nothing is selected.
        AddrBean addrBean = AddressManager.getInstance().getService().getSelectedAddress();
        if (addrBean != null) {
            param.addressId = addrBean.addressId;
        }
        CheckoutCache.put("key_checkout_voucher_coupon_param", param);
    }

    /**
     * Each setData call sets the listener again, replacing the previous one.
     */
    public final void bindClickListener() {
        actionText.setOnClickListener(view -> onCouponSelected(view));
    }

    @SuppressLint("SetTextI18n")
    public void setData(RespTradeInfo respTradeInfo) {
        this.tradeInfo = respTradeInfo;

        RespModules modules = respTradeInfo.tradeResponse.modules;
        RespCouponModule couponModule = modules != null ? modules.coupon : null;
        RespCoupon respCoupon = couponModule != null ? couponModule.coupon : null;

        //优惠券可用列表
        List<Valid> valid = respCoupon != null ? respCoupon.valid : null;
        // Example: with a non-empty valid list, checkedCouponAmount 2 and selectedTotalCount 1,
        // the count is 3. With an empty or missing valid list, only the voucher count is used.
        int count = 0;
        //优惠券可用
        if (valid != null && !valid.isEmpty()) {
            //优惠券选中数量
            count = respCoupon.checkedCouponAmount;
        }

        RespCheckVoucher respCheckVoucher = couponModule != null ? couponModule.voucher : null;
        if (respCheckVoucher != null) {
            //满减券选中数量
            int voucherCount = respCheckVoucher.selectedTotalCount;
            //总的数量
            count += voucherCount;
        }

        // The resource formats the total count into the text shown after the label.
        String couponNumber = getContext().getString(R.string.check_coupon_check_count, count);

        bindClickListener();
        setCouponVoucherCount(couponNumber);
    }

    private void setCouponVoucherCount(String couponNumber) {
        // Before layout, countText may have no width yet, so the text is set inside a global
        // layout callback. The callback removes itself after the first run, so later layouts do
        // not rebuild the text.
        countText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setTextViewText(countText, couponNumber);
                countText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Picks the longer label for the SG tenant and the plain coupon label otherwise. The whole
     * label and each digit run in the count text are bolded. If the two parts measured together
     * are wider than the view, a line break is put between them.
     */
    public void setTextViewText(TextView textView, String couponNumber) {
        String couponText = getContext().getString(R.string.voucher_s_coupon_s);
        if (!FrameworkConfig.getInstance().isSgTenant()) {
            couponText = getContext().getString(R.string.coupon_s);
        }
        SpannableString couponTextSpan = new SpannableString(couponText);
        couponTextSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, couponText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString couponNumberSpan = new SpannableString(couponNumber);
        // Every run of digits is bolded separately, so a formatted text holding several numbers
        // gets several bold spans.
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(couponNumber);
        while (matcher.find()) {
            couponNumberSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder totalSpan = new SpannableStringBuilder();
        totalSpan.append(couponTextSpan).append(couponNumberSpan);

        Paint paint = textView.getPaint();
        // The two parts are measured as plain strings with the view's current paint, so the bold
        // spans play no part in the width check.
        float totalWidth = paint.measureText(couponTextSpan.toString()) + paint.measureText(couponNumberSpan.toString());
        if (totalWidth > textView.getWidth()) {
            SpannableStringBuilder newTotalSpan = new SpannableStringBuilder();
            newTotalSpan.append(couponTextSpan).append("\n").append(couponNumberSpan);
            textView.setText(newTotalSpan);
        } else {
            textView.setText(totalSpan);
        }
    }

}
