/*
 * Abstract data binding base for the dialog_short_review layout. It holds fifteen non-null views,
 * set once through the constructor by a subclass such as ShortReviewDialogBindingImpl, which reads
 * them from its mapped view array. The static factories either bind a view that is already
 * inflated or inflate the layout, always with R.layout.dialog_short_review. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those
 * make the single call into ViewDataBinding.bind or ViewDataBinding.inflateInternal and cast the
 * result.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.mine.R;

public abstract class DialogShortReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final EditText etQuestionEdit;
    /**
     * Typed LinearLayout despite its prefix; ShortReviewDialogBindingImpl casts bindings[2] to
     * LinearLayout for it, so changing the view type in the layout means changing both types.
     */
    @NonNull
    public final LinearLayout ivClose;
    @NonNull
    public final LinearLayout llChooseView;
    @NonNull
    public final LinearLayout llNumView;
    /**
     * Also a LinearLayout, filled from bindings[11] in ShortReviewDialogBindingImpl.
     */
    @NonNull
    public final LinearLayout rlEditView;
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBegin;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvScoreTitle;
    @NonNull
    public final TextView tvSubmitSucTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewSpace;

    /**
     * Parameters arrive in this fixed order from the subclass, for example bindings[14] for
     * btnConfirm and bindings[1] for tvTitle, and each is stored unchanged; _localFieldCount goes
     * only to ViewDataBinding.
     */
    public DialogShortReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , EditText etQuestionEdit
        , LinearLayout ivClose
        , LinearLayout llChooseView
        , LinearLayout llNumView
        , LinearLayout rlEditView
        , RecyclerView rvView
        , NestedScrollView scrollView
        , TextView tvBegin
        , TextView tvEnd
        , TextView tvNum
        , TextView tvScoreTitle
        , TextView tvSubmitSucTip
        , TextView tvTitle
        , View viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etQuestionEdit = etQuestionEdit;
        this.ivClose = ivClose;
        this.llChooseView = llChooseView;
        this.llNumView = llNumView;
        this.rlEditView = rlEditView;
        this.rvView = rvView;
        this.scrollView = scrollView;
        this.tvBegin = tvBegin;
        this.tvEnd = tvEnd;
        this.tvNum = tvNum;
        this.tvScoreTitle = tvScoreTitle;
        this.tvSubmitSucTip = tvSubmitSucTip;
        this.tvTitle = tvTitle;
        this.viewSpace = viewSpace;
    }

    /**
     * Binds a view that is already inflated, passing DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DialogShortReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogShortReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding the library creates for this layout extends
        // DialogShortReviewBinding.
        return (DialogShortReviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_short_review);
    }

    @NonNull
    public static DialogShortReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is not attached to
        // anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShortReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShortReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the layout to root during inflation; false uses root only for
        // layout params.
        return (DialogShortReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_short_review, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogShortReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root the layout params declared on the layout's root element are not applied
        // by the inflater.
        return (DialogShortReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_short_review, null, false, bindingComponent);
    }
}
