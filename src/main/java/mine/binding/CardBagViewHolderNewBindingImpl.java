/*
 * Concrete binding for the card bag item layout. It finds the item's views once, passes them to
 * the abstract parent, and keeps a dirty flag for the data binding rebind cycle. Construction runs
 * in order: mapBindings fills the view array, the super call receives the mapped views, then the
 * root is tagged and invalidateAll schedules the first rebind. The binding stores no variables and
 * observes no fields. Its setVariable, onFieldChange and executeBindings therefore do nothing
 * beyond answering the runtime and clearing that flag.
 */
package mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

public class CardBagViewHolderNewBindingImpl extends CardBagViewHolderNewBinding {

    // Mapping between a view's id and the index of the bind-able field
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root layout, so the numbering starts at 1.
     */
    @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.icon_shop, 2);
    sViewsWithIds.put(R.id.text_label_title, 3);
    sViewsWithIds.put(R.id.text_card_money, 4);
    sViewsWithIds.put(R.id.icon_arrow, 5);
    sViewsWithIds.put(R.id.card_item_view_line, 6);
    sViewsWithIds.put(R.id.btn_layout, 7);
    sViewsWithIds.put(R.id.text_score, 8);
    sViewsWithIds.put(R.id.img_go_pay, 9);
    sViewsWithIds.put(R.id.text_label_title_sub, 10);
  }
  @NonNull
    public final RelativeLayout rootLayout;
  /**
   * Starts at -1 so every bit reads dirty before the constructor's invalidateAll narrows it to bit
   * 0. Zero means no rebind is pending.
   */
  public long mDirtyFlags = -1L;

  public CardBagViewHolderNewBindingImpl(
      @Nullable DataBindingComponent bindingComponent 
      , @NonNull View root
  ) {
    // 11 is the slot count: the root at index 0 plus the ten ids in sViewsWithIds at indices 1
    // through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
    public CardBagViewHolderNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields are passed because nothing is observed. Slots are cast in the parent's
      // parameter order, not id order: slot 7 (btn_layout) comes first as btnLayout, and slot 1
      // (view_top) comes last as viewTop.
      super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (NetImageView) bindings[2]
            , (NetImageView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this object's lock, the same lock
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and discards the value; nothing is stored.
        return true;
    }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here; afterwards hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
