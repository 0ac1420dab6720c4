/*
 * Shows a full-screen-centred advert popup for the first entry of an ad pull result and reports
 * what the user does with it. setAdData must supply the data and a page name before show. show
 * only lets the dialog appear when the first ad content has display type 3. The first super.show()
 * runs onCreate, which inflates the layout, sizes the window and loads the ad image. Tapping the
 * image runs jump, which reports, dismisses and routes the jump URL. Tapping the close button runs
 * close. Both paths report through AdsManager, FbPointManager and Analytics, with action codes 0
 * for show, 1 for jump and 2 for close.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.df.framework.FrameworkConfig;
import com.df.framework.R;
import com.df.framework.module.event.MainAdvertClickEvent;
import com.df.module.cms.bean.resp.advert.AdContentVo;
import com.df.module.cms.bean.resp.advert.AdsPullDataVo;
import com.priberix.garouter.navigator.GANavigator;

import ads.AdsManager;
import analytics.Analytics;
import app.dialog2.BaseDialog;
import app.databinding.DialogMainAdvertBinding;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.request.RequestOptions;
import app.analytics.FbPointManager;
import app.media.ScreenDimens;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.DensityUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MainAdvertDialog extends BaseDialog {

@NotNull
public final Context context;
@Nullable
public DialogMainAdvertBinding binding;
@Nullable
public ImageView adImage;
@Nullable
public AdsPullDataVo adsData;
@Nullable
public String pageName;
/**
 * Set in onCreate: the screen width minus 32dp, and a height derived from it.
 */
public int dialogWidth;
public int dialogHeight;

public MainAdvertDialog(@NotNull Context mContext) {
super(mContext, R.style.DialogStyle);
context = mContext;

// Back presses and outside taps do nothing, so only the image or the close button ends the dialog.
setCancelable(false);
setCanceledOnTouchOutside(false);
// Dims the activity behind the dialog to half strength.
getWindow().setDimAmount(50 / 100f);
}

@Override
public void show() {
// only shown for a non-empty ad list whose first content has display type 3
if(null == adsData || null == adsData.getAdContentVos() || adsData.getAdContentVos().isEmpty()) {
return;
} else {
AdContentVo adContentVo = adsData.getAdContentVos().get(0);
if(null == adContentVo) {
return;
}
Integer displayType = adContentVo.getDisplayType();
if(null == displayType || displayType.intValue() != 3) {
return;
}
}
// The checks above guarantee adsData is non-null from here on. This call also triggers onCreate
// the first time, so onCreate can rely on adsData.
super.show();
new StringBuilder().append("MainAdvertDialog show in -->").append(pageName);
trackAction(0);
trackShow();
// A page name of "home" gives "home_adPop". A null pageName gives "null_adPop".
String eventName = pageName + "_adPop";
List<AdContentVo> idList = adsData.getAdContentVos();
AdContentVo idContent = idList != null ? idList.get(0) : null;
Long adId = idContent != null ? idContent.getId() : null;
List<AdContentVo> nameList = adsData.getAdContentVos();
AdContentVo nameContent = nameList != null ? nameList.get(0) : null;
String creativeName = nameContent != null ? nameContent.getAdsCreativeName() : null;
// The key joins the first content's id and creative name, so id 42 and name "spring" give
// "42_spring". Null parts appear as "null".
Analytics.trackExposure("", eventName, adId + "_" + creativeName);
}

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

LayoutInflater inflater = LayoutInflater.from(this.getContext());
// If inflation returns no binding, nothing is set as content, bindListeners is never reached, and
// the window keeps its default size.
binding = DataBindingUtil.inflate(inflater, R.layout.dialog_main_advert, null, false);
if(binding != null && binding.getRoot() != null) {
setContentView(binding.getRoot());
adImage = binding != null ? binding.advertImage : null;

bindListeners();
Window window = this.getWindow();
if(window != null) {
WindowManager.LayoutParams wl = window.getAttributes();
// On a 1080-pixel screen at density 3, 32dp is 96 pixels, so the width is 984.
dialogWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(this.getContext(), 32);
dialogHeight = ScreenDimens.getInstance().scaleByRatio(3, 4, dialogWidth);
wl.width = dialogWidth;
wl.height = dialogHeight;
window.setGravity(Gravity.CENTER);
window.setWindowAnimations(R.style.dialogAnim);
window.setAttributes(wl);
}

// This local shadows the constructor's context field. Glide is bound to the framework's current
// activity, and the image loads only while that activity is alive and the image view exists.
FragmentActivity context = FrameworkConfig.getInstance().getFragmentActivity();
if(DensityUtils.isActivityAlive(context) && null != adImage) {
// Clips the loaded bitmap to corners with a 16-pixel radius.
RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(16));
RequestManager requestManager = Glide.with(context);
List<AdContentVo> contentList = adsData.getAdContentVos();
String downloadUrl;
if(contentList != null) {
AdContentVo firstContent = contentList.get(0);
if(firstContent != null) {
downloadUrl = firstContent.getDownloadUrl();
} else {
downloadUrl = null;
}
} else {
downloadUrl = null;
}

requestManager.load(downloadUrl).apply(options).into(adImage);
}

}
}

/**
 * Dereferences binding directly, so it must run only after the non-null check in onCreate.
 */
private final void bindListeners() {
binding.advertImage.setOnClickListener((view) -> onJumpClick(MainAdvertDialog.this, view));
binding.closeButton.setOnClickListener((view) -> onCloseButtonClick(MainAdvertDialog.this, view));
}

/**
 * Runs in this order: reports action and button 1, sends the click to Analytics with the jump URL,
 * dismisses, then routes the same jump URL.
 */
public final void jump() {
this.trackAction(1);
this.trackButton(1);
String eventName = pageName + "_adPop_jump";
List<AdContentVo> idList = adsData.getAdContentVos();
AdContentVo idContent = idList != null ? idList.get(0) : null;
Long adId = idContent != null ? idContent.getId() : null;
List<AdContentVo> nameList = adsData.getAdContentVos();
AdContentVo nameContent = nameList != null ? nameList.get(0) : null;
String creativeName = nameContent != null ? nameContent.getAdsCreativeName() : null;
String adKey = adId + "_" + creativeName;
List<AdContentVo> contentList = adsData.getAdContentVos();
String jumpUrl;
if(contentList != null) {
AdContentVo firstContent = contentList.get(0);
if(firstContent != null) {
jumpUrl = firstContent.getJumpUrl();
} else {
jumpUrl = null;
}
} else {
jumpUrl = null;
}

Analytics.trackClick(jumpUrl, eventName, adKey);
this.dismiss();
String targetUrl;
AdsPullDataVo currentData = adsData;
if(currentData != null) {
contentList = currentData.getAdContentVos();
if(contentList != null) {
AdContentVo targetContent = contentList.get(0);
if(targetContent != null) {
targetUrl = targetContent.getJumpUrl();
} else {
targetUrl = null;
}
} else {
targetUrl = null;
}
} else {
targetUrl = null;
}

// http links without the multi-vendor flag are handled through the event bus
if(null != targetUrl && StringsKt.startsWith(targetUrl, "http", true)) {
Boolean multiVender;
if(targetUrl != null) {
multiVender = StringsKt.contains(targetUrl, "multiVender=1", false);
} else {
multiVender = null;
}

// The enclosing check ensures targetUrl is non-null, so multiVender is always set here.
if(!multiVender.booleanValue()) {
EventBus.getDefault().post(new MainAdvertClickEvent(targetUrl));
return;
}
}

// Reached for non-http links, for http links carrying multiVender=1, and for a null jump URL; all
// of these are passed to the navigator.
GANavigator.getInstance().forward(targetUrl);
}

/**
 * Dismisses first, then reports action and button 2 and a close click keyed like the exposure.
 */
private final void close() {
this.dismiss();
this.trackAction(2);
this.trackButton(2);
String eventName = pageName + "_adPop_close";
List<AdContentVo> idList = adsData.getAdContentVos();
AdContentVo idContent = idList != null ? idList.get(0) : null;
Long adId = idContent != null ? idContent.getId() : null;
List<AdContentVo> nameList = adsData.getAdContentVos();
AdContentVo nameContent = nameList != null ? nameList.get(0) : null;
String creativeName = nameContent != null ? nameContent.getAdsCreativeName() : null;
Analytics.trackClick("", eventName, adId + "_" + creativeName);
}

/**
 * Static entry points used by the listeners in bindListeners; the view argument is not read.
 */
public static final void onJumpClick(MainAdvertDialog dialog, View view) {
dialog.jump();
}

public static final void onCloseButtonClick(MainAdvertDialog dialog, View view) {
dialog.close();
}

/**
 * Must be called before show. A null adsData makes show return without displaying anything.
 */
public final void setAdData(@Nullable AdsPullDataVo adsData, @NotNull String pageName) {
this.adsData = adsData;
this.pageName = pageName;
}

/**
 * Does nothing when adsData is null. Otherwise it sends the action code, position id, and the
 * first content's id and display type to AdsManager.
 */
public final void trackAction(int action) {
if(null != adsData) {
AdsManager adsManager = AdsManager.Companion.getInstance();
Long positionId = adsData.getAdPositionId();
List<AdContentVo> contentList = adsData.getAdContentVos();
Long adId;
if(contentList != null) {
AdContentVo idContent = contentList.get(0);
if(idContent != null) {
adId = idContent.getId();
} else {
adId = null;
}
} else {
adId = null;
}

contentList = adsData.getAdContentVos();
Integer displayType;
if(contentList != null) {
AdContentVo typeContent = contentList.get(0);
if(typeContent != null) {
displayType = typeContent.getDisplayType();
} else {
displayType = null;
}
} else {
displayType = null;
}

adsManager.reportEvent(action, positionId, adId, displayType);
}

}

/**
 * Uses the top page name from FbPointManager, not the pageName field, because the local variable
 * shadows it.
 */
public final void trackShow() {
String pageName = FbPointManager.getInstance().getTopPageName();
FbPointManager.PromotionItem promotionItem = new FbPointManager.PromotionItem();
List<AdContentVo> contentList = adsData.getAdContentVos();
String creativeName;
if(contentList != null) {
AdContentVo nameContent = contentList.get(0);
if(nameContent != null) {
creativeName = nameContent.getAdsCreativeName();
} else {
creativeName = null;
}
} else {
creativeName = null;
}

// String.valueOf turns a null creative name into "null", while promotionName below keeps a real
// null.
promotionItem.creativeName = String.valueOf(creativeName);
promotionItem.creativeSlot = String.valueOf(adsData.getAdPositionId());
contentList = adsData.getAdContentVos();
String promotionName;
if(contentList != null) {
AdContentVo promotionContent = contentList.get(0);
if(promotionContent != null) {
promotionName = promotionContent.getAdsCreativeName();
} else {
promotionName = null;
}
} else {
promotionName = null;
}

promotionItem.promotionName = promotionName;
FbPointManager.getInstance().reportViewPromotion(promotionItem, pageName);
}

/**
 * Action 1 labels the button "enter"; any other value, including 2 from close, labels it "close".
 */
public final void trackButton(int action) {
String pageName = FbPointManager.getInstance().getTopPageName();
String buttonText = action == 1 ? "enter" : "close";
Bundle paramsBundle = new Bundle();
paramsBundle.putString("button_text", buttonText);
List<AdContentVo> contentList = adsData.getAdContentVos();
String creativeName;
if(contentList != null) {
AdContentVo nameContent = contentList.get(0);
if(nameContent != null) {
creativeName = nameContent.getAdsCreativeName();
} else {
creativeName = null;
}
} else {
creativeName = null;
}

paramsBundle.putString("creative_name", String.valueOf(creativeName));
paramsBundle.putString("creative_slot", String.valueOf(adsData.getAdPositionId()));
contentList = adsData.getAdContentVos();
String promotionName;
if(contentList != null) {
AdContentVo promotionContent = contentList.get(0);
if(promotionContent != null) {
promotionName = promotionContent.getAdsCreativeName();
} else {
promotionName = null;
}
} else {
promotionName = null;
}

paramsBundle.putString("promotion_name", promotionName);
FbPointManager.getInstance().reportSelectPromotionDetail(pageName, paramsBundle);
}
}
