/*
 * Fills the fields of BrandFollowBinding from a view that has already been inflated, using a table
 * from view ids to slot numbers. mapBindings walks the view tree into an 11-slot array, with slot
 * 0 for the root and slots 1 to 10 for the ids in sViewsWithIds, and the three-argument
 * constructor casts each slot into its field. The layout declares no variables or observables, so
 * the only binding state is one dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public class BrandFollowContentBinding extends BrandFollowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, which is nonzero and so counts as pending; the constructor's invalidateAll then
   * sets it to 1. Only zero means nothing is pending.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rl_bg, 1);
    sViewsWithIds.put(R.id.tv_brand, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.tv_remark, 5);
    sViewsWithIds.put(R.id.tv_date, 6);
    sViewsWithIds.put(R.id.tv_button, 7);
    sViewsWithIds.put(R.id.iv_brand_bg, 8);
    sViewsWithIds.put(R.id.niv_brand, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
  }

  public BrandFollowContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 11 slots are slot 0 for the root plus one slot for each of the 10 ids listed above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  public BrandFollowContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // By slot, the fields receive: icon iv_brand_bg, closeIcon iv_close, brandImage niv_brand,
    // bgLayout rl_bg, brandName tv_brand, price tv_price, remark tv_remark, date tv_date, button
    // tv_button, divider v_divider.
    super(bindingComponent, root, 0, (ImageView)bindings[8], (ImageView)bindings[10], (NetImageView)bindings[9],
        (RelativeLayout)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3],
        (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (View)bindings[4]
        );
    // Clears the tag that mapBindings read to put this view in slot 0, before setRootTag records
    // this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so a first executeBindings pass is scheduled
    // right after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are registered, so no field change ever asks for a rebind.
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing or binding anything.
    return true;
  }
}
