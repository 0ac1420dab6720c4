/*
 * Turns each list item into a holder that keeps its view binding. onCreateViewHolder gets a
 * LayoutInflater from the parent's context, asks the subclass's createBinding for the binding of
 * the given view type, and wraps it in a ViewBindingHolder whose item view is the binding's root.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 基于 ViewBinding 的 Adapter：创建 ViewHolder 时由子类提供 Binding 实例。
 *
 * @param <T>  数据实体类型
 * @param <VB> ViewBinding 子类
 */
public abstract class ViewBindingAdapter<T, VB extends ViewBinding> extends BaseAdapter<T, ViewBindingAdapter.ViewBindingHolder<VB>> {

    /** 创建 ViewBinding 实例回调（子类实现） */
    @NotNull
    public abstract VB createBinding(@NotNull LayoutInflater inflater,
                                     @NotNull ViewGroup parent,
                                     int viewType);

    /* ====== 基类实现 ====== */

    @NotNull
    @Override
    public ViewBindingHolder<VB> onCreateViewHolder(@NotNull ViewGroup parent,
                                                     int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is passed through unchanged, so one subclass can return a different binding per
        // item type as long as it fits VB.
        VB binding = createBinding(inflater, parent, viewType);
        return new ViewBindingHolder<>(binding);
    }

    /* ====== 内部 ViewHolder ====== */
    public static final class ViewBindingHolder<VB extends ViewBinding>
            extends BaseViewHolder {

        @NotNull
        public final VB binding;

        public ViewBindingHolder(@NotNull VB viewBinding) {
            // The binding's root becomes the holder's itemView, so holder view lookups search the
            // same view tree the binding holds.
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        @NotNull
        public final VB getBinding() {
            return binding;
        }
    }
}
