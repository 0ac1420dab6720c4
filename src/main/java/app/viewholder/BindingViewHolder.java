/*
 * Wraps a list-item view together with the data binding that DataBindingUtil creates for it once,
 * in the constructor; getBinding returns that same object each time, typed as BD.
 */
package app.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindingViewHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    @Nullable
    public final BD binding;

    public BindingViewHolder(@NotNull View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    @Nullable
    public final BD getBinding() {
        return binding;
    }
}
