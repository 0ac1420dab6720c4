/*
 * Asks the user for a phone number, posts it with the order's delivery details to bind the
 * contact, and dials the number the server returns. The constructor inflates the edit-text layout
 * into the base dialog and wires both buttons; the dial button checks the input and hands off to
 * submitBinding. The optional callback reports that the user backed out, and ContactDeliveryDialog
 * uses it to show itself again.
 */
package app.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.df.framework.network.http.ApiParam;
import com.df.module.order.R;
import com.df.module.order.bean.req.ReqBindUserHulkInfoParams;
import com.df.module.order.bean.req.ReqContactDeliveryInfo;
import com.df.module.order.bean.resp.RespBindUserHulkResponse;

import app.dialog3.BaseCustomDialog;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.util.SoftInputUtils;

import api.ApiUrls;

public class PhoneInputDialog extends BaseCustomDialog {
    public final Context context;
    public EditText phoneInput;
    public PhoneInputCallback callback;
    /**
     * The cancel button calls onComplete only while this is false.
     */
    public boolean callbackSent;

    public PhoneInputDialog(Context context, final ReqContactDeliveryInfo info) {
        super(context);
        this.context = context;
        View customView = View.inflate(context, R.layout.dialog_common_with_edit_text_view, null);
        phoneInput = customView.findViewById(R.id.et_phone);
        setCustomView(customView);
        setCanceledOnTouchOutside(false);

        setNegativeButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before dismissing, because show forces it to be visible.
                SoftInputUtils.hideSoftInput(context, phoneInput);
                if (callback != null && !callbackSent) {
                    callback.onComplete();
                }
                dismiss();
            }
        });

        setPositiveButton(context.getString(R.string.dialog_bt_dial), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only null or empty text is rejected here; any non-empty text, of any length, is
                // sent on.
                if (phoneInput.getText() == null || !StringHelper.isNotEmpty(phoneInput.getText().toString())) {
                    CommonToast.showNormal(context, "请输入正确的11位手机号码", Toast.LENGTH_SHORT);
                    return;
                }
                submitBinding(info);
            }
        });

    }

    public final void submitBinding(ReqContactDeliveryInfo info) {
        // A null info skips the request silently and leaves the dialog open.
        if (info == null) {
            return;
        }

        // The request carries the delivery phone and order id from info plus the number the user
        // typed, serialised to JSON.
        ApiParam params = new ReqBindUserHulkInfoParams(info.deliveryPhone, info.orderId, phoneInput.getText().toString());
        HttpRequestManager.getInstance().postObject(ApiUrls.BIND_USER_HULK, params.toJsonString(), RespBindUserHulkResponse.class, new ApiCallback<RespBindUserHulkResponse>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RespBindUserHulkResponse data) {
                // The callback is not called on success, so the opener stays closed; a null
                // response leaves this dialog open with no message.
                if (data != null) {
                    dismiss();
                    DensityUtils.dial(context, data.xNumber);
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                // On error, the dialog stays open with the typed number still in place.
                CommonToast.showNormal(context, message, Toast.LENGTH_SHORT);
            }

        });
    }

    public void setPhoneText(String phone) {
        if (!StringHelper.isBlank(phone) && phoneInput != null)
            phoneInput.setText(phone);
    }

    public void setCallback(PhoneInputCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Window attributes are set after super.show; the width is four fifths of the screen, e.g.
        // 1080 / 5 * 4 = 864 pixels.
        params.width = dm.widthPixels / 5 * 4;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Clearing this flag lets the window take input-method focus, so the keyboard can appear
        // for the edit text.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        this.getWindow().setAttributes(params);
    }

    public interface PhoneInputCallback {
        void onComplete();
    }
}
