/*
 * Drives a checkout list. setTradeInfo takes a server response, keeps its parts in fields, builds
 * the ordered row types in viewTypes and fills the shared tradeParams through buildTradeParams.
 * getView then binds each row from those same fields. User actions in the rows and dialogs
 * (switches, invoice, out-of-stock choice, ship time, virtual card) write straight into
 * tradeParams and call the optional CheckoutChangeListener so the page can request again.
 * setTradeInfo must run before getView, buildTradeParams, isShipToHome or the dialog methods,
 * because they all read checkoutInfo and modules without a null guard.
 */
package app.checkout;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.df.framework.module.bean.address.CheckoutAddr;
import com.df.framework.module.bean.address.PickUpStore;
import com.df.framework.module.bean.address.req.ReqCurrentConsignVO;
import com.df.framework.module.bean.pay.req.AppInstalledStatus;
import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.module.trade.R;
import com.df.module.trade.bean.req.ReqPayVO;
import com.df.module.trade.bean.req.ReqTradeParams;
import com.df.module.trade.bean.resp.RespModules;
import com.df.module.trade.bean.resp.RespNativeInvoiceInfo;
import com.df.module.trade.bean.resp.checkout.RespBill;
import com.df.module.trade.bean.resp.checkout.RespBuycard;
import com.df.module.trade.bean.resp.checkout.RespCheckoutInfoNew;
import com.df.module.trade.bean.resp.checkout.RespConsignVO;
import com.df.module.trade.bean.resp.checkout.RespItems;
import com.df.module.trade.bean.resp.checkout.RespOutOfStockOption;
import com.df.module.trade.bean.resp.checkout.RespPickup;
import com.df.module.trade.bean.resp.checkout.RespShipTime;
import com.df.module.trade.bean.resp.checkout.RespShipTimeItemList;
import com.df.module.trade.bean.resp.checkout.RespTimeList;
import com.df.module.trade.bean.resp.checkout.RespTradeInfo;
import com.df.module.trade.pages.DMOrderConfirmPage2;
import com.df.module.trade.view.check.CheckoutAddressInfoView;
import com.df.module.trade.view.check.CheckoutBagView;
import com.df.module.trade.view.check.CheckoutBottomTipView;
import com.df.module.trade.view.check.CheckoutInvoiceNoteView;
import com.df.module.trade.view.check.CheckoutNumProtView;
import com.df.module.trade.view.check.CheckoutPayMethodView;
import com.df.module.trade.view.check.CheckoutPayTypeView;
import com.df.module.trade.view.check.CheckoutPickupView;
import com.df.module.trade.view.check.CheckoutSmallTicketView;
import com.df.module.trade.view.check.CheckoutStockView;
import com.df.module.trade.view.check.CheckoutYtmStoreListView;
import com.df.module.trade.view.dialog.ShipTimeDialog;

import address2.AppStorage;
import app.cart2.CartFlags;
import app.text.StringHelper;
import cart.CartModuleInfo;
import app.cart.dialog.ToastHelper;
import address.AddressManager;
import device.DeviceSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户存放结算页数据的Adapter
 *
 */
public class CheckoutAdapter extends BaseAdapter {

    public static final String TAG = "a0";


    /**
     * Row type codes returned by getItemViewType and matched by the switch in getView. A ListView
     * needs each type to lie in 0 to getViewTypeCount() - 1.
     */
    public static final int TYPE_SPACE = 0;
    public static final int TYPE_ADDRESS = 1;
    public static final int TYPE_STORE = 2;
    public static final int TYPE_PAY_METHOD = 3;
    public static final int TYPE_NUM_PROT = 4;
    public static final int TYPE_INVOICE_NOTE = 5;
    public static final int TYPE_STOCK = 6;
    public static final int TYPE_SMALL_TICKET = 7;
    public static final int TYPE_BAG = 8;
    public static final int TYPE_BOTTOM_TIP = 9;
    public static final int TYPE_PAY_TYPE = 10;

    /**
     * Must cover every TYPE_ code (0 through 10, so 11). A type at or above this count in
     * viewTypes breaks the ListView's view recycling.
     */
    public static final int VIEW_TYPE_COUNT = 11;

    /**
     * Handed to ShipTimeDialog when showShipTimeDialog opens it.
     */
    public final DMOrderConfirmPage2 page;


    /**
     * Row order of the list: position i shows row type viewTypes.get(i). setTradeInfo rebuilds it;
     * getCount and getItemViewType read it.
     */
    public List<Integer> viewTypes = new ArrayList<Integer>();

    /**
     * Used to create row views, read colors and show toasts.
     */
    public Context context;

    /**
     * Last invoice state reported by the invoice row. While it is null, buildTradeParams sends
     * invoiceFlag "0".
     */
    public RespNativeInvoiceInfo nativeInvoiceInfo;

    // 包装请求参数的，只会生成一次
    public ReqTradeParams tradeParams;

    /**
     * Source of the store name and address that setTradeInfo reports when no store is chosen.
     */
    public RespPickupExpense pickupExpense;

    /**
     * Whole response last accepted by setTradeInfo. The address row and the store row bind from
     * it.
     */
    public RespTradeInfo tradeInfo;

    /**
     * checkoutInfo is tradeInfo.tradeResponse and modules is its modules, cached so rows and
     * buildTradeParams read them directly. Both are null until the first accepted setTradeInfo.
     */
    public RespCheckoutInfoNew checkoutInfo;
    public RespModules modules;
    /**
     * Flags passed to the invoice and note row. The constructor sets enabled to true and nothing
     * here changes it.
     */
    public CartFlags checkoutFlags;

    /**
     * Height in pixels of the spacer row, used as the height in its AbsListView.LayoutParams.
     */
    public int itemWidth;
    /**
     * Optional page callback. Every call site checks it for null first.
     */
    public CheckoutChangeListener changeListener;

    /**
     * Kept across setTradeInfo calls so a choice survives reloads. buildTradeParams re-marks the
     * matching option by key.
     */
    public RespOutOfStockOption selectedOutOfStock; // 缺货处理方式选择的选项
    /**
     * Order remark as typed in the invoice and note row. Only saveNote persists it.
     */
    public String note;


    /**
     * Given to the bill row only when that view is first created.
     */
    public int columnCount;

    /**
     * Consignee built from the home address. buildTradeParams refreshes it on every home-delivery
     * build, but on pickup only while it is still null.
     */
    public ReqCurrentConsignVO currentConsign;

    /**
     * Pickup row holding a map fragment. This class never assigns it, so refreshPickupView acts
     * only if the field is set from outside.
     */
    public CheckoutPickupView pickupView;

    /**
     * Only sets up flags and sizes; all checkout data arrives later through setTradeInfo.
     */
    public CheckoutAdapter(Context context, DMOrderConfirmPage2 page, int itemWdith, int columnCount) {
        this.context = context;
        this.page = page;
        this.itemWidth = itemWdith;
        checkoutFlags = new CartFlags();
        checkoutFlags.enabled = true;
        this.columnCount = columnCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            // A new plain View is made every time, filled with color_f5f5f5 and itemWidth pixels
            // tall.
            case TYPE_SPACE:
                // 等间距View
                View line = new View(context);
                line.setBackgroundColor(context.getResources().getColor(R.color.color_f5f5f5));
                line.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, itemWidth));
                convertView = line;
                break;
            case TYPE_ADDRESS: // 配送方式及地址信息
                CheckoutAddressInfoView addressView;
                if (convertView instanceof CheckoutAddressInfoView) {
                    addressView = (CheckoutAddressInfoView) convertView;
                } else {
                    addressView = new CheckoutAddressInfoView(context);
                }
                addressView.setData(tradeInfo);
                convertView = addressView;
                break;
            case TYPE_STORE:// 优惠券 自动优惠
                CheckoutYtmStoreListView storeView;
                if (convertView == null || !(convertView instanceof CheckoutYtmStoreListView)) {
                    storeView = new CheckoutYtmStoreListView(context);
                } else {
                    storeView = (CheckoutYtmStoreListView) convertView;
                }
                // Reads checkoutInfo.global.storeInfo, so global and storeInfo must be present
                // when this row exists.
                storeView.setData(tradeInfo.promotionEnjoy, checkoutInfo.global.storeInfo, modules);
                convertView = storeView;
                break;
            // The payment method row is only created or reused; no data is bound to it here.
            case TYPE_PAY_METHOD: // 在线支付，货到付款
                CheckoutPayMethodView payView;
                if (convertView == null || !(convertView instanceof CheckoutPayMethodView)) {
                    payView = new CheckoutPayMethodView(context);
                } else {
                    payView = (CheckoutPayMethodView) convertView;
                }
                convertView = payView;
                break;
            case TYPE_NUM_PROT: // covert 开关
                CheckoutNumProtView numProtView;
                if (convertView == null || !(convertView instanceof CheckoutNumProtView)) {
                    numProtView = new CheckoutNumProtView(context);
                } else {
                    numProtView = (CheckoutNumProtView) convertView;
                }
                // The switch callback writes "true" or "false" into tradeParams.needCovert, then
                // asks the page to refresh. The next buildTradeParams overwrites it from
                // modules.covert, so the response's value wins after a reload.
                numProtView.setData(modules.covert, isChecked -> {
                    // 同步tradeParams中的信息
                    tradeParams.needCovert = String.valueOf(isChecked);
                    // 通知刷新
                    if (changeListener != null) {
                        changeListener.onCheckoutChanged();
                    }
                });
                convertView = numProtView;
                break;
            case TYPE_INVOICE_NOTE: // 发票及备注
                CheckoutInvoiceNoteView noteView;
                if (convertView == null || !(convertView instanceof CheckoutInvoiceNoteView)) {
                    noteView = new CheckoutInvoiceNoteView(context);
                } else {
                    noteView = (CheckoutInvoiceNoteView) convertView;
                }

                // 送至门店时的门店地址
                RespPickup pickup = modules.shipment.pickup;
                // A missing or blank pickup address becomes "", so the row never receives null.
                // Address, consignee and phone below follow the same pattern from the current home
                // address.
                String storeAddress = pickup != null && StringHelper.isBlank(pickup.storeAddress) == false ? modules.shipment.pickup.storeAddress : "";

                // 送至家中的收货地址等信息,包括收货地址，收货人姓名、电话
                CheckoutAddr currentAddr = modules.address != null ? modules.address.currentAddr : null;
                String address = currentAddr != null && StringHelper.isBlank(currentAddr.currentFullAddress) == false ? modules.address.currentAddr.currentFullAddress : "";
                String name = currentAddr != null && StringHelper.isBlank(currentAddr.consignee) == false ? modules.address.currentAddr.consignee : "";
                String phone = currentAddr != null && StringHelper.isBlank(currentAddr.mobilPhone) == false ? modules.address.currentAddr.mobilPhone : "";

                // isShipToHome tells the row whether the shipment is home delivery or pickup; both
                // the store address and the home fields are passed either way.
                noteView.setData(checkoutFlags, isShipToHome(), modules.remark, modules.invoice, storeAddress, address, name, phone, new CheckoutInvoiceNoteView.InvoiceNoteListener() {
                    // Remark edits only update note. They trigger no refresh and reach storage
                    // only through saveNote.
                    @Override
                    public void onRemarkChanged(String currentInfo) {
                        // 更新订单备注
                        note = currentInfo;
                    }

                    @Override
                    public void onNativeInvoiceChanged(RespNativeInvoiceInfo currentInfo) {
                        // 更新是否不开发票
                        nativeInvoiceInfo = currentInfo;
                        // 同步请求参数
                        String flag;
                        if (nativeInvoiceInfo.isSwithOn) {
                            flag = nativeInvoiceInfo.invoiceFlag;
                        } else {
                            flag = "0";
                        }
                        if (TextUtils.equals(tradeParams.invoiceFlag, flag) == false) {
                            tradeParams.invoiceFlag = flag;
                            // 通知刷新页面
                            if (changeListener != null) {
                                changeListener.onCheckoutChanged();
                            }
                        }
                    }
                });

                convertView = noteView;
                break;
            case TYPE_STOCK: // 缺货处理方式
                CheckoutStockView stockView;
                if (convertView == null || !(convertView instanceof CheckoutStockView)) {
                    stockView = new CheckoutStockView(context);
                } else {
                    stockView = (CheckoutStockView) convertView;
                }
                // The row reports a tapped index, and selectOutOfStock marks that option. No
                // refresh is requested for this choice.
                stockView.setData(selectedOutOfStock, modules.outOfStock.outOfStockOptions, index -> selectOutOfStock(index));
                convertView = stockView;
                break;
            case TYPE_SMALL_TICKET: // 结算单
                CheckoutSmallTicketView smallTicketView;
                if (convertView == null || !(convertView instanceof CheckoutSmallTicketView)) {
                    // A recycled bill view keeps the column count it was built with.
                    smallTicketView = new CheckoutSmallTicketView(context, columnCount);
                } else {
                    smallTicketView = (CheckoutSmallTicketView) convertView;
                }
                smallTicketView.setData(modules.bill, checkoutInfo.global.toastInfos);
                convertView = smallTicketView;
                break;
            case TYPE_BAG: // 是否需要环保袋
                CheckoutBagView bagView;
                if (convertView == null || !(convertView instanceof CheckoutBagView)) {
                    bagView = new CheckoutBagView(context);
                } else {
                    bagView = (CheckoutBagView) convertView;
                }

                // Same pattern as the covert switch: it writes needBag and asks the page to
                // refresh.
                bagView.setData(modules.bag, (isChecked) -> {
                    tradeParams.needBag = String.valueOf(isChecked);

                    // 通知刷新
                    if (changeListener != null) {
                        changeListener.onCheckoutChanged();
                    }
                });
                convertView = bagView;
                break;
            case TYPE_PAY_TYPE: // 付款信息
                CheckoutPayTypeView payTypeView;
                if (convertView == null || !(convertView instanceof CheckoutPayTypeView)) {
                    payTypeView = new CheckoutPayTypeView(context);
                } else {
                    payTypeView = (CheckoutPayTypeView) convertView;
                }
                // checkoutInfo.modules is the same object cached in modules.
                payTypeView.setData(checkoutInfo.modules.pay);
                convertView = payTypeView;
                break;
            case TYPE_BOTTOM_TIP:
                CheckoutBottomTipView tipView;
                if (convertView == null || !(convertView instanceof CheckoutBottomTipView)) {
                    tipView = new CheckoutBottomTipView(context);
                } else {
                    tipView = (CheckoutBottomTipView) convertView;
                }
                convertView = tipView;
                break;

        }

        return convertView;
    }

    /**
     * Fills tradeParams from the current response in numbered steps; setTradeInfo calls it once
     * modules is set. It creates tradeParams only on first use and then overwrites fields in
     * place. Fields a step leaves alone keep their earlier values, such as pickUpStoreId with no
     * selected store, or isSwitchConsign once it is "true". Requires global.tradeRequest and
     * global.storeInfo to be non-null.
     */
    public final void buildTradeParams() {
        if (tradeParams == null) {
            tradeParams = new ReqTradeParams();
        }
        // Home delivery always rebuilds currentConsign from the current address. Pickup builds it
        // only while it is still null.
        if (isShipToHome() || this.currentConsign == null) {
            if (this.modules.address != null) {
                this.currentConsign = ReqCurrentConsignVO.fromCheckoutAddr(this.modules.address.currentAddr);
            }
        }
        String saveFreightFee = tradeParams != null ? tradeParams.savingFreightFee : "";
        if (!isShipToHome() && !StringHelper.isBlank(saveFreightFee)) {
            tradeParams.savingFreightFee = saveFreightFee;
        }
        // 1.一些基础参数
        tradeParams.tradeConfId = checkoutInfo.global.tradeRequest.tradeConfId;
        tradeParams.orderOrigin = checkoutInfo.global.tradeRequest.orderOrigin;
        tradeParams.storeId = checkoutInfo.global.storeInfo.storeId;
        tradeParams.userId = checkoutInfo.global.tradeRequest.userId;

        // 2.门店自提或送货上门，地址信息
        if (isShipToHome()) {
            // 没有选中地址时使用门店坐标
            if (checkoutInfo.modules.address != null && checkoutInfo.modules.address.currentAddr == null) {
                tradeParams.latitude = String.valueOf(checkoutInfo.global.storeInfo.latitude);
                tradeParams.longitude = String.valueOf(checkoutInfo.global.storeInfo.longitude);
            } else if (checkoutInfo.global.tradeRequest != null) {
                RespConsignVO consign = checkoutInfo.global.tradeRequest.consignVO;
                if (consign != null) {
                    tradeParams.addressId = consign.id;
                    tradeParams.areaName1 = consign.areaName1;
                    tradeParams.areaName2 = consign.areaName2;
                    tradeParams.areaName3 = consign.areaName3;
                    tradeParams.latitude = consign.latitude;
                    tradeParams.longitude = consign.longitude;
                    tradeParams.areaId1 = consign.areaId1;
                    tradeParams.areaId2 = consign.areaId2;
                    tradeParams.areaId3 = consign.areaId3;
                    tradeParams.addressDetail = consign.addressDetail;
                    tradeParams.addressName = consign.addressName;
                }
            }

            // 是否替换地址，这个标记位以拉取的地址为准
            if (checkoutInfo.global.tradeRequest.isSwitchConsign) {
                // Only ever set to "true" here and never reset. A previous "true" stays on the
                // reused params until someone replaces them.
                tradeParams.isSwitchConsign = "true";
                tradeParams.switchConsignId = checkoutInfo.global.tradeRequest.switchConsignId;
            }

            // 1 here and 2 below match isShipToHome, which tests the request's shipmentType
            // against 1.
            tradeParams.shipmentType = 1;
            if (modules.shipment != null && modules.shipment.delivery != null) {
                tradeParams.shipmentTypeName = modules.shipment.delivery.name;
            }
        }
        else {
            tradeParams.shipmentType = 2;
            if (modules.shipment != null && modules.shipment.pickup != null) {
                tradeParams.shipmentTypeName = modules.shipment.pickup.name;
            }
            // The pickup branch reads consignVO without a null check, so a pickup request must
            // carry one.
            RespConsignVO consign = checkoutInfo.global.tradeRequest.consignVO;
            tradeParams.consignee = consign.consignee;
            tradeParams.mobilPhone = consign.mobilPhone;
            String storeId;
            // 送达门店需要下单门店
            PickUpStore store = AddressManager.getInstance().getService().getSelectedStore();
            // The store chosen in AddressManager's service supplies pickUpStoreId. With no
            // selection the field keeps its previous value.
            if (store != null) {
                storeId = String.valueOf(store.erpStoreId);
                tradeParams.pickUpStoreId = storeId;
                }
            // Pickup always sends the ordering store's coordinates.
            tradeParams.latitude = String.valueOf(checkoutInfo.global.storeInfo.latitude);
            tradeParams.longitude = String.valueOf(checkoutInfo.global.storeInfo.longitude);
        }


        // 3. 送达时间
        if (modules.shipment != null && modules.shipment.shipTime != null) {
            // Only the first current day and its first slot are used. For example, [{date D,
            // timeList_ [{value V, key K, shipTimeLabel L}, …]}, …] gives shipmentDate D,
            // shipmentTime V, shipmentOption K and timeDisplay L. A day with an empty slot list
            // sets only the date.
            List<RespShipTimeItemList> currentShipTimeItem = modules.shipment.shipTime.currentShipTimeItem;
            if (currentShipTimeItem != null && currentShipTimeItem.isEmpty() == false) {
                tradeParams.shipmentDate = currentShipTimeItem.get(0).date;
                if (currentShipTimeItem.get(0).timeList_ != null && currentShipTimeItem.get(0).timeList_.isEmpty() == false) {
                    tradeParams.shipmentTime = currentShipTimeItem.get(0).timeList_.get(0).value;
                    tradeParams.shipmentOption = currentShipTimeItem.get(0).timeList_.get(0).key;
                    tradeParams.timeDisplay = currentShipTimeItem.get(0).timeList_.get(0).shipTimeLabel;
                }
            }
        }

        // 4. 付款方式
        if (modules.payment != null) {
            // The first checked item's type wins. With none checked, paymentType keeps its prior
            // value. items must not be null.
            for (RespItems currentItem : modules.payment.items) {
                if (currentItem.checked) {
                    tradeParams.paymentType = currentItem.type;
                    break;
                }
            }
        }

        // 5. 优惠券及自动优惠的参数
        tradeParams.couponCodeList = checkoutInfo.global.selectedCouponCodeList;

        // 6. 账户余额
        if (modules.assets != null) {
            // Amounts are written only when needAssets is true. When it is false, amounts from an
            // earlier build remain on the reused params.
            tradeParams.needAssets = String.valueOf(modules.assets.needAssets);
            if (modules.assets.needAssets) {
                tradeParams.currentUseBalance = String.valueOf(modules.assets.balanceAmount);
                tradeParams.useCardFee = String.valueOf(modules.assets.priberixCardAmount);
                tradeParams.usedVirtualCardAmount = String.valueOf(modules.assets.virtualCardAmount);
            }
        }

        // 7. 积分
        if (modules.point != null) {
            tradeParams.needPoint = String.valueOf(modules.point.needPoint);
        }

        // 8. covert 开关
        if (modules.covert != null) {
            tradeParams.needCovert = String.valueOf(modules.covert.needCovert);
        }

        // 9. 是否需要环保袋
        if (modules.bag != null) {
            // When the response has no bag module, needBag is cleared to null so an earlier choice
            // is not sent again.
            tradeParams.needBag = String.valueOf(modules.bag.check);
        } else {
            tradeParams.needBag = null;
        }

        // 10. 发票处理
        if (modules.invoice != null && modules.invoice.invoiceEnabled != 0 && nativeInvoiceInfo != null && nativeInvoiceInfo.isSwithOn) {
            // Needs all of these: an invoice module, a non-zero invoiceEnabled, a reported native
            // state, and its switch on. If any is missing, the flag is "0".
            tradeParams.invoiceFlag = nativeInvoiceInfo.invoiceFlag;
        } else {
            // 0 表示不开发票，默认值
            tradeParams.invoiceFlag = "0";
        }


        // 12.缺货处理方式同步, 在切换送达方式的时候，不能复位
        if (modules.outOfStock != null) {
            // On the first build the option with key 1 is picked and checked. If no option has key
            // 1, selectedOutOfStock stays null and getSelectedOutOfStockKey still answers 1. With
            // a prior choice, options in the new response are re-marked by key: a choice with key
            // 2 leaves only key-2 options checked, and none if the new list lacks key 2.
            if (selectedOutOfStock == null) {
                for (RespOutOfStockOption option : modules.outOfStock.outOfStockOptions) {
                    if (option.key == 1) {
                        option.checked = true;
                        selectedOutOfStock = option;
                        break;
                    }
                }
            } else {
                // 重新划分
                for (RespOutOfStockOption option : modules.outOfStock.outOfStockOptions) {
                    option.checked = option.key == selectedOutOfStock.key;
                }
            }

        }

        // 13.该订单的运费
        RespBill bill = modules.bill;
        if (bill != null) {
            // Freight figures are copied from the bill as received.
            tradeParams.initialFreightFee = bill.initialFreightFee;
            tradeParams.overweightFreightFee = bill.overweightFreightFee;
            tradeParams.freightTotalDiscount = bill.freightTotalDiscount;
        }

        // 14. 是否购买了美通卡
        RespBuycard buycard = modules.buycard;
        if (buycard != null) {
            // Sent as "true" or "false"; toggleVirtualCard flips this same field.
            tradeParams.buyVirtualCard = String.valueOf(buycard.buyVirtualCard);
        }

        // 15. 支付方式
        ReqPayVO reqPayVO = new ReqPayVO();
        List<AppInstalledStatus> statuslist = new ArrayList<>();
        // The install check runs only on API level N (24) and above and reports false below it. A
        // single status entry with the code 804 is sent.
        boolean isInstall = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? false : DeviceSupport.isAppInstalled();
        statuslist.add(new AppInstalledStatus(804, isInstall));
        reqPayVO.payWayInstallStatus = statuslist;
        // Each build replaces reqPayVO with a fresh object.
        tradeParams.reqPayVO = reqPayVO;
    }

    /**
     * Page callbacks. onExpenseChanged follows a ship time choice, onAddressChanged comes from
     * setTradeInfo, and onCheckoutChanged follows switch, invoice and virtual card changes.
     */
    public interface CheckoutChangeListener {

        /**
         * 更新配送费
         */
        public void onExpenseChanged(String expense);

        // 地址发生了变化
        public void onAddressChanged(String addr, int type);

        // 结算页面的自有变化
        public void onCheckoutChanged();
    }

    // 刷新列表
    public void refreshList(String dataType) {
        // Redraws every row from the current fields.
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions map straight into viewTypes, so rows keep the order setTradeInfo added them
        // in.
        return viewTypes.get(position);
    }

    @Override
    public int getCount() {
        return viewTypes.isEmpty() ? 0 : viewTypes.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows bind from adapter fields rather than from items, so there is no item object.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable after setTradeInfo reorders
        // rows.
        return position;
    }

    public final boolean supportsPackageStation() {
        // False when the shipment or pickup block is missing; otherwise it is the pickup block's
        // own flag.
        return modules.shipment != null && modules.shipment.pickup != null && modules.shipment.pickup.supportPackageStation;
    }

    /**
     * 选中缺货处理方式
     */
    public final void selectOutOfStock(int index) {
        // Leaves exactly the option at index checked. An out-of-range index unchecks all options
        // but leaves selectedOutOfStock unchanged. modules.outOfStock must be present.
        for (int i = 0; i < modules.outOfStock.outOfStockOptions.size(); i++) {
            if (index == i) {
                selectedOutOfStock = modules.outOfStock.outOfStockOptions.get(i);
                modules.outOfStock.outOfStockOptions.get(i).checked = true;
            } else {
                modules.outOfStock.outOfStockOptions.get(i).checked = false;
            }
        }
    }

    public void setTradeInfo(RespTradeInfo info) {
        // A response missing tradeResponse, global or modules is ignored, and all previous state
        // and rows stay as they were.
        if (info == null || info.tradeResponse == null || info.tradeResponse.global == null || info.tradeResponse.modules == null) {
            return;
        }
        tradeInfo = info;
        // 保存值
        checkoutInfo = info.tradeResponse;
        pickupExpense = info.pickupExpenseResponse;
        modules = checkoutInfo.modules;
        // Rows follow the order of this module list.
        List<CartModuleInfo> moudleList = modules.getMoudleList();

        // Records group types already seen, so each row type is added at most once.
        List<Integer> categoryList = new ArrayList<>();

        // 装载模版类型
        viewTypes.clear();
        viewTypes.add(TYPE_SPACE); // 间距占位
        viewTypes.add(TYPE_ADDRESS); // 配送方式及地址信息

        // Type 1 reports the home address and type 2 reports the pick-up store as "name address":
        // the one chosen, else the response's, as the pickup block names it. The text is empty
        // when neither is there.
        if (changeListener != null) {
            PickUpStore store = AddressManager.getInstance().getService().getSelectedStore();
            String storeAddr = "";
            if (store != null) {
                storeAddr = store.name + " " + store.address;
            } else if (pickupExpense != null) {
                storeAddr = pickupExpense.pickUpStoreName + " " + pickupExpense.pickUpStoreAddress;
            }
            // The address callback fires only when the response has an address block, even in
            // pickup mode where it reports the store text.
            if (modules.address != null) {
                String homeAddr = modules.address.currentAddr != null ? modules.address.currentAddr.currentFullAddress : "";
                changeListener.onAddressChanged(isShipToHome() ? homeAddr : storeAddr, isShipToHome() ? 1 : 2);
            }

        }

        // 先装配请求参数
        buildTradeParams();

        // Maps group codes 101 to 108 to row types; other codes add no row. For example, group
        // types [106, 101, 106, 999] give rows SPACE, ADDRESS, SMALL_TICKET, STORE. This runs
        // after buildTradeParams, so rows bound later see filled params.
        for (CartModuleInfo moduleInfo : moudleList) {
            if (moduleInfo == null) {
                continue;
            }

            int groupType = moduleInfo.getGroupType();

            if (categoryList.contains(groupType) == true) {
                // 跳过已经添加过的类型
                continue;
            }
            categoryList.add(groupType);

            // 开始装配模版
            switch (groupType) {
                case 101: // 满减，满折
                    viewTypes.add(TYPE_STORE);
                    break;
                case 102: // 支付方式
                    viewTypes.add(TYPE_PAY_METHOD);
                    break;
                case 103: // covert 开关
                    viewTypes.add(TYPE_NUM_PROT);
                    break;
                case 104: // 发票及备注
                    viewTypes.add(TYPE_INVOICE_NOTE);
                    break;
                case 105: // 缺货处理方式
                    viewTypes.add(TYPE_STOCK);
                    break;
                case 106: // 结算单
                    viewTypes.add(TYPE_SMALL_TICKET);
                    break;
                case 107: // 环保袋
                    viewTypes.add(TYPE_BAG);
                    break;
                case 108: // 付款信息
                    viewTypes.add(TYPE_PAY_TYPE);
                    break;
            }
        }

        // 刷新整个列表
        notifyDataSetChanged();
    }

    /**
     * 切换美通卡状态,并重新组装请求信息
     */
    public void toggleVirtualCard() {
        // 更新状态
        tradeParams.buyVirtualCard = String.valueOf(!"true".equals(tradeParams.buyVirtualCard));
        // The flip above turns "true" into "false" and any other value, null included, into
        // "true". The toast shows one of two fixed messages for the new value. tradeParams must
        // already exist.
        ToastHelper.showToast(context, null, "true".equals(tradeParams.buyVirtualCard) ? "\u8d2d\u4e70\u7f8e\u901a\u5361" : "\u53d6\u6d88\u7f8e\u901a\u5361");
        // 重新获取
        if (changeListener != null) {
            // Asks the page to request again so the server prices the new card choice.
            changeListener.onCheckoutChanged();
        }
    }

    public void setTradeParams(ReqTradeParams tradeParams) {
        // Replaces the shared params object. buildTradeParams then fills this object instead of
        // creating one.
        this.tradeParams = tradeParams;
    }

    public void setChangeListener(CheckoutChangeListener changeListener) {
        // Set this before setTradeInfo to receive that call's address callback.
        this.changeListener = changeListener;
    }

    /**
     * 根据日期选择送货时间
     */
    public void showShipTimeDialog() {
        // modules.shipment and its shipTime must be present. The dialog opens with the first
        // current day preselected, or none if the list is empty.
        RespShipTime shipTime = modules.shipment.shipTime;
        RespShipTimeItemList shipTimeItem = null;
        List<RespShipTimeItemList> currentShipTimeItem = shipTime.currentShipTimeItem;
        if (currentShipTimeItem != null && currentShipTimeItem.isEmpty() == false) {
            shipTimeItem = currentShipTimeItem.get(0);
        }
        String roadAreaName = "";
        if (checkoutInfo != null && checkoutInfo.global != null) {
            // roadAreaName stays "" when checkoutInfo or global is missing.
            roadAreaName = checkoutInfo.global.roadAreaName;
        }
        final ShipTimeDialog dialog = new ShipTimeDialog(context, page, shipTime.shipTimeItemList, String.valueOf(shipTime.defaultShipType), shipTimeItem, roadAreaName);
        // The chosen slot flows through onShipTimeSelected into applyShipTime.
        dialog.setOnTimeSelectedListener((date, shipTimeList) -> onShipTimeSelected(date, shipTimeList));
        dialog.show();
    }

    /**
     * 送货时间选择
     */
    public final void onShipTimeSelected(String date, RespTimeList shipTime) {
        // A null slot is ignored, and tradeParams is left unchanged.
        if (shipTime != null) {
            applyShipTime(date, shipTime.value, shipTime.key, shipTime.expenseDisplay);
        }
    }

    public final void applyShipTime(String date, String shipTimeStr, String shipType, String expense) {
        // Overwrites date, time and option directly but leaves timeDisplay as buildTradeParams set
        // it. It then reports the expense text rather than calling onCheckoutChanged.
        tradeParams.shipmentDate = date;
        tradeParams.shipmentTime = shipTimeStr;
        tradeParams.shipmentOption = shipType;
        // 通知配送费变化
        if (changeListener != null) {
            changeListener.onExpenseChanged(expense);
        }
    }

    public void refreshPickupView() {
        if (null != pickupView) {
            // Only removes the map fragment, and only when a pickup view has been assigned.
            pickupView.removeMapFragment();
        }

    }

    /**
     * 获取选中的缺货处理的key，默认是1
     */
    public int getSelectedOutOfStockKey() {
        // Returns 1 with no selection, the same key buildTradeParams picks by default.
        return (selectedOutOfStock != null ? selectedOutOfStock.key : 1);
    }

    // 获得订单备注
    public String getNote() {
        // Null until the remark row reports an edit.
        return note;
    }

    public RespNativeInvoiceInfo getNativeInvoiceInfo() {
        return nativeInvoiceInfo;
    }

    public ReqTradeParams getTradeParams() {
        return tradeParams;
    }

    public boolean isShipToHome() {
        // 1 means home delivery; any other value is treated as pickup throughout. Throws before
        // the first accepted setTradeInfo, since checkoutInfo is still null.
        return checkoutInfo.global.tradeRequest.shipmentType == 1;
    }

    public void saveNote() {
        // A null or empty note is not written, so it never clears a previously saved
        // "note_content".
        if (note != null && note.length() > 0) {
            AppStorage.setStringValue("note_content", note);
        }
    }

}
