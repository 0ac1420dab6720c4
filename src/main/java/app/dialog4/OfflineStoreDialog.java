/*
 * Centred, cancelable card telling the user they are in a store, with a logo, name, description,
 * distance and a confirm button that closes it. Every shown value is fixed in onCreate. The
 * constructor only sets cancel behaviour and the 40 dp logo size used when requesting the image.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

import cms.databinding.DialogOfflineInStoreBinding;

import app.dialog2.BaseDialog;

public class OfflineStoreDialog extends BaseDialog {
    public DialogOfflineInStoreBinding binding;

    public TextView titleView;

    public NetImageView imageView;
    public TextView nameView;
    public TextView descView;
    public TextView distanceView;

    public int imageWidth;
    public int imageHeight;

    public OfflineStoreDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Logo request size in pixels, 40 dp on each side.
        imageWidth = DensityUtils.dp2px(context, 40);
        imageHeight = DensityUtils.dp2px(context, 40);
    }

    private void onCloseClick(View view) {
        close();
    }

    private void close() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_offline_in_store, null, false);
        setContentView(binding.getRoot());

        titleView = binding.tipText;
        imageView = binding.logoImage;
        nameView = binding.nameText;
        descView = binding.descText;
        distanceView = binding.distanceText;

        // Confirm only dismisses; no result is reported back.
        binding.confirmButton.setOnClickListener(this::onCloseClick);

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Card width is the screen width minus 50 dp; the height comes from the layout.
            lp.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(),50);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(lp);
        }

        // Content is set from constants on each onCreate rather than from caller data.
        titleView.setText("嗨！发现您在店内");
        imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        imageView.setImageUrl("https://img.cdn.example/bottomMenu/201711/52880b16-527a-447a-9780-4062599b9d21", imageWidth, imageHeight);
        nameView.setText("示例商店");
        descView.setText("示例商店有很多可选择的商品");
        distanceView.setText("30m");
    }
}
