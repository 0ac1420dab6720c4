/*
 * A full-width, content-height PopupWindow offering four order categories. It highlights the one
 * matching the type passed to the constructor. On a tap, it fills one shared RespTypeBean with the
 * chosen label and status code, passes the bean to the listener and dismisses itself. Type codes
 * 0, 4, 6 and 7 map to the order_type_all, order_type_success, order_type_unsuccess and
 * order_type_cancle views, both for preselection and for reporting. setListener must be called
 * before the first tap, since onClick calls the listener without a null check. The same bean is
 * mutated on every tap, so a listener that keeps it sees later selections overwrite it.
 */
package app.order;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.module.order.R;
import com.df.module.order.bean.resp.RespTypeBean;

/**
 * 选择查找不同类型的订单的下拉列表
 */
public class OrderTypePopup extends PopupWindow {

    public OnTypeSelectedListener listener;
    public View contentView;
    public Context context;
    public RespTypeBean typeBean;
    public int orderType;

    public OrderTypePopup(Context context, int type) {
        super(context);
        this.context = context;
        orderType = type;
        typeBean = new RespTypeBean();
        initContentView();
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化布局并做相应的逻辑处理
     */
    public final void initContentView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.order_type_list_pop, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimTools);
        // The value 0x0000000 has zero alpha, so the window background is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        bindTypeViews(contentView);
    }

    /**
     * 绑定各个TextView，并根据当前订单类型选中该类型
     */
    public final void bindTypeViews(View contentView) {
        View orderAll = contentView.findViewById(R.id.order_type_all);
        orderAll.setOnClickListener(new OrderTypeClickListener());
        View orderError = contentView.findViewById(R.id.order_type_unsuccess);
        orderError.setOnClickListener(new OrderTypeClickListener());
        View orderSuccess = contentView.findViewById(R.id.order_type_success);
        orderSuccess.setOnClickListener(new OrderTypeClickListener());
        RelativeLayout orderCancel = (RelativeLayout) contentView.findViewById(R.id.order_type_cancle);
        orderCancel.setOnClickListener(new OrderTypeClickListener());
        // Any other type leaves all four rows unselected.
        switch (orderType) {
            case 0:
                orderAll.setSelected(true);
                break;
            case 4:
                orderSuccess.setSelected(true);
                break;
            case 6:
                orderError.setSelected(true);
                break;
            case 7:
                orderCancel.setSelected(true);
                break;

        }
    }

    /**
     * A non-static inner class, so it reaches the popup's context, typeBean and listener and can
     * call its dismiss.
     */
    public class OrderTypeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The name is updated only when the tapped view is a RelativeLayout whose first child
            // is a TextView. Otherwise orderName keeps whatever the previous tap, or the bean's
            // initial state, left there.
            if (v instanceof RelativeLayout) {
                RelativeLayout rv = (RelativeLayout) v;
                if (rv.getChildAt(0) instanceof TextView) {
                    TextView tv = (TextView) rv.getChildAt(0);
                    String str = tv.getText().toString();
                    // Removes every occurrence of the order_space string resource from the label
                    // before it is stored.
                    str = str.replace(context.getResources().getString(R.string.order_space), "");
                    // After removing the order_space string, the literal characters "&#8195;" are
                    // also stripped if they appear in the text.
                    typeBean.orderName = str.replace("&#8195;", "");
                }
            }
            // Each of the four rows bound in bindTypeViews takes one branch here, writing the same
            // code its case uses for preselection.
            int id = v.getId();
            if (id == R.id.order_type_all) {
                typeBean.orderStatus = 0;
            } else if (id == R.id.order_type_unsuccess) {
                typeBean.orderStatus = 6;
            } else if (id == R.id.order_type_success) {
                typeBean.orderStatus = 4;
            } else if (id == R.id.order_type_cancle) {
                typeBean.orderStatus = 7;
            }
            listener.onTypeSelected(typeBean);
            // Calls the enclosing PopupWindow's dismiss, and only after the listener has returned.
            dismiss();
        }
    }

    public interface OnTypeSelectedListener {
        /**
         * 自定义的接口，方便做其他的逻辑处理  类型选中的监听
         *
         * @param bean 选中实体
         */
        void onTypeSelected(RespTypeBean bean);
    }
}
