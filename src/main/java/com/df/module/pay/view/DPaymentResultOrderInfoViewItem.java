/*
 * Renders one title and value row of a payment result, from either an order item or a receipt
 * line. For order items, bindOrderItem uses the copy text and photo link to decide whether the
 * content line is hidden, opens a link, or copies text to the clipboard. Items of type 1 treat the
 * content as a countdown time. For receipt lines, bindSmallTicket applies an optional font size,
 * colours, background and padding, and in both paths colour strings must pass isColorValue before
 * parsing, with parse errors printed and ignored.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import ads.CountdownTimer;

import com.df.framework.module.bean.cms.SmallTicketInfo;
import com.df.framework.module.bean.order.OrderItemVO;
import com.df.module.pay.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMViewUtil;

import app.text.StringHelper;

import app.ui.toast.CommonToast;

import app.util.ClickUtils;

import pay.databinding.PaymentResultOrderInfoBinding;

public class DPaymentResultOrderInfoViewItem extends FrameLayout{
    public PaymentResultOrderInfoBinding binding;
    public TextView titleView;
    public TextView priceView;
    public TextView contentView;

    public DPaymentResultOrderInfoViewItem(Context context) {
        super(context);
        initBinding(context);
    }

    public DPaymentResultOrderInfoViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pay_res_order_info, this, true);
        titleView = binding.titleView;
        priceView = binding.priceView;
        contentView = binding.contentView;
    }

    /**
     * Needs a non-null item and has three cases. With no copy text and no photo link, the content
     * line is hidden. With no copy text but a link, it shows itemContent, hides the price and
     * opens the link on click. Otherwise it shows the copy text and copies on click.
     */
    public void bindOrderItem(OrderItemVO orderItemVO) {
        final String itemContent = orderItemVO.itemContentForCopy;
        final String photosDetailUrl = orderItemVO.photosDetailUrl;
        priceView.setVisibility(VISIBLE);

        if (StringHelper.isBlank(itemContent) && StringHelper.isBlank(photosDetailUrl)) {
            contentView.setVisibility(GONE);
        } else {
            contentView.setVisibility(VISIBLE);
            if (StringHelper.isBlank(itemContent)) {
                priceView.setVisibility(GONE);
                contentView.setText(orderItemVO.itemContent);
                contentView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GANavigator.getInstance().forward(orderItemVO.photosDetailUrl);
                    }
                });
            } else {
                contentView.setText(itemContent);
                contentView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks are ignored while ClickUtils.isFastClick(2000) reports true.
                        if (!ClickUtils.isFastClick(2000)) {
                            // If the shown text equals the localized copy label, itemContent is
                            // copied under the label orderId. Otherwise the copy text itself is
                            // copied under the label downloadlink, with a different toast.
                            if (TextUtils.equals(getContext().getString(R.string.copy), itemContent)) {
                                StringHelper.copyToClipboard(getContext(), "orderId", orderItemVO.itemContent);
                                CommonToast.showSuccess(getContext(),
                                        getContext().getString(R.string.copy_success), 0);
                            } else {
                                StringHelper.copyToClipboard(getContext(), "downloadlink", orderItemVO.itemContentForCopy);
                                CommonToast.showSuccess(getContext(),
                                        getContext().getString(R.string.copy_success_to_browser_download), 0);

                            }
                        }
                    }
                });
            }
        }

        String contentColor = orderItemVO.itemContentColor;
        applyTextColor(priceView, contentColor);
        // The price line is always given itemContent, even in the case above that hid it.
        priceView.setText(orderItemVO.itemContent);
        titleView.setText(orderItemVO.itemTitle);
        String titleColor = orderItemVO.itemTitleColor;
        applyTextColor(titleView, titleColor);

        // For type 1, itemContent holds a time number, and Long.parseLong throws
        // NumberFormatException on non-numeric text. Only positive values get a CountdownTimer,
        // whose tick listener writes each formatted time into the price text.
        if (orderItemVO.itemType == 1) {
            String str_time = orderItemVO.itemContent;
            if (!StringHelper.isBlank(str_time)) {
                long time = Long.parseLong(str_time);
                if (time > 0L) {
                    CountdownTimer countdownTimer = new CountdownTimer(time);
                    countdownTimer.setListener(new CountdownTimer.TickListener(0) {
                        @Override
                        public void onTick(String formattedTime) {
                            priceView.setText(formattedTime);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                }
            }
        }
    }


    /**
     * A font size of 0 or less keeps the layout's own text sizes for both views.
     */
    public void bindSmallTicket(SmallTicketInfo ticketInfo, boolean needBgColor) {
        titleView.setText(ticketInfo.smallTicketLineName);
        priceView.setText(ticketInfo.smallTicketLinePriceWithSymbol);

        String smallTicketLinePriceColor = ticketInfo.smallTicketLinePriceColor;
        int smallTicketFontSize = ticketInfo.smallTicketFontSize;
        if (smallTicketFontSize > 0){
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallTicketFontSize);
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallTicketFontSize);
        }

        applyTextColor(priceView, smallTicketLinePriceColor);

        String bgColor = ticketInfo.smallTicketBgColor;
        // With a valid background colour, padding is 5dp on the left, right and bottom, with 5dp
        // on top only when needBgColor, and the title takes the price colour. Without one, padding
        // is 15dp on top and 5dp on the right only.
        if (isColorValue(bgColor)) {
            titleView.getLayoutParams();
            setPadding(DMViewUtil.dip2px(5f), needBgColor ? DMViewUtil.dip2px(5f):0,  DMViewUtil.dip2px(5f), DMViewUtil.dip2px(5f));
            applyTextColor(titleView, smallTicketLinePriceColor);
            try {
                setBackgroundColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setPadding(0, DMViewUtil.dip2px(15f), DMViewUtil.dip2px(5f), 0);
        }
    }

    /**
     * Lets callers check for the background case before binding, using the same rule as
     * bindSmallTicket.
     */
    public boolean hasBgColor(SmallTicketInfo ticketInfo) {
        return isColorValue(ticketInfo.smallTicketBgColor);
    }

    /**
     * Accepts non-blank strings that start with # and are longer than six characters, so "#FF0000"
     * passes and "#FFF" fails. Passing does not guarantee that Color.parseColor succeeds, so
     * callers wrap the parse in try blocks.
     */
    public final boolean isColorValue(String bgColor) {
        return !StringHelper.isBlank(bgColor) && bgColor.startsWith("#")  && bgColor.length() > 6;
    }

    /**
     * An invalid or unparsable colour leaves the text view's current colour.
     */
    public final void applyTextColor(TextView textView, String bgColor) {
        if (isColorValue(bgColor)) {
            try {
                textView.setTextColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
