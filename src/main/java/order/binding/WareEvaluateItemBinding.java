/*
 * Exposes seven views of the item_ware_evalute_view layout as final typed fields, among them an
 * image, a text label, a RatingBar, an EditText and a RelativeLayout. The layout's root
 * LinearLayout is also held as rootLayout, which the implementation fills from slot 0. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.item_ware_evalute_view. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public abstract class WareEvaluateItemBinding extends ViewDataBinding {

    @NonNull
    public final NetImageView ivPic;
    @NonNull
    public final RelativeLayout commentLowScoreReasonsLayout;
    @NonNull
    public final RatingBar commentRatingBar;
    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View viewLine;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Argument order must match the implementation's positional casts; a mismatch would hand a
     * view to the wrong field or throw ClassCastException.
     */
    public WareEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NetImageView ivPic
        , RelativeLayout commentLowScoreReasonsLayout
        , RatingBar commentRatingBar
        , EditText contentEditText
        , TextView nameText
        , View viewLine
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.commentLowScoreReasonsLayout = commentLowScoreReasonsLayout;
        this.commentRatingBar = commentRatingBar;
        this.contentEditText = contentEditText;
        this.nameText = nameText;
        this.viewLine = viewLine;
        this.rootLayout = rootLayout;
    }

    //region bind
    public static WareEvaluateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WareEvaluateItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The view must come from item_ware_evalute_view; the layout id picks the binding class
        // the library builds for it.
        return (WareEvaluateItemBinding)ViewDataBinding.bind(component, view, R.layout.item_ware_evalute_view);
    }

    @NonNull
    public static WareEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static WareEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WareEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (WareEvaluateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ware_evalute_view,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WareEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that place the view
        // themselves.
        return (WareEvaluateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ware_evalute_view,
                null, false, component);
    }
    //endregion
}
