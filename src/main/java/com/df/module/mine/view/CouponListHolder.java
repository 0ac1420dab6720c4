/*
 * Binds one coupon record to a list row: its texts, the optional use link, the rules toggle icon,
 * and the status-based colors and amount, plus click handlers for the row and its parts. The
 * coupon object also stores the row's UI state (isOverLine, isRulesExpand and any loaded
 * cpnUseRule). bindData reads that state back on each bind, and RulesToggleListener and
 * OfflineDescCallback change it when the rules icon is tapped. Those classes reach the rules views
 * through the package-private getters and load missing rule text through fetchOfflineDesc, whose
 * result arrives in OfflineDescCallback.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.CustomTextView;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.CouponOfflineDescParams;
import com.df.module.mine.bean.resp.CouponOfflineDescBean;
import com.priberix.garouter.navigator.GANavigator;

import app.config2.ApiEndpoints;
import app.language.RulesDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.SpanUtils;
import app.text.StringHelper;
import app.track.CouponTracker;

/**
  * Tips:优惠券列表项
 */
public class CouponListHolder extends BaseHolderView {

	private TextView typeDetailText;// 满减说明
	private TextView typeText;// 满减类型描述
	private TextView moneyText;// 减多少多少钱
	private TextView effectiveDateText;// 有效期/领取时间
	private CustomTextView rulesText;// 使用规则
	private TextView effectiveDateLabel;// 有效期/领取时间
	private TextView remindDaysText;// 剩余时间
	private ImageView statusIcon;// 优惠券状态 icon
	private ImageView rulesMoreIcon;// 更多使用规则
	private TextView activityText;// 去使用

	private String activityLink;// 第三方活动连接
	private Context context;


	public CouponListHolder(Context context) {
		super(context, R.layout.coupon_list_item_layout_new);

		this.context = context;

		// Child views are looked up once here, so each bind only updates them.
		findViews();
	}

	/**
	 * These are package-private so RulesToggleListener and OfflineDescCallback can change this
	 * row's rules text and icon.
	 */
	CustomTextView getRulesText() {
		return rulesText;
	}

	ImageView getRulesMoreIcon() {
		return rulesMoreIcon;
	}

	@Override
	public void bindData(final BasePo basePo, final int position) {
		// The cast expects every item bound here to be a CouponInfoBean1, and a null item leaves
		// the row as it was.
		final CouponInfoBean1 coupon = (CouponInfoBean1) basePo;
		if (coupon != null) {
			// 满多少减多少
			if (!StringHelper.isBlank(coupon.quotaRemark)) {
				// Blank values clear the text, so a reused row does not keep the previous coupon's
				// remark.
				typeDetailText.setText(coupon.quotaRemark);
			} else {
				typeDetailText.setText("");
			}

			// 优惠券类型描述
			if (!StringHelper.isBlank(coupon.frontDisplayName)) {
				typeText.setText(coupon.frontDisplayName);
			} else {
				typeText.setText("");
			}

			// 第三方活动链接
			if (coupon.couponType == 0 && coupon.statusCode == 2 && !TextUtils.isEmpty(coupon.outActivityLink)) {
				activityLink = coupon.outActivityLink;
				activityText.setVisibility(View.VISIBLE);
				activityText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						GANavigator.getInstance().forward(coupon.outActivityLink);
						new CouponTracker((BasePage) GANavigator.getInstance().getTopPage()).trackCouponClick("使用", coupon.batchId);
					}
				});
			} else {
				activityText.setVisibility(View.GONE);
			}

			// 更多 icon 和下划线判断
			if (coupon.couponType == 1) {
				rulesMoreIcon.setVisibility(View.VISIBLE);
				coupon.isOverLine = true;
			} else {
				rulesMoreIcon.setVisibility(View.INVISIBLE);
				coupon.isOverLine = false;
			}

			rulesMoreIcon.setVisibility(coupon.isOverLine ? View.VISIBLE : View.INVISIBLE);
			// For type 0, the flag CustomTextView passes to onPush becomes isOverLine and sets the
			// icon's visibility, and that flag decides whether RulesToggleListener toggles the
			// row.
			rulesText.setOnPushListener(new CustomTextView.PushListener() {
				@Override
				public void onPush(boolean hasAddRules) {
					if (coupon.couponType == 0) { // 线上优惠券特殊处理
						coupon.isOverLine = hasAddRules;
						rulesMoreIcon.setVisibility(hasAddRules ? View.VISIBLE : View.INVISIBLE);
					}
				}
			});

			// 优惠券用券规则处理
			rulesText.setText(coupon.limitRemark);

			// Restores the state stored on the coupon. Expanded allows ten lines and, once
			// cpnUseRule is loaded, shows limitRemark, a newline and the rule under a less icon;
			// collapsed keeps one line under a more icon. Icons are gray unless the status is 2.
			if(coupon.isRulesExpand){
				rulesText.setMaxLines(10);
				// If the row is expanded but no rule text has loaded yet, only limitRemark shows
				// and the icon image is not changed here.
				if(!StringHelper.isBlank(coupon.cpnUseRule)){
					rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(coupon.statusCode == 2 ? R.drawable.coupon_rules_less_icon
							: R.drawable.coupon_rules_less_icon_gray));
					rulesText.setText(coupon.limitRemark + "\n" + coupon.cpnUseRule);
				}
			}else{
				rulesText.setMaxLines(1);//优惠券用券默认1行显示
				rulesMoreIcon.setImageDrawable(getContext().getResources().getDrawable(coupon.statusCode == 2 ? R.drawable.coupon_rules_more_icon
						: R.drawable.coupon_rules_more_icon_gray));
			}

			// A new listener on each bind ties the icon to this row and to the coupon now shown,
			// so the flags it changes belong to that coupon.
			rulesMoreIcon.setOnClickListener(new RulesToggleListener(this, coupon));

			// 有效期
			if (!StringHelper.isBlank(coupon.endDate)) {
				// The range shows only when endDate is set, and a blank endDate clears the line
				// even if startDate is present.
				effectiveDateText.setText(coupon.startDate + "-" + coupon.endDate);
			} else {
				effectiveDateText.setText("");
			}

			// Status styling runs after the texts are set, and it also fills the amount text.
			setViewColerByCouponState(coupon);

			// 列表中整个条目均为点击跳转链接行为
			this.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap anywhere on the row repeats the use button's check and action, and the
					// row ignores taps for any other coupon.
					if (coupon.couponType == 0 && coupon.statusCode == 2 && !TextUtils.isEmpty(coupon.outActivityLink)) {
						GANavigator.getInstance().forward(coupon.outActivityLink);
						new CouponTracker((BasePage) GANavigator.getInstance().getTopPage()).trackCouponClick("使用", coupon.batchId);
					}
				}
			});
		}
	}

	// 根据不同优惠券状态设置颜色
	private void setViewColerByCouponState(CouponInfoBean1 coupon) {
		// Only statusCode 2 gets full-color styling; 4, 8 and 16 turn gray with a status icon; any
		// other code hides the icon and days-left line, sets the amount, and leaves earlier colors in place.
		switch (coupon.statusCode) {
		case 2:
			// The days-left line shows only when isWilloverdue is 1, filling the string resource
			// with leftDay (3 becomes "3"); type 1 and other types get different fixed colors.
			if (coupon.isWilloverdue == 1) {
				remindDaysText.setText(context.getString(R.string.coupon_effect_left_days, String.valueOf(coupon.leftDay)));
				if (coupon.couponType == 1)
					remindDaysText.setTextColor(Color.parseColor("#44629f"));
				else
					remindDaysText.setTextColor(Color.parseColor("#f46c18"));

				remindDaysText.setVisibility(View.VISIBLE);
			} else {
				remindDaysText.setText("");
				remindDaysText.setVisibility(View.GONE);
			}

			// Type 0 builds the amount from preValue, displayValue and sufValue, each in its own
			// text style, while type 1 shows the plain value string.
			if (coupon.couponType == 0) {
				moneyText.setText(SpanUtils.appearanceSpan(coupon.preValue, coupon.displayValue, coupon.sufValue, context,
						R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf));
				moneyText.setTextColor(context.getResources().getColor(R.color.color_app_main));
			} else {
				moneyText.setText(coupon.value);
				moneyText.setTextColor(Color.parseColor("#44629f"));
			}

			typeDetailText.setTextColor(context.getResources().getColor(R.color.gray_mm));
			typeText.setTextColor(context.getResources().getColor(R.color.black));
			rulesText.setTextColor(context.getResources().getColor(R.color.text_black_light));
			effectiveDateText.setTextColor(context.getResources().getColor(R.color.text_black_normal));
			effectiveDateLabel.setTextColor(context.getResources().getColor(R.color.text_black_normal));
			statusIcon.setVisibility(View.GONE);
			break;

		case 4:// 已使用
		case 8:// 已过期
		case 16:// 已作废
			remindDaysText.setVisibility(View.GONE);
			// 文本变灰
			typeDetailText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
			typeText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
			rulesText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
			effectiveDateText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
			effectiveDateLabel.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
			statusIcon.setVisibility(View.VISIBLE);

			// Only one of these checks matches the status that entered this case, and it picks the
			// used, canceled or overdue icon.
			if (coupon.statusCode == 4) {
				statusIcon.setImageResource(R.drawable.coupon_used);
			}
			if (coupon.statusCode == 16) {
				statusIcon.setImageResource(R.drawable.coupon_canceld);
			}

			if (coupon.statusCode == 8) {
				statusIcon.setImageResource(R.drawable.coupon_overdue);
			}

			// This uses the same three-part amount as status 2 but with gray styles, and the color
			// is then grayed for both types.
			if (coupon.couponType == 0) {
				moneyText.setText(SpanUtils.appearanceSpan(coupon.preValue, coupon.displayValue, coupon.sufValue, context,
						R.style.coupon_text_money_pre_gray, R.style.coupon_text_money_mid_gray, R.style.coupon_text_money_suf_gray));
			} else {
				moneyText.setText(coupon.value);
			}
			moneyText.setTextColor(context.getResources().getColor(R.color.gray_mmmm));
			break;

		default:
			statusIcon.setVisibility(View.GONE);
			remindDaysText.setText("");
			remindDaysText.setVisibility(View.GONE);
			if (coupon.couponType == 0) {
				moneyText.setText(SpanUtils.appearanceSpan(coupon.preValue, coupon.displayValue, coupon.sufValue, context,
						R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf));
			} else {
				moneyText.setText(coupon.value);
			}
			break;
		}
	}

	/**
	 * 详细规则使用说明
	 * @param titleText 标题
	 * @param explainText 说明:
	 */
	private void showMessage(String titleText, String explainText) {
		RulesDialog mRulesDialog = new RulesDialog(getContext());
		mRulesDialog.setTitleText(titleText);
		mRulesDialog.setExplainText(explainText);
		mRulesDialog.show();
	}

	/**
	 * Sends activityNo, cardNo and couponCode as a JSON body to the offline coupon description
	 * endpoint. The result goes straight to the caller's callback, and nothing in the row changes
	 * here.
	 */
	void fetchOfflineDesc(final String activityNo, final String cardNo, final String couponCode, ApiCallback<CouponOfflineDescBean> callback) {
		ApiParam params = new CouponOfflineDescParams(activityNo, cardNo, couponCode);
		HttpRequestManager.getInstance().postObject(ApiEndpoints.CouponUrls.queryOfflineCouponDesc, params.toJsonString(), CouponOfflineDescBean.class, callback);
	}

	private void findViews() {
		typeDetailText = (TextView) findViewById(R.id.coupon_pro_type_detail);
		moneyText = (TextView) findViewById(R.id.coupon_pro_money);
		typeText = (TextView) findViewById(R.id.coupon_pro_type);
		rulesText = (CustomTextView) findViewById(R.id.coupon_rules_detail);
		rulesMoreIcon = (ImageView) findViewById(R.id.coupon_rules_more);
		effectiveDateLabel = (TextView) findViewById(R.id.coupon_effective_date_name);
		effectiveDateText = (TextView) findViewById(R.id.coupon_effective_date);
		remindDaysText = (TextView) findViewById(R.id.coupon_remind_days);
		statusIcon = (ImageView) findViewById(R.id.coupon_statue_code);
		activityText = (TextView) findViewById(R.id.coupon_activity);
	}

}
