/*
 * Binds one CardInfo onto a row from card_bag_mt_second_list_body: a styled balance line, an icon,
 * the card number in groups of four, the validity text, an optional remaining-days note and a
 * detail link. status 1 selects the normal styles and validIcon. Every other status selects the
 * gray styles and the invalidIcon URL, and shows the invalid marker. The constructor resolves the
 * views and the icon size once, and bindData is called for each item.
 */
package com.df.module.mine.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CardInfo;

import app.util.DensityUtils;

import app.text.PriceUtils;
import app.text.StringHelper;

public class CardMTViewHolder extends BaseHolderView
{
    public Context context;
    public int iconSize;
    public NetImageView iconImage;
    public TextView moneyText;
    public TextView numberText;
    public TextView timeText;
    public TextView remindText;
    public ImageView invalidIcon;
    public TextView detailText;
    public CardMTViewHolder(Context context)
    {
        super(context,R.layout.card_bag_mt_second_list_body);
        this.context = context;
        // 34 dp in pixels, used as both the width and the height for icon requests.
        iconSize = DensityUtils.dpToPx(context, 34);
        iconImage = (NetImageView) findViewById(R.id.card_bag_mt_digtal_icon);
        moneyText = (TextView) findViewById(R.id.card_bag_mt_digtal_money);
        numberText = (TextView) findViewById(R.id.card_bag_item_body_mt_num);
        timeText = (TextView)findViewById(R.id.card_bag_item_body_mt_time);
        remindText = (TextView) findViewById(R.id.text_remind_days);
        invalidIcon = (ImageView)findViewById(R.id.icon_invalid);
        detailText = (TextView)findViewById(R.id.card_detail_mt_go_detail);
    }

    @Override
    public void bindData(BasePo valueForPosition, int position)
    {
        CardInfo info = (CardInfo) valueForPosition;
        // The balance goes through PriceUtils.toPrice and is inserted into the
        // cardbag_item_money_text format string.
        String balance = String.valueOf(PriceUtils.toPrice(info.getBalance()));
        String balanceStr = context.getResources().getString(R.string.cardbag_item_money_text);

        String showCount = String.format(balanceStr, balance);
        // The format resource must contain a '$'. With none, count is -1 and the first setSpan
        // throws, because its end would come before its start.
        int count = showCount.indexOf("$");
        int middle_xuhaoCount = showCount.indexOf("");

        SpannableString spannableString = new SpannableString(showCount);
        String iconUrl;
        // Only status 1 counts as valid; both branches set the same span ranges, with either the
        // normal or the gray styles.
        if(info.status == 1) {
            iconUrl = info.validIcon;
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

            invalidIcon.setVisibility(View.GONE);
        }else{
            iconUrl = info.invalidIcon;
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.cardbag_money_name_gray), 0, count,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_head1_gray), count,
                    count + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_int_4_gray), count + 1,
                    middle_xuhaoCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new TextAppearanceSpan(
                            getContext(), R.style.coupon_text_money_head1_gray), middle_xuhaoCount,
                    showCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            invalidIcon.setVisibility(View.VISIBLE);
            numberText.setTextColor(Color.parseColor("#cccccc"));
            timeText.setTextColor(Color.parseColor("#cccccc"));
        }

        // A blank URL leaves the icon unchanged.
        if(!StringHelper.isBlank(iconUrl)) {
            iconImage.setImageUrl(iconUrl, iconSize, iconSize);
        }
        moneyText.setText(spannableString);

        // Insert a space after every group of four characters of the card number
        StringBuilder numberSpace = new StringBuilder(info.cardOuterNo);
        // With 10 characters size is 2, so inserts go at 8 and then at 4, giving "1234 5678 90"; a
        // null cardOuterNo throws.
        int size = info.cardOuterNo.length()/4;
        for (int i=size;i>0;i--){
            numberSpace.insert(i*4," ");
        }
        // typeDesc and the grouped number are joined by a full-width colon.
        numberText.setText(info.typeDesc+"："+numberSpace);
        String timeDesc = "有效期："+info.lifeDesc;
        timeText.setText(timeDesc);

        String remind = info.leftDayDesc;
        // Only a null or empty leftDayDesc hides the note; any other text, even spaces, is shown.
        if(remind !=null && remind.length() > 0){
            remindText.setText(info.leftDayDesc);
            remindText.setVisibility(View.VISIBLE);
        }else{
            remindText.setVisibility(View.GONE);
        }

        // The detail link is shown only when tradeEnable is true.
        detailText.setVisibility(!info.tradeEnable ? View.GONE : View.VISIBLE);
    }
}
