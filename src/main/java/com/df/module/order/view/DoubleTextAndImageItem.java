/*
 * A list row that binds either a small-ticket price line (bindSmallTicketInfo) or an order detail
 * line (bindOrderItem) into one inflated layout of three text views and an image inside a
 * container. All text colors go through setTextColorSafely, which skips strings that fail
 * isColorString and swallows parse errors. In small-ticket mode the image opens a remark dialog or
 * a child-ticket dialog, and both ignore repeat taps within 1000 ms. bindOrderItem may create a
 * countdown that writes into text3, and each later bindOrderItem call stops the previous countdown
 * before anything else.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ads.CountdownTimer;

import app.dialog.SubtotalDetailDialog;
import app.dialog3.CommonDialog;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;

import com.df.framework.module.bean.cms.SmallTicketInfo;
import com.df.framework.module.bean.order.OrderItemVO;
import com.df.module.order.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMViewUtil;

import java.util.List;

import order.binding.ItemSimpleDoubleTextImageBinding;

/**
 * DoubleTextAndImageItem cms组件对应的列表子项
 */

public class DoubleTextAndImageItem extends FrameLayout {

    public ItemSimpleDoubleTextImageBinding binding;
    /**
     * Holds the countdown from the last type 1 bind so that the next bindOrderItem call can stop
     * it.
     */
    public CountdownTimer countdownTimer;

    public DoubleTextAndImageItem(Context context) {
        super(context);
        initView(context);
    }

    public DoubleTextAndImageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_simple_double_text_image, this, true);
    }

    /**
     * Passes any non-blank string that starts with "#" and is longer than 6 characters, so
     * "#FF0000" (7) passes and "#FFF" (4) fails. The digits are not checked, so Color.parseColor
     * can still throw, which is why callers catch.
     */
    public final boolean isColorString(String color) {
        return !StringHelper.isBlank(color) && color.startsWith("#") && color.length() > 6;
    }

    /**
     * Uses the same test that selects the background branch in bindSmallTicketInfo.
     */
    public boolean hasBgColor(SmallTicketInfo info) {
        String smallTicketBgColor = info.smallTicketBgColor;
        return isColorString(smallTicketBgColor);
    }

    /**
     * A font size of zero or less keeps the layout's own size. A valid background color adds 5dp
     * side and bottom padding, with 5dp on top only when showMargin is true, and gives the name
     * the price color. Otherwise the padding is 15dp on top and 5dp on the right.
     */
    public void bindSmallTicketInfo(SmallTicketInfo info, boolean showMargin) {
        binding.text2.setText(info.smallTicketLineName);
        binding.text3.setText(info.smallTicketLinePriceWithSymbol);

        String smallTicketLinePriceColor = info.smallTicketLinePriceColor;
        int smallTicketFontSize = info.smallTicketFontSize;
        if (smallTicketFontSize > 0) {
            binding.text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallTicketFontSize);

            binding.text3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallTicketFontSize);
        }
        setTextColorSafely(binding.text3, smallTicketLinePriceColor);

        String smallTicketBgColor = info.smallTicketBgColor;
        // An unparseable color still gets the padding and text color here; only setBackgroundColor
        // is skipped.
        if (isColorString(smallTicketBgColor)) {
            binding.text2.getLayoutParams();
            int hp = DMViewUtil.dip2px(5);
            int paddingTop = showMargin ? DMViewUtil.dip2px(5) : 0;
            int paddingBtm = DMViewUtil.dip2px(5);
            setPadding(hp, paddingTop, hp, paddingBtm);
            setTextColorSafely(binding.text2, smallTicketLinePriceColor);
            try {
                setBackgroundColor(Color.parseColor(smallTicketBgColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setPadding(0, DMViewUtil.dip2px(15), DMViewUtil.dip2px(5), 0);
        }
        List<String> remarks = info.remarkList;
        List<SmallTicketInfo> childTickets = info.childTicketList;
        // Remarks take precedence when both lists are non-empty, and the container is hidden when
        // neither has items.
        if (remarks != null && !remarks.isEmpty()) {
            binding.container.setVisibility(VISIBLE);
            binding.image.setOnClickListener(v -> showRemarkDialog(remarks, info, v));
        } else if (childTickets != null && !childTickets.isEmpty()) {
            binding.container.setVisibility(VISIBLE);
            binding.image.setOnClickListener(v -> showChildTicketDialog(childTickets, v));
        } else {
            binding.container.setVisibility(GONE);
        }
    }

    public final void showRemarkDialog(List<String> remarks, SmallTicketInfo info, View view) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // Each remark goes on its own line, so ["a","b"] becomes "a\nb\n" with a trailing newline.
        StringBuilder sb = new StringBuilder();
        for (String rm : remarks) {
            sb.append(rm).append("\n");
        }
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setTitle(info.smallTicketLineName);
        commonDialog.setMessage(sb.toString());
        commonDialog.setMessageGravity(Gravity.LEFT);
        // The positive button only dismisses the dialog.
        commonDialog.setPositiveButton(getContext().getString(R.string.delivery_rules_btn), v -> commonDialog.dismiss());
        commonDialog.show();
    }

    public final void showChildTicketDialog(List<SmallTicketInfo> childTickets, View view) {
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        new SubtotalDetailDialog(getContext(), childTickets).show();
    }

    /**
     * Leaves the text view's current color unchanged when the string fails the check or fails to
     * parse.
     */
    public final void setTextColorSafely(TextView tv, String color) {
        if (isColorString(color)) {
            try {
                tv.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * text1 is an action link. It is hidden when both copyText and photosDetailUrl are blank. When
     * copyText is present, tapping copies to the clipboard. When only the photo URL is present,
     * text1 shows itemContent and opens the URL, and text3 is hidden.
     */
    public void bindOrderItem(OrderItemVO orderItem) {
        final String copyText = orderItem.itemContentForCopy;
        final String photosDetailUrl = orderItem.photosDetailUrl;
        // text3 is made visible again first because an earlier bind through the photo branch may
        // have hidden it.
        binding.text3.setVisibility(VISIBLE);
        if (StringHelper.isBlank(copyText) && StringHelper.isBlank(photosDetailUrl)) {
            binding.text1.setVisibility(GONE);
        } else {
            binding.text1.setVisibility(VISIBLE);
            if (!StringHelper.isBlank(copyText)) {
                binding.text1.setText(copyText);
                binding.text1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 2000 ms of the previous one are ignored.
                        if (!ClickUtils.isFastClick(2000)) {
                            // If copyText equals the localized copy label, it is only a button
                            // caption, so itemContent is copied under the "orderId" label.
                            // Otherwise copyText is itself the content, and it is copied under
                            // "downloadlink".
                            if (TextUtils.equals(getContext().getString(R.string.copy), copyText)) {
                                StringHelper.copyToClipboard(getContext(), "orderId", orderItem.itemContent);
                                CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT);
                            } else {
                                StringHelper.copyToClipboard(getContext(), "downloadlink", orderItem.itemContentForCopy);
                                CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success_to_browser_download), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
            } else {
                binding.text3.setVisibility(GONE);
                binding.text1.setText(orderItem.itemContent);
                binding.text1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GANavigator.getInstance().forward(orderItem.photosDetailUrl);
                    }
                });
            }
        }
        String itemContentColor = orderItem.itemContentColor;
        setTextColorSafely(binding.text3, itemContentColor);
        // For type 1 rows this raw value stays visible until the countdown overwrites it.
        binding.text3.setText(orderItem.itemContent);
        binding.text2.setText(orderItem.itemTitle);
        String itemTitleColor = orderItem.itemTitleColor;
        setTextColorSafely(binding.text2, itemTitleColor);
        // Type 1 rows hold a remaining time in itemContent and replace it with a running
        // countdown. The countdown of an earlier bind stops first.
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        if (orderItem.itemType == 1) {
            // A non-numeric itemContent makes Long.parseLong throw NumberFormatException out of
            // this method.
            String itemContent = orderItem.itemContent;
            if (!StringHelper.isBlank(itemContent)) {
                //计算剩余时间
                long time = Long.parseLong(itemContent);
                // A value of zero or less leaves the raw text in place and creates no countdown.
                if (time <= 0) {
                    return;
                }
                //倒计时
                countdownTimer = new CountdownTimer(time);
                // Each tick writes the formatted time string into text3. onFinish is empty, so the
                // last tick's text remains.
                countdownTimer.setListener(new CountdownTimer.TickListener(0) {
                    @Override
                    public void onTick(String time) {
                        binding.text3.setText(time);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }
    }
}
