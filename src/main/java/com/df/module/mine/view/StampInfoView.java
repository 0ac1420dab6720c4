/*
 * Card showing one stamp campaign and the user's stamp progress, inflated through data binding.
 * setData first fills the campaign fields with bindCampaign. It then either greys the card out
 * with an Expired badge or, for a live campaign, shows counts and progress through
 * setStampCountInfo when a user is logged in. Otherwise it hides the count areas. Tapping the
 * right area opens the voucher page.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import mine.binding.ViewStampItemBinding;

import app.UserSessionManager;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.Campaign;
import com.df.module.mine.bean.resp.StampsDetailInfo;
import com.df.module.mine.pages.DFVoucherCouponPage;

public class StampInfoView extends LinearLayout {

	public ViewStampItemBinding binding;

	public StampInfoView(Context context) {
		super(context);
		initBinding(context);
	}

	public StampInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBinding(context);
	}

	public final void initBinding(Context context) {
		this.binding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.view_stamp_item, this, true);
	}

	/**
	 * Static so it can serve as a click method reference; the clicked view is ignored.
	 */
	public static void openVoucherPage(View view) {
		DFVoucherCouponPage.actionToVoucherCouponPage(DFVoucherCouponPage.TYPE_VOUCHER);
	}

	public final void setCountText(Integer num, TextView textView) {
		// A null count shows as 0.
		textView.setText(String.valueOf(num == null ? 0 : num));
	}

	private void setStampCountInfo(StampsDetailInfo stampsDetailInfo) {
		setCountText(stampsDetailInfo.getCollectedStampQty(), binding.text3);
		setCountText(stampsDetailInfo.getVoucherQty(),
				binding.text6);
		double progressRate = stampsDetailInfo.getProgressRate();
		// progressRate is a fraction scaled to a whole percent and truncated: 0.456 gives 45.
		binding.progressBar.setProgress((int) (progressRate * 100));
		// Zero vouchers selects one background drawable, and any other count selects the other.
		if (stampsDetailInfo.getVoucherQty() == 0) {
			binding.rightLayout
					.setBackground(getContext().getDrawable(R.drawable.common_f5f5f5_20));
		} else {
			binding.rightLayout
					.setBackground(getContext().getDrawable(R.drawable.common_e6f7ed_20));
		}
	}
	public final void bindCampaign(StampsDetailInfo stampsDetailInfo, boolean isActive) {
		// Without a campaign, the image and texts keep their previous content, but the active
		// styling below still applies.
		if (stampsDetailInfo.getCampaign() != null) {
			Campaign campaign = stampsDetailInfo.getCampaign();
			Glide.with(getContext()).load(campaign.getImageUrl())
					.into(binding.image);
			// An active campaign shows its countdown text; otherwise it shows its expiry time.
			if (isActive) {
				binding.text2.setText(campaign.getCountdownDesc());
			} else {
				binding.text2.setText("Expires on " + campaign.getExpiredTime());
			}
			binding.text5.setText(campaign.getName());
			if(TextUtils.isEmpty(campaign.getTips()))
			{
				binding.text4.setVisibility(View.GONE);
			}else {

				binding.text4.setText(campaign.getTips());
				binding.text4.setVisibility(View.VISIBLE);
			}
		}
		if (isActive) {
			// Active cards are raised with elevation 8 and compat padding, and they drop the
			// campaign name and image.
			binding.card.setCardElevation(8);
			binding.card.setUseCompatPadding(true);
			binding.text5.setVisibility(View.GONE);
			binding.image.setVisibility(View.GONE);
		}
	}

	public void setData(StampsDetailInfo stampsDetailInfo, boolean isExpired, boolean isActive) {
		bindCampaign(stampsDetailInfo, isActive);
		// The expired styling runs after bindCampaign and overrides the tip label with an Expired
		// badge, whatever the tips were.
		if (isExpired) {
			setCountText(stampsDetailInfo.getCollectedStampQty(),
					binding.text3);
			binding.text2.setTextColor(getContext().getColor(R.color.color_969696));
			binding.text5.setTextColor(getContext().getColor(R.color.color_969696));
			binding.text3.setTextColor(getContext().getColor(R.color.color_969696));
			binding.text1.setTextColor(getContext().getColor(R.color.color_969696));
			binding.icon.setImageDrawable(getContext()
					.getDrawable(R.drawable.ic_stamp_expired_count));
			binding.text4.setBackground(
					getContext().getDrawable(R.drawable.common_fbe4e2_8));
			binding.text4.setTextColor(getContext().getColor(R.color.color_tertiary_500));
			binding.text4.setText("Expired");
			binding.text4.setVisibility(View.VISIBLE);
			// Expired cards hide both count areas, so setStampCountInfo is not called on this
			// path.
			binding.leftLayout.setVisibility(View.GONE);
			binding.rightLayout.setVisibility(View.GONE);
			binding.text2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_stamp_time_grey, 0, 0, 0);
		} else {
			// Counts and the voucher link are shown only to a logged-in user.
			if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
				binding.rightLayout.setOnClickListener(StampInfoView::openVoucherPage);
				binding.leftLayout.setVisibility(View.VISIBLE);
				binding.rightLayout.setVisibility(View.VISIBLE);
				binding.topLayout.setVisibility(View.VISIBLE);
				setStampCountInfo(stampsDetailInfo);
			} else {
				binding.topLayout.setVisibility(View.GONE);
				binding.leftLayout.setVisibility(View.GONE);
				binding.rightLayout.setVisibility(View.GONE);
			}
		}
	}

}
