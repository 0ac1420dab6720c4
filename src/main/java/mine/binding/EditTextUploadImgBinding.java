/*
 * Exposes the text field and image grid of R.layout.view_edit_text_can_upload_img as a
 * data-binding object. Concrete instances come from ViewDataBinding, which inflates or maps the
 * layout and returns the binding registered for it. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.SelfGridView;
import com.df.module.mine.R;

public abstract class EditTextUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final SelfGridView gridImages;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * the binding tracks; the two views must already have been found by the caller.
   */
  public EditTextUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, SelfGridView gridImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.gridImages = gridImages;
  }

  @NonNull
  public static EditTextUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_edit_text_can_upload_img, null, false, component);
  }

  @NonNull
  public static EditTextUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditTextUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_edit_text_can_upload_img, root, attachToRoot, component);
  }

  public static EditTextUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTextUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so this cast holds only when the
    // view was inflated from this same layout.
    return (EditTextUploadImgBinding)ViewDataBinding.bind(component, view, R.layout.view_edit_text_can_upload_img);
  }
}
