/*
 * Describes how a page's bars are shown: a status bar part measured from a live view, and a title
 * bar with left and right menu items, a title item and style settings. All fields are public and
 * have defaults, so a bare TitleBarItem is shown with a bottom line, and StyleItem starts at font
 * size 14 and alpha 1.
 */
package com.df.framework.other;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import app.util.DensityUtils;

import java.util.List;

/**
 * 显示配置参数辅助类
 */
public class DMPageConfig  implements INoConfuse {
    public StatusBarItem statusBar;
    public TitleBarItem titleBar;

    public static class StatusBarItem  implements INoConfuse {
        public int height;
        public boolean overlayContent = false;
        public boolean darkFont = true;
        public boolean hasNotch = false;

        /**
         * The notch flag and height are read once at construction and are not refreshed
         * afterwards.
         */
        public StatusBarItem(View view) {
            hasNotch = ImmersionBar.hasNotchScreen(view);
            height = DensityUtils.getStatusBarHeight(view.getContext());
        }
    }

    public static class TitleBarItem  implements INoConfuse {
        public List<ConfigItem> leftMenu;
        public List<ConfigItem> rightMenu;
        public ConfigItem title;
        public StyleItem style;
        public boolean hasBottomLine = true;
        public boolean overlayContent = false;
        public boolean show = true;
    }

    public static class ConfigItem  implements INoConfuse {
        public String type;
        public String img;
        public String text;
        public boolean show = true;
        /** 右上角角标数字 */
        public int num = 0;
        public StyleItem style;

        public String action;
        public String onClick;

        public ConfigItem(String type) {
            this.type = type;
        }
    }

    public static class StyleItem  implements INoConfuse {
        public String fontColor = "#36383f";
        public int fontSize = 14;
        public String bgColor;
        public String bgImage;
        public float alpha = 1F;
    }
}
