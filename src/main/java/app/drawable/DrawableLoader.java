/*
 * Loads a drawable resource by id, preferring AppCompat loading, which can apply a theme through a
 * wrapper, and falling back to the framework ResourcesCompat path. A shared static flag turns
 * AppCompat off for all later calls once its classes turn out to be missing.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 本地加载图片资源
 */
public final class DrawableLoader {

    /**
     * Volatile so that a switch-off made on one thread is seen by loads on other threads; this
     * class only ever sets it to false.
     */
    public static volatile boolean useAppCompat = true;

    public static Drawable getFromResources(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        return getDrawableInternal(context, context, id, theme);
    }

    public static Drawable getFromContextPackage(Context context, Context other, @DrawableRes int id) {
        return getDrawableInternal(context, other, id, null);
    }

    /**
     * context supplies the package name used for comparison, and other is the context that
     * resources are read from.
     */
    public static Drawable getDrawableInternal(Context context, Context other, @DrawableRes int id, @Nullable Resources.Theme theme) {
        try {
            if (useAppCompat) {
                return loadAppCompatDrawable(other, id, theme);
            }
        } catch (NoClassDefFoundError | IllegalStateException e) {
            // Missing AppCompat classes: disable AppCompat for good, then drop to the framework
            // path below.
            if (e instanceof NoClassDefFoundError) {
                useAppCompat = false;
            } else if (!context.getPackageName().equals(other.getPackageName())) {
                // An IllegalStateException while loading another package's resource is retried
                // through ContextCompat.
                return ContextCompat.getDrawable(other, id);
            } else {
                throw e;
            }
        } catch (Resources.NotFoundException ignored) {
            // 回退到 framework 加载
        }

        // Reached after a NotFoundException, after AppCompat has been disabled, or when
        // useAppCompat is already false; a null theme falls back to other's own theme.
        return loadFrameworkDrawable(other, id, theme == null ? other.getTheme() : theme);
    }

    public static Drawable loadFrameworkDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), id, theme);
    }

    public static Drawable loadAppCompatDrawable(Context context, @DrawableRes int id, @Nullable Resources.Theme theme) {
        // A non-null theme is applied by wrapping the context in a ContextThemeWrapper.
        return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context, theme) : context, id);
    }
}
