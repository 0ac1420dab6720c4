package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.view.ViewInflater;

import org.jetbrains.annotations.NotNull;

/**
 * 仅需布局 ID 的简化 Adapter。
 *
 * @param <T> 数据类型
 */
public abstract class LayoutResAdapter<T> extends BaseAdapter<T, BaseViewHolder> {

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every view type shares the single layout from getLayoutRes().
        View view = ViewInflater.inflateItem(parent, getLayoutRes());
        return new BaseViewHolder(view);
    }

    /**
     * 子类返回 Item 布局资源 ID。
     *
     * @return Item 布局 ID
     */
    @LayoutRes
    public abstract int getLayoutRes();
}
