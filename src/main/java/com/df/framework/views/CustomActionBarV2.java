/*
 * Renders a configurable navigation bar from a DMPageConfig.TitleBarItem: a left menu, a title
 * slot and a right menu over a colored or image background, with an optional bottom line. The
 * constructor builds a default config (white background, one back item), inflates the layout and
 * calls refreshView. refreshView applies the bar style, binds each side through bindMenu and binds
 * the title through bindMenuItem. Most setters change the shared config object in place and then
 * call refreshView, so the views are rebuilt from config. Each bound view carries its ConfigItem
 * as its tag, and lookups, badge updates and click dispatch to MenuClickListener all read that
 * tag.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.df.framework.R;
import com.df.framework.other.DMPageConfig;
import com.df.framework.views.cart.NavigationCartView;
import com.facebook.drawee.drawable.ScalingUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.DensityUtils;
import app.util.ResourceTint;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义actionBar
 * <p>
 * - 标题和背景一体化
 * - 支持左右两侧菜单组件，每侧最多显示3个
 * - 支持导航栏样式配置
 * - 支持底部分割线
 */
public class CustomActionBarV2 extends FrameLayout {

    /**
     * config item type
     */
    public static final String BACK_TYPE = "back";
    public static final String CLOSE_TYPE = "close";
    public static final String TITLE_TYPE = "title";
    public static final String SHARE_TYPE = "share";
    public static final String SHOPCART_TYPE = "shopcart";
    /**
     * 自定义按钮类型
     */
    public static final String CUSTOM_TYPE = "custom";
    public static final String TAG = "CustomActionBarV2";
    public static final int MAX_MENU_ITEMS = 3;// 最多显示3个菜单单元，title单独处理
    /**
     * Static, so it is shared by all bars: initViews reads the status bar height only while this
     * is still 0, and every later bar reuses the cached value as its top padding.
     */
    public static int statusBarHeight;

    /**
     * view group
     */
    public ViewGroup titleContainer;// title容器
    public LinearLayout leftMenu;
    public LinearLayout rightMenu;
    public NetImageView background;// 导航栏背景图
    public View bottomLine;
    public View rootView;
    public FloatLayerTips floatLayerTips;
    public NavigationCartView navigationCartView;

    /**
     * The state every refresh is built from: refreshView reads only this object, and the setters
     * change it before refreshing.
     */
    public DMPageConfig.TitleBarItem config;
    /**
     * Receives clicks on bound menu items and on the title; itemClickListener calls it directly,
     * so set it before items can be clicked.
     */
    public MenuClickListener menuListener;

    public OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the ConfigItem that bindMenuItem last attached to this view, so the
            // listener gets that item, including any show or num changes made through its fields.
            DMPageConfig.ConfigItem config = (DMPageConfig.ConfigItem) v.getTag();
            menuListener.onMenuClicked(config);
        }
    };

    public CustomActionBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Order matters: refreshView needs both the default config and the inflated child views.
        initDefaultConfig();
        initViews(context);
        refreshView();
    }

    /**
     * 获取默认配置按钮icon 资源id
     *
     * @param type 动作类型
     * @return 图标icon
     */
    public final IconConfig createIconConfig(String type) {
        // An empty type, an unknown type or CUSTOM_TYPE leaves iconRes at 0, which bindMenuItem
        // reads as having no built-in icon.
        IconConfig iconConfig = new IconConfig(type);
        if (TextUtils.isEmpty(type)) return iconConfig;
        switch (type) {
            case BACK_TYPE:
                iconConfig.iconRes = R.drawable.framework_actionbar_black_back_v2;
                break;
            case CLOSE_TYPE:
                iconConfig.iconRes = R.drawable.framework_actionbar_black_close_v2;
                break;
            case SHARE_TYPE:
                iconConfig.iconRes = R.drawable.framework_actionbar_black_share_v2;
                break;
            case SHOPCART_TYPE:
                iconConfig.iconRes = R.drawable.framework_actionbar_black_shopcart_v2;
                iconConfig.url = "app://shopcart";
                break;
            case CUSTOM_TYPE:
                // 自定义图片icon
                break;
        }

        return iconConfig;
    }

    /**
     * 搜索匹配 type 的组件 item
     * 先搜索左侧，再搜索右侧
     *
     * @param type
     * @return type 不存在返回null
     */
    public final ViewGroup findMenuItemView(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        // 左侧搜索
        if (leftMenu != null) {
            // Only views created by bindMenu are searched, so items past the third on a side,
            // which never get a view, are not found. Hidden items are found, because bindMenuItem
            // tags a view before hiding it. The first match wins, left before right.
            for (int i = 0; i < leftMenu.getChildCount(); i++) {
                DMPageConfig.ConfigItem item = (DMPageConfig.ConfigItem) leftMenu.getChildAt(i).getTag();

                if (item != null) {
                    if (type.equals(item.type)) {
                        return (ViewGroup) leftMenu.getChildAt(i);
                    }
                }
            }
        }

        // 右侧搜索
        if (rightMenu != null) {
            for (int i = 0; i < rightMenu.getChildCount(); i++) {
                DMPageConfig.ConfigItem item = (DMPageConfig.ConfigItem) rightMenu.getChildAt(i).getTag();

                if (item != null) {
                    if (type.equals(item.type)) {
                        return (ViewGroup) rightMenu.getChildAt(i);
                    }
                }
            }
        }

        return null;
    }

    /**
     * 计算可见的组件数
     *
     * @param items config item array
     * @return 可见组件的数量
     */
    public final int countVisibleItems(List<DMPageConfig.ConfigItem> items) {
        // Counts every non-null shown item, including items past MAX_MENU_ITEMS that bindMenu
        // never displays; refreshView clamps the result.
        int num = 0;
        if (items == null) {
            return num;
        }

        for (DMPageConfig.ConfigItem config : items) {
            if (config != null && config.show) {
                num++;
            }
        }

        return num;
    }

    public final void initDefaultConfig() {
        // These defaults apply until setConfig replaces the object: no bottom line, a white
        // background, a back item on the left, an empty right menu, and a title styled black at 17
        // dp.
        config = new DMPageConfig.TitleBarItem();
        config.hasBottomLine = false;
        config.overlayContent = false;
        config.style = new DMPageConfig.StyleItem();
        config.style.bgColor = "#ffffff";
        config.leftMenu = new ArrayList<>();
        config.rightMenu = new ArrayList<>();

        // back
        DMPageConfig.ConfigItem back = new DMPageConfig.ConfigItem(BACK_TYPE);
        config.leftMenu.add(back);

        // title
        config.title = new DMPageConfig.ConfigItem(TITLE_TYPE);
        config.title.style = new DMPageConfig.StyleItem();
        config.title.style.fontColor = "#000000";
        config.title.style.fontSize = 17;
    }

    public final void initViews(Context context) {
        // Inflated with this view as parent, so the layout's children are attached directly to the
        // bar.
        View.inflate(context, R.layout.framework_custom_action_bar_v2, this);
        rootView = findViewById(R.id.rootView);
        titleContainer = findViewById(R.id.tvTitle);
        leftMenu = findViewById(R.id.left_menu);
        background = findViewById(R.id.background);
        rightMenu = findViewById(R.id.right_menu);
        navigationCartView = findViewById(R.id.navigationCartView);
        bottomLine = findViewById(R.id.view_bottom_line);
        floatLayerTips = findViewById(R.id.float_Layer_Tips);

        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtils.getStatusBarHeight(context);
        }
        // The background is set on rootView, so it also fills this top padding and extends behind
        // the status bar, while the content sits below it.
        rootView.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * 新增一个菜单单元UI
     *
     * @return 创建的菜单单元UI
     */
    public final ViewGroup createMenuItemView() {
        // Inflated against the bar, so that it keeps its layout's size when bindMenu adds it.
        return (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.framework_actionbar_menu_item, this, false);
    }

    /**
     * 刷新整个导航栏
     * 刷新 --> 左右侧menu、标题
     * <p>
     * 0。按照左中右顺序刷新 (left --> title --> right)
     * 1。处理每个单独项的显示
     * 2。按两侧可见组件数较多的一侧计算标题左右边距 = 导航栏高度 * 组件数
     */
    public void refreshView() {
        // A null config or show set to false hides the whole bar and skips all binding.
        if (config == null || !config.show) {
            // 根节点隐藏自己
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // 底部分割线是否显示
        bottomLine.setVisibility(config.hasBottomLine ? VISIBLE : GONE);

        if (config.style != null) {
            // 背景
            if (!TextUtils.isEmpty(config.style.bgColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so bgColor must be a color string in a form such as #ffffff.
                rootView.setBackgroundColor(Color.parseColor(config.style.bgColor));
            }
            // 背景透明度
            float alpha = config.style.alpha;
            // A negative alpha leaves the current alpha unchanged.
            if (alpha >= 0f) {
                rootView.setAlpha(alpha);
            }

            // 背景图片
            if (!TextUtils.isEmpty(config.style.bgImage)) {
                background.setVisibility(VISIBLE);
                background.setScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                background.setImageUrl(config.style.bgImage);
            } else {
                background.setVisibility(GONE);
            }
        }

        // 左侧menu
        if (config.leftMenu != null && config.leftMenu.size() > 0) {
            // A null or empty list hides this side but leaves its child views, which stay tagged
            // with their old items.
            leftMenu.setVisibility(VISIBLE);
            bindMenu(leftMenu, config.leftMenu);
        } else {
            leftMenu.setVisibility(GONE);
        }

        // 标题
        if (config.title != null && config.title.show) {
            titleContainer.setVisibility(VISIBLE);
            // The title container is bound like a menu item, so it needs the same text, img and
            // num child ids. Its clicks also reach menuListener, carrying config.title.
            bindMenuItem(titleContainer, config.title);
        } else {
            titleContainer.setVisibility(GONE);
        }

        // 右侧menu
        if (config.rightMenu != null && config.rightMenu.size() > 0) {
            rightMenu.setVisibility(VISIBLE);
            bindMenu(rightMenu, config.rightMenu);
        } else {
            rightMenu.setVisibility(GONE);
        }

        // 标题样式调整
        if (config.title != null && config.title.show) {
            // 统计最多显示多少个组件
            int itemNum = Math.max(countVisibleItems(config.leftMenu), countVisibleItems(config.rightMenu));
            // countVisibleItems also counts items past the third, which bindMenu never shows, so
            // the count is clamped to match the views that can appear.
            itemNum = Math.min(MAX_MENU_ITEMS, itemNum);
            // Both margins use the busier side so the title stays centered. For example, 2 visible
            // items on the left and 1 on the right give itemNum 2, so each margin is twice the bar
            // height; 5 visible items clamp to 3.
            int width = (int) getResources().getDimension(R.dimen.framework_action_bar_height) * itemNum;
            // This cast assumes the title container's parent is a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleContainer.getLayoutParams();
            params.setMargins(width, 0, width, 0);
            titleContainer.setLayoutParams(params);

            // 图片按居中对齐
            RelativeLayout imgContainer = titleContainer.findViewById(R.id.img_container);
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgContainer.getLayoutParams();
            // Stretching the image container across the space between the margins keeps an image
            // title centered.
            imgParams.width = LayoutParams.MATCH_PARENT;
            imgContainer.setLayoutParams(imgParams);
        }
    }

    /**
     * 绑定左右侧菜单
     * 自定义按钮最多新增3个
     * 超过则直接丢弃
     * <p>
     * 0、通过idx绑定/新增对应组件item
     *
     * @param parent 菜单实例
     * @param items  对应数据
     */
    public final void bindMenu(ViewGroup parent, List<DMPageConfig.ConfigItem> items) {
        // 如果原数据减少，则删除对应匹配的menu item
        while (parent.getChildCount() > items.size()) {
            // Extra views are removed from the front. The views left over are then rebound by
            // index to the first items. For example, 3 views and 2 items remove the first view and
            // rebind the other two to items 0 and 1.
            parent.removeViewAt(0);
        }

        for (int i = 0; i < items.size(); i++) {
            // 超过 3个组件不显示
            if (i >= MAX_MENU_ITEMS) {
                break;
            }

            ViewGroup itemView;
            // Views are reused by index, and a new one is created only when this side has fewer
            // children than items, up to MAX_MENU_ITEMS per side.
            if (i > parent.getChildCount() - 1) {
                itemView = createMenuItemView();
                parent.addView(itemView);
            } else {
                itemView = (ViewGroup) parent.getChildAt(i);
            }

            bindMenuItem(itemView, items.get(i));
        }
    }

    /**
     * 绑定单个菜单item
     * <p>
     * 文字或图片显示、样式、徽标数量与点击事件
     *
     * @param config item data
     */
    public final void bindMenuItem(ViewGroup itemView, DMPageConfig.ConfigItem config) {
        // view与config绑定
        itemView.setTag(config);

        // 隐藏处理处理
        if (config == null || !config.show) {
            // Because the tag is set before this check, a hidden item keeps its view, and
            // findMenuItemView and setMenuItemVisible can locate it and show it again.
            itemView.setVisibility(GONE);
            return;
        }
        itemView.setVisibility(VISIBLE);

        // 组件样式初始化
        TextView textView = itemView.findViewById(R.id.text);
        NetImageView imageView = itemView.findViewById(R.id.img);
        // Non-empty text takes priority over img, so an item that has both shows only its text.
        if (!TextUtils.isEmpty(config.text)) {
            // 文字模式
            textView.setVisibility(VISIBLE);
            imageView.setVisibility(View.GONE);
            textView.setText(config.text);

            // 文字样式
            DMPageConfig.StyleItem style = config.style;
            if (style != null) {
                float alpha = style.alpha;
                if (alpha >= 0f) {
                    textView.setAlpha(alpha);
                }

                // Style fields that are unset are not reset, so a reused view keeps any color or
                // size applied to it by an earlier bind.
                if (!TextUtils.isEmpty(config.style.fontColor)) {
                    textView.setTextColor(Color.parseColor(config.style.fontColor));
                }

                int fontSize = config.style.fontSize;
                if (fontSize > 0) {
                    // The size is applied in dp rather than sp, so it does not follow the system
                    // font scale.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
                }

                // bg color
                if (!TextUtils.isEmpty(config.style.bgColor)) {
                    textView.setBackgroundColor(Color.parseColor(config.style.bgColor));
                }
            }
        } else {
            // 图片模式
            textView.setVisibility(GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // A remote img takes priority over the built-in icon for the item's type.
            if (!TextUtils.isEmpty(config.img)) {
                // 自定义icon
                imageView.setImageUrl(config.img);
            } else {
                // 默认icon
                IconConfig icon = createIconConfig(config.type);
                if (icon.iconRes > 0) {
                    // The icon is loaded asynchronously through the application context, so the
                    // request is tied to the app rather than to the hosting activity's lifecycle.
                    Glide.with(getContext().getApplicationContext())
                            .asDrawable()
                            .load(icon.iconRes)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // Before the load finishes, the view may be rebound to another
                                    // item, or this item may gain an img or text; the tag and
                                    // field checks drop such stale results. The icon is tinted
                                    // black before it is shown.
                                    if (resource != null && itemView.getTag() == config
                                            && TextUtils.isEmpty(config.img) && TextUtils.isEmpty(config.text)) {
                                        ResourceTint.Companion.setTintColor(resource, "#000000");
                                        imageView.setImageDrawable(resource);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
            }

            // 图片样式
            DMPageConfig.StyleItem style = config.style;
            if (style != null) {
                float alpha = style.alpha;
                if (alpha >= 0f) {
                    imageView.setAlpha(alpha);
                }
            }
        }

        // The badge is reapplied on every bind from the item's num, so counts stored on the item
        // survive a refresh.
        setBadgeCount(itemView, config.num);

        // option listener
        itemView.setOnClickListener(itemClickListener);
    }

    /**
     * 隐藏/显示 返回按钮
     */
    public void setBackVisible(boolean show) {
        // Back targets index 0 of the left menu; a newly added item appears once
        // setMenuItemVisible refreshes.
        if (config.leftMenu == null) config.leftMenu = new ArrayList<>();
        setMenuItemVisible(BACK_TYPE, show, config.leftMenu, 0, false);
    }

    public void setCloseVisible(boolean show) {
        if (config.leftMenu == null) config.leftMenu = new ArrayList<>();
        // Close targets index 1, after back. On an empty left menu, index 1 is past the end, and
        // because reversedInc is false the item is appended, so it lands at index 0.
        setMenuItemVisible(CLOSE_TYPE, show, config.leftMenu, 1, false);
    }

    /**
     * 新增显示/更新对应type的组件View
     *
     * @param type        组件类型
     * @param show        是否显示
     * @param items       对应的菜单item
     * @param pos         插入位置
     * @param reversedInc 插入位置超出列表长度时，是否插入到最前
     */
    public void setMenuItemVisible(String type, boolean show, List<DMPageConfig.ConfigItem> items, int pos, boolean reversedInc) {
        // An existing view is looked for on either side, whatever list is passed in; only a
        // missing item is inserted into items. Hiding an item that has no view changes nothing
        // except the refresh.
        ViewGroup itemView = findMenuItemView(type);
        if (itemView != null) {
            // 已存在则更新显示状态
            DMPageConfig.ConfigItem config = (DMPageConfig.ConfigItem) itemView.getTag();
            if (config != null) {
                config.show = show;
            }
        } else {
            if (show) {
                DMPageConfig.ConfigItem config = new DMPageConfig.ConfigItem(type);
                if (items == null) {
                    items = new ArrayList<>();
                }

                // A pos equal to the size appends: with size 1 and pos 1 the item goes to index 1.
                // A pos beyond the size sends the item to the front or to the end, depending on
                // reversedInc.
                if (items.size() >= pos) {
                    items.add(pos, config);
                } else {
                    if (reversedInc) {
                        items.add(0, config);
                    } else {
                        items.add(config);
                    }
                }
            }
        }

        // Rebinds both sides so the new or changed show flag takes effect.
        refreshView();
    }

    /**
     * 隐藏/显示 分享按钮
     */
    public void setShareVisible(boolean show) {
        if (config.rightMenu == null) config.rightMenu = new ArrayList<>();
        // Share targets the front of the right menu.
        setMenuItemVisible(SHARE_TYPE, show, config.rightMenu, 0, true);
    }

    /**
     * 隐藏/显示 购物车按钮
     */
    public void setShopcartVisible(boolean show) {
        if (config.rightMenu == null) config.rightMenu = new ArrayList<>();
        // Shop cart targets index 1, after share. With an empty right menu, reversedInc puts it at
        // index 0.
        setMenuItemVisible(SHOPCART_TYPE, show, config.rightMenu, 1, true);
    }

    /**
     * 设置徽标数量
     * 超过99显示 99+
     * <=0 or 不设置 不展示数量
     *
     * @param count
     */
    public final void setBadgeCount(ViewGroup itemView, int count) {
        TextView badgeView = itemView.findViewById(R.id.num);

        // Worked values: 5 shows 5, 99 shows 99, and 100 shows 99+. Zero or any negative count
        // clears the text and hides the badge.
        String badgeCount = "";
        if (count > 0 && count <= 99) {
            badgeCount = "" + count;
        } else if (count > 99) {
            badgeCount = "99+";
        }

        badgeView.setText(badgeCount);
        if (count > 0) {
            badgeView.setVisibility(VISIBLE);
        } else {
            badgeView.setVisibility(GONE);
        }
    }

    /**
     * 更新购物车数量
     * <pre>
     *     <=0 隐藏数量
     *     > 0 更新并显示数量
     * </pre>
     *
     * @param count 购物车数量
     */
    public void setCartCount(int count) {
        // Does nothing when no shop cart view is bound.
        ViewGroup itemView = findMenuItemView(SHOPCART_TYPE);
        if (itemView != null) {
            DMPageConfig.ConfigItem config = (DMPageConfig.ConfigItem) itemView.getTag();
            if (config != null) {
                // Storing the count on the item keeps the badge when refreshView later rebinds it.
                config.num = count;
            }
            setBadgeCount(itemView, count);
        }
    }

    /**
     * 更新导航栏配置
     * 在原有基础上，针对新增配置项进行菜单新增处理
     * 比如：原有两个按钮，新增配置有三个按钮，则新增第三个按钮
     * <p>
     * 0、先更新对应的配置config
     * 1、刷新整个导航
     *
     * @param config
     */
    public void setConfig(DMPageConfig.TitleBarItem config) {
        if (config == null) return;

        // The object replaces the current one rather than being merged, and it is kept by
        // reference. Existing item views are reused by index in bindMenu, so only extra items get
        // new views.
        this.config = config;

        refreshView();
    }

    /**
     * 自定义标题设置
     * <p>
     * 图片标题
     */
    public void setImageTitle(String img) {
        // Needs config.title to be non-null. Because bindMenuItem prefers text, an image title
        // appears only while title.text is empty.
        this.config.title.img = img;
        this.config.title.show = true;

        refreshView();
    }

    /**
     * 自定义标题设置
     * <p>
     * 文字标题
     */
    public void setTextTitle(String text) {
        // Needs config.title to be non-null; non-empty text here takes priority over any image
        // title.
        this.config.title.text = text;
        this.config.title.show = true;

        refreshView();
    }

    public DMPageConfig.TitleBarItem getConfig() {
        return this.config;
    }

    public FloatLayerTips getFloatLayerTips() {
        return this.floatLayerTips;
    }

    public NavigationCartView getNavigationCartView() {
        return this.navigationCartView;
    }

    public void setMenuListener(MenuClickListener listener) {
        this.menuListener = listener;
    }

    public interface MenuClickListener {
        /**
         * 点击菜单响应事件
         */
        void onMenuClicked(DMPageConfig.ConfigItem config);
    }

    /**
     * An inner class, so each instance holds a reference to its bar. iconRes stays 0 when the type
     * has no built-in icon.
     */
    public class IconConfig {
        public int iconRes;
        public String type;
        public String url;

        public IconConfig(String type) {
            this.type = type;
        }
    }

}
