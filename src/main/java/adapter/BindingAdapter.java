package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 基于 ViewDataBinding 的 Adapter：创建 ViewHolder 时由子类提供 Binding 实例。
 *
 * @param <T>  数据实体类型
 * @param <DB> ViewDataBinding 子类
 */
public abstract class BindingAdapter<T, DB extends ViewDataBinding> extends BaseAdapter<T, BindingAdapter.BindingViewHolder<DB>> {

    /** 创建 ViewHolder：inflate Binding 并包装为 BindingViewHolder */
    @NotNull
    @Override
    public BindingViewHolder<DB> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The returned binding's root becomes the holder's itemView, and RecyclerView rejects an
        // itemView that is already attached to a parent, so implementations should inflate with
        // attachToParent false.
        DB binding = createBinding(inflater, parent, viewType);
        return new BindingViewHolder<>(binding);
    }

    /**
     * 创建 ViewDataBinding 实例，子类可通过此方法返回自定义 Binding。
     *
     * @param inflater LayoutInflater
     * @param parent   父容器
     * @param viewType 视图类型
     * @return ViewDataBinding 实例
     */
    @NotNull
    public abstract DB createBinding(@NotNull LayoutInflater inflater,
                                     @NotNull ViewGroup parent,
                                     int viewType);

    /* ====== 内部 ViewHolder ====== */
    public static final class BindingViewHolder<DB extends ViewDataBinding> extends BaseViewHolder {

        @NotNull
        public final DB binding;

        public BindingViewHolder(@NotNull DB dataBinding) {
            // itemView and binding are fixed together here, so the holder always exposes the
            // binding of the view it shows.
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        @NotNull
        public final DB getBinding() {
            return binding;
        }
    }
}
