/*
 * Lists the user's saved payment cards and lets them unbind a card or add a new one. Each time the
 * page is navigated to, it loads the list from dfpay/cardList with the current pay way. The
 * loading view shows only on forward navigation, so a return from another page refreshes quietly.
 * Unbinding asks for confirmation, posts the card's signNum to dfpay/unbindCard, and removes the
 * card locally on success. setEmptyViewState records each status in currentEmptyStatus, and the
 * empty view's button reads it to choose between adding a card and retrying the load.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.CommonDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.mine.DFCardDetail;
import com.df.framework.module.bean.mine.resp.DFCardListResponse;
import com.df.framework.module.bean.pay.req.DFPayWayParams;
import com.df.framework.module.bean.pay.req.DFUnbindCardParam;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.FullEmptyView;
import com.df.module.mine.R;
import com.priberix.garouter.navigator.GANavigator;

import pay.PayManager;

import java.util.List;
import java.util.Map;

import mine.adapter.CardListAdapter;
import org.greenrobot.eventbus.EventBus;

public class DFCardPackagePage extends BasePage implements CustomActionBar.BackListener {


    /**
     * Also forms the navigation route in actionPageIn, so changing it changes the address used to
     * open this page.
     */
    private static final String TAG = "DFCardPackagePage";

    private CustomActionBar mCustomActionBar;
    private RecyclerView rvCardList;

    private LinearLayout mAddCardLayout;
    private FullEmptyView mEmptyView;

    private CardListAdapter adatper;
    /**
     * Cards from the last successful load; null until then, and shrunk when an unbind succeeds.
     */
    private List<DFCardDetail> dataList;

    private boolean isPwdSetted = false;
    /**
     * Last status passed to setEmptyViewState; null before the first state change.
     */
    private EmptyStatus currentEmptyStatus;

    public DFCardPackagePage(Context context) {
        super(context);
    }

    public static void actionPageIn(GANavigator navigator) {
        navigator.forward("app://" + TAG);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();

        mCustomActionBar.setBackListener(this);
        initViews();
    }

    @Override
    public void back() {
        backward();
    }

    private void initViews() {
        mCustomActionBar.setMenuTitleVisible(false);
        rvCardList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adatper = new CardListAdapter();
        adatper.setListener(new CardListAdapter.CardActionListener() {
            @Override
            public void onRemoveCard(DFCardDetail card) {
                CommonDialog mDialog = new CommonDialog(getContext());
                mDialog.setMessage(getContext().getString(R.string.unbind_card_tip));
                mDialog.setRightButtonColor(getResources().getColor(R.color.color_app_main));
                // Only the confirm button sends the unbind request; the cancel button just closes
                // the dialog.
                mDialog.setRightButton(getContext().getString(R.string.confirm_unbind), new View.OnClickListener() {
                    public void onClick(View v) {
                        mDialog.dismiss();
                        sendUnbindCardToServer(card);
                    }
                });
                mDialog.setLeftButton(getContext().getString(R.string.order_cancel_rethink), new View.OnClickListener() {
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.show();
            }

            @Override
            public void onAddCard() {
                onClickAddCard();
            }
        });
        rvCardList.setAdapter(adatper);
        // The same button adds a card when the page is in the empty state and otherwise reloads
        // with the loading view, which covers the failure state left by a load or unbind error.
        mEmptyView.setButtonClickListener(view -> {
            if (currentEmptyStatus == EmptyStatus.EMPTY) {
                onClickAddCard();
            } else {
                loadCardData(true);
            }
        });
    }


    /**
     * @return void
     * @Description: 发送请求到后台
     */
    private void loadCardData(boolean showLoadingState) {

        // Being offline shows the failure view and sends no request, so the empty view's button
        // then retries the load.
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
            return;
        }

        // The list request carries only the pay way reported by the pay service.
        int payWayType = PayManager.get().getPayService().getPayWay();
        DFPayWayParams mParam = new DFPayWayParams(payWayType);
        Map<String, String> params = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/cardList", mParam);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Server.BASE_URL, params, DFCardListResponse.class, new ApiCallback<DFCardListResponse>() {

            @Override
            public void onSuccess(DFCardListResponse result) {
                dismissLoadingDialog();
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                // Replaces dataList with the server's list and redraws the adapter with it.
                dataList = result.data;
                adatper.setCards(dataList);
                adatper.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dismissLoadingDialog();
                showAlertToast(errorMsg);
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
            }

            @Override
            public void onLoading() {
                // With showLoadingState false, as on a return to the page, the current view stays
                // in place while the request runs.
                if (showLoadingState) {
                    setEmptyViewState(EmptyStatus.LOADING);
                }
            }
        });
    }

    /**
     * @return void
     * @Description: 发送到后台解除绑定此卡信息
     */
    private void sendUnbindCardToServer(DFCardDetail cardDetail) {

        // A null card is ignored and nothing is sent.
        if (cardDetail == null) return;

        DFUnbindCardParam mParam = new DFUnbindCardParam();
        mParam.payWay = PayManager.get().getPayService().getPayWay();
        // The pay way is read again at send time; signNum is the only card field sent.
        mParam.signNum = cardDetail.signNum;

        Map<String, String> params = ApiClientRequestParams.getClientRequestParam(getContext(), "dfpay/unbindCard", mParam);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Server.BASE_URL, params, BasePo.class, new ApiCallback<BasePo>() {

            @Override
            public void onSuccess(BasePo result) {
                // The card is matched by equals; if it is not in the list, nothing is removed, but
                // the state change and success toast below still follow.
                if (dataList != null && dataList.size() > 0 && dataList.contains(cardDetail)) {
                    dataList.remove(cardDetail);
                    adatper.notifyDataSetChanged();
                }
                // Removing the last card, e.g. going from 1 card to 0, switches to the empty
                // state, so the button then offers to add a card.
                if (dataList == null || dataList.size() == 0) {
                    setEmptyViewState(EmptyStatus.EMPTY);
                } else {
                    setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                }
                dismissLoadingDialog();
                CommonToast.showSuccess(getContext(), getContext().getString(R.string.card_bag_unbind_success), Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(String errorCode, String msg) {
                dismissLoadingDialog();
                showAlertToast(msg);
                // A failed unbind hides the list behind the failure view; the empty view's button
                // then reloads the list.
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
            }

            @Override
            public void onLoading() {
                // Unbinding shows a loading dialog instead of the empty view's spinner, so the
                // list stays visible during the request.
                showLoadingDialog();

            }
        });
    }
    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPageDidBackwardToMe() {
        super.onPageDidBackwardToMe();
        loadCardData(false);
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        loadCardData(true);
    }

    /**
     * @return void
     * @Description: 改变页面数据状态
     */
    private void setEmptyViewState(EmptyStatus mStatus) {
        // Stored before the switch, so the button handler sees the newest status.
        currentEmptyStatus = mStatus;
        switch (mStatus) {
            case EMPTY:
                mAddCardLayout.setVisibility(View.GONE);
                rvCardList.setVisibility(View.GONE);
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setTitle(getString(R.string.no_card_tip));
                mEmptyView.setImage(R.drawable.icon_empty_shop_cart);
                mEmptyView.setButtonText(getString(R.string.master_new_card));
                break;

            case LOAD_SUCCESS:
                mAddCardLayout.setVisibility(View.GONE);
                rvCardList.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                break;

            // LOADING hides the list but leaves mAddCardLayout as it was; every other branch hides
            // it.
            case LOADING:
                rvCardList.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showLoading();
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setNewWorkError();
                mAddCardLayout.setVisibility(View.GONE);
                rvCardList.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }
    /**
     * Called from the adapter's add-card action and from the empty view's button in the empty
     * state.
     */
    public void onClickAddCard() {

        // isHkTenant or isAnfieldTenant starts adding a card directly, and isSgTenant first shows
        // a tips dialog. The checks are separate ifs, and when none is true the tap does nothing.
        if(AppConfig.isHkTenant() || AppConfig.isAnfieldTenant()){
            PayManager.get().getPayService().startAddCard();
        }
        if(AppConfig.isSgTenant()){
            CommonDialog mDialog = new CommonDialog(baseActivity);
            mDialog.setMessage(getString(R.string.cyber_bind_card_tips));
            mDialog.setLeftButtonColor(getResources().getColor(R.color.color_app_main));
            mDialog.setRightButtonColor(getResources().getColor(R.color.color_app_main));
            mDialog.setRightButton(baseActivity.getString(R.string.key_ok), new View.OnClickListener() {
                public void onClick(View v) {
                    // Passes the number of cards already held, or 0 when the list has not loaded.
                    PayManager.get().getPayService().startBindCard((dataList == null ? 0 : dataList.size()));
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }
}
