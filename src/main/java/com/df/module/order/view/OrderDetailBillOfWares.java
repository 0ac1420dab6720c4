/*
 * Renders the order's bill section: a header followed by one row per receipt entry, then the
 * payable total and an optional discount line. The constructor inflates the layout and reads the
 * discount prefix and an optional configured label for the total. bindDetail is the entry point:
 * it rebuilds the receipt rows through addTicketItems and then fills the total and discount text
 * from frontOrderVO.
 */
package com.df.module.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;
import config.AppConfigHolder;
import app.span.SpannableBuilder;

import com.df.framework.module.bean.cms.SmallTicketInfo;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespDetailBean;
import com.priberix.garouter.view.DMViewUtil;

import java.util.ArrayList;
import java.util.List;

import order.binding.OrderDetailBillOfWaresBinding;

/**
 * 【账单信息布局】对应 XML: order_detail_bill_of_wares.xml
 * <p>
 * 展示内容：小票信息列表、实付总额、优惠金额
 */
public class OrderDetailBillOfWares extends FrameLayout {

    /**
     * Data binding for order_detail_bill_of_wares; it is created in the constructor, so every bind
     * method can use it directly.
     */
    public OrderDetailBillOfWaresBinding binding;
    /**
     * Resource text placed in front of the discount amount; its length also marks where the
     * coloured span begins.
     */
    public String discountPrefix;

    public OrderDetailBillOfWares(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.order_detail_bill_of_wares, this, true);
        initView();

        discountPrefix = context.getResources().getString(R.string.discount_pre);
        // The configured label replaces the layout's default text only when it is non-empty.
        String paymentLabel = AppConfigHolder.getInstance().getCartPageView().getTotalLabel();
        if (!TextUtils.isEmpty(paymentLabel)) {
            binding.tvTotal.setText(paymentLabel);
        }
    }

    public final void initView() {
    }

    /**
     * 商品列表（动态添加）
     */
    public final void addTicketItems(List<SmallTicketInfo> smallTicketInfos) {
        // A null or empty list returns at once, so rows from an earlier bind stay on screen.
        if (null == smallTicketInfos || smallTicketInfos.isEmpty()) {
            return;
        }
        // Clears rows from an earlier bind so that rebinding does not duplicate them.
        if (binding.llRoot.getChildCount() > 0) {
            binding.llRoot.removeAllViews();
        }
        if (smallTicketInfos.size() > 0) {
            TextView textView = new TextView(getContext(), null, 0);
            textView.setText(getResources().getString(R.string.order_summary));
            textView.setTextAppearance(com.df.framework.R.style.PrimaryFontBold16);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, DMViewUtil.dip2px(8.0F), 0, 0);
            binding.llRoot.addView(textView, params);
        }
        // Tracks the current run of consecutive background-coloured entries. A coloured entry
        // joins the run, and a plain entry empties it.
        List<DoubleTextAndImageItem> doubleTextAndImageItems = new ArrayList<>();
        for (int i = 0; i < smallTicketInfos.size(); i++) {
            SmallTicketInfo smallTicketInfo = smallTicketInfos.get(i);
            // Null entries are skipped and do not break the run of coloured entries.
            if (null == smallTicketInfo) {
                continue;
            }
            DoubleTextAndImageItem item = new DoubleTextAndImageItem(getContext());
            if (item.hasBgColor(smallTicketInfo)) {
                doubleTextAndImageItems.add(item);
            } else {
                doubleTextAndImageItems.clear();
            }
            // The flag is true only for the first entry of each coloured run. For the sequence
            // [coloured, coloured, plain, coloured] the run sizes are 1, 2, 0, 1, so the flags are
            // true, false, false, true.
            item.bindSmallTicketInfo(smallTicketInfo, doubleTextAndImageItems.size() == 1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.llRoot.addView(item, params);
        }
    }

    /**
     * 根据订单信息显示账单数据
     *
     * @param response 订单详情数据
     */
    public void bindDetail(RespDetailBean response) {
        // Reads response.frontOrderVO without a null check, so the caller must pass a response
        // whose order object is set.
        addTicketItems(response.smallTicketInfo);

        //支付总额
        String orderPrice = StringHelper.formatCentsAsDollars(response.frontOrderVO.orderPrice);
        binding.tvPayable.setText(orderPrice);

        //优惠价格
        String discountAmount = response.frontOrderVO.discountPrice;
        // An unparsable or missing discount becomes zero, and the discount block is then skipped.
        double discountValue = StringHelper.parseDoubleOrZero(discountAmount);
        if (discountValue > 0) {
            // A formatted result that is blank hides the discount view instead of showing the
            // prefix on its own.
            String price = StringHelper.formatCentsAsDollars(String.valueOf(discountAmount));
            if (StringHelper.isBlank(price)) {
                binding.tvDiscount.setVisibility(GONE);
            } else {
                binding.tvDiscount.setVisibility(VISIBLE);

                String txt = discountPrefix + price;
                SpannableBuilder builder = new SpannableBuilder(txt);
                // Only the amount is coloured. With a two-character prefix and the amount "$5.00",
                // the span covers characters 2 to 7.
                builder.setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_app_main),
                        discountPrefix.length(), txt.length());
                binding.tvDiscount.setText(builder);
            }
        }
    }

}
