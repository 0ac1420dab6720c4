/*
 * Resolves colors, drawables and strings through the Context held by FrameworkConfig, and applies
 * or clears the app's main color as a tint on drawables, image views and view backgrounds. It also
 * reads one value from a URL's query string. Tints holds no state, and callers use the single
 * instance in Companion.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.text.StringHelper;

import com.df.framework.FrameworkConfig;
import com.df.framework.R;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

/**
 * 资源染色辅助类 - 统一管理App资源着色
 */
public final class ResourceTint {

    @NotNull
    public static final Tints Companion = new Tints();

    /** Named apart from the Companion field, so that Kotlin callers reach the field too. */
    public static final class Tints {
        public Tints() {
        }

        public final int getColor(@ColorRes int textColor) {
            // ContextCompat picks the theme-aware color lookup where the API level offers it.
            return ContextCompat.getColor(FrameworkConfig.getInstance().getContext(), textColor);
        }

        public final void setAppMainTint(@Nullable Drawable drawable) {
            if (drawable != null) {
                drawable.setTint(this.getColor(R.color.color_app_main));
            }
        }

        @Nullable
        public final Drawable getDrawable(@DrawableRes int drawable) {
            return ContextCompat.getDrawable(FrameworkConfig.getInstance().getContext(), drawable);
        }

        @NotNull
        public final String getString(@StringRes int strId) {
            return FrameworkConfig.getInstance().getContext().getString(strId);
        }

        /**
         * 从 URL 的查询串中取出 key 对应的值，没有则返回 null
         */
        @Nullable
        public final String getQueryParam(@NotNull String url, @NotNull String key, boolean decode) {
            String fullPath = url;
            if (decode) {
                // Decoding happens before splitting, so an encoded & or = inside a value turns
                // into a separator.
                fullPath = StringHelper.urlDecode(url);
            }

            // Without a ?, the index is -1 and substring(0) treats the whole URL as the query
            // string.
            int i = StringsKt.indexOf(fullPath, "?", 0, false);
            String query = fullPath.substring(i + 1);
            List<String> pairs = StringsKt.split(query, new String[]{"&"}, false, 0);
            int size = pairs.size();

            for (int index = 0; index < size; index++) {
                // Splits on every =, so "a=x=y" yields only "x" for key a. Example for
                // "p?a=1&b=&c": a gives "1", b gives "", c gives "" because it has no =, and d
                // gives null.
                List<String> kvPair = StringsKt.split(pairs.get(index), new String[]{"="}, false, 0);
                if (Objects.equals(kvPair.get(0), key)) {
                    return kvPair.size() > 1 ? kvPair.get(1) : "";
                }
            }

            return null;
        }

        public final void setAppMainImageTint(@Nullable ImageView view) {
            if (view != null) {
                // The color resource is applied as a ColorStateList, so any state-dependent colors
                // it defines still take effect.
                view.setImageTintList(ContextCompat.getColorStateList(FrameworkConfig.getInstance().getContext(), R.color.color_app_main));
            }
        }

        public final void setBlackTint(@Nullable Drawable drawable) {
            if (drawable != null) {
                // Same as getColor on this instance, reached through the Companion field.
                drawable.setTint(ResourceTint.Companion.getColor(R.color.black));
            }
        }

        public final void setTintColor(@Nullable Drawable drawable, @Nullable String color) {
            if (drawable != null && color != null) {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                // IllegalArgumentException for a string it cannot parse.
                drawable.setTint(Color.parseColor(color));
            }
        }

        public final void setAppMainBackgroundTint(@Nullable View view) {
            if (view != null) {
                view.setBackgroundTintList(ContextCompat.getColorStateList(FrameworkConfig.getInstance().getContext(), R.color.color_app_main));
            }
        }

        public final void clearTint(@Nullable Drawable drawable) {
            if (drawable != null) {
                // A null tint list removes any tint, so the drawable shows its own colors again.
                drawable.setTintList(null);
            }
        }

        public final void clearImageTint(@Nullable ImageView view) {
            if (view != null) {
                view.setImageTintList(null);
            }
        }

        public final void clearBackgroundTint(@Nullable View view) {
            if (view != null) {
                view.setBackgroundTintList(null);
            }
        }
    }
}
