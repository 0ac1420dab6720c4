/*
 * Draws a key and value pair on an order detail screen, taken either from a SmallTicketInfo price
 * line or from an OrderItemVO. bindTicketInfo sets the texts, an optional font size and colours.
 * It then picks a padded coloured block or a plain top-padded layout, depending on whether the
 * background colour passes isHexColor. hasBgColor runs the same test, so callers can predict which
 * style a line will get. bindItem adds an optional action text that copies to the clipboard or
 * forwards a link, and for itemType 1 it attaches a countdown whose ticks go into the value text.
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

import order.binding.ItemOrderDetailWareBillBinding;

public class SimpleDoubleTextViewItem extends FrameLayout {
    private ItemOrderDetailWareBillBinding binding;

    public SimpleDoubleTextViewItem(Context context) {
        super(context);
        initBinding(context);
    }

    public SimpleDoubleTextViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    /**
     * ticketInfo must be non-null. A font size of zero or less keeps the size set by the layout.
     */
    public void bindTicketInfo(SmallTicketInfo ticketInfo, boolean isHeader) {
        String keyStr = ticketInfo.smallTicketLineName;

        String valueText = ticketInfo.smallTicketLinePriceWithSymbol;
        binding.keyText.setText(keyStr);
        binding.valueText.setText(valueText);

        String strTextColor = ticketInfo.smallTicketLinePriceColor;
        int fontSize = ticketInfo.smallTicketFontSize;

        if (fontSize > 0){
            binding.keyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
            binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,fontSize);
        }

        // Missing or malformed colours leave the current colour, because applyHexTextColor only
        // acts on values that pass isHexColor.
        applyHexTextColor(binding.valueText, strTextColor);

        String strBgColor = ticketInfo.smallTicketBgColor;
        if (isHexColor(strBgColor)) {
            binding.keyText.getLayoutParams();
            // Coloured rows get padding on the left, right and bottom; only the header row also
            // gets top padding.
            setPadding(DMViewUtil.dip2px(5f),isHeader?DMViewUtil.dip2px(5f):0, DMViewUtil.dip2px(5f),DMViewUtil.dip2px(5f));

            applyHexTextColor(binding.keyText, strTextColor);
            // Color.parseColor accepts #RRGGBB and #AARRGGBB. A value like #1234567 passes
            // isHexColor but throws, and the catch keeps the old background.
            try {
                setBackgroundColor(Color.parseColor(strBgColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a usable background colour the row keeps only top and right padding.
            setPadding(0, DMViewUtil.dip2px(15f), DMViewUtil.dip2px(5f), 0);

        }
    }

    /**
     * item must be non-null. valueText is made visible first because the link-only branch below
     * hides it, and a later bind must undo that.
     */
    public void bindItem(OrderItemVO item) {
        String copyText = item.itemContentForCopy;
        String photosDetailUrl = item.photosDetailUrl;

        binding.valueText.setVisibility(VISIBLE);
        if (StringHelper.isBlank(copyText) && StringHelper.isBlank(photosDetailUrl)) {
            binding.actionText.setVisibility(GONE);
        } else {
            binding.actionText.setVisibility(VISIBLE);

            // When both are present, copy text wins over the photos link.
            if ((!StringHelper.isBlank(copyText))) {
                binding.actionText.setText(copyText);
                binding.actionText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks that ClickUtils.isFastClick(2000) flags return at once, so a
                        // burst of taps copies only once.
                        if (ClickUtils.isFastClick(2000)) {
                            return;
                        } else {
                            // If the action label equals the localized copy string, itemContent is
                            // copied under the label orderId. Any other label is itself the text
                            // copied under downloadlink, and a different toast is shown.
                            if (TextUtils.equals(getContext().getString(R.string.copy), copyText)) {
                                StringHelper.copyToClipboard(getContext(), "orderId", item.itemContent);
                                CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT);
                            } else {
                                StringHelper.copyToClipboard(getContext(), "downloadlink", item.itemContentForCopy);
                                CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success_to_browser_download), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
            } else {
                // Link-only case: the content moves into the action text, and tapping it hands
                // photosDetailUrl to GANavigator.
                binding.valueText.setVisibility(GONE);
                binding.actionText.setText(item.itemContent);
                binding.actionText.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GANavigator.getInstance().forward(item.photosDetailUrl);
                    }
                });
            }
        }
        binding.valueText.setText(item.itemContent);
        binding.keyText.setText(item.itemTitle);
        String textColor = item.itemTitleColor;
        applyHexTextColor(binding.keyText, textColor);
        // For itemType 1, itemContent must be a decimal integer, because Long.parseLong throws
        // NumberFormatException otherwise. A value above zero builds a CountdownTimer whose ticks
        // replace valueText. Zero or less leaves the plain content shown.
        if (item.itemType == 1) {
            String itemContent = item.itemContent;
            if (!StringHelper.isBlank(itemContent)) {
                long seconds = Long.parseLong(itemContent);
                if (seconds > 0) {
                    CountdownTimer countdownTimer = new CountdownTimer(seconds);
                    countdownTimer.setListener(new CountdownTimer.TickListener(0) {
                        @Override
                        public void onTick(String leftTime) {
                            binding.valueText.setText(leftTime);
                        }

                        @Override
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_detail_ware_bill, this, true);
    }

    /**
     * Checks only for a leading # and more than six characters: #FFF fails and #FF0000 passes.
     * Malformed content is left for Color.parseColor to reject.
     */
    private boolean isHexColor(String text) {
        if (StringHelper.isBlank(text)) return false;
        return text.startsWith("#") && text.length() > 6;
    }

    /**
     * Parse failures are caught and printed, and the text colour stays unchanged.
     */
    private void applyHexTextColor(TextView textView, String text) {
        if (isHexColor(text)) {
            try {
                textView.setTextColor(Color.parseColor(text));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
