/*
 * Renders one payment-method row in the cashier list and keeps the card chosen for it. setData is
 * the entry point: it stores the CashierPayTypeInfo and navigator, then refreshes the logo and
 * colors, promotion line, card section, title, coupon text, description, check state and rounded
 * background, in that order. updateLogoAndColor, updatePromotion and updateBankCardSection read
 * the stored payTypeInfo, so they need setData to have set it first. For pay ways 800 and 900 the
 * row picks a card from payItemInfoList, lets either card dialog change it, and reports the choice
 * over EventBus. useOrderEvent decides whether OrderPayTypeChooseEvent or ValueHolder events are
 * posted.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import pay.dialog.BankCardChooseDialog;

import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.pay.CashierPayPromitonSlogan;
import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.CashierPromotionInfo;
import com.df.framework.module.bean.pay.PayCoupon;
import com.df.framework.module.bean.pay.PayCouponDetail;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.event.pay.OrderPayBankCardBusEvent;
import com.df.framework.module.event.pay.OrderPayTypeChooseEvent;
import com.df.framework.views.NetImageView;
import com.df.module.pay.R;
import com.df.module.pay.payway.mpgs.view.DFChooseCardDialog;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

import app.media.ImageViewLoader;

import app.util3.ValueHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付列表项
 *     BankCardChooseDialog payItemPopup;用来选择银行卡支付方式的弹窗
 *     DFChooseCardDialog dFChooseCardDialog; 选择银行卡
 *     GANavigator navigator;路由
 */
public class CashierPayChildView extends LinearLayout {

    public TextView promotionText;
    public Context context;
    public CashierPayTypeInfo payTypeInfo;

    /** 支付内容布局 */
    public LinearLayout contentView;
    /** 支付方式图标 */
    public NetImageView iconImage;
    /** 支付方式文字说明 */
    public TextView nameText;
    /** 支付方式描述 */
    public TextView descText;
    /** 选中图标 */
    public CheckBox selectCheckBox;
  /**
   * 优惠券文字
   */
  public TextView couponsText;

    /** 银行卡布局 */
    public RelativeLayout bankCardLayout;
    /** 银行卡优惠标语 */
    public LinearLayout bankCardTipLayout;
    public TextView bankCardNameText;
    public ImageView bankCardArrow;

    public View horizontalLine;
    public BankCardChooseDialog payItemPopup;
    /**
     * Card currently shown for pay ways 800 and 900. It is picked in updateBankCardSection and
     * replaced by selections made in either dialog. selectedIndex holds its position in
     * payItemInfoList.
     */
    public CashierPayTypeItemInfo selectedItem;
    /**
     * 如果选中的项是 银行卡， 选中的索引
     */
    public int selectedIndex;
    /**
     * 30 dp converted to pixels in initViews, used as both width and height when the pay-type icon
     * is loaded.
     */
    public int logoSize;

    public GANavigator navigator;

  /**
   * master 卡片布局
   */
  public View masterCardLayout;
  public ImageView masterCardAddIcon;
  public TextView masterCardNameText;
  public ImageView masterLogo;

    /**
     * True makes card and add-card actions post OrderPayTypeChooseEvent. False makes add-card post
     * a ValueHolder carrying payWay, and makes card picks update this row locally.
     */
    public boolean useOrderEvent;

    /**
     * initViews runs before useOrderEvent is stored; it only inflates and caches views, so it does
     * not depend on that flag.
     */
    public CashierPayChildView(Context context, boolean useOrderEvent) {
        super(context);
        initViews(context);
        this.useOrderEvent = useOrderEvent;
        this.context = context;
    }

    /**
     * Inflates view_pay_type into this LinearLayout and caches its child views. Every other method
     * dereferences these fields, so this must run before any setter.
     */
    public final void initViews(Context context) {
        this.context = context;
        View.inflate(context, R.layout.view_pay_type, this);
        contentView = findViewById(R.id.pay_type_content_view);
        iconImage = findViewById(R.id.pay_type_icon_iv);
        nameText = findViewById(R.id.pay_type_name_tv);
        descText = findViewById(R.id.pay_type_desc_tv);
        selectCheckBox = findViewById(R.id.pay_type_select_cb);

      couponsText = findViewById(R.id.pay_coupons_text);

        promotionText = findViewById(R.id.pay_type_promotion_tv);
        bankCardLayout = findViewById(R.id.pay_bank_card_sublayout);
        bankCardNameText = findViewById(R.id.pay_bank_card_name);
        bankCardArrow = findViewById(R.id.pay_bank_card_arrow);

        horizontalLine = findViewById(R.id.pay_type_horizontal_line);

        logoSize = DensityUtils.dpToPx(getContext(), 30);
        iconImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);

      masterCardLayout = findViewById(R.id.master_card_layout);
      masterCardAddIcon = findViewById(R.id.master_card_add);
      masterCardNameText = findViewById(R.id.pay_master_card_name);
      masterLogo = findViewById(R.id.master_logo);
      bankCardTipLayout = findViewById(R.id.ll_pay_bank_card_tip);
    }

    public void setData(CashierPayTypeInfo payTypeInfo, GANavigator navigator, int totalCount, int index, boolean isPromotion) {
        this.payTypeInfo = payTypeInfo;
        this.navigator = navigator;
        updateLogoAndColor();
        updatePromotion();
        updateBankCardSection();
        //支付标题
        if (TextUtils.isEmpty(payTypeInfo.totalFee)) {
          nameText.setText(payTypeInfo.title);
        } else {
          nameText.setText(String.format("%1$s（$ %2$s）", payTypeInfo.title, payTypeInfo.totalFee));
        }

      PayCoupon payCoupon = payTypeInfo.payCoupon;
      if (payCoupon != null) {
        List<PayCouponDetail> payCouponDetails = payCoupon.payCouponDetails;
        if (payCouponDetails != null && payCouponDetails.size() > 0) {
          couponsText.setVisibility(View.VISIBLE);
          String couponStr = getContext().getString(R.string.pay_coup_nouse);
          // The first detail with checked set wins and the loop stops there. If none is checked,
          // the pay_coup_nouse string stays as the label.
          for (final PayCouponDetail couponDetail : payTypeInfo.payCoupon.payCouponDetails) {
            if (couponDetail.checked) {
              couponStr = couponDetail.payCouponTitle;
              break;
            }
          }
          couponsText.setText(couponStr);

          couponsText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
              onCouponClick();
            }
          });
        } else {
          couponsText.setVisibility(View.GONE);
        }
      } else {
        couponsText.setVisibility(View.GONE);
      }

        // Without an official description, pay ways 800 and 900 collapse the line with GONE. Other
        // ways use INVISIBLE, which keeps the empty line's height in the row.
        if (TextUtils.isEmpty(payTypeInfo.official)) {
            if (this.payTypeInfo.payWay == 800
                    || this.payTypeInfo.payWay == 900) {
                descText.setVisibility(View.GONE);
            } else {
                descText.setVisibility(View.INVISIBLE);
            }
        } else {
            descText.setVisibility(View.VISIBLE);
            descText.setText(payTypeInfo.official);
        }
        selectCheckBox.setChecked(payTypeInfo.isChecked);
        updateBackground(totalCount, index, isPromotion);
    }

    /**
     * 根据 item 在列表中的位置设置圆角背景
     *
     * @param totalCount  列表的 item 数量
     * @param index       item 索引
     * @param isPromotion 是否有促销信息
     */
    public final void updateBackground(int totalCount, int index, boolean isPromotion) {
        // Corner types come from createCornerDrawable: 1 rounds all corners, 2 the top, 3 the
        // bottom, 4 none. A lone row gets all corners, or only the top when a promotion is shown.
        // Example: with 3 rows, index 0 gets 2, index 1 gets 4, and index 2 gets 3 without a
        // promotion or 4 with one.
        if (totalCount == 1) {
            contentView.setBackground(createCornerDrawable(isPromotion ? 2 : 1));
        } else if (totalCount == 2) {
            if (index == 0) {
                contentView.setBackground(createCornerDrawable(2));
            } else {
                if (isPromotion) {
                    contentView.setBackground(createCornerDrawable(4));
                } else {
                    contentView.setBackground(createCornerDrawable(3));
                }
            }
        } else {
            if (index == 0) {
                contentView.setBackground(createCornerDrawable(2));
            } else if (index == totalCount - 1) {
                if (isPromotion) {
                    contentView.setBackground(createCornerDrawable(4));
                } else {
                    contentView.setBackground(createCornerDrawable(3));
                }
            } else {
                contentView.setBackground(createCornerDrawable(4));
            }
        }
    }

    /**
     * Only the first entry of promotionInfos is used. The row shows its catchline, but only when
     * both catchline and remark are non-empty; otherwise the text is hidden.
     */
    public final void updatePromotion() {
        List<CashierPromotionInfo> promotionInfos = payTypeInfo.promotionInfos;
        if (promotionInfos == null || promotionInfos.isEmpty()) {
            promotionText.setVisibility(View.GONE);
        } else {
            CashierPromotionInfo promotionInfo = payTypeInfo.promotionInfos.get(0);
            if (promotionInfo != null && !TextUtils.isEmpty(promotionInfo.remark) && !TextUtils.isEmpty(promotionInfo.catchline)) {
                promotionText.setText(promotionInfo.catchline);
                promotionText.setVisibility(View.VISIBLE);
            } else {
                promotionText.setVisibility(View.GONE);
            }
        }
    }

    public final void updateBankCardSection() {
        //上下两块布局的显示和隐藏
        if (payTypeInfo.payWay == 800 || payTypeInfo.payWay == 900) {
            bankCardLayout.setVisibility(View.VISIBLE);

            masterCardLayout.setVisibility(View.VISIBLE);
            bankCardNameText.setVisibility(View.GONE);

            List<CashierPayTypeItemInfo> payItemInfoList = payTypeInfo.payItemInfoList;
            if (payItemInfoList != null && payItemInfoList.size() > 0) {
                // Starts from the first card at index 0. The first card flagged lastUsed then
                // overrides that choice, so a choice made in a dialog survives a later setData.
                selectedItem = payTypeInfo.payItemInfoList.get(0);
                selectedIndex = 0;
            for (int i = 0; i < payTypeInfo.payItemInfoList.size(); i++) {
              CashierPayTypeItemInfo child = payTypeInfo.payItemInfoList.get(i);
              if (child.lastUsed) {
                selectedItem = child;
                selectedIndex = i;
                break;
              }
            }
                // elementType 1 shows the add icon and the element's logo, loaded at 15 dp when an
                // icon URL exists, with elementName as the label. Other types hide both images and
                // show the bank title with the card suffix, for example "Bank(1234)".
                if (selectedItem.elementType == 1) {
              masterCardAddIcon.setVisibility(View.VISIBLE);
              masterLogo.setVisibility(View.VISIBLE);
              masterCardNameText.setText(selectedItem.elementName);
              if (!TextUtils.isEmpty(selectedItem.icon)) {
                ImageViewLoader.loadImageInView(selectedItem.icon, masterLogo, DensityUtils.dpToPx(getContext(), 15));
              }
            } else {
              masterCardAddIcon.setVisibility(View.GONE);
              masterLogo.setVisibility(View.GONE);
              StringBuilder payName = new StringBuilder();
              payName.append(selectedItem.bankCardTitle);
              payName.append("(");
              payName.append(selectedItem.cardSuffix);
              payName.append(")");
              masterCardNameText.setText(payName);
            }
                // Slogans come from the chosen card here, while pay way 804 below takes them from
                // the pay type itself.
                showPromotionSlogans(selectedItem.payPromitonSloganList);
            }

            bankCardLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                // The check runs at click time against the current payTypeInfo. When the first
                // card in the list, not the selected one, has elementType 1, the click asks for a
                // new card through an event with an empty sign number or a ValueHolder. Otherwise
                // it opens the card picker.
                if ((payTypeInfo.payWay == 800 || payTypeInfo.payWay == 900) && payTypeInfo.payItemInfoList != null && !payTypeInfo.payItemInfoList.isEmpty() && payTypeInfo.payItemInfoList.get(0).elementType == 1) {
                  if (useOrderEvent) {
                    EventBus.getDefault().post(new OrderPayTypeChooseEvent(payTypeInfo.payWay, ""));
                  } else {
                    EventBus.getDefault().post(new ValueHolder(payTypeInfo.payWay));
                  }
                } else {
                  showChooseCardDialog();
                }

                }
            });
        } else if (payTypeInfo.payWay == 804) {
            // Pay way 804 hides every card view but still shows its own promotion slogans.
            bankCardLayout.setVisibility(View.GONE);
            masterCardLayout.setVisibility(View.GONE);
            bankCardNameText.setVisibility(View.GONE);

            showPromotionSlogans(payTypeInfo.payPromitonSloganList);
        } else {
            // Any other pay way only hides bankCardLayout; the other card views keep the
            // visibility they already had.
            bankCardLayout.setVisibility(View.GONE);
        }

    }

    public final void showPromotionSlogans(List<CashierPayPromitonSlogan> payPromitonSloganList) {

        // Clearing first means repeated calls rebuild the list instead of appending duplicate
        // rows.
        bankCardTipLayout.removeAllViews();
        // A null or empty list hides both the tip block and the divider line above it.
        if (payPromitonSloganList == null || payPromitonSloganList.isEmpty()) {
            bankCardTipLayout.setVisibility(View.GONE);
            horizontalLine.setVisibility(View.GONE);
        } else {
            bankCardTipLayout.setVisibility(View.VISIBLE);
            horizontalLine.setVisibility(View.VISIBLE);

            for (int i = 0; i < payPromitonSloganList.size(); i++) {
                CashierPayPromitonSlogan info = payPromitonSloganList.get(i);
                // Each slogan becomes one DoubleLRTextViewItem, with proTag on one side and
                // proSlogan on the other.
                DoubleLRTextViewItem itemView = new DoubleLRTextViewItem(context);
                itemView.setData(info.proTag, info.proSlogan);
                bankCardTipLayout.addView(itemView);
            }

        }
    }

    public final void updateLogoAndColor() {
        // An available code shows logoUrl with the normal title color. The description turns to
        // the main app color only when discountFlag is set. An unavailable code shows
        // unusableImageUrl and greys out both texts.
        if (CashierPayTypeInfo.PAY_WAY_AVAILABLE.equals(payTypeInfo.code)) {
            iconImage.setImageUrl(payTypeInfo.logoUrl, logoSize, logoSize);
            nameText.setTextColor(getResources().getColor(R.color.color_title_important));
            if (payTypeInfo.discountFlag) {
                descText.setTextColor(getResources().getColor(R.color.color_app_main));
            } else {
                descText.setTextColor(getResources().getColor(R.color.pay_type_desc_text_color));
            }
        } else {
            iconImage.setImageUrl(payTypeInfo.unusableImageUrl, logoSize, logoSize);
            nameText.setTextColor(getResources().getColor(R.color.pay_type_disable_text_color));
            descText.setTextColor(getResources().getColor(R.color.pay_type_disable_text_color));
        }
    }

    /**
     * setCornerRadii takes x and y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left. Each corner here is 8 dp converted to pixels, and any type other than 1, 2 or 3
     * gives square corners.
     */
    public final GradientDrawable createCornerDrawable(int type) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.WHITE);
        float corner = DensityUtils.dpToPx(getContext(), 8);
        if (type == 1) {
            float[] rados = {corner, corner, corner, corner, corner, corner, corner, corner};
            gradientDrawable.setCornerRadii(rados);
        } else if (type == 2) {
            float[] rados = {corner, corner, corner, corner, 0, 0, 0, 0};
            gradientDrawable.setCornerRadii(rados);
        } else if (type == 3) {
            float[] rados = {0, 0, 0, 0, corner, corner, corner, corner};
            gradientDrawable.setCornerRadii(rados);
        } else {
            float[] rados = {0, 0, 0, 0, 0, 0, 0, 0};
            gradientDrawable.setCornerRadii(rados);
        }
        return gradientDrawable;
    }

    public final void showPayItemPopup() {

        // The dialog is built once with the list and index of that moment. Later calls only move
        // its selection to the current selectedIndex.
        if (payItemPopup == null) {
            payItemPopup = new BankCardChooseDialog(getContext(), payTypeInfo.payItemInfoList, selectedIndex);
            payItemPopup.setSelectListener(new BankCardChooseDialog.PayItemSelectListener() {
                @Override
                public void onPayItemSelected(CashierPayTypeItemInfo info, int index) {
                    bankCardNameText.setText(info.payItemTitleForSelected);
                    selectedItem = info;
                    selectedIndex = index;
                    // Clearing every lastUsed flag and setting only the chosen one keeps exactly
                    // one flagged card. updateBankCardSection then selects that card on the next
                    // setData.
                    for (CashierPayTypeItemInfo item : payTypeInfo.payItemInfoList) {
                        item.lastUsed = false;
                    }
                    info.lastUsed = true;

                    EventBus.getDefault().post(new OrderPayBankCardBusEvent(payTypeInfo.payWay, payTypeInfo, selectedItem));

                }

                @Override
                public void onUseNewCardClick() {
                    // Opens payTypeInfoUrl through the router; without a navigator the click does
                    // nothing.
                    if (navigator != null) {
                        navigator.forward(payTypeInfo.payTypeInfoUrl);
                    }
                }
            });
        } else {
            payItemPopup.setSelectedPosition(selectedIndex);
        }

        // show is skipped when the dialog is already on screen, so repeated taps do not stack it.
        if (!payItemPopup.isShowing()) {
            payItemPopup.show();
        }


    }

  /**
   * Builds a new picker on each call, and only when payItemInfoList has at least one card.
   */
  public final void showChooseCardDialog() {
    List<CashierPayTypeItemInfo> payItemInfoList = payTypeInfo.payItemInfoList;
    if (payItemInfoList != null && payItemInfoList.size() > 0) {

       // The list is cast to ArrayList, so payItemInfoList must be an ArrayList at runtime or this
       // throws ClassCastException.
       DFChooseCardDialog dFChooseCardDialog = DFChooseCardDialog
                .newInstance((ArrayList<CashierPayTypeItemInfo>) payTypeInfo.payItemInfoList,
                    selectedIndex,useOrderEvent);
        dFChooseCardDialog.setListener(
          new DFChooseCardDialog.OnCardSelectListener() {
            @Override
            public void onCardSelected(CashierPayTypeItemInfo payItem, int position) {
            // In order-event mode only the chosen card's signNum is posted, and this row's label,
            // selection and lastUsed flags stay unchanged. The other mode updates them locally and
            // then posts OrderPayBankCardBusEvent.
            if (useOrderEvent) {
              EventBus.getDefault()
                  .post(new OrderPayTypeChooseEvent(payTypeInfo.payWay, payItem.signNum));
            } else {
              bankCardNameText.setText(payItem.bankCardTitle + "("
                          + payItem.cardSuffix + ")");
              selectedItem = payItem;

                    selectedIndex = position;
                    for (CashierPayTypeItemInfo item : payTypeInfo.payItemInfoList) {
                        item.lastUsed = false;
                    }
                    payItem.lastUsed = true;

                    EventBus.getDefault().post(new OrderPayBankCardBusEvent(payTypeInfo.payWay, payTypeInfo, selectedItem));
                    }
            }

            @Override
            public void onAddCard() {
                // Add-card posts the same event as tapping the section when the first card has
                // elementType 1.
                if (useOrderEvent) {
                    EventBus.getDefault().post(new OrderPayTypeChooseEvent(payTypeInfo.payWay, ""));
                } else {
                    EventBus.getDefault().post(new ValueHolder(payTypeInfo.payWay));
                }

            }
        });
        // The activity from FrameworkConfig must be an AppCompatActivity or the cast throws. When
        // it is null the picker is built but never shown.
        FragmentActivity activity = (AppCompatActivity) FrameworkConfig.getInstance().getFragmentActivity();
        if (activity != null) {
            dFChooseCardDialog.show(activity.getSupportFragmentManager(), "picker");
        }
    }
}

  public final void onCouponClick() {
  }

}
