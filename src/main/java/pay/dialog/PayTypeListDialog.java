/*
 * Shows grouped cashier pay types in an expandable list anchored to the bottom of the screen. The
 * constructor registers with EventBus, fills the adapter, expands every group and marks the
 * default pay type as checked. Tapping an available pay type posts an OrderPayTypeChooseEvent
 * carrying the pay way and, for credit-card ways, the signNum of the last-used card, then closes
 * the dialog. Any OrderPayTypeChooseEvent received while the dialog is showing also closes it, and
 * dismiss removes the EventBus registration.
 */
package pay.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import cashier.adapter.CashierGroupAdapter;
import com.df.framework.AppConfig;
import com.df.framework.module.bean.pay.CashierPayTypeItemInfo;
import com.df.framework.module.bean.pay.resp.CashierGroupPayInfo;
import com.df.framework.module.bean.pay.resp.CashierPayListInfo;
import com.df.framework.module.bean.pay.resp.CashierPayTypeInfo;
import com.df.framework.module.event.pay.OrderPayTypeChooseEvent;
import com.df.module.pay.R;
import com.priberix.garouter.navigator.GANavigator;

import org.greenrobot.eventbus.EventBus;
import pay.databinding.DialogOrderPayTypeListBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式选择列表弹窗
 */
public class PayTypeListDialog extends AlertDialog {

    /**
     * Inflated with no parent; it becomes the window's content only in show().
     */
    private final DialogOrderPayTypeListBinding binding;
    private CashierGroupAdapter adapter;
    /**
     * 收银台支付数据
     */
    private CashierPayListInfo payListInfo;

    /**
     * The currently chosen pay way; it stays 0 until applyDefaultPayWay finds a default or a child
     * is tapped.
     */
    private int payWay;

    /**
     * 余额+增金卡 组合支付
     */
    private CashierPayTypeItemInfo selectedItem;
    /**
     * 支付宝赊销或其他支付方式组合支付
     */
    private CashierPayTypeItemInfo selectedItemOther;

    /**
     * 选中的支付方式
     */
    private CashierPayTypeInfo selectedPayType;

    public PayTypeListDialog(Context context, CashierPayListInfo payListInfo) {
        super(context, R.style.base_alertdialog_style);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_pay_type_list, null, false);

        // Registered once here and unregistered in dismiss.
        EventBus.getDefault().register(this);
        this.payListInfo = payListInfo;
        adapter = new CashierGroupAdapter(getContext());
        binding.payTypeListView.setAdapter(adapter);
        //点击分组不收起
        binding.payTypeListView.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
        binding.payTypeListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClick(parent, v, groupPosition, childPosition, id));
        binding.cancelView.setOnClickListener(v -> onCancelClick(v));
        // True if at least one group is marked hidden; the adapter receives this together with the
        // groups.
        boolean hiddenType = false;
        for (CashierGroupPayInfo groupPayInfo : payListInfo.groupPayTypeInfos) {
            if (groupPayInfo.isHidden) {
                hiddenType = true;
                break;
            }
        }
        adapter.setUseOrderEvent(true); //收银台列表
        adapter.setGroupsWithHidden(payListInfo.groupPayTypeInfos, GANavigator.getInstance().getNavigator(), hiddenType);
        // Expands every group, then scrolls back to the top.
        expandAllGroups(true);
        applyDefaultPayWay(true, null);
    }

    //展开所有分组
    private void expandAllGroups(boolean backToTop) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.payTypeListView.expandGroup(i);
        }
        if (backToTop) {
            binding.payTypeListView.setSelection(0);
            binding.payTypeListView.setSelectionFromTop(0, 0);
        }
    }

    /**
     * Every close path ends here, including the Dialog's own cancel, so the EventBus registration
     * is always removed.
     */
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Taps on a null child or on a type whose code is not PAY_WAY_AVAILABLE are consumed
        // without closing the dialog.
        CashierPayTypeInfo payTypeInfo = adapter.getChild(groupPosition, childPosition);
        if (payTypeInfo != null && CashierPayTypeInfo.PAY_WAY_AVAILABLE.equals(payTypeInfo.code)) {  //可使用
            selectedPayType = payTypeInfo;
            // The event is posted only when the pay way changes; picking the current one just
            // closes the dialog.
            if (payWay != payTypeInfo.payWay) {
                payWay = payTypeInfo.payWay;

                // Stays empty for pay ways that are not credit-card types.
                String signNum = "";
                //信用卡类型支付
                if (CashierPayTypeInfo.isCreditCardPay(payTypeInfo.payWay)) {

                    //重新获取最近使用卡信息
                    resolveLastUsedItem();

                    //赊销取赊销卡实体
                    if (AppConfig.isCreditSaleTenant()) {
                        // When resolveLastUsedItem leaves the card null, an empty signNum is sent.
                        signNum = (selectedItemOther != null) ? selectedItemOther.signNum :"";
                    }else {
                        //增金卡取出增金卡类型实体
                        signNum = selectedItem != null ? selectedItem.signNum : "";
                    }
                }

                // This dialog also subscribes to the event, so its own handler may close it if it
                // is still showing.
                EventBus.getDefault().post(new OrderPayTypeChooseEvent(payTypeInfo.payWay, signNum));
            }
            dismiss();
        }

        return true;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 查找最后使用过的一组可用信用卡信息
     * 如可选卡不足两张则为空
     */
    private void resolveLastUsedItem() {
            // Pay way 800 fills selectedItem and 900 fills selectedItemOther; any other pay way
            // leaves both untouched. Each card is chosen the same way: the first listed item by
            // default, replaced by the first item flagged lastUsed. For example, three items with
            // only the second flagged give the second. A list with one item, or a null list,
            // clears the field. selectedPayType must already match payWay, which both callers
            // ensure.
            if (payWay == 800) {
                if (selectedPayType.payItemInfoList != null && selectedPayType.payItemInfoList.size() > 1) {
                    selectedItem = selectedPayType.payItemInfoList.get(0);

                    for (CashierPayTypeItemInfo itemInfo : selectedPayType.payItemInfoList) {
                        if(itemInfo.lastUsed){
                            selectedItem = itemInfo;
                            break;
                        }
                    }
                } else {
                    selectedItem = null;
                }
            }
            if (payWay == 900) {
                if (selectedPayType.payItemInfoList != null && selectedPayType.payItemInfoList.size() > 1) {
                    selectedItemOther = selectedPayType.payItemInfoList.get(0);

                    for (CashierPayTypeItemInfo itemInfo : selectedPayType.payItemInfoList) {
                        if (itemInfo.lastUsed) {
                            selectedItemOther = itemInfo;
                            break;
                        }
                    }
                } else {
                    selectedItemOther = null;
                }
            }
    }

    /**
     * 恢复默认支付方式
     *
     * @param init 是否初始化时调用
     */
    private void applyDefaultPayWay(boolean init, CashierPayTypeInfo payType1) {
        // Groups with a null or empty type list are skipped. Every type's isChecked is rewritten,
        // and if several types are marked default, the last one visited sets payWay and
        // selectedPayType.
        for (CashierGroupPayInfo groupPayInfo : payListInfo.groupPayTypeInfos) {
            if (groupPayInfo.payTypeInfosByGroup == null || groupPayInfo.payTypeInfosByGroup.isEmpty())
                continue;

            for (CashierPayTypeInfo payType : groupPayInfo.payTypeInfosByGroup) {
                if (CashierPayTypeInfo.PAY_WAY_DEFAULT.equals(payType.isDefaultPayWay)) {
                    payType.isChecked = true;
                    payWay = payType.payWay;
                    selectedPayType = payType;
                } else {
                    payType.isChecked = false;
                }
            }
        }
        //重新查找是否有可用的信用卡支付
        resolveLastUsedItem();
    }

    /**
     * 侦听到支付方式选择后关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderPayTypeChooseEvent event) {
        // The isShowing check skips a second dismiss when the event arrives after the dialog has
        // already closed.
        if (isShowing()) {
            dismiss();
        }
    }


    @Override
    public void show() {
        super.show();
        // Set after super.show(), so the binding's root replaces the layout that AlertDialog
        // installs when it is first created.
        setContentView(binding.getRoot());
        // Only outside touches are blocked; back still cancels, which goes through dismiss.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full-width window placed at the bottom of the screen, with the dialogAnim window
            // animation.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(lp);
        }
    }
}
