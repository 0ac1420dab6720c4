/*
 * Concrete binding that attaches the collection item layout's fourteen id-bearing views to the
 * FootprintItemChildBinding parent type. The static table links each view id to a slot.
 * mapBindings fills a 15-slot array from that table, the constructor casts each slot to the
 * parent's view fields, and it keeps the root layout itself in its own field. A one-bit dirty
 * flag, guarded by the object's lock, records whether a rebind is pending. There are no variables
 * or observed fields, so a rebind only clears that flag.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.mine.R;

public class CollectionItemBindingImpl extends FootprintItemChildBinding {

    // Mapping between a view's id and the index of the bind-able field
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot numbers 1 to 14 for the views that need fields; slot 0 is taken by the root
     * RelativeLayout.
     */
    @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collection_info_layout, 1);
    sViewsWithIds.put(R.id.collection_edit_layout, 2);
    sViewsWithIds.put(R.id.collection_edit_check, 3);
    sViewsWithIds.put(R.id.collection_image, 4);
    sViewsWithIds.put(R.id.collection_content_layout, 5);
    sViewsWithIds.put(R.id.collect_product_name, 6);
    sViewsWithIds.put(R.id.collection_pro_tags, 7);
    sViewsWithIds.put(R.id.collection_innner_line, 8);
    sViewsWithIds.put(R.id.collect_product_price, 9);
    sViewsWithIds.put(R.id.collect_gray_price, 10);
    sViewsWithIds.put(R.id.collect_product_oos, 11);
    sViewsWithIds.put(R.id.collection_choose_count, 12);
    sViewsWithIds.put(R.id.fl_see_similarity, 13);
    sViewsWithIds.put(R.id.tv_see_similarity, 14);
  }
  @NonNull
    public final RelativeLayout rootLayout;
  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets exactly bit 0.
   */
  public long mDirtyFlags = -1L;

  public CollectionItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root
  ) {
    // 15 slots: index 0 for the root plus indices 1 through 14 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
    public CollectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's order, not slot order. For example, slot 10
      // (collect_gray_price) is passed first and slot 6 (collect_product_name) second. Slot 8
      // (collection_innner_line) is cast only to View.
      super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (NumberAddButton) bindings[12]
            , (RelativeLayout) bindings[5]
            , (CheckBox) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TagsImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (View) bindings[8]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root, then setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the runtime runs
        // executeBindings on it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
}
