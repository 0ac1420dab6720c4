/*
 * Builds a bottom-anchored dialog listing coupons from a CouponInfoBean2. The constructor stores
 * the info and immediately calls setupContent, which sizes the window to screen width, applies the
 * optional header text, colors and background image, then inflates one row per coupon. Each row is
 * styled gray or highlighted from its flags, and its button gets one of three behaviors by status:
 * open a link and dismiss, claim through CouponGetClickListener, or none. The claim path later
 * restyles the same row through CouponGetCallback, which reads this dialog's context via
 * contextOf.
 */
package app.search.coupon;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.resp.CouponInfoBean2;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.priberix.garouter.navigator.GANavigator;

import app.util.DensityUtils;

import java.util.List;

import image.ImageLoader;

import app.text.SpanUtils;

import app.text.StringHelper;

public class SearchCouponDialog extends Dialog {

    /**
     * Context passed at construction; rows and resources use it, while loadBackground measures the
     * screen with getContext().
     */
    public Context context;
    public CouponInfoBean2 couponInfo;
    public List<CouponInfoBean1> coupons;

    /**
     * couponInfo must be non-null because its coupon list is read here; setupContent runs inside
     * the constructor, so every field it reads has to be assigned before that call.
     */
    public SearchCouponDialog(Context context, final CouponInfoBean2 couponInfo) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.couponInfo = couponInfo;
        this.coupons = couponInfo.coupon;

        setupContent();
    }

    /**
     * Static accessor that CouponGetCallback imports to reach this dialog's context for toasts and
     * resources.
     */
    public static Context contextOf(SearchCouponDialog dialog) {
        return dialog.context;
    }

    /**
     * 加载背景
     */
    public final void loadBackground(final String imageUrl, final NetImageView imageView) {
        // A blank URL hides the background view entirely rather than leaving an empty area.
        if (StringHelper.isBlank(imageUrl)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.getInstance().loadBitmap(imageUrl, new ImageLoader.ImageLoadCallback<Bitmap>() {
                // A failed load does nothing, so the view stays visible but shows no image.
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Scales the image to the full screen width while keeping its aspect
                        // ratio: for a 540x300 bitmap on a 1080-pixel-wide screen, radio is 2.0
                        // and the height becomes 600; the int cast drops any fraction.
                        int screenWidth = DensityUtils.getScreenWidth(getContext());
                        //图片的高度成screenWidth/width倍
                        float radio = screenWidth * 1.0f / width;
                        int changedHeight = (int) (height * radio);
                        imageView.setImageBitmap(bitmap);
                        // The cast assumes the image sits in a RelativeLayout; when params already
                        // exist only the height changes and the existing width is kept, while
                        // fresh params set both.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        if (layoutParams == null) {
                            imageView.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, changedHeight));
                        } else {
                            layoutParams.height = changedHeight;
                            imageView.requestLayout();
                        }
                    }
                }
            });
        }
    }

    public final void setupContent() {
        // setContentView has to come before the findViewById calls below, since they search this
        // layout.
        setContentView(R.layout.dialog_search_coupons);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Full screen width together with bottom gravity anchors the dialog along the screen's
            // bottom edge; setAttributes applies the edited params.
            windowParams.width = DensityUtils.getScreenWidth(context);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(windowParams);
        }

        LinearLayout couponLayout = findViewById(R.id.dialog_coupon_layout);
        TextView dialogCountDesc = findViewById(R.id.search_coupons_dialog_count_desc);

        //优惠券数量文案
        if (!StringHelper.isBlank(couponInfo.couponCountDesc)) {
            dialogCountDesc.setText(couponInfo.couponCountDesc);
        }

        if (!StringHelper.isBlank(couponInfo.searchCouponColor)) {
            // Color.parseColor throws IllegalArgumentException on an unrecognized string; the
            // catch leaves the layout's default color in place.
            try {
                dialogCountDesc.setTextColor(Color.parseColor(couponInfo.searchCouponColor));
            } catch (Exception e) {

            }
        }

        //优惠券内容背景色
        if (!StringHelper.isBlank(couponInfo.searchColor)) {
            View contentLayout = findViewById(R.id.search_coupons_content_layout);
            try {
                contentLayout.setBackgroundColor(Color.parseColor(couponInfo.searchColor));
            } catch (Exception e) {

            }
        }

        //优惠券背景图
        NetImageView dialogBg = findViewById(R.id.search_coupons_dialog_bg);
        loadBackground(couponInfo.searchCouponBgImgUrl, dialogBg);

        // A null or empty list adds no rows; the header, background and close button are still set
        // up.
        if (coupons != null && !coupons.isEmpty()) {
            final int size = coupons.size();
            for (int i = 0; i < size; i++) {
                final CouponInfoBean1 coupon = coupons.get(i);
                // Each row is inflated without a parent and appended to couponLayout at the end of
                // its iteration, so rows appear in list order.
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.dialog_search_coupons_item, null);

                final View valueContent = view.findViewById(R.id.search_coupon_value_content);
                View rightPadding = view.findViewById(R.id.search_coupon_right_padding);
                final TextView couponValue = view.findViewById(R.id.search_coupon_value);
                final TextView couponDesc = view.findViewById(R.id.search_coupon_desc);
                final TextView couponLimit = view.findViewById(R.id.search_coupon_limit);
                final TextView couponDate = view.findViewById(R.id.search_coupon_date);
                final TextView couponGoUse = view.findViewById(R.id.search_coupon_go_use);
                final ImageView couponTag = view.findViewById(R.id.search_coupon_tag);

                // With three coupons, only index 2 shows the trailing padding; earlier rows keep
                // the layout's default visibility.
                if (i == size - 1) {
                    //最后一个优惠券预留一段短的空白区域
                    rightPadding.setVisibility(View.VISIBLE);
                }
                //根据亮色标记切换样式
                if (coupon.hignlightFlag == 0) {
                    // Same gray or highlighted rule that CouponGetCallback applies; valueContent
                    // is later passed as itemView, so the callback repaints this same view.
                    valueContent.setBackground(context.getResources().getDrawable(R.drawable.search_coupon_bg_gray));
                    couponValue.setText(SpanUtils.appearanceSpan(coupon.preValue, coupon.displayValue, coupon.sufValue, context,
                            R.style.coupon_text_money_pre_gray, R.style.coupon_text_money_mid_gray, R.style.coupon_text_money_suf_gray));

                    int gray = Color.parseColor("#CCCCCC");
                    couponDesc.setTextColor(gray);
                    couponLimit.setTextColor(gray);
                    couponDate.setTextColor(gray);
                    couponGoUse.setTextColor(gray);
                } else {
                    valueContent.setBackground(context.getResources().getDrawable(R.drawable.search_coupon_bg));
                    couponValue.setText(SpanUtils.appearanceSpan(coupon.preValue, coupon.displayValue, coupon.sufValue, context,
                            R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf));

                    int red = context.getResources().getColor(R.color.color_app_main);
                    couponDesc.setTextColor(red);
                    couponLimit.setTextColor(red);
                    couponDate.setTextColor(red);
                    couponGoUse.setTextColor(red);
                }

                //水印标签
                if (coupon.watermarkFlag == 1) {
                    couponTag.setVisibility(View.VISIBLE);
                    if (coupon.hignlightFlag == 0) {
                        couponTag.setImageResource(R.drawable.search_coupon_gray_tag);
                    } else {
                        couponTag.setImageResource(R.drawable.search_coupon_light_tag);
                    }
                } else {
                    couponTag.setVisibility(View.GONE);
                }
                couponDesc.setText(coupon.quotaRemark);//优惠金额文案
                couponLimit.setText(coupon.limitRemark);//使用限制文案
                // Both dates are joined with a hyphen exactly as stored; a null field prints as
                // "null".
                couponDate.setText(coupon.startDate + "-" + coupon.endDate);//使用时间区间文案
                couponGoUse.setText(coupon.btnTxtShow);//按钮文案
                // Status 0 gives the link behavior and 1 the claim behavior; any other value sets
                // no listener here.
                final int status = coupon.searchStatusCode;
                if (status == 0) {
                    //去使用
                    if (!StringHelper.isBlank(coupon.outActivityLink)) {
                        couponGoUse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link is read from the coupon at click time, and the dialog
                                // is dismissed after forwarding.
                                GANavigator.getInstance().forward(coupon.outActivityLink);
                                SearchCouponDialog.this.dismiss();
                            }
                        });
                    } else {
                        couponGoUse.setOnClickListener(null);
                    }
                } else if (status == 1) {
                    // The row's views go to the listener so that a claim reply can restyle this
                    // row in place without rebuilding the list.
                    couponGoUse.setOnClickListener(new CouponGetClickListener(this, coupon, valueContent, couponValue,
                            couponDesc, couponLimit, couponDate, couponGoUse, couponTag));
                }

                couponLayout.addView(view);
            }
        }

        // The close button only dismisses; claim callbacks still pending keep references to this
        // dialog and its row views.
        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCouponDialog.this.dismiss();
            }
        });
    }
}
