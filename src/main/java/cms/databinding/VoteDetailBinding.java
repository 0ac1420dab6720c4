/*
 * Binds a voting screen built from one or more top-level views: a title area, a countdown, left
 * and right contenders with images, vote counts and contents, several Lottie animations and fist
 * images. The static block maps thirty-three ids to slots 4 to 36 before any instance exists;
 * slots 0 to 3 are not listed. The first constructor asks mapBindings to fill a thirty-seven-slot
 * array across all roots. The second feeds those slots to VoteDetailBaseBinding, keeps slots 0 and
 * 1 as mboundView0 and mboundView1, and clears the tags of four views. There are no variables or
 * expressions, so the rest only tracks a dirty flag.
 */
package cms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.cms.R;

public class VoteDetailBinding extends VoteDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @NonNull
    public final RelativeLayout mboundView0;

    @NonNull
    public final RelativeLayout mboundView1;

    public VoteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 37 must exceed the highest slot index in VIEW_IDS, which is 36, or the array would be
        // too small to hold it.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 37, INCLUDES, VIEW_IDS));
    }

    public VoteDetailBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: the first is slot 8
        // (ll_count_down), the second is slot 29 (lottie_bomb), and the last is slot 2, which has
        // no id in VIEW_IDS. Adding a view therefore needs a new id entry, a larger slot count and
        // an argument in the matching position.
        super(bindingComponent, roots[0], 0, (LinearLayout) bindings[8], (DMLottieAnimationView) bindings[29], (DMLottieAnimationView) bindings[21], (DMLottieAnimationView) bindings[22], (RelativeLayout) bindings[17], (View) bindings[18], (RelativeLayout) bindings[11], (TextView) bindings[24], (NetImageView) bindings[12], (TextView) bindings[19], (TextView) bindings[6], (ImageView) bindings[30], (RelativeLayout) bindings[14], (TextView) bindings[25], (NetImageView) bindings[15], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[7], (ImageView) bindings[32], (ImageView) bindings[34], (ImageView) bindings[4], (TextView) bindings[9], (ImageView) bindings[35], (ImageView) bindings[36], (LinearLayout) bindings[3], (View) bindings[26], (TextView) bindings[13], (TextView) bindings[16], (ImageView) bindings[27], (ImageView) bindings[28], (RelativeLayout) bindings[31], (RelativeLayout) bindings[33], (RelativeLayout) bindings[23], (TextView) bindings[10], (RelativeLayout) bindings[2]);
        // -1 sets every bit; invalidateAll then narrows it to 1.
        this.dirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.actionLayoutD.setTag(null);
        this.footerLayout.setTag(null);
        // The array form tags each top-level view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 means a rebind is pending; requestRebind runs outside the lock, so the lock is
            // held only for the flag write.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so setting any variable reports success while changing
        // nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views, so after this call hasPendingBindings stays false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.vote_content_tittle_image, 4);
        sparseIntArray.put(R.id.vote_content_right_title, 5);
        sparseIntArray.put(R.id.vote_content_pk_desc, 6);
        sparseIntArray.put(R.id.vote_content_subtitle, 7);
        sparseIntArray.put(R.id.ll_count_down, 8);
        sparseIntArray.put(R.id.vote_day, 9);
        sparseIntArray.put(R.id.vote_time, 10);
        sparseIntArray.put(R.id.vote_content_left, 11);
        sparseIntArray.put(R.id.vote_content_left_image, 12);
        sparseIntArray.put(R.id.vote_play_times_left, 13);
        sparseIntArray.put(R.id.vote_content_right, 14);
        sparseIntArray.put(R.id.vote_content_right_image, 15);
        sparseIntArray.put(R.id.vote_play_times_right, 16);
        sparseIntArray.put(R.id.rl_vote_vs, 17);
        sparseIntArray.put(R.id.vote_blank, 18);
        sparseIntArray.put(R.id.vote_content_left_votes, 19);
        sparseIntArray.put(R.id.vote_content_right_votes, 20);
        sparseIntArray.put(R.id.lottie_left_fist, 21);
        sparseIntArray.put(R.id.lottie_right_fist, 22);
        sparseIntArray.put(R.id.vote_rl_vs_text, 23);
        sparseIntArray.put(R.id.vote_content_left_content, 24);
        sparseIntArray.put(R.id.vote_content_right_content, 25);
        sparseIntArray.put(R.id.vote_partition_line, 26);
        sparseIntArray.put(R.id.vote_plus_one_left, 27);
        sparseIntArray.put(R.id.vote_plus_one_right, 28);
        sparseIntArray.put(R.id.lottie_bomb, 29);
        sparseIntArray.put(R.id.vote_content_pk_image, 30);
        sparseIntArray.put(R.id.vote_rl_fist_left, 31);
        sparseIntArray.put(R.id.vote_content_support_left_title, 32);
        sparseIntArray.put(R.id.vote_rl_fist_right, 33);
        sparseIntArray.put(R.id.vote_content_support_right_title, 34);
        sparseIntArray.put(R.id.vote_iv_fist_left, 35);
        sparseIntArray.put(R.id.vote_iv_fist_right, 36);
    }
}
