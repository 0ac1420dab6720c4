/*
 * Gives typed access to the views of one message item: arrow, content, date and title, plus a
 * divider and an inner info layout, all under a RelativeLayout root. inflate creates the item's
 * view tree, and bind resolves each child by id in order. If an id is not found, bind throws a
 * NullPointerException carrying the resource name of the first missing one. Because bind either
 * returns a fully populated instance or throws, callers can use every field without null checks.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

public final class MessageItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    /**
     * Declared as a plain View, so any view type at message_divided_line is accepted.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Three TextView parameters sit in this list. Passing them in another order compiles but binds
     * content, date and title to the wrong views.
     */
    public MessageItemBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView arrowIcon, @NonNull TextView contentText,
                              @NonNull TextView dateText, @NonNull View dividerLine, @NonNull RelativeLayout infoLayout,
                              @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.contentText = contentText;
        this.dateText = dateText;
        this.dividerLine = dividerLine;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates against parent only for layout params. The addView below attaches the view when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.message_arrow;
            ImageView arrowIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.message_content;
            TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.message_date;
            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.message_divided_line;
            // Unlike the other lookups there is no cast here, so this step only fails when the id
            // is absent.
            View dividerLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.message_info;
            RelativeLayout infoLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.message_title;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A layout whose root is another type throws
            // ClassCastException instead of the missing view error.
            return new MessageItemBinding((RelativeLayout) rootView, arrowIcon, contentText, dateText, dividerLine, infoLayout,
                    titleText);
        }
        // id still holds the lookup that failed. For example, a missing message_date stops the
        // block right after the content lookup, and message_date is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
