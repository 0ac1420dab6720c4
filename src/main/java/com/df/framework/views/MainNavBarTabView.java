/*
 * A single bottom-navigation tab that shows a title and an icon styled for the selected or
 * unselected state, an optional count badge or dot, and a cover overlay that scales in over the
 * content. Icons are chosen in priority order: downloaded special bytes first, then downloaded
 * selected or unselected bytes, then bundled drawables picked by tab type. setData starts the
 * downloads; their callbacks apply the bytes on the UI thread, resize the icon once both state
 * images are present, and re-render it. Clicks on the tab and on the cover share a static
 * lastClickAction and the per-instance lastToggleTime for debouncing. Tab clicks go to a
 * TabClickListener, and cover clicks are posted on EventBus.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.AppConfig;
import com.df.framework.R;
import com.df.framework.module.bean.cms.resp.MainNavTabInfo;
import com.df.framework.module.event.MainNavBarTabCoverClickedEvent;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.ganetwork.GADownloadManager;
import com.priberix.garouter.animation.KeyframeAnimation;

import config.AppConfigHolder;
import app.databinding.ViewNavItemBinding;
import io.StreamBytes;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import util.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as a CartBadgeHelper.TabItem by exposing iconView as the cart view and countView as the
 * badge text.
 */
public class MainNavBarTabView extends FrameLayout implements CartBadgeHelper.TabItem {
    public static final String TAG = "MainNavBarTabView";
    /**
     * Stored in type; applyTypeDrawables gives 1, 4, 5 and 7 their own drawable pairs, and
     * resolveTitle also treats TYPE_HOME and TYPE_MINE specially.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_SHOPCART = 4;
    public static final int TYPE_MINE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_ORDER = 7;
    public static final int TYPE_EIGHT = 8;
    public static final int TYPE_NINE = 9;
    public static final int TYPE_SCAN = 10;

    public static final int CLICK_TARGET_TAB = 0;
    public static final int CLICK_TARGET_COVER = 1;
    /**
     * Static, so it is shared by every tab instance. A cover click on one tab followed quickly by
     * a tab click on another is judged against the same value.
     */
    public static int lastClickAction;

    public final Context context;
    public boolean selected;
    public View focusView;
    public View contentView;
    public RelativeLayout textContainer;
    public ViewNavItemBinding binding;
    public ImageView iconView;
    public ImageView specialIconView;
    public TextView titleView;
    public TextView countView;
    public View badgeDotView;
    public TabClickListener listener;
    public ImageView animatedIconView;
    public NetImageView netIconView;
    public View coverView;
    public int type;
    public String tabName;
    public String navUrl;
    public String venderStoreIds;
    //未选中状态的颜色
    public int unselectedColor;
    //选中状态的颜色
    public int selectedColor;
    //是否显示名称
    public boolean showName = true;
    public int unselectedTextColor;

    public int selectedTextColor;

    public Drawable moreDrawable;
    public Drawable unselectedDrawable;
    public Drawable selectedDrawable;

    //未选中状态图片
    public byte[] unselectedImgBytes;
    //选中状态的图片
    public byte[] selectedImgBytes;

    //选中图片的路径
    public String selectedIconUrl;

    public byte[] specialImgBytes;
    //重要运营图片的路径
    public String specialIconUrl;
    public String specialText;
    public Handler handler;
    public KeyframeAnimation iconAnimation;
    /**
     * Incremented by setData. Each download callback captures the value when it starts and drops
     * its bytes if the value has changed, so images from an earlier setData never overwrite newer
     * data.
     */
    private int downloadGeneration;
    public int tabSlot;

    /**
     * Makes showCover and hideCover idempotent; a second call with the same state returns before
     * touching the animation or handler.
     */
    public boolean coverShown = false;
    /**
     * Set when the cover is toggled; clicks on the tab or cover within 200 ms of that moment are
     * ignored.
     */
    public long lastToggleTime = 0L;
    public int textBottomMargin;
    public Typeface regularTypeface,boldTypeface;

    public MainNavBarTabView(Context context, TabClickListener listener) {
        super(context);
        this.context = context;
        selectedColor = context.getResources().getColor(R.color.color_neutral_nr_900);
        unselectedColor = context.getResources().getColor(R.color.color_neutral_nr_600);
        this.listener = listener;
        textBottomMargin = DensityUtils.dp2px(context, 8);
        // A width of 0 with weight 1 makes the tabs share a horizontal LinearLayout equally. This
        // must be set before initViews, because updateTitleText casts getLayoutParams() to
        // LinearLayout.LayoutParams and writes its bottomMargin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams.gravity = Gravity.BOTTOM;
        setLayoutParams(layoutParams);
        initViews(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击已选中的tab，回调tab点击事件
                if (selected && MainNavBarTabView.this.listener != null) {
                    MainNavBarTabView.this.listener.onSelectedTabClicked(MainNavBarTabView.this);
                }

                if (Math.abs(System.currentTimeMillis() - lastToggleTime) < 200L) {
                    return;
                }

                //如果刚点过，并且当前点击目标跟之前不一样，直接把上一个点击消耗掉
                if (ClickUtils.isFastClick(500L) && lastClickAction != CLICK_TARGET_TAB) {
                    lastClickAction = CLICK_TARGET_TAB;
                    return;
                }

                lastClickAction = CLICK_TARGET_TAB;

                if (MainNavBarTabView.this.listener != null) {
                    MainNavBarTabView.this.listener.onTabClicked(MainNavBarTabView.this);
                }
                // Moves focus to focusView, the same step setSelectState performs.
                setFocus();
            }
        });
        // Fonts are loaded after initViews, so the first title render uses null typefaces. Any
        // later updateTitleText applies them. If loading fails, both typefaces stay null.
        try {
            if (LocaleUtils.isEnglish()) {
                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_regular.ttf");
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_bold.ttf");
            } else {
                regularTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_regular.ttf");
                boldTypeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_bold.ttf");
            }
        } catch (Exception ignored) {
        }
    }

    public final void initViews(Context context) {
        // Inflates with attachToRoot true, so the layout becomes this FrameLayout's child. The
        // binding fields are mapped to role-named views below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_nav_item, this, true);
        iconView = binding.itemIconImage;
        netIconView = binding.itemNetImage;
        titleView = binding.itemValueText;
        countView = binding.itemUpdateText;
        badgeDotView = binding.itemDividerView;
        contentView = binding.itemContainerLayout;
        textContainer = binding.itemRootLaout;
        specialIconView = binding.itemUpdateImage;
        coverView = binding.contentLayout;
        animatedIconView = binding.arrowImage;    //动画
        focusView = binding.itemBottomCoverView;
        // resetStyle renders the title and icon with default colors and no downloaded bytes.
        // setCount(0) hides both badge views. initAnimation must run before showCover or
        // hideCover, which use iconAnimation and handler.
        resetStyle();
        setSelectState(false);
        setCount(0);
        initAnimation();

    }

    public final void initAnimation() {
        iconAnimation = new KeyframeAnimation() {
            @Override
            public void applyKeyframe(float kf, float value) {
                // The pivot is set to the centre on every keyframe because the view's size is only
                // known after layout; value is the interpolated scale between the keyframes that
                // showCover or hideCover set.
                animatedIconView.setPivotX(animatedIconView.getWidth() / 2);
                animatedIconView.setPivotY(animatedIconView.getHeight() / 2);
                animatedIconView.setScaleX(value);
                animatedIconView.setScaleY(value);
            }
        };

        // The same 200 ms is used as the postDelayed delay in showCover and hideCover, so the
        // visibility swaps happen when the scale animation ends.
        iconAnimation.setDuration(200);
        // The Handler is bound to the looper of the thread that runs the constructor. Its delayed
        // runnables touch views.
        handler = new Handler();
    }

    /**
     * Only stores fields and drawables and does not re-render; refreshTabState or setSelectState
     * must follow for the change to show.
     */
    public void updateTab(int type, String name, String resource) {
        this.type = type;
        navUrl = resource;
        tabName = name;
        applyTypeDrawables(type);
    }

    /**
     * Example: TYPE_CATEGORY (2) falls to default and uses tab_others_icon for both states, so its
     * icon does not change on selection unless downloaded bytes exist.
     */
    public void applyTypeDrawables(int type) {
        switch (type) {
            case TYPE_HOME:
                unselectedDrawable = getResources().getDrawable(R.drawable.tab_home_icon);
                selectedDrawable = getResources().getDrawable(R.drawable.tab_home_icon_active);
                break;
            case TYPE_ORDER:
                unselectedDrawable = getResources().getDrawable(R.drawable.tab_order_icon);
                selectedDrawable = getResources().getDrawable(R.drawable.tab_order_icon_active);
                break;
            case TYPE_SHOPCART:
                unselectedDrawable = getResources().getDrawable(R.drawable.tab_shopcart_icon);
                selectedDrawable = getResources().getDrawable(R.drawable.tab_shopcart_icon_active);
                break;
            case TYPE_MINE:
                unselectedDrawable = getResources().getDrawable(R.drawable.tab_mine_icon);
                selectedDrawable = getResources().getDrawable(R.drawable.tab_mine_icon_active);
                break;
            default:
                unselectedDrawable = getResources().getDrawable(R.drawable.tab_others_icon);
                selectedDrawable = getResources().getDrawable(R.drawable.tab_others_icon);
                break;
        }
    }

    @Override
    public boolean canShowCart() {
        // The cart can show only when the cart page config is not hidden, is enabled and is not
        // locked.
        return !AppConfigHolder.getInstance().getCartPageView().isCartHidden() && AppConfigHolder.getInstance().getCartPageView().isCartEnabled() && !AppConfigHolder.getInstance().getCartPageView().isCartLocked();
    }

    public void showSpecialIconOnly() {
        // Hides the title and its container and shows the special image view in their place.
        textContainer.setVisibility(GONE);
        titleView.setVisibility(GONE);
        specialIconView.setVisibility(VISIBLE);
    }

    public void setFocus() {
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        focusView.requestFocus();
    }

    /**
     * 设置高亮或正常状态
     */
    public void setSelectState(boolean selected) {
        this.selected = selected;
        updateTitleText();
        updateIconDrawable();
        setFocus();
    }


    public void setSpecialText(String text) {
        specialText = text;
        updateTitleText();
    }

    public void clearSpecialText() {
        specialText = null;
        updateTitleText();
    }

    public String getCurrentName() {
        return tabName;
    }

    public int getCurrentType() {
        return type;
    }

    public String getCurrentNavUrl() {
        String resource = navUrl;
        // Example: with tag "multi_vender_store", navUrl "p?a=1" and venderStoreIds "5,6", the
        // result is "p?a=1&venderStoreIds=5,6". With any other tag or empty ids, navUrl is
        // returned unchanged.
        if ("multi_vender_store".equals(getTag()) && !TextUtils.isEmpty(venderStoreIds)) {
            resource += "&venderStoreIds=" + venderStoreIds;
        }
        return resource;
    }

    @Override
    public View getCartView() {
        return iconView;
    }

    @Override
    public TextView getCountView() {
        return countView;
    }

    /**
     * 0 hides both the count and the dot. A positive count shows text unless CartBadgeHelper hides
     * badges, and is capped so 42 shows "42" and 150 shows "99+". A negative value shows only the
     * dot.
     */
    public void setCount(int num) {
        if (num == 0) {
            countView.setText("");
            countView.setVisibility(GONE);
            badgeDotView.setVisibility(GONE);

        } else if (num > 0) {
            if (!CartBadgeHelper.isBadgeHidden()) {
                countView.setVisibility(VISIBLE);
            }
            badgeDotView.setVisibility(GONE);
            if (num < 100) {
                countView.setText(num + "");
            } else {
                countView.setText("99+");
            }
        } else {
            countView.setVisibility(GONE);
            badgeDotView.setVisibility(VISIBLE);
        }
    }

    public final void updateIconDrawable() {
        // Special bytes win over state bytes in either state. If the bytes are missing, empty or
        // fail to decode, the bundled drawable for the current state is used. netIconView is kept
        // invisible on every path.
        byte[] bytes = hasSpecialIcon() ? specialImgBytes : (selected ? selectedImgBytes : unselectedImgBytes);
        Bitmap bitmap = bytes != null && bytes.length > 0 ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (bitmap != null) {
            iconView.setVisibility(VISIBLE);
            netIconView.setVisibility(INVISIBLE);
            iconView.setImageBitmap(bitmap);
        } else if (selected) {
            iconView.setVisibility(VISIBLE);
            netIconView.setVisibility(INVISIBLE);
            iconView.setImageDrawable(selectedDrawable);
        } else {
            iconView.setVisibility(VISIBLE);
            netIconView.setVisibility(INVISIBLE);
            iconView.setImageDrawable(unselectedDrawable);
        }
    }

    private Drawable getDefaultUnSelectedDrawable() {
        // In alternate-nav mode the mine tab uses a lazily loaded "more" drawable that is cached
        // in moreDrawable; every other case returns unselectedDrawable.
        if (AppConfig.useAlternateNav()) {
            if (type == TYPE_MINE) {
                if (moreDrawable == null) {
                    moreDrawable = getResources().getDrawable(R.drawable.tab_more_icon);
                }
                return moreDrawable;
            }
        }
        return unselectedDrawable;
    }

    public void refreshTabState() {
        updateTitleText();
        updateIconDrawable();
    }

    public final void updateTitleText() {
        String title = tabName;
        // specialText replaces the tab name only while the tab is selected; when unselected,
        // tabName is shown.
        if (!TextUtils.isEmpty(specialText) && selected) {
            title = specialText;
        }

        String titleText = resolveTitle(title);

        // Throws if the layout params were replaced with a type other than
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        titleView.setText(titleText);

        // When the title is hidden, this view takes textBottomMargin (8 dp) as its bottom margin;
        // when the title is shown, the margin is 0. Fonts and colors follow the selection state.
        if (TextUtils.isEmpty(titleText) || !showName) {
            layoutParams.bottomMargin = textBottomMargin;
            titleView.setVisibility(GONE);
        } else {
            titleView.setVisibility(VISIBLE);
            titleView.setText(titleText);

            if (selected) {
                titleView.setTypeface(boldTypeface, Typeface.BOLD);
                titleView.setTextColor(selectedTextColor);
            } else {
                titleView.setTypeface(regularTypeface, Typeface.NORMAL);
                titleView.setTextColor(unselectedTextColor);
            }
            layoutParams.bottomMargin = 0;
        }
        // Reassigning the params is what requests a layout for the margin change.
        setLayoutParams(layoutParams);
    }

    public void setData(final MainNavTabInfo entity) {
        // A null entity leaves the current state unchanged.
        if (entity == null) {
            return;
        }
        tabName = entity.name;
        navUrl = entity.resource;
        type = entity.type;
        showName = entity.showName;
        applyTypeDrawables(type);

        // Colors and bytes are reset before the downloads start, so until new images arrive the
        // icon falls back to the drawables for the new type. Only the title is re-rendered here.
        unselectedTextColor = unselectedColor;
        selectedTextColor = selectedColor;
        unselectedImgBytes = null;
        selectedImgBytes = null;
        // Bumped before either download starts, so both callbacks capture the new generation and
        // any pending callbacks from the previous setData are discarded.
        downloadGeneration++;
        downloadUnselectedIcon(entity);
        selectedIconUrl = entity.selectedImgUrl;
        downloadSelectedIcon(entity);
        updateTitleText();
    }

    public void setVenderStoreIds(String venderStoreIds) {
        this.venderStoreIds = venderStoreIds;
    }

    public int getContentLayoutHeight() {
        return contentView.getHeight();
    }

    /**
     * width is in dp. gravity is a RelativeLayout rule verb added to both contentView and
     * coverView. addRule accumulates, so earlier rules stay in place.
     */
    public void setLayoutParams(int width, int gravity) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(getContext(), width);
        layoutParams.addRule(gravity);
        contentView.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(getContext(), width);
        layoutParams.addRule(gravity);
        coverView.setLayoutParams(layoutParams);
    }

    public void showCover() {
        if (coverShown) {
            return;
        }

        // Cancels a running scale and every pending runnable on handler, including a hideCover
        // runnable that would otherwise hide the cover after it is shown again.
        animatedIconView.clearAnimation();
        handler.removeCallbacksAndMessages(null);

        coverShown = true;
        // Uses the same 200 ms toggle guard and fast-click handoff as the tab click, but records
        // CLICK_TARGET_COVER and posts an event carrying this tab's type.
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Math.abs(System.currentTimeMillis() - lastToggleTime) < 200L) {
                    return;
                }
                if (ClickUtils.isFastClick(500L) && lastClickAction != CLICK_TARGET_COVER) {
                    lastClickAction = CLICK_TARGET_COVER;
                    return;
                }
                lastClickAction = CLICK_TARGET_COVER;
                MainNavBarTabCoverClickedEvent event = new MainNavBarTabCoverClickedEvent(type);
                EventBus.getDefault().post(event);
            }
        });

        coverView.setVisibility(VISIBLE);
        // Scales the animated icon from 0 to 1. After 200 ms the content is hidden and the scale
        // is set to exactly 1.
        iconAnimation.setKeyframes(new float[]{0f, 1f});
        animatedIconView.startAnimation(iconAnimation);
        lastToggleTime = System.currentTimeMillis();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentView.setVisibility(INVISIBLE);
                animatedIconView.setScaleX(1f);
                animatedIconView.setScaleY(1f);
            }
        }, iconAnimation.getDuration());
    }

    public void hideCover() {
        if (!coverShown) {
            return;
        }

        animatedIconView.clearAnimation();
        handler.removeCallbacksAndMessages(null);

        coverShown = false;

        contentView.setVisibility(VISIBLE);
        // The content is shown at once while the icon scales from 1 to 0. After 200 ms the cover
        // is hidden and its click listener removed, so it can no longer post events.
        iconAnimation.setKeyframes(new float[]{1f, 0f});
        animatedIconView.startAnimation(iconAnimation);
        lastToggleTime = System.currentTimeMillis();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                coverView.setVisibility(INVISIBLE);
                coverView.setOnClickListener(null);
            }
        }, iconAnimation.getDuration());
    }

    /**
     * Only in alternate-nav mode: the mine tab always shows the "more" string, whatever title is
     * passed, and a home tab tagged "ecom_home" shows the alternate home string. In every other
     * case the passed title is returned.
     */
    public final String resolveTitle(String title) {
        if (AppConfig.useAlternateNav()) {
            if (type == TYPE_MINE) {
                return getResources().getString(R.string.main_nav_bar_more);
            } else if ("ecom_home".equals(getTag()) && type == TYPE_HOME) {
                title = getResources().getString(R.string.main_nav_bar_home_yuu);
            }
        }
        return title;
    }

    public void clearSpecialIcon() {
        specialImgBytes = null;
        updateIconDrawable();
    }

    /**
     * Large images are sized at one third of their pixel size in dp, using integer division.
     * Example: 120x96 px becomes 40x32 dp. Other images are fixed at 30x30 dp. FIT_XY stretches
     * the bitmap to fill those bounds.
     */
    public final void resizeIcon(boolean large, int width, int height) {
        if (large) {
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            params.width = DensityUtils.dp2px(getContext(), width / 3);
            params.height = DensityUtils.dp2px(getContext(), height / 3);
        } else {
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            params.width = DensityUtils.dp2px(getContext(), 30);
            params.height = DensityUtils.dp2px(getContext(), 30);
        }
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconView.requestLayout();
    }

    public void resetStyle() {
        unselectedTextColor = unselectedColor;
        selectedTextColor = selectedColor;
        unselectedImgBytes = null;
        selectedImgBytes = null;
        updateTitleText();
        updateIconDrawable();
    }

    /**
     * Screen X of the icon's horizontal centre, taken from getLocationOnScreen plus half the icon
     * width.
     */
    public int getTabCenterX() {
        //nav bar 中心的X坐标
        final int[] xy = new int[2];
        iconView.getLocationOnScreen(xy);
        return xy[0] + (iconView.getWidth() / 2);
    }

    public void setSpecialIcon(String iconUrl) {
        // The URL is recorded before the download starts, so repeat calls with the same URL do
        // nothing while it loads, and after a failure as well. Special bytes are not tied to
        // downloadGeneration and so survive setData.
        if (TextUtils.isEmpty(iconUrl) || iconUrl.equals(specialIconUrl)) {
            return;
        }
        specialIconUrl = iconUrl;
        //下载显示
        GADownloadManager.getInstance().download(iconUrl, new GADownloadManager.DownloadStreamListener() {
            @Override
            public void onSuccess(final InputStream inputStream) {
                // Bytes are read on the callback's thread, then applied on the UI thread; an empty
                // result leaves the current icon.
                final byte[] imgBytes = StreamBytes.readBytes(inputStream);
                ThreadUtils.postOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (imgBytes.length > 0) {
                            specialImgBytes = imgBytes;
                            updateIconDrawable();
                        }
                    }
                });
            }

            @Override
            public void onFailed(Exception ex) {

            }
        });
    }

    /**
     * True only for non-empty special bytes; updateIconDrawable uses this to let them override
     * both state images.
     */
    public boolean hasSpecialIcon() {
        return specialImgBytes != null && specialImgBytes.length > 0;
    }

    /**
     * Only stores the bytes. A resize and re-render happen here only once the unselected bytes are
     * also present; otherwise the next updateIconDrawable call picks them up.
     */
    public final void downloadSelectedIcon(final MainNavTabInfo entity) {
        final int generation = downloadGeneration;
        if (!TextUtils.isEmpty(entity.selectedImgUrl)) {
            GADownloadManager.getInstance().download(entity.selectedImgUrl, new GADownloadManager.DownloadStreamListener() {
                @Override
                public void onFailed(Exception exception) {
                    exception.printStackTrace();
                }

                @Override
                public void onSuccess(final InputStream inputStream) {
                    final byte[] imgBytes = StreamBytes.readBytes(inputStream);
                    ThreadUtils.postOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (imgBytes.length > 0 && generation == downloadGeneration) {
                                selectedImgBytes = imgBytes;
                                updateIconSizeFromBytes();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Sizes the icon from the unselected image alone as soon as it arrives: a side over 90 px
     * makes it large. Example: 96x60 px becomes 32x20 dp. The call that follows re-sizes using
     * both images if the selected one is present.
     */
    public final void downloadUnselectedIcon(final MainNavTabInfo entity) {
        final int generation = downloadGeneration;
        //下载显示
        if (!TextUtils.isEmpty(entity.unselectedImgUrl)) {
            GADownloadManager.getInstance().download(entity.unselectedImgUrl, new GADownloadManager.DownloadStreamListener() {
                @Override
                public void onFailed(Exception exception) {
                    exception.printStackTrace();
                }

                @Override
                public void onSuccess(final InputStream inputStream) {
                    final byte[] imgBytes = StreamBytes.readBytes(inputStream);
                    ThreadUtils.postOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (imgBytes.length > 0 && generation == downloadGeneration) {
                                unselectedImgBytes = imgBytes;
                                boolean large = false;
                                byte[] data = unselectedImgBytes;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, unselectedImgBytes.length);
                                int reqWidth = 0;
                                int reqHeight = 0;
                                if (bitmap != null) {
                                    reqWidth = bitmap.getWidth();
                                    reqHeight = bitmap.getHeight();
                                    if (bitmap.getWidth() > 90 || bitmap.getHeight() > 90) {
                                        large = true;
                                    }
                                }
                                resizeIcon(large, reqWidth, reqHeight);
                                updateIconSizeFromBytes();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Copies the raw resource in 100-byte chunks. It returns null if opening or reading throws,
     * and both streams are closed in finally on every path.
     */
    public final byte[] readRawResource(Context context, int resId) {
        InputStream is = null;
        ByteArrayOutputStream os = null;
        try {
            is = context.getResources().openRawResource(resId);
            os = new ByteArrayOutputStream();
            byte[] buffer = new byte[100];
            int len = 0;
            while ((len = is.read(buffer, 0, 100)) > 0) {
                os.write(buffer, 0, len);
            }
            return os.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            StreamUtils.closeInputStream(is);
            StreamUtils.closeOutputStream(os);
        }
        return null;
    }

    public final void updateIconSizeFromBytes() {
        // Runs only when both state images are present; the size then depends on both, and the
        // icon is re-rendered.
        if (unselectedImgBytes != null && unselectedImgBytes.length > 0 && selectedImgBytes != null && selectedImgBytes.length > 0) {
            boolean large = false;
            byte[] data = unselectedImgBytes;

            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, unselectedImgBytes.length);
            int reqWidth = 0;
            int reqHeight = 0;
            if (bitmap != null) {
                reqWidth = bitmap.getWidth();
                reqHeight = bitmap.getHeight();
                if (bitmap.getWidth() > 90 || bitmap.getHeight() > 90) {
                    large = true;
                }
            }

            // The selected image is checked only when the unselected one is not large, and its
            // size then replaces the unselected size. Example: unselected 60x60 and selected
            // 120x120 give large with 120x120, so 40x40 dp. Two small images give 30x30 dp.
            if (!large) {
                bitmap = BitmapFactory.decodeByteArray(selectedImgBytes, 0, selectedImgBytes.length);
                if (bitmap != null) {
                    reqWidth = bitmap.getWidth();
                    reqHeight = bitmap.getHeight();
                    if (bitmap.getWidth() > 90 || bitmap.getHeight() > 90) {
                        large = true;
                    }
                }
            }
            resizeIcon(large, reqWidth, reqHeight);
            updateIconDrawable();
        }
    }

    /**
     * Reports TYPE_HOME to CartBadgeHelper whatever the type field holds.
     */
    @Override
    public int type() {
        return TYPE_HOME;
    }

    public boolean isTabVisible() {
        return true;
    }

    public final void postEmptyUiTask() {
        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
            }
        }, 200);
    }

    /**
     * onTabClicked fires only after the toggle and fast-click checks pass; onSelectedTabClicked
     * fires on any click while the tab is selected, before those checks.
     */
    public interface TabClickListener {
        void onTabClicked(MainNavBarTabView tabView);
        void onSelectedTabClicked(MainNavBarTabView tabView);
    }
}
