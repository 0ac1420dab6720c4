/*
 * One tile in a cart recommendation strip, built entirely in code. The upper area holds a centred
 * product image, a delete icon at its top-right and an optional delivery-timing label at its
 * bottom; a single-line product name runs along the bottom edge. The constructor sizes the image
 * and builds the views once. setData then fills them from a RespCartWare and keeps the cart item
 * and CartActionListener, which onClick uses to report removal or image taps.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

import app.util.DensityUtils;

import cart.CartActionListener;

import app.media.ScreenDimens;

/**
 * Description: 购物车最佳推荐内部子View
 */
public class CartBestOffer4NGoodsChildView extends FrameLayout implements View.OnClickListener {

    public static final String TAG_DELETE = "delete";
    public static final String TAG_IMAGE = "img";
    public static final int DEFAULT_COUNT = 4;//默认布局显示个数
    /**
     * Edge length in px of the square image. It is computed before buildViews because the image
     * layout params use it.
     */
    public int imageSize;
    public NetImageView imageView;
    public ImageView deleteIv;
    public RelativeLayout contentLayout;
    public TextView titleTv;
    public TextView deliveryTv;
    public View deliveryLayout;
    public final Context context;
    public LinearLayout bottomLayout;

    public RespCartWare ware;
    public RespCartItem cartItem;
    public CartActionListener itemListener;
    /**
     * Set by setData; when true the delete icon is hidden, and the flag is passed along with image
     * clicks.
     */
    public boolean isGoodsOnly;

    public CartBestOffer4NGoodsChildView(Context context) {
        super(context);
        this.context = context;
        // initImageSize both computes imageSize and calls buildViews, so every child view exists
        // once the constructor returns.
        initImageSize();
        // Child views cannot take focus.
        this.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

    }

    /**
     * 构建布局
     */
    public final void buildViews() {
        int defaultMagin = DensityUtils.dp2px(getContext(), 1);
        int padding = DensityUtils.dp2px(getContext(), 2);
        int imagePadding = DensityUtils.dp2px(getContext(), 5);
        int deleteBottomMagin = DensityUtils.dp2px(getContext(), 7);
        int bottomMagin = DensityUtils.dp2px(getContext(), 9);
        int titleSize = DensityUtils.dp2px(getContext(), 10);
        int deleteSize = DensityUtils.dp2px(getContext(), 20);


        // 上面的部分
        contentLayout = new RelativeLayout(getContext());
        // The 9dp bottom margin leaves space for the title row, which sits over the bottom of this
        // frame.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.TOP;
        layoutParams.bottomMargin = bottomMagin;
        addView(contentLayout, layoutParams);

        //图片
        imageView = new NetImageView(getContext());
        imageView.setTag(TAG_IMAGE);
        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout
                .LayoutParams(imageSize, imageSize);
        // The image is centred in the upper area, and its 5 dp padding shrinks the drawn picture
        // inside the imageSize square.
        imageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
        contentLayout.addView(imageView, imageViewLayoutParams);
        imageView.setOnClickListener(this);

        //删除按钮
        deleteIv = new ImageView(getContext());
        // The views are created without ids, so onClick uses these tags to tell the image and the
        // delete icon apart.
        deleteIv.setTag(TAG_DELETE);
        RelativeLayout.LayoutParams deleteIvLayoutParams = new RelativeLayout.LayoutParams
                (deleteSize, deleteSize);
        deleteIvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        deleteIvLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        contentLayout.addView(deleteIv, deleteIvLayoutParams);
        deleteIv.setImageResource(R.drawable.ic_cart_bestoffer_cancel);
        deleteIv.setScaleType(ImageView.ScaleType.FIT_XY);
        deleteIv.setOnClickListener(this);


        //延迟
        deliveryLayout = LayoutInflater.from(context).inflate(R.layout.cart_ware_delivery_layout, null);
        RelativeLayout.LayoutParams deliveryLayoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        deliveryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        deliveryLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        deliveryLayoutParams.leftMargin = imagePadding;
        deliveryLayoutParams.rightMargin = imagePadding;
        deliveryLayoutParams.bottomMargin = deleteBottomMagin;
        contentLayout.addView(deliveryLayout, deliveryLayoutParams);
        deliveryTv = deliveryLayout.findViewById(R.id.ware_delivery_text);

        //下面的部分
        bottomLayout = new LinearLayout(getContext());
        LayoutParams tailLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tailLayoutParams.gravity = Gravity.BOTTOM;
        addView(bottomLayout, tailLayoutParams);
        // Vertical and bottom-aligned, so the title sits on the lower edge of the tile, in the 9
        // dp left free below the upper area.
        bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);

        //商品名
        titleTv = new TextView(getContext());
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleParams.bottomMargin = padding;
        titleParams.leftMargin = padding;
        titleParams.rightMargin = padding;
        bottomLayout.addView(titleTv, titleParams);
        titleTv.setTextColor(getResources().getColor(R.color.color_title_important));
        // The title is 8 dp, kept to one line and cut with an ellipsis at the end when the name is
        // long.
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 初始化图片大小
     */
    public final void initImageSize() {
        ScreenDimens sD = ScreenDimens.getInstance();
        // imageSize comes from ScreenDimens.getScaledPx with 136 and DEFAULT_COUNT, which is 4.
        imageSize = sD.getScaledPx(136, DEFAULT_COUNT);
        buildViews();
    }


    /*=========================================样式结束=====================================================*/

    @Override
    public void onClick(View v) {
        // These are two separate checks, but each view carries only one tag, so a tap triggers at
        // most one callback; nothing happens until setData has supplied a listener.
        if (TAG_DELETE.equals(v.getTag())) {
            if (itemListener != null)
                itemListener.onItemRemoved(cartItem, ware);
        }
        if (TAG_IMAGE.equals(v.getTag())) {
            if (itemListener != null)
                itemListener.onWareImageClick(ware, isGoodsOnly, imageView, null, null);
        }
    }

    /**
     * 填充数据
     *
     * @param cartItem
     * @param ware
     * @param cartItemClick
     */
    public synchronized void setData(RespCartItem cartItem, RespCartWare ware, boolean isGoodsOnly, CartActionListener cartItemClick) {
        // A null ware returns before anything is stored, so the tile keeps its previous data,
        // listener and flags.
        if (ware == null) {
            return;
        }

        this.ware = ware;
        this.cartItem = cartItem;
        itemListener = cartItemClick;
        this.isGoodsOnly = isGoodsOnly;

        // A missing wareInfo passes a null URL; the image is requested at imageSize on both sides.
        imageView.setImageUrl(ware.wareInfo != null ? ware.wareInfo.imgUrlPath : null, imageSize, imageSize);
        titleTv.setText(ware.wareName);
        // Adds 1 px of padding on the right and bottom of the upper area.
        contentLayout.setPadding(0, 0, 1, 1);

        if (isGoodsOnly) {
            deleteIv.setVisibility(GONE);
        } else {
            deleteIv.setVisibility(VISIBLE);
        }

        // The timing label appears only when wareTiming has text.
        if (TextUtils.isEmpty(ware.wareTiming)) {
            deliveryLayout.setVisibility(GONE);
        } else {
            deliveryLayout.setVisibility(VISIBLE);
            deliveryTv.setText(ware.wareTiming);
        }
    }

}
