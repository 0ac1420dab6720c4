/*
 * Shows a drop-down list of business entries in a focusable PopupWindow and reports the chosen
 * entry to a listener as an OrderBtnInfoVO. The constructor builds the whole view and window at
 * once, so show and arrow methods work right after construction, and the listener can be set at
 * any time before a click. Tapping a row copies the entry's tag, name and URL into a new value
 * object, notifies the listener if one is set, then dismisses the popup.
 */
package app.order;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import order.adapters.BusinessSpinnerAdapter;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.module.order.R;

import java.util.List;

/**
 * 通用的popwindow
 */


public class OrderSpinnerPopup {
    public Context context;
    public PopupWindow popupWindow;
    public int popupWidth;
    public ImageView arrowUp;
    public ImageView arrowDown;
    public List<BusinessInfo> businessInfos;

    /**
     * Stays null until setListener is called. Clicks before that still dismiss the popup but
     * report nothing.
     */
    public OnBusinessSelectedListener listener;

    public OrderSpinnerPopup(Context context, List<BusinessInfo> businessInfos) {
        this.context = context;
        this.businessInfos = businessInfos;
        initView();
    }

    public final void initView() {
        final BusinessSpinnerAdapter adapter = new BusinessSpinnerAdapter(context, businessInfos);
        View contentView = View.inflate(context, R.layout.order_search_navigator_spinner_layout, null);
        ListView lv = (ListView) contentView.findViewById(R.id.search_spiner_listview);
        // Clears the root's background so only the list's own background resource, set below, is
        // drawn.
        contentView.findViewById(R.id.rootview).setBackground(null);
        arrowUp = (ImageView) contentView.findViewById(R.id.arrow_up);
        arrowDown = (ImageView) contentView.findViewById(R.id.arrow_down);


        lv.setAdapter(adapter);
        lv.setBackgroundResource(R.drawable.common_b3000000_3);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If getItem yields null, no value object is built and the listener is not called,
                // but the popup is still dismissed below.
                BusinessInfo businessInfo = (BusinessInfo) adapter.getItem(position);
                if (businessInfo != null) {
                    OrderBtnInfoVO vo = new OrderBtnInfoVO();
                    vo.btnTag = businessInfo.btnTag;
                    vo.btnTitle = businessInfo.name;
                    vo.btnUrl = businessInfo.url;
                    if (listener != null) {
                        listener.onBusinessSelected(view, vo);
                    }
                }
                // popupWindow is assigned later in initView, before any row can be clicked, so it
                // is set by the time this runs.
                popupWindow.dismiss();
            }
        });


        popupWidth = context.getResources().getDimensionPixelOffset(R.dimen.more_pop_width);
        // Width comes from a dimension resource and height wraps the list. The final true makes
        // the window focusable, so it takes touch and key input while shown.
        popupWindow = new PopupWindow(contentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setOutsideTouchable(true);
        // Setting a non-null background together with setOutsideTouchable(true) lets a touch
        // outside the window dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

    }

    public int getPopupWidth() {
        return popupWidth;
    }

    public void setListener(OnBusinessSelectedListener listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Flipping arrowDown 180° about the X axis turns it upside down. collapseArrow only swaps
     * visibility, so the flip stays set on arrowDown.
     */
    public void expandArrow() {
        arrowDown.setRotationX(180);
        arrowDown.setVisibility(View.VISIBLE);
        arrowUp.setVisibility(View.GONE);
    }

    public void collapseArrow() {
        arrowUp.setVisibility(View.VISIBLE);
        arrowDown.setVisibility(View.GONE);
    }

    public interface OnBusinessSelectedListener {
        void onBusinessSelected(View view, OrderBtnInfoVO businessInfo);
    }
}
