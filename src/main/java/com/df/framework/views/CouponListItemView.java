/*
 * Renders one coupon card and binds it from one of two beans: setMineData takes a CouponInfoBean1
 * for a plain coupon list, and setSelectCouponData takes a Valid for a list where coupons can be
 * picked. Both constructors call initViews, which caches the child views, colors and inflater that
 * every bind method reads. Each bind first sets the amount and status stamp through bindCouponInfo
 * or bindValid, which call setMoneyText. It then fills the name, quota, rules, sale types, dates,
 * type label, superimpose tag and days-left text, using gray whenever the coupon cannot be used or
 * checked. Rule expand and overflow flags are written back to the bound bean, so a rebound view
 * shows the same state.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.df.framework.BasePage;
import com.df.framework.R;
import com.df.framework.module.bean.pay.Valid;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.module.bean.ware.WareCouponListBean;

import app.dialog3.InvalidWareDialog;
import app.text.span.LinkClickSpan;
import app.text.SpanUtils;
import app.text.StringHelper;
import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.List;

public class CouponListItemView extends FrameLayout {
    /**
     * Text colors and the main color, resolved once in initViews and reused by every bind.
     */
    public int textColorDark;
    public int textColorGray;
    public int mainColor;
    public int grayColor;
    public int oneDp;

    public View rootView;
    public TextView quotaRemarkView;
    public TextView superimposeView;
    public TextView proMoneyView;
    public TextView displayNameView;
    public CustomTextView rulesDetailView;
    public ImageView rulesMoreIcon;
    public TextView effectiveDateView;
    public ImageView statusCodeView;

    public ViewGroup ruleLayout;
    public LinearLayout salesTypeLayout;
    public TextView typeLabelView;
    public TextView dayLeftView;

    public ImageView checkView;
    public RelativeLayout invalidLayout;
    public TextView invalidView;

    public LayoutInflater inflater;
    public Context context;

    /**
     * Kept between binds; setMoneyText only rebuilds it for the zh_HK and en_US locales, and
     * otherwise keeps the previous value.
     */
    public SpannableString moneyText;

    public BasePage page;
    public OnItemClickListener listener;

    public LinearLayout bottomLayout;
    public RelativeLayout centerLayout;

    public CouponListItemView(Context context) {
        super(context);
        initViews(context);
    }

    public CouponListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    // Tip in the main color, followed by the description and, if there are wares, a link listing them
    private void setInvalidLine(Valid valid) {
        String invalidTip, invalidDesc;
        invalidTip = valid.couponInvalidReasonVO.invalidTip;
        invalidDesc = valid.couponInvalidReasonVO.invalidDesc;

        SpannableStringBuilder reasonSpannable = new SpannableStringBuilder();
        reasonSpannable.append(invalidTip);
        reasonSpannable.append(invalidDesc);

        // Only the tip range, 0 up to the tip length, gets the main color; the description keeps
        // the view's own text color.
        reasonSpannable.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_app_main_90)), 0, invalidTip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final List wares = valid.couponInvalidReasonVO.couponInvalidReasonWareVOList;
        if (wares != null && wares.size() > 0) {
            String span = ", " + getContext().getString(R.string.view_unavailable_items);
            // start is one past the current end, so the link range begins at the space after the
            // comma. For example, with 20 characters so far, ", " goes at 20 and 21 and the link
            // runs from 21 to the end.
            int start = reasonSpannable.length() + 1;

            reasonSpannable.append(span);
            reasonSpannable.setSpan(new LinkClickSpan(context, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the whole ware list taken from the invalid-reason
                    // object.
                    new InvalidWareDialog(context, wares).show();
                }
            }), start, reasonSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes taps to the LinkClickSpan; it is set only when a
            // link was added.
            invalidView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        invalidView.setText(reasonSpannable);
        // When a rule remark exists, the rule block switches to the middle background and the
        // invalid block drops its top padding so the two join; otherwise the invalid block gets 10
        // dp of top padding.
        if (!StringHelper.isBlank(valid.limitRemark)) {
            ruleLayout.setBackgroundResource(R.drawable.coupon_item_bottom_mid_bg);
            invalidLayout.setPadding(invalidLayout.getPaddingLeft(), 0, invalidLayout.getPaddingRight(), invalidLayout.getPaddingBottom());
        } else {
            invalidLayout.setPadding(invalidLayout.getPaddingLeft(), DensityUtils.dpToPx(context, 10), invalidLayout.getPaddingRight(), invalidLayout.getPaddingBottom());
        }
    }

    /**
     * Rebuilds the row from scratch on every call: old children are removed and one item is
     * inflated per string. With isGrey, the text and icon tint are gray; otherwise the text uses
     * textColorGray and the icon takes the main color. Inflating with a null parent means each
     * item's root gets default layout params from addView.
     */
    public final void setSaleTypes(List<String> salesTypeDisplay, boolean isGrey) {
        salesTypeLayout.removeAllViews();
        for (String s : salesTypeDisplay) {
            View view = inflater.inflate(R.layout.view_coupon_list_item_sale_type, null);
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setText(s);

            //set grey
            tv.setTextColor(isGrey ? grayColor : textColorGray);
            ((ImageView) view.findViewById(R.id.iv_icon)).getDrawable().setColorFilter(
                    ContextCompat.getColor(context, isGrey ? R.color.color_969696 : R.color.color_app_main),
                    PorterDuff.Mode.SRC_IN);
            salesTypeLayout.addView(view);
        }
    }

    /**
     * True only when subString is directly followed by a comma in where. For where "a,b", "a"
     * matches but "b" does not, because the last entry has no trailing comma.
     */
    public final boolean containsCommaSeparated(String where, String subString) {
        return where.contains(subString + ",");
    }

    public final void initViews(Context context) {
        inflater = LayoutInflater.from(context);
        // Inflates the card layout into this FrameLayout; all the lookups below depend on it, so
        // initViews must run before any bind.
        View view = inflater.inflate(R.layout.view_coupon_list_item, this);
        this.context = context;

        textColorDark = Color.parseColor("#222222");
        textColorGray = Color.parseColor("#444444");
        mainColor = context.getResources().getColor(R.color.color_app_main);
        grayColor = Color.parseColor("#969696");

        oneDp = DensityUtils.dpToPx(context, 1);

        rootView = view.findViewById(R.id.v_root);
        quotaRemarkView = view.findViewById(R.id.tv_quota_remark);
        superimposeView = view.findViewById(R.id.tv_superimpose);
        proMoneyView = view.findViewById(R.id.coupon_pro_money);
        displayNameView = view.findViewById(R.id.tv_display_name);
        rulesDetailView = view.findViewById(R.id.coupon_rules_detail);
        rulesMoreIcon = view.findViewById(R.id.coupon_rules_more);
        effectiveDateView = view.findViewById(R.id.coupon_effective_date);
        statusCodeView = view.findViewById(R.id.coupon_statue_code);

        ruleLayout = view.findViewById(R.id.rl_rule_layout);
        salesTypeLayout = view.findViewById(R.id.sales_type_layout);
        typeLabelView = view.findViewById(R.id.tv_type_label);
        dayLeftView = view.findViewById(R.id.tv_day_left);

        checkView = view.findViewById(R.id.image_check);
        invalidLayout = view.findViewById(R.id.rl_invalid);
        invalidView = view.findViewById(R.id.tv_invalid);

        bottomLayout = view.findViewById(R.id.ll_bottom_view);
        centerLayout = view.findViewById(R.id.rl_center_view);
    }

    /**
     * Both locale branches build prefix, middle and suffix with the same three text appearances.
     * The whole string is then colored with the given color, main for usable coupons and gray
     * otherwise.
     */
    public final void setMoneyText(final String prefix, final String middle, String suffix, int color) {
        if (LocaleUtils.getCurrentLocale().equals("zh_HK")) {
            moneyText = SpanUtils.appearanceSpan(prefix, middle, suffix, context,
                    R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf_extra);
        } else if (LocaleUtils.getCurrentLocale().equals("en_US")) {
            moneyText = SpanUtils.appearanceSpan(prefix, middle, suffix, context,
                    R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf_extra);
        }

        // A null or empty value gives a length of 0, so no span is set and the view receives that
        // value as it is.
        int length = moneyText == null || TextUtils.isEmpty(moneyText) ? 0 : moneyText.length();
        if (length > 0) {
            moneyText.setSpan(new ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        proMoneyView.setText(moneyText);
    }

    public final void setSaleTypeVisibility(List<String> list, boolean isGrey) {
        // A null or empty list hides the row; otherwise the row is shown and rebuilt.
        if (list == null || list.size() <= 0) {
            salesTypeLayout.setVisibility(View.GONE);
        } else {
            salesTypeLayout.setVisibility(View.VISIBLE);
            setSaleTypes(list, isGrey);
        }
    }

    public final void bindCouponInfo(CouponInfoBean1 couponInfo, boolean isCanUse) {
        setMoneyText(couponInfo.preValue, couponInfo.displayValue, couponInfo.sufValue,
                isCanUse ? mainColor : grayColor);

        statusCodeView.setVisibility(View.VISIBLE);
        // statusCode 4, 8 and 16 show the used, overdue and cancelled stamps; any other code hides
        // the stamp.
        if (couponInfo.statusCode == 4) {
            statusCodeView.setImageResource(R.drawable.coupon_used);
        } else if (couponInfo.statusCode == 8) {
            statusCodeView.setImageResource(R.drawable.coupon_overdue);
        } else if (couponInfo.statusCode == 16) {
            statusCodeView.setImageResource(R.drawable.coupon_canceld);
        } else {
            statusCodeView.setVisibility(View.GONE);
        }

        // Restores the expand state stored on the bean, so a recycled view matches its data: all
        // lines with the less icon, or one line with the more icon.
        if (couponInfo.isRulesExpand) {
            rulesDetailView.setMaxLines(Integer.MAX_VALUE);
            rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_less_icon));
        } else {
            rulesDetailView.setMaxLines(1);
            rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_more_icon));
        }

        // The toggle acts only when isOverLine is true, which the push listener in setMineData
        // sets when the rules text overflows. Each tap flips isRulesExpand on the bean and swaps
        // the max lines and the icon.
        rulesMoreIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (couponInfo.isOverLine) {
                    if (couponInfo.isRulesExpand) {
                        rulesDetailView.setMaxLines(1);
                        couponInfo.isRulesExpand = false;
                        rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_more_icon));
                    } else {
                        rulesDetailView.setMaxLines(Integer.MAX_VALUE);
                        couponInfo.isRulesExpand = true;
                        rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_less_icon));
                    }
                }
            }
        });
    }

    public final void bindValid(Valid valid, boolean isSelectMode, boolean isCanChecked) {
        // The check icon appears only in select mode, showing the checked or unchecked image from
        // valid.checked.
        if (!isSelectMode) {
            checkView.setVisibility(View.GONE);
        } else {
            checkView.setVisibility(VISIBLE);
            if (valid.checked) {
                checkView.setImageResource(R.drawable.ic_cart_checked);
            } else {
                checkView.setImageResource(R.drawable.ic_cart_unchecked);
            }
        }
        setMoneyText(valid.preValue, valid.displayValue, valid.sufValue, isCanChecked ? mainColor : grayColor);

        // The status stamp is shown only outside select mode. statusCode is a string here,
        // compared with "4" and "8"; this path has no cancelled stamp.
        if (!isSelectMode) {
            statusCodeView.setVisibility(View.VISIBLE);
            if (String.valueOf(4).equalsIgnoreCase(valid.statusCode)) {
                statusCodeView.setImageResource(R.drawable.coupon_used);
            } else if (String.valueOf(8).equalsIgnoreCase(valid.statusCode)) {
                statusCodeView.setImageResource(R.drawable.coupon_overdue);
            } else {
                statusCodeView.setVisibility(View.GONE);
            }
        } else {
            statusCodeView.setVisibility(View.GONE);
        }

        // Same expand handling as bindCouponInfo, but the state is read from and written to the
        // Valid bean.
        if (valid.isRulesExpand) {
            rulesDetailView.setMaxLines(Integer.MAX_VALUE);
            rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_less_icon));
        } else {
            rulesDetailView.setMaxLines(1);
            rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_more_icon));
        }

        rulesMoreIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (valid.isOverLine) {
                    if (valid.isRulesExpand) {
                        rulesDetailView.setMaxLines(1);
                        valid.isRulesExpand = false;
                        rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_more_icon));
                    } else {
                        rulesDetailView.setMaxLines(Integer.MAX_VALUE);
                        valid.isRulesExpand = true;
                        rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.coupon_rules_less_icon));
                    }
                }
            }
        });
    }

    /**
     * Waits for a layout pass so the name view's height is known. A height greater than one line
     * height means the name wrapped, and 30 dp is added to both values. For example, showLabel
     * with a wrapped name gives a 160 dp center height and a 150 dp bottom margin. The listener
     * removes itself after one run. The casts assume both layouts sit inside a RelativeLayout.
     */
    public final void adjustLayoutHeights(final boolean showLabel) {
        displayNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                boolean oneLine = displayNameView.getHeight() <= displayNameView.getLineHeight();
                android.widget.RelativeLayout.LayoutParams centerParams = (android.widget.RelativeLayout.LayoutParams) centerLayout.getLayoutParams();
                android.widget.RelativeLayout.LayoutParams bottomParams = (android.widget.RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();

                if (showLabel) {
                    centerParams.height = DensityUtils.dpToPx(getContext(), 130);
                    bottomParams.topMargin = DensityUtils.dpToPx(getContext(), 120);
                } else {
                    centerParams.height = DensityUtils.dpToPx(getContext(), 106);
                    bottomParams.topMargin = DensityUtils.dpToPx(getContext(), 96);
                }

                if (!oneLine) {
                    centerParams.height += DensityUtils.dpToPx(getContext(), 30);
                    bottomParams.topMargin += DensityUtils.dpToPx(getContext(), 30);
                }
                centerLayout.setLayoutParams(centerParams);
                bottomLayout.setLayoutParams(bottomParams);
                displayNameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Binds a coupon from the plain list. isUseful drives every color choice: main or dark when
     * true, gray when false. The check icon is always hidden here.
     */
    public void setMineData(BasePage page, @NonNull final CouponInfoBean1 couponInfo, boolean isUseful) {
        this.page = page;
        checkView.setVisibility(View.GONE);

        bindCouponInfo(couponInfo, isUseful);

        if (!StringHelper.isBlank(couponInfo.frontDisplayName)) {
            displayNameView.setText(couponInfo.frontDisplayName);
        } else {
            displayNameView.setText("");
        }

        // A blank quota remark hides the view and clears its text, so a recycled view shows no
        // stale remark.
        if (!StringHelper.isBlank(couponInfo.quotaRemark)) {
            quotaRemarkView.setVisibility(View.VISIBLE);
            quotaRemarkView.setText(couponInfo.quotaRemark);
        } else {
            quotaRemarkView.setVisibility(View.GONE);
            quotaRemarkView.setText("");
        }

        final String rules = couponInfo.limitRemark;
        if (!StringHelper.isBlank(rules)) {
            ruleLayout.setVisibility(View.VISIBLE);
            rulesDetailView.setText(rules);

            // The listener's pushed flag is stored on the bean and controls the toggle icon.
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            rulesDetailView.setOnPushListener(new CustomTextView.PushListener() {
                @Override
                public void onPush(boolean pushed) {
                    couponInfo.isOverLine = pushed;
                    rulesMoreIcon.setVisibility(pushed ? View.VISIBLE : View.INVISIBLE);
                }
            });
        } else {
            ruleLayout.setVisibility(View.GONE);
        }

        // Sale types are grayed when the coupon is not usable.
        setSaleTypeVisibility(couponInfo.salesTypeDisplay, !isUseful);

        // The date range is shown only when endDate is non-blank; startDate is joined as it is,
        // with a hyphen.
        if (!StringHelper.isBlank(couponInfo.endDate)) {
            effectiveDateView.setText(couponInfo.startDate + "-" + couponInfo.endDate);
        } else {
            effectiveDateView.setText("");
        }

        if (!TextUtils.isEmpty(couponInfo.mainTypeLabel)) {
            typeLabelView.setVisibility(View.VISIBLE);
            typeLabelView.setText(couponInfo.mainTypeLabel);

            //set grey
            if (isUseful) {
                typeLabelView.setTextColor(getContext().getColor(R.color.black));
                typeLabelView.setBackgroundResource(R.drawable.coupon_item_type_label_bg);
            } else {
                typeLabelView.setTextColor(grayColor);
                typeLabelView.setBackgroundResource(R.drawable.coupon_item_type_label_bg_grey);
            }
        } else {
            typeLabelView.setVisibility(View.GONE);
        }

        // The superimpose tag also decides the layout heights: a taller center area with the tag,
        // a shorter one without.
        final boolean isCanSuperimposed = couponInfo.canSuperimpose();
        if (isCanSuperimposed) {
            superimposeView.setVisibility(VISIBLE);

            if (isUseful) {
                superimposeView.setTextColor(mainColor);
            } else {
                superimposeView.setTextColor(grayColor);
            }
            adjustLayoutHeights(true);
        } else {
            superimposeView.setVisibility(GONE);
            adjustLayoutHeights(false);
        }

        // The days-left text is shown only for usable coupons with isWilloverdue equal to 1;
        // leftDay is turned into a string for the format.
        if (isUseful && couponInfo.isWilloverdue == 1) {
            dayLeftView.setVisibility(View.VISIBLE);
            dayLeftView.setText(String.format(getContext().getString(R.string.format_remain_day_just), couponInfo.leftDay + ""));
            dayLeftView.setTextColor(mainColor);
        } else {
            dayLeftView.setVisibility(View.GONE);
        }

        if (isUseful) {
            quotaRemarkView.setTextColor(textColorGray);
            displayNameView.setTextColor(textColorDark);
            effectiveDateView.setTextColor(textColorDark);
            rulesDetailView.setTextColor(textColorGray);
        } else {
            quotaRemarkView.setTextColor(grayColor);
            displayNameView.setTextColor(grayColor);
            effectiveDateView.setTextColor(grayColor);
            rulesDetailView.setTextColor(grayColor);
        }
    }

    /**
     * Binds a coupon for a selectable list. A coupon counts as active only when isSelectMode and
     * isCanChecked are both true. Outside select mode the amount, label, superimpose tag and sale
     * types are always gray.
     */
    public void setSelectCouponData(BasePage page, @NonNull final Valid valid, boolean isSelectMode) {
        this.page = page;
        boolean canSuperimpose = valid.canSuperimpose();
        boolean isCanChecked = valid.isCanChecked();
        bindValid(valid, isSelectMode, isSelectMode && isCanChecked);

        // The check icon is visible only in select mode, and a 44 dp right margin then keeps the
        // name clear of it.
        if (checkView.getVisibility() == VISIBLE) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) displayNameView.getLayoutParams();
            params.rightMargin = DensityUtils.dpToPx(getContext(), 44);
            displayNameView.setLayoutParams(params);
        }

        if (!StringHelper.isBlank(valid.frontDisplayName)) {
            displayNameView.setText(valid.frontDisplayName);
        } else {
            displayNameView.setText("");
        }

        if (!StringHelper.isBlank(valid.quotaRemark)) {
            quotaRemarkView.setVisibility(View.VISIBLE);
            quotaRemarkView.setText(valid.quotaRemark);
        } else {
            quotaRemarkView.setVisibility(View.GONE);
            quotaRemarkView.setText("");
        }

        String limitRemark = valid.limitRemark;
        // In select mode, a coupon that cannot be checked shows superimposeRemark in place of
        // limitRemark.
        if (isSelectMode && !isCanChecked) {
            limitRemark = valid.superimposeRemark;
        }

        if (!StringHelper.isBlank(limitRemark)) {
            ruleLayout.setVisibility(View.VISIBLE);
            // The bottom background is set here before setInvalidLine runs, because that method
            // may then switch it to the middle background. Reversing the order would lose that
            // switch.
            ruleLayout.setBackgroundResource(R.drawable.coupon_item_bottom_bg);
            rulesDetailView.setText(limitRemark);
            rulesDetailView.setOnPushListener(new CustomTextView.PushListener() {
                @Override
                public void onPush(boolean pushed) {
                    valid.isOverLine = pushed;
                    rulesMoreIcon.setVisibility(pushed ? View.VISIBLE : View.INVISIBLE);
                }
            });
        } else {
            ruleLayout.setVisibility(View.GONE);
        }

        // The invalid-reason line appears only outside select mode and only when the bean asks for
        // it.
        if (!isSelectMode && valid.showInvalidLine()) {
            //优惠券不适用
            invalidLayout.setVisibility(View.VISIBLE);
            setInvalidLine(valid);
        } else {
            invalidLayout.setVisibility(View.GONE);
        }

        // Sale types are gray unless the list is in select mode and the coupon is checkable.
        setSaleTypeVisibility(valid.salesTypeDisplay, !isSelectMode || !isCanChecked);

        if (!StringHelper.isBlank(valid.endDate)) {
            effectiveDateView.setText(valid.startDate + "-" + valid.endDate);
        } else {
            effectiveDateView.setText("");
        }

        if (!TextUtils.isEmpty(valid.mainTypeLabel)) {
            typeLabelView.setVisibility(View.VISIBLE);
            typeLabelView.setText(valid.mainTypeLabel);

            //set grey
            if (isSelectMode && isCanChecked) {
                typeLabelView.setTextColor(getContext().getColor(R.color.black));
                typeLabelView.setBackgroundResource(R.drawable.coupon_item_type_label_bg);
            } else {
                typeLabelView.setTextColor(grayColor);
                typeLabelView.setBackgroundResource(R.drawable.coupon_item_type_label_bg_grey);
            }
        } else {
            typeLabelView.setVisibility(View.GONE);
        }

        if (canSuperimpose) {
            adjustLayoutHeights(true);
            superimposeView.setVisibility(View.VISIBLE);
            if (isSelectMode && isCanChecked) {
                superimposeView.setTextColor(mainColor);
            } else {
                superimposeView.setTextColor(grayColor);
            }
        } else {
            superimposeView.setVisibility(View.GONE);
            adjustLayoutHeights(false);
        }

        // The days-left text is shown only in select mode; it is main-colored when checkable and
        // gray otherwise.
        if (isSelectMode && valid.willoverdue) {
            dayLeftView.setVisibility(View.VISIBLE);
            dayLeftView.setText(String.format(getContext().getString(R.string.format_remain_day_just), valid.leftDay));
            if (isCanChecked) {
                dayLeftView.setTextColor(mainColor);
            } else {
                dayLeftView.setTextColor(grayColor);
            }
        } else {
            dayLeftView.setVisibility(View.GONE);
        }

        if (isSelectMode && isCanChecked) {
            quotaRemarkView.setTextColor(textColorGray);
            displayNameView.setTextColor(textColorDark);
            effectiveDateView.setTextColor(textColorDark);
            rulesDetailView.setTextColor(textColorGray);
            rulesDetailView.setTypeface(null, Typeface.NORMAL);
        } else {
            quotaRemarkView.setTextColor(grayColor);
            displayNameView.setTextColor(grayColor);
            effectiveDateView.setTextColor(grayColor);
            // In select mode, a coupon that cannot be checked shows its rules text (the
            // superimpose remark) bold in textColorGray, while the other texts turn gray.
            if (isSelectMode) {
                rulesDetailView.setTypeface(null, Typeface.BOLD);
                rulesDetailView.setTextColor(textColorGray);
            } else {
                rulesDetailView.setTypeface(null, Typeface.NORMAL);
                rulesDetailView.setTextColor(grayColor);
            }
        }
    }

    /**
     * Callback shape for item taps carrying a ware coupon bean; the listener field holds one.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, WareCouponListBean listBean);
    }
}
