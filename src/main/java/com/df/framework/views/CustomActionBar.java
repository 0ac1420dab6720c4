/*
 * Builds a title bar view: the constructor reads styled XML attributes into public fields,
 * inflates a fixed layout into itself, looks up the child views, connects their clicks to optional
 * listener interfaces, and then pushes the stored fields onto those views. Clicks on the back
 * icon, the two menu icons and the menu text are forwarded only when the matching listener is
 * non-null. Some setters both store and apply a value, while others only store it, so their effect
 * shows only once applyAttributes runs again. The status bar height sits in a static field shared
 * by all instances.
 */
package com.df.framework.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import app.util.DensityUtils;
import com.df.framework.R;
import com.df.framework.views.cart.NavigationCartView;

/**
 * desc: 一版的头部
 */
public class CustomActionBar extends FrameLayout {

    /**
     * Fallback colors the constructor uses when the matching attribute is missing from the XML.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#ffffff");
    public static final int DEFAULT_TITLE_COLOR = Color.parseColor("#222222");
    public static final int DEFAULT_MENU_TITLE_COLOR = Color.parseColor("#666666");
    public static final int DEFAULT_DIVIDER_COLOR = Color.parseColor("#dddddd");


    /**
     * Child views looked up by findViews during construction, before any setter can be called.
     */
    public View rootView;
    public TextView tvTitle;
    public ImageView iconBack;
    public View viewMenu;
    public TextView tvMenu;
    public View viewCart;
    public NetImageView iconMenuOne;
    public ImageView iconMenuTwo;
    public UnreadCountTextView cartCountView;
    public View bottomLine;
    public NavigationCartView navigationCartView;
    public FloatLayerTips floatLayerTips;


    /**
     * Replaced by each call to setTitleAmineIn or setTitleAmineOut with the animation just
     * started.
     */
    public Animation currentAnimation = null;//动画

    /**
     * Values read from XML attributes in the constructor; applyAttributes copies them onto the
     * child views.
     */
    public int backgroundColor;
    public int titleColor;
    public int menuTitleColor;
    public int showDividerColor;

    public Drawable iconLeft;
    public Drawable menuOneDrawable;
    public Drawable menuTwoDrawable;

    public String title;
    public String menuTitle;

    /**
     * Visibility switches read from XML, defaulting to menu title off, menu on, back on, divider
     * off and status bar padding on.
     */
    public boolean showMenuTitle;
    public boolean showMenu;
    public boolean showBack;
    public boolean showDivider;
    public boolean paddingStatusBar;

    /**
     * Shared by all instances; the first applyAttributes call that finds it zero measures it, and
     * later bars reuse that value.
     */
    public static int statusBarHeight;

    public void hideBottomLine() {
        bottomLine.setVisibility(GONE);
    }

    public interface MenuListener {
        void clickMenuOne();

        void clickMenuTwo();
    }

    public interface MenuTitleListener {
        void clickMenuTitle();
    }

    public interface BackListener {
        void back();
    }

    /**
     * Optional callbacks; while one is null, the matching click does nothing.
     */
    public MenuListener menuListener;
    public MenuTitleListener menuTitleListener;
    public BackListener backListener;

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setMenuTitleListener(MenuTitleListener menuTitleListener) {
        this.menuTitleListener = menuTitleListener;
    }

    public CustomActionBar(Context context) {
        this(context, null);
    }

    /**
     * Order matters: the attributes are read and the TypedArray recycled, then the layout is
     * inflated, findViews fills the view fields, listeners are attached, and applyAttributes runs
     * last because it writes to the views found earlier.
     */
    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomActionBar);
        title = a.getString(R.styleable.CustomActionBar_actionBarTitle);
        titleColor = a.getColor(R.styleable.CustomActionBar_actionBarTitleColor, DEFAULT_TITLE_COLOR);
        backgroundColor = a.getColor(R.styleable.CustomActionBar_actionBarBackground, DEFAULT_BACKGROUND_COLOR);
        menuTitleColor = a.getColor(R.styleable.CustomActionBar_actionBarMenuTitleColor, DEFAULT_MENU_TITLE_COLOR);
        iconLeft = a.getDrawable(R.styleable.CustomActionBar_actionBarIconLeft);
        menuTitle = a.getString(R.styleable.CustomActionBar_actionBarMenuTitle);
        menuOneDrawable = a.getDrawable(R.styleable.CustomActionBar_actionBarIconMenuOne);
        menuTwoDrawable = a.getDrawable(R.styleable.CustomActionBar_actionBarIconMenuTwo);
        showMenuTitle = a.getBoolean(R.styleable.CustomActionBar_actionBarShowMenuTitle, false);
        showMenu = a.getBoolean(R.styleable.CustomActionBar_actionBarShowMenu, true);
        showBack = a.getBoolean(R.styleable.CustomActionBar_actionBarShowBack, true);
        showDivider = a.getBoolean(R.styleable.CustomActionBar_actionBarShowDivider, false);
        paddingStatusBar = a.getBoolean(R.styleable.CustomActionBar_actionBarPaddingStatusBar, true);
        showDividerColor = a.getColor(R.styleable.CustomActionBar_actionBarShowDividerColor, DEFAULT_DIVIDER_COLOR);
        a.recycle();
        inflate(context, R.layout.framework_custom_action_bar, this);
        findViews();
        setClickListeners();
        applyAttributes(context);
    }

    /**
     * Each click handler reads the listener field at click time, so setBackListener and the other
     * listener setters still take effect after construction.
     */
    public final void setClickListeners() {
        iconBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backListener != null) {
                    backListener.back();
                }
            }
        });
        iconMenuOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.clickMenuOne();
                }
            }
        });
        iconMenuTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuListener != null) {
                    menuListener.clickMenuTwo();
                }
            }
        });
        tvMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuTitleListener != null) {
                    menuTitleListener.clickMenuTitle();
                }
            }
        });
    }

    /**
     * 寻找控件
     */
    public final void findViews() {
        rootView =  findViewById(R.id.rootView);
        tvTitle = findViewById(R.id.tv_title);
        iconBack = findViewById(R.id.icon_back);
        viewMenu = findViewById(R.id.view_menu);
        tvMenu = findViewById(R.id.tv_menu);
        // viewCart is the view with id view_menu_one, the same view setCartViewVisible toggles.
        viewCart = findViewById(R.id.view_menu_one);
        iconMenuOne = findViewById(R.id.icon_menu_one);
        iconMenuTwo = findViewById(R.id.icon_menu_two);
        cartCountView = findViewById(R.id.add_car_price);
        bottomLine = findViewById(R.id.view_bottom_line);
        floatLayerTips = findViewById(R.id.float_Layer_Tips);
        navigationCartView = findViewById(R.id.navigationCartView);
    }

    /**
     * Passing true hides the back icon.
     */
    public void setIconBackHidden(boolean hidden){
        // Unlike setIsShowBack, this leaves the showBack field unchanged, so a later
        // applyAttributes call brings back the stored value.
        iconBack.setVisibility(hidden?GONE:VISIBLE);
    }

    /**
     * 设置属性
     */
    public final void applyAttributes(Context context) {
        rootView.setBackgroundColor(backgroundColor);
        // Zero means not yet measured; the first call fills the shared static height.
        if(statusBarHeight == 0){
            statusBarHeight = DensityUtils.getStatusBarHeight(context);
        }
        // With padding off, whatever padding rootView already has is left in place rather than
        // cleared.
        if (paddingStatusBar) {
            rootView.setPadding(0, statusBarHeight, 0, 0);
        }
        // The text appearance goes on before the color, so titleColor overrides any color the
        // style carries.
        tvTitle.setTextAppearance(R.style.SecondaryFontBold22);
        tvTitle.setTextColor(titleColor);
        // A null iconLeft keeps the back icon defined in the layout.
        if (iconLeft != null) {
            iconBack.setImageDrawable(iconLeft);
        }
        tvTitle.setText(title);
        iconBack.setVisibility(showBack ? VISIBLE : GONE);
        viewMenu.setVisibility(showMenu ? VISIBLE : GONE);
        new StringBuilder().append("actionBarShowDivider=").append(showDivider);
        bottomLine.setVisibility(showDivider ? VISIBLE : GONE);
        if (showDivider) {
            bottomLine.setBackgroundColor(showDividerColor);
        }
        // With showMenu false, only the container is hidden and the menu children keep their
        // current visibility.
        if (showMenu) {
            // Menu text and icons are exclusive: showMenuTitle true shows only tvMenu, false shows
            // only the two icons. For example, showMenu true and showMenuTitle false sets both
            // drawables, even null ones, and hides tvMenu.
            if (showMenuTitle) {
                tvMenu.setTextAppearance(R.style.SecondaryFontRegular14);
                tvMenu.setText(menuTitle);
                tvMenu.setTextColor(menuTitleColor);
            } else {
                iconMenuOne.setImageDrawable(menuOneDrawable);
                iconMenuTwo.setImageDrawable(menuTwoDrawable);
            }
            iconMenuOne.setVisibility(showMenuTitle ? GONE : VISIBLE);
            iconMenuTwo.setVisibility(showMenuTitle ? GONE : VISIBLE);
            tvMenu.setVisibility(showMenuTitle ? VISIBLE : GONE);
        }
    }

    /**
     * This setter and the plain store-only ones below change only the field; the views update when
     * applyAttributes runs again.
     */
    public void setActionBarPaddingStatusBar(boolean paddingStatusBar) {
        this.paddingStatusBar = paddingStatusBar;
    }

    public void setActionBarShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setActionBarShowMenuTitle(boolean showMenuTitle) {
        this.showMenuTitle = showMenuTitle;
    }

    public void setActionBarTitle(String title) {
        this.title = title;
    }

    public void setActionBarMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    /**
     * Unlike the neighboring store-only setters, this one also updates the icon right away.
     */
    public void setActionBarIconMenuOne(Drawable menuOneDrawable) {
        this.menuOneDrawable = menuOneDrawable;
        iconMenuOne.setImageDrawable(menuOneDrawable);
    }

    public void setActionBarIconMenuTwo(Drawable menuTwoDrawable) {
        this.menuTwoDrawable = menuTwoDrawable;
    }

    public void setActionBarShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public void setActionBarShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public void setTvMenuVisible(boolean tvMenuVisible) {
        tvMenu.setVisibility(tvMenuVisible?VISIBLE:GONE);
    }

    public void setMenuTwoVisible(boolean menuTwoVisible) {
        iconMenuTwo.setVisibility(menuTwoVisible?VISIBLE:GONE);
    }

    public void showBottomLine() {
        bottomLine.setVisibility(VISIBLE);
    }

    public ImageView getIconBack() {
        return iconBack;
    }

    public NetImageView getIconMenuOne() {
        return iconMenuOne;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvMenu() {
        return tvMenu;
    }

    public View getViewCart() {
        return viewCart;
    }

    public NavigationCartView getNavigationCartView() {
        return navigationCartView;
    }

    public FloatLayerTips getFloatLayerTips() {
        return floatLayerTips;
    }

    /**
     * Stores and paints the color together, so a later applyAttributes keeps it.
     */
    public void setActionBarBackgroundColor(int color) {
        backgroundColor = color;
        rootView.setBackgroundColor(color);
    }

    public void setActionBarIconLeft(Drawable iconLeft) {
        this.iconLeft = iconLeft;
        iconBack.setImageDrawable(iconLeft);
    }

    public void setActionBarMenuTitleColor(int menuTitleColor) {
        this.menuTitleColor = menuTitleColor;
        tvMenu.setTextColor(menuTitleColor);
    }

    public void setActionBarTitleColor(int titleColor) {
        this.titleColor = titleColor;
        tvTitle.setTextColor(titleColor);
    }

    /**
     * Pads the title 70 dp on each side, converted to pixels for the current screen density.
     */
    public void setActionBarTitleWider() {
        int titleWider = DensityUtils.dp2px(getContext(), 70);
        tvTitle.setPadding(titleWider, 0, titleWider, 0);
    }

    /**
     * Paints only the inner rootView, not this FrameLayout, and leaves the backgroundColor field
     * unchanged, so applyAttributes would repaint the stored color.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        rootView.setBackgroundColor(color);
    }

    /**
     * Zero or a negative count hides the badge with empty text; 1 to 99 shows the number; anything
     * above 99 shows 99+. For example, 150 gives a visible badge reading 99+.
     */
    public void setCartCount(int count) {
        cartCountView.setVisibility(count > 0 ? VISIBLE : GONE);
        String countStr = "";
        if (count > 0 && count <= 99) {
            countStr = count + "";
        } else if (count > 99) {
            countStr = "99+";
        }
        cartCountView.setText(countStr);
    }

    public void setCartViewVisible(boolean show) {
        // If the layout lacks the view, the null check makes this call do nothing.
        if (viewCart != null) {
            viewCart.setVisibility(show ? VISIBLE : GONE);
        }
    }


    public void setIconBack(int drawableId) {
        iconBack.setImageResource(drawableId);
    }

    /**
     * Updates both the field and the view, so applyAttributes keeps the choice.
     */
    public void setIsShowBack(boolean show) {
        showBack = show;
        iconBack.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Clears the text so only the background resource shows; setMenuTitle does the reverse by
     * removing the background.
     */
    public void setMenuBackground(int drawable) {
        tvMenu.setText("");
        tvMenu.setBackgroundResource(drawable);
    }

    /**
     * w and h are in dp, converted to pixels and written into the existing layout params object.
     */
    public void setMenuBgSize(int w, int h) {
        tvMenu.getLayoutParams().width = DensityUtils.dp2px(getContext(), w);
        tvMenu.getLayoutParams().height = DensityUtils.dp2px(getContext(), h);
    }

    /**
     * An id of zero or less hides the first icon instead of loading an image.
     */
    public void setMenuDrawable(int id) {
        if (id > 0) {
            iconMenuOne.setVisibility(VISIBLE);
            iconMenuOne.setImageResource(id);
        } else {
            iconMenuOne.setVisibility(GONE);
        }
    }

    /**
     * Takes a raw View visibility constant such as VISIBLE, INVISIBLE or GONE, whereas the boolean
     * overload maps only to VISIBLE or GONE.
     */
    public void setMenuOneVisibility(int visibility) {
        if (iconMenuOne != null) {
            iconMenuOne.setVisibility(visibility);
        }
    }

    public void setMenuOneVisibility(boolean visibility) {
        if (iconMenuOne != null) {
            iconMenuOne.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public void setMenuTitle(String menuTitle) {
        tvMenu.setText(menuTitle);
        tvMenu.setBackgroundResource(0);
    }

    public void setMenuTitleVisible(boolean show) {
        if (tvMenu != null) {
            tvMenu.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setMenuTwoDrawable(int id) {
        iconMenuTwo.setImageResource(id);
    }

    public void setMiddleTitlePadding(int left, int right) {
        tvTitle.setPadding(left, 0, right, 0);
    }

    public void setTitle(int stringId) {
        tvTitle.setText(stringId);
    }

    /**
     * A null title is ignored and the current text stays, whereas setActionBarTitle stores null.
     */
    public void setTitle(String title) {
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Sets the text first, then loads a fresh alpha animation on each call and keeps it in
     * currentAnimation.
     */
    public void setTitleAmineIn(String string) {
        setTitle(string);
        currentAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.framework_alpha_in);
        tvTitle.startAnimation(currentAnimation);
    }

    public void setTitleAmineOut(String string) {
        setTitle(string);
        currentAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.framework_alpha_out);
        tvTitle.startAnimation(currentAnimation);
    }

    /**
     * Passing -1 removes any left drawable. Otherwise the drawable gets bounds from its minimum
     * size, which setCompoundDrawables needs because it does not size drawables itself, and sits 4
     * dp from the text.
     */
    public void setTitleDrawableLeft(int resId) {
        if (resId != -1) {
            Drawable drawable = getContext().getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 4));
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }
}
