/*
 * Inflates a layout resource using the container as parent for layout params without attaching it,
 * leaving the caller to add the view.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 创建视图
 *
 */
public final class ViewInflater {

    @NotNull
    public static final View inflateItem(@NotNull ViewGroup container, @LayoutRes int id) {
        // Throws if the container is null, before inflation starts.
        Intrinsics.checkNotNullParameter(container, "$this$getItemView");
        View view = LayoutInflater.from(container.getContext()).inflate(id, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(this…layoutResId, this, false)");
        return view;
    }
}
