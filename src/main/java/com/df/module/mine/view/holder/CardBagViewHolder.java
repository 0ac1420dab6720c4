/*
 * Binds one PackCardInfo item onto a row inflated from card_bag_view_holder_new. The constructor
 * looks up the child views once and stores them in public fields. bindData runs for each position
 * and fills the icon, the title and the subtitle, then the styled amount line, the right-hand
 * action area and the arrow. The amount line depends on totalType. After any bind, the right-hand
 * area shows either a tappable recharge image or the countText label, never both.
 */
package com.df.module.mine.view.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.PackCardInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;
import app.util.PriceFormatter;

import app.text.StringHelper;

public class CardBagViewHolder extends BaseHolderView {

    /**
     * Kept so bindData can convert dp sizes to pixels.
     */
    public Context context;
    public TextView moneyText;
    public TextView scoreText;
    public TextView titleLabel;
    public TextView subtitleLabel;
    public NetImageView payImage;
    public View arrowIcon;
    public NetImageView shopIcon;

    public CardBagViewHolder(Context context) {
        super(context, R.layout.card_bag_view_holder_new);
        this.context = context;
        shopIcon = (NetImageView) findViewById(R.id.icon_shop);
        titleLabel = (TextView) findViewById(R.id.text_label_title);
        subtitleLabel = (TextView) findViewById(R.id.text_label_title_sub);
        moneyText = (TextView) findViewById(R.id.text_card_money);
        scoreText = (TextView) findViewById(R.id.text_score);
        payImage = (NetImageView) findViewById(R.id.img_go_pay);
        arrowIcon = findViewById(R.id.icon_arrow);
    }

    @Override
    public void bindData(BasePo valueForPosition, int position) {
        // The item must be a PackCardInfo; any other BasePo throws ClassCastException here.
        final PackCardInfo info = (PackCardInfo) valueForPosition;
        // With a blank cardImg the icon is not touched, so it keeps whatever it showed before.
        if (!StringHelper.isBlank(info.cardImg)) {
            // 55 dp converted to pixels is used as both the width and the height of the requested
            // image.
            int width_height = DensityUtils.dpToPx(context, 55);
            shopIcon.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            shopIcon.setImageUrl(info.cardImg, width_height, width_height);
        }
        titleLabel.setText(info.cardTitle);
        subtitleLabel.setText(info.cardContext);
        // totalType 0 shows a money amount and 1 shows a count; for any other value moneyText is
        // left unchanged.
        if (info.totalType == 0) {
            // totalBalance is in hundredths: 1234 becomes 12.34 before formatting.
            double money = info.totalBalance / 100d;
            String formatPrice = PriceFormatter.formatPrice(money);

            String showCount = info.totalTitle + " $" + formatPrice;
            // count is the first '$' in the text, which is the one appended here unless totalTitle
            // itself contains '$'.
            int count = showCount.indexOf("$");
            int middle_xuhaoCount = showCount.indexOf("");

            SpannableString spannableString = new SpannableString(showCount);

            // The title part, from 0 up to the '$', gets the name style, and the '$' alone gets
            // the head style.
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.cardbag_money_name), 0, count,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_head1), count,
                    count + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_int_4), count + 1,
                    middle_xuhaoCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_head1), middle_xuhaoCount,
                    showCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyText.setText(spannableString);
        } else if (info.totalType == 1) {
            String count = String.valueOf(info.totalCount);
            String showCount = info.totalTitle + " " + info.totalCount + " 张";
            SpannableString spannableString = new SpannableString(showCount);
            // With totalTitle "Total" and totalCount 3 the text is "Total 3 张": count_index is 6,
            // so the spans are 0–6 for the label, 6–7 for the number and 7–9 for the rest. Since
            // indexOf takes the first match, the number must not already appear inside totalTitle.
            int count_index = showCount.indexOf(count);
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.cardbag_money_name), 0, count_index,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_int_4), count_index,
                    count_index + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.cardbag_money_name), count_index + count.length(),
                    showCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            moneyText.setText(spannableString);
        }
        // A non-blank rechargeImg replaces the count label with the tappable recharge image.
        if (!StringHelper.isBlank(info.rechargeImg)) {
            scoreText.setVisibility(View.GONE);
            payImage.setVisibility(View.VISIBLE);
            // The requested image size is 62 by 39 dp, converted to pixels.
            int card_bag_goto_pay_w = DensityUtils.dpToPx(context, 62);
            int card_bag_goto_pay_h = DensityUtils.dpToPx(context, 39);
            payImage.setScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            payImage.setImageUrl(info.rechargeImg, card_bag_goto_pay_w, card_bag_goto_pay_h);
            // The listener is replaced on each bind and captures this item, so a tap always uses
            // the latest bound data; a blank rechargeUrl makes the tap do nothing.
            payImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringHelper.isBlank(info.rechargeUrl)) {
                        GANavigator.getInstance().forward(info.rechargeUrl);
                    }
                }
            });
        } else {
            // Both views get an explicit visibility in every branch, so a reused row does not keep
            // the previous item's state.
            if (!StringHelper.isBlank(info.countText)) {
                scoreText.setVisibility(View.VISIBLE);
                scoreText.setText(info.countText);
            } else {
                scoreText.setVisibility(View.GONE);
            }
            payImage.setVisibility(View.GONE);
        }

        // The arrow only reflects whether cardUrl is present; no click handling for it is set
        // here.
        if (StringHelper.isBlank(info.cardUrl)) {
            arrowIcon.setVisibility(View.GONE);
        } else {
            arrowIcon.setVisibility(View.VISIBLE);
        }

    }
}
