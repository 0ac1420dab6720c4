/*
 * Shows an invitation campaign screen built from the invite info cached on the shared UserManager
 * instance. It fills the text fields, shows a QR code and invite code while the task is active,
 * and shows a two-tab list of pending and successful invitation records. onPageInit wires the
 * action bar and paints the title gradient, then calls checkInviteInfo. That method fills the
 * text, copies the record lists into this page, chooses the layout by taskStatus and hands off to
 * checkActivityIsOpen, which styles the code slot and, only when records apply, builds the
 * RecyclerView and listeners. Tab and show-more taps share mChoosePendingTab and isShowAllState to
 * decide which list the adapter receives, and how much of it.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.scan.SimpleQRImageView;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.RulesDialog;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.InviteCodeItemBean;
import com.df.module.mine.bean.resp.RespInviteInfoBean;

import app.member.UserManager;

import app.util.DensityUtils;
import app.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

import app.text.StringHelper;

import mine.adapter.InviteCodeAdapter;

import app.ui.toast.CommonToast;

public class DFCouponInvitationPage extends BasePage {
    private static final String TAG = "DFCouponInvitationPage";

    private CustomActionBar mCustomActionBar;
    private TextView activityTitle, activityDesc, activityDiscount, activityDiscountDesc, activityTime;
    private SimpleQRImageView mQRCodeImage;
    private TextView tvInvitationCode, tvQrCodeTip;
    private RecyclerView rvInvitationView;
    private InviteCodeAdapter mRecordAdapter;

    private LinearLayout hasRecordsView, recordsRootView;
    private LinearLayout tabView, llShowMore;
    private LinearLayout NoRecordsView;
    private RelativeLayout btnPending, btnSuccess;
    private ImageView mInviteEndIcon, ivShowMore;
    private TextView tvPending, tvSuccess, tvNoRecords, tvShowMore;
    private View pendingDivider, successDivider;
    private RelativeLayout rlQrCodeView;

    /**
     * Filled once in checkInviteInfo; the tabs and the show-more toggle slice these lists rather
     * than fetching again.
     */
    private List<InviteCodeItemBean> mSuccessRecordsList = new ArrayList<>();
    private List<InviteCodeItemBean> mPendingRecordsList = new ArrayList<>();

    /**
     * True while the pending tab is selected; set in updateRvData and read by the tab listeners
     * and toggleShowAll.
     */
    private boolean mChoosePendingTab = true;
    private boolean mActivityIsOpen = false;
    /**
     * True means the list is collapsed and the next show-more tap expands it; changeTab resets it
     * to true on every tab switch.
     */
    private boolean isShowAllState = true;
    private RespInviteInfoBean mInviteCodeInfo = null;

    public DFCouponInvitationPage(Context context) {
        super(context);
    }


    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }


    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setMenuTitleListener(() -> showRulesDialog());
        mCustomActionBar.setBackListener(this::backward);
        mCustomActionBar.getTvTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        mCustomActionBar.getTvMenu().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        initActivityTitleColor();
        // Read once here; showRulesDialog reads UserManager again instead of this field.
        mInviteCodeInfo = UserManager.getInstance().inviteInfo;
        checkInviteInfo();
    }

    private void initActivityTitleColor() {
        float lineHeight = activityTitle.getLineHeight();
        // The gradient runs vertically from half the line height to the full line height. With
        // CLAMP, the upper half of the first line is solid white and everything below one line
        // height stays the color_ffe679 shade.
        LinearGradient linearGradient = new LinearGradient(0, lineHeight / 2, 0, lineHeight,
                getColor(R.color.white),
                getColor(R.color.color_ffe679), Shader.TileMode.CLAMP);
        activityTitle.getPaint().setShader(linearGradient);
    }

    private void checkInviteInfo() {
        try {
            // With no cached info nothing is filled, the layout keeps its defaults and
            // checkActivityIsOpen is not called.
            if (mInviteCodeInfo != null) {
                activityTitle.setText(mInviteCodeInfo.showDesc1);
                activityDesc.setText(mInviteCodeInfo.showDesc2);
                activityDiscount.setText(mInviteCodeInfo.showDesc3);
                activityDiscountDesc.setText(mInviteCodeInfo.showDesc5);
                activityTime.setText(mInviteCodeInfo.showDesc4);
                String inviteCode = "";
                // statuses 5, 6 and 7 have records; only 5 still shows the QR code and invite code
                if (mInviteCodeInfo.taskStatus == 5 ||
                        mInviteCodeInfo.taskStatus == 6 || mInviteCodeInfo.taskStatus == 7) {
                    mActivityIsOpen = true;
                    // A null pendingList or successList throws here; the catch below then leaves
                    // mActivityIsOpen false and skips checkActivityIsOpen, so the records area
                    // keeps its layout default visibility.
                    mPendingRecordsList.addAll(mInviteCodeInfo.pendingList);
                    mSuccessRecordsList.addAll(mInviteCodeInfo.successList);
                    if (mInviteCodeInfo.taskStatus == 5) {
                        String inviteUrl = mInviteCodeInfo.inviteUrl;
                        // The QR image is sized to 145 dp converted to pixels for this device.
                        mQRCodeImage.loadQrCode(inviteUrl, DensityUtils.dp2px(getContext(), 145));
                        rlQrCodeView.setVisibility(View.VISIBLE);
                        mInviteEndIcon.setVisibility(View.GONE);
                        inviteCode = mInviteCodeInfo.inviteCode;
                        tvQrCodeTip.setText(mInviteCodeInfo.showDesc6);
                    } else {
                        rlQrCodeView.setVisibility(View.GONE);
                        mInviteEndIcon.setVisibility(View.VISIBLE);
                        // For statuses 6 and 7 the code slot shows the status text instead of a
                        // code, next to the end icon.
                        inviteCode = mInviteCodeInfo.taskStatusDesc;
                        tvQrCodeTip.setText(getContext().getString(R.string.invitation_end_tip));
                    }
                } else {
                    // Any other status, including unknown values, gets the status text, the end
                    // icon, the not-started tip and no records.
                    mActivityIsOpen = false;
                    inviteCode = mInviteCodeInfo.taskStatusDesc;
                    rlQrCodeView.setVisibility(View.GONE);
                    mInviteEndIcon.setVisibility(View.VISIBLE);
                    tvQrCodeTip.setText(getContext().getString(R.string.invitation_not_start_tip));
                }
                checkActivityIsOpen(inviteCode);
            }
        } catch (Exception e) {
            mActivityIsOpen = false;
        }

    }

    private void checkActivityIsOpen(String inviteCode) {
        // An empty value leaves whatever text the view already has.
        if (!TextUtils.isEmpty(inviteCode)) {
            tvInvitationCode.setText(inviteCode);
        }
        if (mActivityIsOpen) {
            // Only status 5 gets the active button style; 6 and 7 fall to the grey style but still
            // show records.
            if (mInviteCodeInfo.taskStatus == 5) {
                tvInvitationCode.setBackground(getContext().getDrawable(R.drawable.invitation_btn_bg));
                tvInvitationCode.setTextColor(getContext().getColor(R.color.white));
            } else {
                tvInvitationCode.setBackground(getContext().getDrawable(R.drawable.invitation_btn_grey_bg));
                tvInvitationCode.setTextColor(getContext().getColor(R.color.black));
            }
            recordsRootView.setVisibility(View.VISIBLE);
            // The adapter has to exist before initListener runs, because the tab and show-more
            // taps call into mRecordAdapter.
            initRecyclerView();
            initListener();
        } else {
            tvInvitationCode.setBackground(getContext().getDrawable(R.drawable.invitation_btn_grey_bg));
            tvInvitationCode.setTextColor(getContext().getColor(R.color.black));
            recordsRootView.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Only status 5 makes the code tappable to copy; for 6 and 7 the tab and show-more
        // listeners below are still attached.
        if (mInviteCodeInfo != null && mInviteCodeInfo.taskStatus == 5) {
            try {
                String copyContent;
                // A non-empty showDesc7 is used as the share text as it is; otherwise the text is
                // built from a locale-specific format, where the English string receives showDesc3
                // twice before showDesc5 and the code.
                if (!TextUtils.isEmpty(mInviteCodeInfo.showDesc7)) {
                    copyContent = mInviteCodeInfo.showDesc7;
                } else {
                    if (LocaleUtils.isEnglish()) {
                        copyContent = String.format(getString(R.string.invitation_copy_en_tip), mInviteCodeInfo.showDesc3,
                                mInviteCodeInfo.showDesc3, mInviteCodeInfo.showDesc5, mInviteCodeInfo.inviteCode);
                    } else {
                        copyContent = String.format(getString(R.string.invitation_copy_tip), mInviteCodeInfo.showDesc3,
                                mInviteCodeInfo.showDesc5, mInviteCodeInfo.inviteCode);
                    }
                }
                // An effectively final copy so the lambda can capture it.
                String finalCopyContent = copyContent;
                tvInvitationCode.setOnClickListener(v -> {
                    StringHelper.copyToClipboard(getContext(), "Text", finalCopyContent);
                    CommonToast.showSuccess(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT);
                });
            } catch (Exception e) {
                // without copy text the invitation code stays without a click listener
            }
        }
        btnPending.setOnClickListener(view -> {
            // Tapping the tab that is already selected does nothing, so the current expanded or
            // collapsed state stays.
            if (!mChoosePendingTab) {
                updateRvData(mPendingRecordsList, true);
            }
        });
        btnSuccess.setOnClickListener(view -> {
            if (mChoosePendingTab) {
                updateRvData(mSuccessRecordsList, false);
            }
        });
        llShowMore.setOnClickListener(view -> {
            toggleShowAll();
        });
    }

    private void initRecyclerView() {
        rvInvitationView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecordAdapter = new InviteCodeAdapter(getContext());
        rvInvitationView.setAdapter(mRecordAdapter);
        // With both lists empty, the tabs are hidden and the pending-zero message is shown.
        // Otherwise each tab label carries its list's count and the pending tab opens first.
        if (mPendingRecordsList.size() == 0 && mSuccessRecordsList.size() == 0) {
            tabView.setVisibility(View.GONE);
            hasRecordsView.setVisibility(View.GONE);
            NoRecordsView.setVisibility(View.VISIBLE);
            tvNoRecords.setText(getContext().getText(R.string.invitation_share_pending_zero));
        } else {
            tabView.setVisibility(View.VISIBLE);
            tvPending.setText(String.format(getString(R.string.invitation_btn_pending), mPendingRecordsList.size()));
            tvSuccess.setText(String.format(getString(R.string.invitation_btn_success), mSuccessRecordsList.size()));
            updateRvData(mPendingRecordsList, true);
        }
    }

    private void showRulesDialog() {
        // Reads the live UserManager value, so the menu does nothing while the info or its rule
        // text is missing.
        if (UserManager.getInstance().inviteInfo == null || TextUtils.isEmpty(UserManager.getInstance().inviteInfo.ruleDesc)) {
            return;
        }
        RulesDialog rulesDialog = new RulesDialog(getContext());
        rulesDialog.setTitleText(getContext().getString(R.string.invitation_rule));
        rulesDialog.setExplainText(UserManager.getInstance().inviteInfo.ruleDesc);
        rulesDialog.show();
    }

    private void toggleShowAll() {
        // Example with 8 pending records: the first tap shows all 8 with see less and sets the
        // flag false; the next tap goes back to subList(0, 5). The toggle row is only visible for
        // lists longer than 5, so the subList bounds hold.
        if (isShowAllState) {
            updateShowMoreUI(getString(R.string.invitation_see_less), R.drawable.base_layer_arrow_up);
            if ((mChoosePendingTab)) {
                mRecordAdapter.setItems(mPendingRecordsList, true);
            } else {
                mRecordAdapter.setItems(mSuccessRecordsList, false);
            }
        } else {
            updateShowMoreUI(getString(R.string.invitation_see_more), R.drawable.base_layer_arrow_down);
            if ((mChoosePendingTab)) {
                mRecordAdapter.setItems(mPendingRecordsList.subList(0, 5), true);
            } else {
                mRecordAdapter.setItems(mSuccessRecordsList.subList(0, 5), false);
            }
        }
        isShowAllState = !isShowAllState;
    }

    private void updateRvData(List<InviteCodeItemBean> recordsList, boolean isTabPending) {
        // changeTab resets isShowAllState, so a newly chosen tab always starts collapsed.
        changeTab(isTabPending);
        mChoosePendingTab = isTabPending;

        // Three cases. More than 5 records shows the first 5 plus the show-more row (7 records
        // give 5 rows); 1 to 5 records shows all of them without the row; 0 shows the empty
        // message chosen by tab.
        if (recordsList.size() > 5) {
            hasRecordsView.setVisibility(View.VISIBLE);
            NoRecordsView.setVisibility(View.GONE);
            updateShowMoreUI(getContext().getString(R.string.invitation_see_more), R.drawable.base_layer_arrow_down);
            mRecordAdapter.setItems(recordsList.subList(0, 5), isTabPending);
            llShowMore.setVisibility(View.VISIBLE);
        } else {
            llShowMore.setVisibility(View.GONE);
            if (recordsList.size() > 0) {
                hasRecordsView.setVisibility(View.VISIBLE);
                NoRecordsView.setVisibility(View.GONE);
                updateShowMoreUI(getContext().getString(R.string.invitation_see_more), R.drawable.base_layer_arrow_down);
                mRecordAdapter.setItems(recordsList, isTabPending);
            } else {
                hasRecordsView.setVisibility(View.GONE);
                NoRecordsView.setVisibility(View.VISIBLE);
                if (isTabPending) {
                    tvNoRecords.setText(getContext().getText(R.string.invitation_share_pending_zero));
                } else {
                    tvNoRecords.setText(getContext().getText(R.string.invitation_share_success_zero));
                }
            }
        }
    }


    private void updateShowMoreUI(String strTip, int iconResId) {
        tvShowMore.setText(strTip);
        ivShowMore.setImageResource(iconResId);
    }


    /**
     * Only restyles the tab headers and resets the expand flag; the caller sets mChoosePendingTab
     * and the adapter data.
     */
    private void changeTab(boolean choosePendingItem) {
        isShowAllState = true;
        if (choosePendingItem) {
            pendingDivider.setVisibility(View.VISIBLE);
            successDivider.setVisibility(View.GONE);
            tvPending.setTextColor(getColor(R.color.color_app_main));
            tvSuccess.setTextColor(getColor(R.color.black));
        } else {
            pendingDivider.setVisibility(View.GONE);
            successDivider.setVisibility(View.VISIBLE);
            tvPending.setTextColor(getColor(R.color.black));
            tvSuccess.setTextColor(getColor(R.color.color_app_main));
        }
    }
}
