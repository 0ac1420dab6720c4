/*
 * Builds Firebase event bundles for the payment flow and sends them through the inherited logEvent
 * or FbPointManager: a 3DS screen view, payment info, a pay-now purchase intent, and a final
 * purchase with one bundle per ware. Payment labels come from FbPointManager, and trackPayNow
 * checks GAStorage for an existing record of the order. Each tracking method catches any exception
 * and only prints its stack trace, so bad input drops that one event without reaching the caller.
 */
package payevent;

import android.os.Bundle;
import android.text.TextUtils;

import analytics.Analytics;
import app.analytics.FbPointManager;
import app.report.PurchaseReporter;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.pay.req.CashierPayParam;
import com.df.framework.module.bean.pay.req.PayCouponReqParam;
import com.df.module.pay.bean.resp.OrderAfterPayVO;
import com.df.module.pay.bean.resp.RespOrderVO;
import com.df.module.pay.bean.resp.RespWareVO;
import com.priberix.gastorage.GAStorage;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import app.text.PriceUtils;

public class PayAnalytics extends Analytics {

  public static final String TAG = PayAnalytics.class.getSimpleName() + "_module" + "Pay";

  /**
   * Custom event name used by trackPayNow; the same text is also set as a literal parameter key
   * with the value "yes" in the payment-info and pay-now bundles.
   */
  public static final String PURCHASE_INTENT_EVENT = "purchase_intent";

  // ======= 3DS======

  public static void trackCheckout(CashierPayParam cashierPayParam, int selectedPaymentType) {
    try {
      final Bundle bundle = new Bundle();
      // A null cashierPayParam throws here; the catch below swallows it and no screen view is
      // reported.
      bundle.putString("order_id", cashierPayParam.orderNo);
      bundle.putString("payment_type",
          FbPointManager.getInstance().buildPaymentLabel(selectedPaymentType));
      FbPointManager.getInstance().reportThreeDsAuthScreenView(bundle);
    } catch (Exception e) {
      e.printStackTrace();
      new StringBuilder().append("check3DesEvent Exception =").append(e.getMessage());
    }
  }

  // =============== add_payment_info==============

  public static int getPaymentType(boolean isPrepaidCard, int paymentCode) {
    // Delegates to FbPointManager, which maps the code using the prepaid-card flag; nothing is
    // logged.
    return FbPointManager.getInstance().adjustCardCode(isPrepaidCard, paymentCode);
  }


  public static void trackPaymentInfo(PayCouponReqParam payCouponReq, String orderId,
      boolean paymentIEnabled, int paymentType) {

    try {
      double showFee = 0;
      String couponCode = "";
      // With no coupon request the event still goes out, with an empty coupon and a value of 0.
      if (null != payCouponReq) {
        couponCode = payCouponReq.couponCode;
        showFee = payCouponReq.showPayFee;
      }

      final Bundle bundle = new Bundle();
      bundle.putString("coupon", couponCode);
      bundle.putString("order_id", orderId);
      bundle.putDouble("value", showFee);
      // The label comes from the enabled flag and payment type via FbPointManager, the same call
      // trackPayNow uses.
      bundle.putString("payment_type",
          FbPointManager.getInstance().getAdjustedPaymentLabel(paymentIEnabled, paymentType));
      bundle.putString("purchase_intent", "yes");
      logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
    } catch (Exception e) {
      e.printStackTrace();
      new StringBuilder().append("paymentInfoEvent Exception =").append(e.getMessage());
    }

  }


  // =========== purchase events=============


  public static void fillItemBundles(ArrayList<Bundle> itemsBundleList, List<RespWareVO> itemList,
      String subCategory, String brand) {
    // Null or empty lists add nothing; the caller's list is only appended to, never cleared, so
    // several vendor orders accumulate into one list.
    if (itemList == null || itemList.size() <= 0) {
      return;
    }

    for (RespWareVO respWareVO : itemList) {
      Bundle item = new Bundle();
      // Discount is list price minus promotion price in the ware's raw units; for example 1999 and
      // 1499 give 500, converted only when put into the bundle.
      long promotionPrice = respWareVO.warePrice - respWareVO.warePromotionPrice;
      // Category slots 1 to 3 and 5 are fixed "n/a"; only slot 4 carries the passed subCategory,
      // which trackPaymentResult fills with a store or shop id.
      item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "n/a");
      item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "n/a");
      item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, "n/a");
      item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, subCategory);
      item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, "n/a");
      item.putDouble(FirebaseAnalytics.Param.PRICE, PriceUtils.centsToAmount(respWareVO.warePrice));
      item.putDouble(FirebaseAnalytics.Param.DISCOUNT, PriceUtils.centsToAmount(promotionPrice));
      item.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(respWareVO.skuId));
      item.putString(FirebaseAnalytics.Param.ITEM_NAME, respWareVO.wareName);
      item.putLong(FirebaseAnalytics.Param.QUANTITY, respWareVO.wareNum);

      itemsBundleList.add(item);
    }
  }

  public static void trackPayNow(CashierPayParam cashierParam, String orderId,
      boolean paymentIEnabled, int paymentType) {

    try {
      // A null or empty coupon becomes an empty string; a null cashierParam throws and the catch
      // drops the event.
      String couponCode = TextUtils.isEmpty(cashierParam.couponCode) ? "" : cashierParam.couponCode;
      final Bundle bundle = new Bundle();
      bundle.putString("coupon", couponCode);
      bundle.putString("order_id", orderId);
      bundle.putDouble("value", PriceUtils.centsToAmount(cashierParam.showPayFee));
      bundle.putString("payment_type",
          FbPointManager.getInstance().getAdjustedPaymentLabel(paymentIEnabled, paymentType));
      bundle.putString("purchase_intent", "yes");

      // GAStorage is looked up under "order_" plus the id, e.g. "order_A123"; any non-empty stored
      // value marks the order as already recorded.
      String track = GAStorage.getInstance().get("order_" + orderId);
      boolean hasOrderTrack = !TextUtils.isEmpty(track);

      // 该订单已有记录时为 1，否则为 0
      bundle.putInt("additional_processing_time_label", hasOrderTrack ? 1 : 0);
      logEvent(PURCHASE_INTENT_EVENT, bundle);
    } catch (Exception e) {
      e.printStackTrace();
      new StringBuilder().append("payNowEvent Exception =").append(e.getMessage());
    }
  }

  /**
   * Reports a completed payment first to PurchaseReporter, skipped for external tenants, then as a
   * Firebase purchase event with one bundle per ware.
   */
  public static void trackPaymentResult(
      OrderAfterPayVO payResOrder,
      List<RespOrderVO> vendorOrderParams,
      int additional_processing_time_label) {
    // A null result logs nothing and throws nothing.
    if (payResOrder == null) {
      return;
    }

    try {
      String orderPrice = payResOrder.orderPrice;
      String orderId = payResOrder.orderId;
      // orderPrice is a string in hundredths, so "12345" parses to 123.45. A null or non-numeric
      // price throws before anything is reported, and the catch drops both reports.
      double orderPriceDouble = Double.parseDouble(orderPrice) / 100;
      if (!AppConfig.isExternalTenant()) {
        // This report goes out before the Firebase bundle is built, so a later failure, such as a
        // null orderAmountVO, still leaves the purchase reported here.
        PurchaseReporter.getInstance().reportPurchase(orderPriceDouble, orderId);
      }
      Bundle bundle = new Bundle();
      bundle.putDouble("value", orderPriceDouble);
      bundle.putString("order_id", orderId);
      bundle.putString("shipping", payResOrder.freightFee);
      bundle.putString("coupon", payResOrder.orderAmountVO.couponCode);
      // transaction_id and payment_type are read from FrameworkConfig's shared accessKey and
      // statusCode, not from payResOrder.
      bundle.putString("transaction_id", FrameworkConfig.getInstance().accessKey);
      bundle.putString("payment_type", FbPointManager.getInstance()
          .buildPaymentLabel(FrameworkConfig.getInstance().statusCode));

      ArrayList<Bundle> items = new ArrayList<>();
      // Without vendor orders the top-level wares are used with the order's storeId and venderId;
      // otherwise each vendor order that has wares contributes, in list order, under its own
      // shopId and venderId.
      if (vendorOrderParams == null || vendorOrderParams.isEmpty()) {
        fillItemBundles(items, payResOrder.wares, payResOrder.storeId,
            payResOrder.venderId);
      } else {
        for (RespOrderVO respOrderVO : vendorOrderParams) {
          List<RespWareVO> wareVOS = respOrderVO.wares;
          if (wareVOS != null && !wareVOS.isEmpty()) {
            fillItemBundles(items, respOrderVO.wares, respOrderVO.shopId, respOrderVO.venderId);
          }
        }
      }
      bundle.putParcelableArrayList("items", items);
      bundle.putInt("additional_processing_time_label", additional_processing_time_label);
      bundle.putString("affiliation", "");
      bundle.putString("tax", "");
      bundle.putString("purchase_type", String.valueOf(payResOrder.saleType));
      logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    } catch (Exception e) {
      e.printStackTrace();
      new StringBuilder().append("paymentResultEvent Exception =").append(e.getMessage());
    }
  }

}
