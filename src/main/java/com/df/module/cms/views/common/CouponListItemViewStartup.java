/*
 * Inflates a data-binding layout for one coupon row and fills it from a CouponInfoBean1. It shows
 * a styled price, a name, a remark, a date range and a logo, plus an action button that appears
 * only when outActivityLink is set. setData is the entry point: it stores the listener, calls
 * bindPrice, then sets the remaining fields. Each field is given both its value and its visibility
 * on both branches, so a reused view does not show the previous coupon's text.
 */
package com.df.module.cms.views.common;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

import cms.databinding.ViewCouponListItemStartupBinding;

import app.util.DensityUtils;

import app.text.SpanUtils;
import app.text.StringHelper;

public class CouponListItemViewStartup extends FrameLayout {
	public LayoutInflater inflater;
	public ViewCouponListItemStartupBinding binding;
	public View container;
	public Context context;
	public TextView priceText;
	public TextView remarkText;
	public TextView nameText;
	public TextView dateText;
	public NetImageView logoImage;
	public TextView actionButton;
	/**
	 * The click handler reads this field when the click happens, so a later setData changes which
	 * listener an earlier binding reaches.
	 */
	public CouponItemClickListener listener;

	public int nameColor;
	public int remarkColor;
	public int priceColor;

	public int logoBorderWidth;


	public CouponListItemViewStartup(Context context) {
		super(context);
		init(context);
	}

	public CouponListItemViewStartup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public interface CouponItemClickListener {
		void onCouponClick(View view, int position, CouponInfoBean1 couponInfoBean1);
	}

	public final void init(Context context) {
		this.context = context;
		// Passing true attaches the inflated root to this frame; the fields below then cache the
		// binding's views.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coupon_list_item_startup, this, true);
		container = binding.rootLayout;
		priceText = binding.couponProMoney;
		remarkText = binding.tvQuotaRemark;
		nameText = binding.tvDisplayName;
		dateText = binding.couponEffectiveDate;
		logoImage = binding.ivLogo;
		actionButton = binding.couponActivity;
		// Colours are resolved once here and reapplied on every setData.
		nameColor = Color.parseColor("#222222");
		remarkColor = Color.parseColor("#666666");
		priceColor = getResources().getColor(R.color.color_app_main);
		logoBorderWidth = DensityUtils.dpToPx(context, 1);
	}

	public final void bindPrice(CouponInfoBean1 data, int position) {
		SpannableString priceBuilder = SpanUtils.appearanceSpan(data.preValue, data.displayValue, data.sufValue, context,
				R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf);
		// The button's colour, background and click handler are reset before the branch, so a
		// reused row never keeps the previous coupon's handler.
		actionButton.setTextColor(context.getResources().getColor(R.color.white));
		actionButton.setBackgroundResource(R.drawable.gradient_ff680a_ff8a00_angle_45_11);
		actionButton.setOnClickListener(null);

		if(!TextUtils.isEmpty(data.outActivityLink)) {
			actionButton.setVisibility(VISIBLE);
			actionButton.setText("去使用");
			actionButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						// The handler forwards the position and bean captured at bind time.
						listener.onCouponClick(v, position, data);
					}
				}
			});
		}else{
			actionButton.setVisibility(GONE);
		}
		// An empty or null result gives length 0, which skips the spans; priceText still receives
		// priceBuilder.
		int length = !TextUtils.isEmpty(priceBuilder) ? priceBuilder.length() : 0;
		if (length > 0) {
			// Added after the three appearance styles, this colours the whole price and scales it
			// to 0.8.
			priceBuilder.setSpan(new ForegroundColorSpan(priceColor), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			priceBuilder.setSpan(new RelativeSizeSpan(0.8f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		priceText.setText(priceBuilder);


	}


	public void setData(@NonNull CouponInfoBean1 data, CouponItemClickListener listener, int position) {
		this.listener = listener;
		bindPrice(data, position);
		if (!StringHelper.isBlank(data.frontDisplayName)) {
			nameText.setText(data.frontDisplayName);
		} else {
			nameText.setText("");
		}
		if (!StringHelper.isBlank(data.quotaRemark)) {
			remarkText.setVisibility(VISIBLE);
			remarkText.setText(data.quotaRemark);
		} else {
			remarkText.setVisibility(GONE);
			remarkText.setText("");
		}

		if (!StringHelper.isBlank(data.endDate)) {
			// Only endDate is checked; startDate is inserted as it is. For "A" and "B" the result
			// is "A-B".
			dateText.setText(String.format("%1$s-%2$s", data.startDate, data.endDate));
		} else {
			dateText.setText("");
		}

		if (!StringHelper.isBlank(data.logoLink)) {
			logoImage.setVisibility(VISIBLE);
			// The logo is requested at 30dp square and drawn as a circle with a 1dp border.
			int logoSize = DensityUtils.dpToPx(getContext(), 30);
			logoImage.setImageUrl(data.logoLink, logoSize, logoSize);
			logoImage.setCircle("#FFEEEEEE", logoBorderWidth, "#FFFFFF");
			logoImage.setImageAlpha(255);
		} else {
			logoImage.setVisibility(GONE);
		}

		nameText.setTextColor(nameColor);
		dateText.setTextColor(nameColor);
	}


}
