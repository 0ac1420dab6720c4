/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists available addresses in a
 * JazzyListView. The constructor calls initView, which inflates the layout, sizes the window and
 * attaches a MultiTypeAdapter registered with AvailableAddressViewHolder.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.df.framework.views.MultiTypeAdapter;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.trade.R;
import com.df.module.trade.view.holder.AvailableAddressViewHolder;

import app.util.DensityUtils;

public class AddressListDialog extends Dialog {

    /**
     * Public so code outside the dialog can reach the adapter; nothing in this class feeds it
     * data.
     */
    public MultiTypeAdapter adapter;
    public JazzyListView listView;

    public AddressListDialog(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        setContentView(R.layout.available_address_view);
        listView = (JazzyListView) this.findViewById(R.id.available_address_lv);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp;
        lp = dialogWindow.getAttributes();
        // The width becomes the screen width in pixels, so the sheet spans edge to edge. It only
        // takes effect once setAttributes runs below.
        lp.width = DensityUtils.getScreenWidth(getContext());

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        dialogWindow.setAttributes(lp);

        adapter = new MultiTypeAdapter(getContext());
        adapter.register(AvailableAddressViewHolder.class);

        listView.setAdapter(adapter);
    }

}
