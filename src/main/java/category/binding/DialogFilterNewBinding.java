/*
 * Exposes the twenty-three views of the dialog_filter_new layout as final typed fields, among them
 * four RecyclerViews, an EditText, a SideBarView, an EmptyView and a CardView. Static factories
 * either inflate that layout or wrap a tree already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one. Only
 * the component-taking overloads call ViewDataBinding and cast its result to this type.
 * DialogFilterNewBindingImpl, in the same package, extends this class and supplies every field
 * from a slot array built from the view tree.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.EmptyView;
import com.df.lib.ui.bar.SideBarView;
import com.df.module.category.R;

public abstract class DialogFilterNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button btnShowResult;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EmptyView filterEmptyView;

  @NonNull
  public final RecyclerView filterNormalRv;

  @NonNull
  public final RecyclerView horizontalSelectedRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView leftFilterRv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final CardView llShadow;

  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final LinearLayout searchEmpty;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final SideBarView sideBarView;

  @NonNull
  public final TextView sideHint;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, and callers must keep this exact order. Several
   * parameters share a type (four RecyclerViews, four TextViews, three ImageViews, two plain
   * Views), so a swapped argument would still compile but would bind the wrong view to a field.
   */
  public DialogFilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, Button btnShowResult, ImageView emptyIcon, EditText etSearch,
      EmptyView filterEmptyView, RecyclerView filterNormalRv, RecyclerView horizontalSelectedRv,
      ImageView ivClose, ImageView ivDelete, RecyclerView leftFilterRv, View line1, View line2,
      LinearLayout llSearch, CardView llShadow, LinearLayout rvRoot, LinearLayout searchEmpty,
      RecyclerView searchRv, SideBarView sideBarView, TextView sideHint, RelativeLayout top,
      TextView tvClearAll, TextView tvSearchEmpty, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnShowResult = btnShowResult;
    this.emptyIcon = emptyIcon;
    this.etSearch = etSearch;
    this.filterEmptyView = filterEmptyView;
    this.filterNormalRv = filterNormalRv;
    this.horizontalSelectedRv = horizontalSelectedRv;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.leftFilterRv = leftFilterRv;
    this.line1 = line1;
    this.line2 = line2;
    this.llSearch = llSearch;
    this.llShadow = llShadow;
    this.rvRoot = rvRoot;
    this.searchEmpty = searchEmpty;
    this.searchRv = searchRv;
    this.sideBarView = sideBarView;
    this.sideHint = sideHint;
    this.top = top;
    this.tvClearAll = tvClearAll;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is resolved on each call, so later changes to DataBindingUtil's
    // default reach bindings created afterwards.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same chain as the single-argument form, but it keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true; with false, parent only
    // supplies layout parameters. The cast succeeds only if dialog_filter_new maps to a subclass
    // of this type.
    return (DialogFilterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent-derived layout
    // parameters.
    return (DialogFilterNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_filter_new, null, false, component);
  }

  public static DialogFilterNewBinding bind(@NonNull View view) {
    // view must be the root of a dialog_filter_new tree, because the layout id decides which
    // binding class is built.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null, and it is handed unchanged to ViewDataBinding.bind.
    return (DialogFilterNewBinding)ViewDataBinding.bind(component, view, R.layout.dialog_filter_new);
  }
}
