/*
 * Shows the user's vouchers under a row of type tabs, with the first tab checked and an initial
 * request sent for that tab's empty type. Each tab click posts a voucher-list query for the tapped
 * tab's type. The callback then shows either the recycler list or the empty view, and it hides the
 * tab row only when the very first response is empty. Checked-state changes restyle every tab so
 * the selected one is bold in the main color. onPageInit drives the whole setup through initView.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.VoucherType;
import com.df.framework.views.FullEmptyView;
import com.df.framework.views.VoucherAdapter;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.VoucherListParam;
import com.df.module.mine.bean.resp.RespVoucherListVO;

import app.UserSessionManager;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;
import app.network.ApiCallback;
import app.net.HttpRequestManager;
import app.config2.ApiEndpoints;
import app.dialog3.VoucherUseTipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 * 
 */
public class DFMyVoucherPage extends BasePage {
	private RadioGroup radioGroupView;
	private RecyclerView rvVoucherView;
	private LinearLayout mTopTabView;
	private LinearLayout mEmptyRootView;
	private TextView mTvExpiredVoucher;
	private FullEmptyView mEmptyView;
	/**
	 * True until the first successful response. It decides whether an empty result hides the tab
	 * row, so a user who had vouchers can still switch tabs after an empty filter.
	 */
	private boolean mIsFirstRequest = true;
	private VoucherAdapter voucherListAdapter;


	public DFMyVoucherPage(Context context) {
		super(context);
	}

	/**
	 * Builds the three tabs in display order. The first tab carries an empty type, and initView
	 * treats it as the default: it is checked first and used for the initial request.
	 */
	private List<VoucherType> getTabTitles() {
		List<VoucherType> tabList = new ArrayList<>();
		tabList.add(new VoucherType("", getContext().getString(R.string.voucher_type_all)));
		tabList.add(new VoucherType("2", getContext().getString(R.string.voucher_type_value_pass)));
		tabList.add(new VoucherType("3", getContext().getString(R.string.voucher_type_stamp)));
		return tabList;
	}
	
	@Override
	public View getActionBarView() {
		return null;
	}

	private void initRecyclerView() {
		rvVoucherView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		// The adapter starts with no vouchers, and getVoucherList fills it through setVouchers on
		// each non-empty response.
		voucherListAdapter = new VoucherAdapter(getContext(), null, true, false, true);
		rvVoucherView.setAdapter(voucherListAdapter);
		mEmptyView.setTitle(getContext().getString(R.string.voucher_empty_tip));
		mTvExpiredVoucher.setOnClickListener(v -> {
			// Returns early when ClickUtils.isFastClick(1000L) reports a repeated tap, so one
			// press opens the expired-voucher list once.
			if (ClickUtils.isFastClick(1000L)) {
				return;
			}
			UserSessionManager.getInstance().getUser().toExpiredVouchers();
		});
	}
	
	private void initView() {
		initRecyclerView();
		List<VoucherType> tabList = getTabTitles();
		// 创建RadioButton
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (VoucherType voucherType : tabList) {
			RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.custom_radio_button, radioGroupView, false);
			// The tag carries the tab's VoucherType, so the click listener can read the type back
			// without a position lookup.
			radioButton.setTag(voucherType);
			radioButton.setText(voucherType.typeString);
			// Pre-styles the empty-type tab as selected, matching the check that is set on the
			// first child below.
			if (TextUtils.isEmpty(voucherType.type)) {
				radioButton.setTextColor(getColor(R.color.color_app_main));
				radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			}
			radioButton.setOnClickListener(v -> getVoucherList(((VoucherType) v.getTag()).type));
			radioGroupView.addView(radioButton);
		}
		// The first child is checked before any checked-change listener exists, so this check
		// fires no listener; updateRadioButtonColors below applies the styles directly.
		if (radioGroupView.getChildCount() > 0) {
			RadioButton radioButton = (RadioButton) radioGroupView.getChildAt(0);
			radioButton.setChecked(true);
		}
		// 设置选中监听
		radioGroupView.setOnCheckedChangeListener((group, checkedId) -> {
            // 更新Tab选中状态
			updateRadioButtonColors();
        });
		// A RadioGroup holds a single checked-change listener, so this one is the listener that
		// stays in effect.
		radioGroupView.setOnCheckedChangeListener((group, checkedId) -> updateRadioButtonColors());
		updateRadioButtonColors();
        // Loads the first tab's vouchers so the list matches the tab checked above.
        getVoucherList("");
    }
    
    /**
     * Casts every child to RadioButton, which holds because initView adds only RadioButtons to the
     * group.
     */
    private void updateRadioButtonColors() {
        for (int i = 0; i < radioGroupView.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroupView.getChildAt(i);
            if (radioButton.isChecked()) {
				radioButton.setTextColor(getColor(R.color.color_app_main));
				radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                radioButton.setTextColor(getColor(R.color.black));
				radioButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

	/**
	 * Sends the given voucher type with queryType fixed to "1". The loading dialog opened in
	 * onLoading is closed on both the success path and the error path.
	 */
	public void getVoucherList(String type) {
		VoucherListParam param = new VoucherListParam();
		param.voucherType = type;
		param.queryType = "1";
		HttpRequestManager.getInstance().postObject(ApiEndpoints.VoucherUrls.voucherList, param.toJsonString(), RespVoucherListVO.class, new ApiCallback<RespVoucherListVO>() {
			@Override
			public void onSuccess(RespVoucherListVO value) {
				dismissLoadingDialog();
				// A missing or empty list shows the empty view and hides the recycler, while the
				// adapter keeps its previous vouchers. Example: if the first call returns none,
				// the tab row is hidden; if a later call returns none, the tab row stays as it
				// was.
				if (value.voucher == null || value.voucher.isEmpty()) {
					mEmptyRootView.setVisibility(View.VISIBLE);
					rvVoucherView.setVisibility(View.GONE);
					if (mIsFirstRequest) {
						mTopTabView.setVisibility(View.GONE);
					}
				} else {
					voucherListAdapter.setVouchers(value.voucher);
					mEmptyRootView.setVisibility(View.GONE);
					mTopTabView.setVisibility(View.VISIBLE);
					rvVoucherView.setVisibility(View.VISIBLE);
				}
				// Cleared only on success, so after an error the next success is still treated as
				// the first.
				mIsFirstRequest = false;
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				dismissLoadingDialog();
				// An error leaves the current list and all visibility untouched and only shows the
				// message.
				CommonToast.showNormal(getContext(), errorMsg, Toast.LENGTH_SHORT);
			}

			@Override
			public void onLoading() {
				showLoadingDialog();
			}
		});
	}

	@Override
	public void onPageDidForwardToMe() {
		super.onPageDidForwardToMe();
	}
    
	@Override
	public void onPageInit() {
		super.onPageInit();
		setStatusBarDarkFont(false);
		// The status-bar font is set before the views are built; initView also sends the first
		// request.
		initView();
	}

	public void showTipDialog() {
		VoucherUseTipDialog dialog = new VoucherUseTipDialog(getContext());
		dialog.show();
	}

}
