/*
 * Full-screen dialog that shows one advert image. Building the views records an advert view for
 * the given source. Tapping the image records a click, forwards to the advert url and dismisses,
 * and tapping the icon only dismisses. The view setup runs from the constructor, so the view
 * tracking fires on construction whether or not the dialog is later shown. The top page must be a
 * BasePage for both tracking casts.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.AdvertInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import cms.databinding.DialogAdvertBinding;

import app.track.AdTracker;

import app.util.DensityUtils;

import app.dialog2.BaseDialog;

public class AdvertDialog extends BaseDialog {
    public final String tag = "AdvertDialog";
    public Context context;
    public AdvertInfo advert;
    public String source;


    public DialogAdvertBinding binding;

    public AdvertDialog(Context context, AdvertInfo advert, String source) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.advert = advert;
        this.source = source;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_advert, null, false);
        setContentView(binding.getRoot());
        binding.advertImage.setOnClickListener(this::onAdvertClick);
        binding.advertIcon.setOnClickListener(this::onCloseClick);
        Window window = getWindow();
        // The window is sized to the full screen width and height, with a translucent status bar.
        WindowManager.LayoutParams layoutParams = window
                .getAttributes();
        int screenHeight = DensityUtils.getScreenHeight(context);
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        layoutParams.width = DensityUtils.getScreenWidth(context);
        layoutParams.height = screenHeight;
        window.setWindowAnimations(R.style.shareDialogAnim);
        window.setAttributes(layoutParams);
        // The view is looked up by id on the dialog rather than through binding; 285 by 410 dp,
        // converted to pixels, are passed with the url to setImageUrl. The AdTracker call that
        // follows records the view as soon as the image is requested.
        NetImageView backgroundImage = findViewById(R.id.icon_advert);
        int defaultWidth = DensityUtils.dpToPx(context, 285);
        int defaultHeight = DensityUtils.dpToPx(context, 410);
        backgroundImage.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        backgroundImage.setImageUrl(advert.imgUrl, defaultWidth, defaultHeight);
        //广告展示统计
        new AdTracker(context, (BasePage) GANavigator.getInstance().getTopPage()).trackAdPvUrl(advert.url, source);
    }


    private void onAdvertClick(View view) {
        openAdvert();
    }

    private void onCloseClick(View view) {
        closeDialog();
    }

    public final void closeDialog() {
        dismiss();
    }

    public final void openAdvert() {
        new StringBuilder().append("进入广告页面 : ").append(advert.url);
        // A null url skips both tracking and navigation, but the dialog still dismisses.
        if (advert.url != null) {
            //广告点击上报
            new AdTracker(context, (BasePage) GANavigator.getInstance().getTopPage()).trackAdClickUrl(advert.url, source);
            GANavigator.getInstance().forward(advert.url);
        }
        dismiss();
    }
}
