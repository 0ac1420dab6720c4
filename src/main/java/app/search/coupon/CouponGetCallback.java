/*
 * Handles the server reply to a coupon claim by restyling the one coupon row whose views the
 * owning CouponGetClickListener holds. On success it shows a toast, repaints the row gray or
 * highlighted from the reply's flags, sets the tag image, and replaces the button's click handler
 * with an OutLinkClickListener or with none. On error it shows the message and, for one code,
 * paints the row as lapsed. All view and context access goes through clickListener and its dialog,
 * so the callback relies on that dialog's views still existing when the reply arrives.
 */
package app.search.coupon;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.df.module.category.R;
import com.df.module.category.bean.resp.CouponGetBean;

import app.text.SpanUtils;

import app.ui.toast.CommonToast;

import app.network.ApiCallback;

import app.text.StringHelper;

import static app.search.coupon.SearchCouponDialog.contextOf;

public class CouponGetCallback implements ApiCallback<CouponGetBean> {
    /**
     * Source of every view touched here, of the coupon's value parts, and of the dialog whose
     * context supplies resources and toasts.
     */
    public final CouponGetClickListener clickListener;

    public CouponGetCallback(CouponGetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(CouponGetBean bean) {
        // The success toast appears even when bean is null, and in that case nothing else on the
        // row changes.
        CommonToast.showSuccess(contextOf(clickListener.dialog), "领取成功", Toast.LENGTH_SHORT);
        if (bean != null) {

            // The style follows the reply's hignlightFlag, but the value text is rebuilt from the
            // coupon already shown, so the amount itself never changes here; 0 gives the gray look
            // and any other value the highlighted one.
            if (bean.hignlightFlag == 0) {//灰色样式
                clickListener.itemView.setBackground(contextOf(clickListener.dialog).getResources().getDrawable(R.drawable.search_coupon_bg_gray));
                clickListener.valueView.setText(SpanUtils.appearanceSpan(clickListener.coupon.preValue, clickListener.coupon.displayValue, clickListener.coupon.sufValue, contextOf(clickListener.dialog),
                        R.style.coupon_text_money_pre_gray, R.style.coupon_text_money_mid_gray, R.style.coupon_text_money_suf_gray));

                int gray = Color.parseColor("#CCCCCC");
                clickListener.descView.setTextColor(gray);
                clickListener.limitView.setTextColor(gray);
                clickListener.dateView.setTextColor(gray);
                clickListener.goUseView.setTextColor(gray);
            } else {//亮色样式
                clickListener.itemView.setBackground(contextOf(clickListener.dialog).getResources().getDrawable(R.drawable.search_coupon_bg));
                clickListener.valueView.setText(SpanUtils.appearanceSpan(clickListener.coupon.preValue, clickListener.coupon.displayValue, clickListener.coupon.sufValue, contextOf(clickListener.dialog),
                        R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf));

                int red = contextOf(clickListener.dialog).getResources().getColor(R.color.color_app_main);
                clickListener.descView.setTextColor(red);
                clickListener.limitView.setTextColor(red);
                clickListener.dateView.setTextColor(red);
                clickListener.goUseView.setTextColor(red);
            }

            // Only watermarkFlag 1 shows the tag, and its image follows the same highlight choice
            // as the colors above.
            if (bean.watermarkFlag == 1) {
                clickListener.tagView.setVisibility(View.VISIBLE);
                if (bean.hignlightFlag == 0) {
                    clickListener.tagView.setImageResource(R.drawable.search_coupon_gray_tag);
                } else {
                    clickListener.tagView.setImageResource(R.drawable.search_coupon_light_tag);
                }
            } else {
                clickListener.tagView.setVisibility(View.GONE);
            }


            //按钮文案
            if (!StringHelper.isBlank(bean.btnTxtShow)) {
                // A blank button text from the reply keeps whatever label the row already had.
                clickListener.goUseView.setText(bean.btnTxtShow);
            }
            //按钮链接
            if (StringHelper.isBlank(bean.outActivityLink)) {
                // Either branch replaces this claim handler, so after a successful claim the
                // button can no longer send another claim; with no link it gets no handler at all.
                clickListener.goUseView.setOnClickListener(null);
            } else {
                clickListener.goUseView.setOnClickListener(new OutLinkClickListener(this, bean));
            }
        }
    }

    @Override
    public void onError(String code, String msg) {
        // The code arrives as a string; a null or non-numeric value makes Integer.valueOf throw
        // NumberFormatException before the toast is shown.
        int errCode = Integer.valueOf(code);
        CommonToast.showAlert(contextOf(clickListener.dialog), msg, Toast.LENGTH_SHORT);
        //已失效
        if (errCode == 7) {
            // Only code 7 repaints the row; for any other code the claim listener stays on the
            // button, so tapping it again sends a new claim request.
            clickListener.itemView.setBackground(contextOf(clickListener.dialog).getResources().getDrawable(R.drawable.search_coupon_bg_gray));
            clickListener.valueView.setText(SpanUtils.appearanceSpan(clickListener.coupon.preValue, clickListener.coupon.displayValue, clickListener.coupon.sufValue, contextOf(clickListener.dialog),
                    R.style.coupon_text_money_pre_gray, R.style.coupon_text_money_mid_gray, R.style.coupon_text_money_suf_gray));

            int gray = Color.parseColor("#CCCCCC");
            clickListener.descView.setTextColor(gray);
            clickListener.limitView.setTextColor(gray);
            clickListener.dateView.setTextColor(gray);
            clickListener.goUseView.setTextColor(gray);

            clickListener.tagView.setVisibility(View.VISIBLE);
            clickListener.tagView.setImageResource(R.drawable.search_coupon_gray_tag);
            clickListener.goUseView.setText("已失效");
            clickListener.goUseView.setOnClickListener(null);
        }
    }
}
