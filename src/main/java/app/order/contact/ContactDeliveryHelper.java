/*
 * Finds out how to reach an order's delivery person and acts on the answer. requestContactDelivery
 * posts the phone, order id and dialog mode as JSON to the contact-delivery URL. On success,
 * showDeliveryContact chooses between a ContactDeliveryDialog, dialling a number and a toast. On
 * error, the server message is toasted.
 */
package app.order.contact;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.df.framework.FrameworkConfig;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqContactDeliveryInfo;
import com.df.module.order.bean.req.ReqContactDeliveryParams;

import api.ApiUrls;
import app.dialog.ContactDeliveryDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;

public class ContactDeliveryHelper {

  public static final int MODE_TWO = 2;
  public static final int MODE_THREE = 3;
  public static final int MODE_FOUR = 4;


  public void requestContactDelivery(String deliveryPhone,String orderId,int dialogMode){
    ReqContactDeliveryParams params = new ReqContactDeliveryParams(deliveryPhone,orderId,dialogMode);
    HttpRequestManager.getInstance().postObject(ApiUrls.contactDeliveryUrl, params.toJsonString()
        , ReqContactDeliveryInfo.class,new ApiCallback<ReqContactDeliveryInfo>() {
      @Override
      public void onLoading() {

      }

      @Override
      public void onSuccess(ReqContactDeliveryInfo reqContactDeliveryInfo) {
        showDeliveryContact(reqContactDeliveryInfo,deliveryPhone,orderId);
      }

      @Override
      public void onError(String code, String msg) {
        // Uses the framework context when no fragment activity is set, the same choice
        // showDeliveryContact makes.
        CommonToast.showNormal(
            FrameworkConfig.getInstance().getFragmentActivity() == null ? FrameworkConfig
                .getInstance().getContext()
                : FrameworkConfig.getInstance().getFragmentActivity(), msg,
            Toast.LENGTH_SHORT);
      }
    });
  }

  public final void showDeliveryContact(ReqContactDeliveryInfo info, String deliveryPhone,String orderId) {
    Context context = FrameworkConfig.getInstance().getFragmentActivity()==null? FrameworkConfig.getInstance().getContext():FrameworkConfig.getInstance().getFragmentActivity();
    if (info != null) {
      //只有xNumber和deliveryPhone不同时才弹窗
      if (!TextUtils.equals(info.deliveryPhone,info.xNumber)&&info.showXNumber){
        // The dialog receives only info, so the order id is written onto it first. For example,
        // deliveryPhone "123", xNumber "456" and showXNumber true reach this line.
        info.orderId = orderId;
        ContactDeliveryDialog dialog = new ContactDeliveryDialog(context,info);
        dialog.show();
      }else if (!StringHelper.isBlank(info.deliveryPhone)&&!"undefined".equalsIgnoreCase(info.deliveryPhone)) {
        DensityUtils.dial(context, info.deliveryPhone);
      }
    } else {
      // With no info object, the caller's deliveryPhone is dialled instead. Only when that is
      // blank too does the missing-phone toast appear.
      if (!StringHelper.isBlank(deliveryPhone)) {
        DensityUtils.dial(context, deliveryPhone);
      } else {
        CommonToast.showNormal(context,
            context.getResources().getString(R.string.order_delivery_person_phone_null),
            Toast.LENGTH_SHORT);
      }
    }
  }
}
