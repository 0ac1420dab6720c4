/*
 * View binding for dmsuggestionpage: a LinearLayout root with five required child views found by
 * id. inflate builds the tree unattached, optionally adds it to the parent and passes it to bind.
 * bind looks up the ids in a fixed order and stops at the first one that is absent. A holder is
 * returned only when all five views exist; otherwise a NullPointerException names the missing id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class DmSuggestionPageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView typeLabel;

  /**
   * Declared as plain View, so whatever widget carries nav_holder is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View navHolder;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  public DmSuggestionPageBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
      @NonNull TextView typeLabel, @NonNull View navHolder, @NonNull RelativeLayout headerLayout,
      @NonNull TextView titleText) {
    this.root = root;
    this.iconImage = iconImage;
    this.typeLabel = typeLabel;
    this.navHolder = navHolder;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DmSuggestionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmSuggestionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; the parent, if wanted, is attached on the
    // next lines.
    View root = inflater.inflate(R.layout.dmsuggestionpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmSuggestionPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break it holds the id that failed; for
    // example, if rl_header is absent, id is R.id.rl_header and the tv_title lookup never runs.
    missingId: {
      id = R.id.chicken;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.feedback_type_laber_tv;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.nav_holder;
      View navHolder = ViewBindings.findChildViewById(rootView, id);
      if (navHolder == null) {
        break missingId;
      }

      id = R.id.rl_header;
      // The generic lookup casts to RelativeLayout, so a view with this id of another type throws
      // ClassCastException rather than reaching the null check.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all five lookups succeed.
      return new DmSuggestionPageBinding((LinearLayout) rootView, iconImage, typeLabel, navHolder,
          headerLayout, titleText);
    }
    // Reached only through a break; id is the first required id in lookup order that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
