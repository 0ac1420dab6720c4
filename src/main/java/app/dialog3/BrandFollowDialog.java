/*
 * Shows a full-screen, centered dialog that presents one brand gift offer from a BrandGiftInfoVo.
 * The caller sets the gift with setGiftInfo and then calls show(). show() first lets the base
 * dialog run onCreate, which inflates the data-binding layout, caches its views and wires the
 * dismiss listeners. Only after that does show() fill the logo, name, styled price, quota note,
 * date range and optional action button. The action button closes the dialog and then routes to
 * the gift's link through GANavigator.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.R;
import com.df.framework.module.bean.cms.BrandGiftInfoVo;
import com.df.framework.views.NetImageView;
import com.priberix.garouter.navigator.GANavigator;

import app.dialog2.BaseDialog;
import app.databinding.BrandFollowBinding;
import app.text.SpanUtils;
import app.text.StringHelper;
import app.util.DensityUtils;

public class BrandFollowDialog extends BaseDialog {


    /**
     * These view references are copied from the binding in inflateViews and stay null until
     * onCreate has run during the first show().
     */
    public ImageView closeButton;
    public NetImageView logoView;
    public TextView brandNameView;
    public TextView actionButton;
    public TextView priceView;
    public TextView quotaView;
    public TextView dateView;

    /**
     * Read only inside show(), so it must be set before show() is called; setting it while the
     * dialog is open does not redraw the views.
     */
    public BrandGiftInfoVo giftInfo;

    public BrandFollowBinding binding;

    /**
     * Back-press and taps outside the window both cancel the dialog.
     */
    public BrandFollowDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    private void bindListeners() {
        binding.closeIcon.setOnClickListener(
                v -> {
                    onCloseClick(v);
                }
        );
        // The window is sized MATCH_PARENT, so the root layout covers the whole screen and a tap
        // on any part of it that has no click handler of its own dismisses the dialog.
        binding.rootLayout.setOnClickListener(
                v -> {
                    onDismissClick(v);
                }
        );
    }

    private void inflateViews() {
        // Inflated with a null parent and then set as the content view, so the layout's root takes
        // the full-screen window set up in onCreate.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_brand_follow, null, false);
        setContentView(binding.getRoot());
        closeButton = binding.icon;
        logoView = binding.brandImage;
        brandNameView = binding.brandName;
        actionButton = binding.button;
        priceView = binding.price;
        quotaView = binding.remark;
        dateView = binding.date;

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    public void setGiftInfo(BrandGiftInfoVo giftInfo) {
        this.giftInfo = giftInfo;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        inflateViews();
        bindListeners();

        // Centering plus MATCH_PARENT width and height makes the window span the screen; the
        // layout arranges the card inside it.
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.CENTER);
            w.setWindowAnimations(R.style.shareDialogAnim);
            WindowManager.LayoutParams params = w.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            w.setAttributes(params);
        }
	}

    @Override
    public void show() {
        // This must run first: the first call to super.show() triggers onCreate, which creates the
        // binding and fills the view fields used below.
        super.show();
        try {
            if (giftInfo != null) {
                // 66dp is converted to pixels for both sides, so the logo is requested as a
                // square.
                int width = DensityUtils.dp2px(getContext(), 66);
                logoView.setImageUrl(giftInfo.brandHouseLogo, width, width);

                brandNameView.setText(giftInfo.brandHouseName);
                // Builds the price from prefix, main value and suffix, each with its own text
                // style.
                SpannableString priceStr = SpanUtils.appearanceSpan(giftInfo.preValue, giftInfo.displayValue, giftInfo.sufValue, getContext(),
                        R.style.coupon_text_money_pre, R.style.coupon_text_money_mid, R.style.coupon_text_money_suf);
                // This span and the 1.1x size span cover the whole string, from index 0 to length,
                // on top of the per-part styles.
                priceStr.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_c83637)),
                        0, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                priceStr.setSpan(new RelativeSizeSpan(1.1f),
                        0, priceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                priceView.setTextColor(getContext().getResources().getColor(R.color.color_c83637));
                priceView.setText(priceStr);

                // The quota line is hidden rather than left blank when the remark is empty.
                if (!StringHelper.isEmpty(giftInfo.quotaRemark)) {
                    quotaView.setVisibility(View.VISIBLE);
                    quotaView.setText(giftInfo.quotaRemark);
                } else {
                    quotaView.setVisibility(View.GONE);
                }
                dateView.setText(giftInfo.startDate + "-" + giftInfo.endDate);
                // The link is copied into a final local so the click listener can capture it; a
                // later change to giftInfo does not change where the button goes.
                String buttonLink = giftInfo.buttonLink;

                if (!StringHelper.isEmpty(giftInfo.buttonText)) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setText(giftInfo.buttonText);
                    actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before navigating, and navigation is skipped
                            // when the link is empty.
                            dismiss();
                            if (!StringHelper.isEmpty(buttonLink)) {
                                GANavigator
                                        .getInstance()
                                        .forward(buttonLink);
                            }
                        }
                    });
                } else
                    actionButton.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }
    }
}
