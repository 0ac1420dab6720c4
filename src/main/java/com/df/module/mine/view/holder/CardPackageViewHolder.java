/*
 * Binds one CardInfo onto a row from card_package_view_holder, showing the balance, total value,
 * card number, deadline, a remaining-days note and a detail link. bindData first resets the parts
 * that all items share. It then branches on status: 1 gives normal colors, and any other value
 * gives gray colors and the invalid marker. Within each status it branches on cardType 1, 2, 3 or
 * 7, which decide the number prefix, whether the totals and the detail link show, and how the
 * deadline is written. setCardNumberText formats the number wherever one is shown, and the label
 * defaults cached in the constructor let each bind undo what the previous item changed.
 */
package com.df.module.mine.view.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.network.http.BasePo;
import com.df.framework.utils.DateUtil;
import com.df.framework.views.BaseHolderView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CardInfo;

import app.text.PriceUtils;
import app.text.StringHelper;

public class CardPackageViewHolder extends BaseHolderView {
    public Context context;
    public TextView remainLabel;
    public TextView balanceText;
    public TextView typeNameText;
    public TextView deadlineText;
    public TextView totalLabel;
    public TextView totalText;
    public ImageView lineView;
    public TextView remindText;
    public TextView detailText;
    public ImageView invalidIcon;
    /**
     * The layout's original label text and colors, read once in the constructor. Type 1 blanks the
     * label and invalid rows gray it, so bindData restores these before branching.
     */
    private CharSequence totalLabelDefaultText;
    private ColorStateList totalLabelDefaultColors;


    public CardPackageViewHolder(Context context) {
        super(context, R.layout.card_package_view_holder);
        this.context = context;

        remainLabel = (TextView) findViewById(R.id.text_label_remain);
        balanceText = (TextView) findViewById(R.id.text_card_balance);
        typeNameText = (TextView) findViewById(R.id.text_card_type_name_no);
        deadlineText = (TextView) findViewById(R.id.text_dead_line);
        lineView = (ImageView) findViewById(R.id.card_item_view_line);
        remindText = (TextView) findViewById(R.id.text_remind_days);
        totalLabel = (TextView)findViewById(R.id.text_total_money_label);
        totalLabelDefaultText = totalLabel.getText();
        totalLabelDefaultColors = totalLabel.getTextColors();
        totalText = (TextView) findViewById(R.id.text_total_money);
        detailText = (TextView) findViewById(R.id.text_use_detail);
        invalidIcon = (ImageView)findViewById(R.id.icon_invalid);
    }

    @Override
    public void bindData(BasePo valueForPosition, int position) {
        // Must be a CardInfo; any other BasePo throws ClassCastException.
        CardInfo info = (CardInfo) valueForPosition;
        // For valid type 1 cards this is replaced below before it is shown.
        String deadlineDesc = info.getExpireDesc();
        String remindDesc = info.getLeftDayDesc();
        // Only a null or empty value hides the note.
        if(remindDesc !=null && remindDesc.length() > 0){
            remindText.setText(remindDesc);
            remindText.setVisibility(View.VISIBLE);
        }else{
            remindText.setVisibility(View.GONE);
        }

        // Plain deadline text is set first. Valid rows overwrite it below, while invalid rows of
        // types 2 and 3, or of unlisted types, keep it.
        deadlineText.setText(deadlineDesc);
        totalText.setText(PriceUtils.formatMoneySpan(info.getDenomination(), context, R.style.cardbag_total_money_style,R.style.cardbag_total_money_sub_style));
        // Resets the text and visibility of the totals, which type 1 blanks and type 7 hides, so a
        // reused row starts from the defaults.
        totalLabel.setText(totalLabelDefaultText);
        totalLabel.setVisibility(View.VISIBLE);
        totalText.setVisibility(View.VISIBLE);
        // status 1 is the normal look; any other value takes the gray branch below.
        if(info.getStatus() == 1) {
            invalidIcon.setVisibility(View.GONE);
            remainLabel.setTextColor(context.getResources().getColor(R.color.color_gray_888888));
            typeNameText.setTextColor(context.getResources().getColor(R.color.color_gray_888888));
            deadlineText.setTextColor(context.getResources().getColor(R.color.color_gray_888888));
            totalText.setTextColor(context.getResources().getColor(R.color.color_gray_888888));
            totalLabel.setTextColor(totalLabelDefaultColors);
            // Balance and denomination are both built by PriceUtils.formatMoneySpan with a pair of
            // text styles.
            balanceText.setText(PriceUtils.formatMoneySpan(info.getBalance(), context, R.style.coupon_text_money_int_4, R.style.coupon_text_money_head1));

            // For cardTypes other than 1, 2, 3 and 7, the number text and the detail link keep
            // what they had.
            if (info.getCardType() == 2) {
                // If the number already contains the character 卡, it is shown without a prefix.
                if(!info.getCardOuterNo().contains("卡")){
                    setCardNumberText("全球精选卡：", info.getCardOuterNo());
                }else{
                    setCardNumberText("", info.getCardOuterNo());
                }
                detailText.setVisibility(View.GONE);
            }else if (info.getCardType() == 1) {//如果是通卡隐藏总额度
                // When the static lookup returns null, a fixed name replaces the whole number
                // line; otherwise the looked-up name prefixes the grouped number.
                String cardType = CardInfo.getCardType(info.getCardType());
                if (cardType == null){
                    typeNameText.setText("美通卡");
                }else{
                    setCardNumberText(cardType + "号：", info.getCardOuterNo());
                }
                // For type 1 the deadline is rebuilt from getEndTime in yyyy-MM-dd form, replacing
                // getExpireDesc.
                deadlineDesc = "有效期至："+ DateUtil.formatDate(info.getEndTime(), "yyyy-MM-dd");
                // Type 1 empties the total and its label rather than hiding them.
                totalText.setText("");
                totalLabel.setText("");
                if(info.tradeEnable){
                    detailText.setVisibility(View.VISIBLE);
                }else{
                    detailText.setVisibility(View.GONE);
                }

            }  else if (info.getCardType() == 3) {
                if(!info.getCardOuterNo().contains("卡")){
                    setCardNumberText("多点卡：", info.getCardOuterNo());
                }else{
                    setCardNumberText("", info.getCardOuterNo());
                }
                detailText.setVisibility(View.GONE);
            }else if(info.getCardType() == 7){
                if(!info.getCardOuterNo().contains("卡")){
                    setCardNumberText("新百卡号：", info.getCardOuterNo());
                }else{
                    setCardNumberText("", info.getCardOuterNo());
                }
                // Only type 7 sets the detail text and hides both total views; the reset above
                // brings them back for the next item.
                detailText.setText("明细");
                detailText.setVisibility(View.VISIBLE);
                totalLabel.setVisibility(View.GONE);
                totalText.setVisibility(View.GONE);
            }
            // Type 1 shows the rebuilt date as plain text. Every other type gets the two-style
            // label/value split when the text is non-blank; otherwise the deadline is hidden.
            if(info.getCardType()==1){
                deadlineText.setText(deadlineDesc);
                deadlineText.setVisibility(View.VISIBLE);
            }else {
                if (!StringHelper.isBlank(deadlineDesc)) {
                    // The text splits at the first full-width "：". With the colon at index 3, the
                    // label spans 0–3, the value spans 4–end, and the colon gets no span. Without
                    // a colon, the whole text takes the value style.
                    int index = deadlineDesc.indexOf("：");
                    SpannableString s = new SpannableString(deadlineDesc);
                    if (index >= 0) {
                        s.setSpan(new TextAppearanceSpan(getContext(),
                                        R.style.cardbag_label_style), 0, index,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    s.setSpan(new TextAppearanceSpan(getContext(),
                                    R.style.cardbag_label_sub_style), index + 1, deadlineDesc.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    deadlineText.setText(s);
                    deadlineText.setVisibility(View.VISIBLE);
                } else {
                    deadlineText.setVisibility(View.GONE);
                }
            }
        }else{
            // Invalid rows show the marker, gray every text and show the deadline, unless type 7
            // hides it below.
            invalidIcon.setVisibility(View.VISIBLE);
            remainLabel.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
            typeNameText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
            deadlineText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
            deadlineText.setVisibility(View.VISIBLE);
            totalText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
            totalLabel.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
            // Both amounts use gray styles here.
            balanceText.setText(PriceUtils.formatMoneySpan(info.getBalance(), context, R.style.coupon_text_money_int_3, R.style.coupon_text_money_head_gray_mmmm));
            totalText.setText(PriceUtils.formatMoneySpan(info.getDenomination(), context, R.style.cardbag_total_money_style_gray,R.style.cardbag_total_money_sub_style_gray));

            if(info.getCardType() == 1){//如果是通卡隐藏总额度
                String cardType = CardInfo.getCardType(info.getCardType());
                if (cardType == null){
                    typeNameText.setText("美通卡");
                }else{
                    setCardNumberText(cardType + "号：", info.getCardOuterNo());
                }
                // Type 1 writes the end date directly here, without the span styling.
                deadlineText.setText("有效期至："+DateUtil.formatDate(info.getEndTime(), "yyyy-MM-dd"));
                totalText.setText("");
                totalLabel.setText("");
                if(info.tradeEnable){
                    detailText.setVisibility(View.VISIBLE);
                }else{
                    detailText.setVisibility(View.GONE);
                }

            }else if(info.getCardType() == 2){
                if(!info.getCardOuterNo().contains("卡")){
                    setCardNumberText("全球精选卡：", info.getCardOuterNo());
                }else{
                    setCardNumberText("", info.getCardOuterNo());
                }
                detailText.setVisibility(View.GONE);
            }else if(info.getCardType() == 3){
                if(!info.getCardOuterNo().contains("卡")){
                    setCardNumberText("多点卡：", info.getCardOuterNo());
                }else{
                    setCardNumberText("", info.getCardOuterNo());
                }
                detailText.setVisibility(View.GONE);
            }else if(info.getCardType() == 7){
                if(!info.getCardOuterNo().contains("卡")){
                    setCardNumberText("新百卡号：", info.getCardOuterNo());
                }else{
                    setCardNumberText("", info.getCardOuterNo());
                }
                detailText.setText("明细");
                detailText.setVisibility(View.VISIBLE);
                totalLabel.setVisibility(View.GONE);
                totalText.setVisibility(View.GONE);
                // Type 7 also hides the deadline here, whereas in the valid branch a non-blank
                // deadline stays visible.
                deadlineText.setVisibility(View.GONE);
            }
        }
    }

    // Shows the prefix followed by the card number split into groups of four characters
    public final void setCardNumberText(String prefix, String cardNumber){
        StringBuilder sb = new StringBuilder(cardNumber);

        // 8 characters give size 2, with inserts at 8 then 4, producing "1234 5678 ". Working from
        // the end keeps the earlier offsets valid, and 6 characters give "1234 56". A null cardNumber
        // throws.
        int size = cardNumber.length()/4;
        for(int i = size; i >= 1; i--){
            sb.insert(i*4, " ");
        }
        // The prefix is joined with no separator. Every caller here passes one ending in '：' or an
        // empty string.
        typeNameText.setText(prefix + sb.toString());
    }
}
