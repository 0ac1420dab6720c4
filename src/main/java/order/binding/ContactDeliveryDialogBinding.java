/*
 * Gives typed access to eight views of the dialog_contact_delivery layout, and the ways to get
 * that access: inflate a new view tree from the layout, or bind a tree that was already inflated.
 * The overloads without a component fetch DataBindingUtil's default component and pass it on.
 * Every route ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The view fields are final and are set once, by a subclass constructor that has already found
 * the views.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class ContactDeliveryDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSubcontent;

  @NonNull
  public final View vBtnDiv;

  @NonNull
  public final View vBtnLine;

  /**
   * Receives views that a subclass has already located in the tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it has to track.
   */
  public ContactDeliveryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLeft, TextView btnRight, TextView dialogTitle,
      LinearLayout llButton, TextView tvPhoneNumber, TextView tvSubcontent, View vBtnDiv,
      View vBtnLine) {
    // The base constructor runs before any field is assigned, so nothing in it can read these
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialogTitle = dialogTitle;
    this.llButton = llButton;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSubcontent = tvSubcontent;
    this.vBtnDiv = vBtnDiv;
    this.vBtnLine = vBtnLine;
  }

  @NonNull
  public static ContactDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is built with no parent and is not
    // attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets LayoutInflater apply the layout's root
    // layout_ attributes without adding the view to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_contact_delivery and returns the binding that the data binding
    // mapper builds for that layout, already typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_delivery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactDeliveryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, LayoutInflater has nothing to resolve the root's layout_
    // attributes against, and the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contact_delivery, null, false, component);
  }

  public static ContactDeliveryDialogBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDeliveryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_contact_delivery, since the binding is
    // looked up by that layout id.
    return (ContactDeliveryDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_contact_delivery);
  }
}
