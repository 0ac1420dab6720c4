/*
 * Wraps the customer service question row layout, exposing its root LinearLayout and one arrow
 * ImageView. inflate builds the view tree and passes it to bind, which looks up the arrow by id.
 * If the arrow is absent, bind throws a NullPointerException naming that resource.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

public final class CustomerServiceSelectQuestionsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView arrowIcon;

    public CustomerServiceSelectQuestionsBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView arrowIcon) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CustomerServiceSelectQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is false, so the inflater only takes layout params from parent. The addView
        // below attaches the view when attachToParent is true, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.include_customerservice_select_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceSelectQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerServiceSelectQuestionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.address_laber_arraw_iv;
            ImageView arrowIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new CustomerServiceSelectQuestionsBinding((LinearLayout) rootView, arrowIcon);
        }
        // Only reached when the arrow lookup broke out of the block, so id still holds the arrow's
        // resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
