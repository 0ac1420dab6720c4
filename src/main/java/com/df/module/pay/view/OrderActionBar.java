/*
 * Custom title bar that inflates a payment-result header layout into itself and shows a title
 * taken from the actionBarTitle XML attribute. It routes taps on its back icon, right icon and
 * network image to one registered listener. The constructor reads the title before initView runs,
 * so the inflated title view starts with that text. Clicks pass from onClick to dispatchClick,
 * which picks the listener method by the tapped view's id.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.views.NetImageView;
import com.df.module.pay.R;

import app.text.StringHelper;
import app.util.DensityUtils;

public class OrderActionBar  extends FrameLayout implements View.OnClickListener {
    public NetImageView netView;
    public TextView titleView;
    public ImageView rightIcon;
    public View rootLayout ;
    public ImageView backIcon;

    public String title;

    /**
     * Receiver for child taps; while it is null, dispatchClick drops every click.
     */
    public ActionBarChildClickListener  listener;
    public interface ActionBarChildClickListener{
        void onRightIconClick();
        void onBackClick();
        void onNetViewClick();
    }

    public OrderActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read and recycle the attributes before inflating, because initView sets the title view's
        // text from this field.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar);
        title = a.getString(R.styleable.CustomActionBar_actionBarTitle);
        a.recycle();

        initView(context);
    }

    public final void initView(Context context) {
        View contentView = View.inflate(context, R.layout.include_payment_result_titlebar,this);
        netView = contentView.findViewById(R.id.net_view);
        titleView = contentView.findViewById(R.id.tvTitle);
        rightIcon = contentView.findViewById(R.id.iv_right);
        rootLayout = contentView.findViewById(R.id.root_layout);
        backIcon = contentView.findViewById(R.id.icon_back);

        rightIcon.setOnClickListener(this);
        netView.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        // Top padding equal to the status bar height pushes the bar's content down by exactly that
        // amount.
        rootLayout.setPadding(0, DensityUtils.getStatusBarHeight(context),0,0);
        titleView.setText(title);
    }

    public void dispatchClick(View v){
        if (listener != null){
            int id = v.getId();
            if (id == R.id.iv_right){
                listener.onRightIconClick();
            }else if (id == R.id.net_view){
                listener.onNetViewClick();
            }else if (id == R.id.icon_back){
                listener.onBackClick();
            }
        }
    }

    @Override
    public void onClick(View v) {
        dispatchClick(v);
    }

    /**
     * A blank url hides the image view entirely instead of leaving an empty slot; a non-blank one
     * shows the view and hands it the url to load.
     */
    public void setImageUrl(String url){
        if (!StringHelper.isBlank(url)){
            netView.setVisibility(VISIBLE);
            netView.setImageUrl(url);
        }else {
            netView.setVisibility(GONE);
        }
    }

    public void setTitle(String title){
        titleView.setText(title);
    }

    public void setOnActionBarChildClickListener(ActionBarChildClickListener listener){
        this.listener = listener;
    }
}
