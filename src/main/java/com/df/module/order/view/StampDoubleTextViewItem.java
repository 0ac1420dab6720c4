/*
 * Draws a stamp-style key and value row on an order detail screen from either a SmallTicketInfo
 * line or an OrderItemVO. bindTicketInfo fills the left key and right value, applies a positive
 * font size and colours, and picks a padded coloured block or plain top padding based on
 * isHexColor. hasBgColor runs the same test for callers. bindItem can show an action text that
 * copies content or forwards a link, and for itemType 1 attaches a countdown that rewrites the
 * right value on each tick.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.CountdownTimer;

import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;

import com.df.framework.module.bean.cms.SmallTicketInfo;
import com.df.framework.module.bean.order.OrderItemVO;
import com.df.module.order.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMViewUtil;

import order.binding.OrderDetailStampBinding;

public class StampDoubleTextViewItem extends FrameLayout {
    private OrderDetailStampBinding binding;

    public StampDoubleTextViewItem(Context context) {
        super(context);
        initBinding(context);
    }

    public StampDoubleTextViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    /**
     * ticketInfo must be non-null. A fontSize of 0 or below keeps the size set by the layout.
     */
    public void bindTicketInfo(SmallTicketInfo ticketInfo, boolean isHeader) {
        String leftText = ticketInfo.smallTicketLineName;

        String valueText = ticketInfo.smallTicketLinePriceWithSymbol;
        binding.tvKeyLeft.setText(leftText);
        binding.tvValueRight.setText(valueText);

        String strTextColor = ticketInfo.smallTicketLinePriceColor;
        int fontSize = ticketInfo.smallTicketFontSize;

        if (fontSize > 0) {
            binding.tvKeyLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            binding.tvValueRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }

        // Only colours that pass isHexColor are applied; otherwise the value text keeps its
        // current colour.
        applyHexTextColor(binding.tvValueRight, strTextColor);

        String strBgColor = ticketInfo.smallTicketBgColor;
        // The coloured branch returns early, so the plain padding below applies only when the
        // background colour fails isHexColor.
        if (isHexColor(strBgColor)) {
            binding.tvKeyLeft.getLayoutParams();
            // Left, right and bottom padding are always set here; top padding is set only for the
            // header row.
            setPadding(DMViewUtil.dip2px(5f), isHeader ? DMViewUtil.dip2px(5f) : 0, DMViewUtil.dip2px(5f), DMViewUtil.dip2px(5f));
            applyHexTextColor(binding.tvKeyLeft, strTextColor);
            // Only IllegalArgumentException from Color.parseColor is caught, for example #1234567,
            // which passes isHexColor but has no valid length for parsing.
            try {
                setBackgroundColor(Color.parseColor(strBgColor));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return;
        }

        // Plain rows get only top and right padding.
        setPadding(0, DMViewUtil.dip2px(15f), DMViewUtil.dip2px(5f), 0);
    }

    /**
     * item must be non-null. tvValueRight is shown first because the link-only branch hides it,
     * and a later bind has to restore it.
     */
    public void bindItem(OrderItemVO item) {
        String copyText = item.itemContentForCopy;
        String photosDetailUrl = item.photosDetailUrl;
        binding.tvValueRight.setVisibility(View.VISIBLE);
        if (StringHelper.isBlank(copyText) && StringHelper.isBlank(photosDetailUrl)) {
            binding.tvAction.setVisibility(GONE);
        } else {
            binding.tvAction.setVisibility(View.VISIBLE);
            // Copy text wins when both copy text and a photos link are set.
            if (!StringHelper.isBlank(copyText)) {
                binding.tvAction.setText(copyText);
                binding.tvAction.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        // A click that ClickUtils.isFastClick(2000) flags falls into this empty
                        // branch and does nothing.
                        if (ClickUtils.isFastClick(2000)) {

                        } else if (TextUtils.equals(getContext().getString(R.string.copy), copyText)) {
                            StringHelper.copyToClipboard(getContext(), "orderId", item.itemContent);
                            CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT);
                        } else {
                            StringHelper.copyToClipboard(getContext(), "downloadlink", item.itemContentForCopy);
                            CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success_to_browser_download), Toast.LENGTH_SHORT);
                        }
                    }
                });
            } else {
                // Link-only rows hide the value and show itemContent as the tappable action, which
                // forwards photosDetailUrl through GANavigator.
                binding.tvValueRight.setVisibility(GONE);
                binding.tvAction.setText(item.itemContent);
                binding.tvAction.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        GANavigator.getInstance().forward(item.photosDetailUrl);
                    }
                });
            }
        }
        binding.tvValueRight.setText(item.itemContent);
        binding.tvKeyLeft.setText(item.itemTitle);
        applyHexTextColor(binding.tvKeyLeft, item.itemTitleColor);
        // itemContent must parse as a decimal long, or Long.parseLong throws
        // NumberFormatException. Only a positive value creates the CountdownTimer whose ticks
        // replace tvValueRight.
        if (item.itemType == 1) {
            String itemContent = item.itemContent;
            if (!StringHelper.isBlank(itemContent)) {
                long endTime = Long.parseLong(itemContent);
                if (endTime > 0) {
                    CountdownTimer countdownTimer = new CountdownTimer(endTime);
                    countdownTimer.setListener(new CountdownTimer.TickListener(0) {
                        public void onTick(String time) {
                            binding.tvValueRight.setText(time);
                        }

                        public void onFinish() {
                        }
                    });
                }
            }
        }
    }

    public boolean hasBgColor(SmallTicketInfo ticketInfo) {
        return isHexColor(ticketInfo.smallTicketBgColor);
    }

    private void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_detail_stamp, this, true);
    }

    /**
     * The check needs a leading # and length above six: #FFF is rejected and #FF0000 accepted;
     * Color.parseColor does the full validation.
     */
    private boolean isHexColor(String str) {
        if (StringHelper.isBlank(str)) {
            return false;
        }
        return str.startsWith("#") && str.length() > 6;
    }

    /**
     * Any exception from parsing is caught and printed, leaving the previous colour in place.
     */
    private void applyHexTextColor(TextView textView, String str) {
        if (isHexColor(str)) {
            try {
                textView.setTextColor(Color.parseColor(str));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
