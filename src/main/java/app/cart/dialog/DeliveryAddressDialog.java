/*
 * Presents a bottom sheet of delivery addresses and reports the index of the tapped row to a
 * listener. The constructor stores the context and list before calling initView. initView inflates
 * the layout, sizes the window to the screen width, binds a DeliveryAddressAdapter and wires the
 * row and close clicks. Both click paths dismiss the dialog.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespAddrList;

import app.checkout.DeliveryAddressAdapter;
import app.util.DensityUtils;

import java.util.List;

public class DeliveryAddressDialog extends Dialog {

    public Context context;

    /**
     * Passed to the DeliveryAddressAdapter in initView, which is why the constructor assigns it
     * before calling initView.
     */
    public List<RespAddrList> addresses;

    public OnAddressSelectListener listener;

    public DeliveryAddressDialog(Context context, List<RespAddrList> addresses) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.addresses = addresses;
        initView();
    }

    public final void initView() {

        setContentView(R.layout.dialog_delivery_address_choose);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp;
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getScreenWidth(context);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogAnim);
            dialogWindow.setAttributes(lp);
        }

        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.order_confirm_dialog_title);

        ListView listView = (ListView) findViewById(R.id.delivery_address_list_view);
        listView.setAdapter(new DeliveryAddressAdapter(context, addresses));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at click time, so it may be set after construction. With
                // none set, a tap only dismisses the dialog.
                if (listener != null) {
                    // position is the ListView row index, e.g. tapping the third row sends 2.
                    listener.onAddressSelected(position);
                }
                dismiss();
            }
        });

        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectListener {

        void onAddressSelected(int position);
    }


}
