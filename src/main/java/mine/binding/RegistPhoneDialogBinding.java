/*
 * Holds the views of the registration dialog layout under a LinearLayout root: the phone text, the
 * code and password inputs, a TimeButton, the close and show-password icons, a login button, and
 * message and divider views. bind looks up eleven child views by id in a fixed order and builds
 * the binding only when all of them are found. The first absent id ends the lookup and is reported
 * in a NullPointerException. inflate inflates the layout and then hands the root to bind. The
 * constructor's parameter order differs from the field declaration order, and bind has to follow
 * the constructor's order.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import com.df.module.mine.view.TimeButton;

public final class RegistPhoneDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout bottomMessageLayout;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final TimeButton getCodeButton;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final EditText phoneCodeEdit;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView registMessage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView showPasswordIcon;

    /**
     * Parameters are positional, and several share a type: three LinearLayouts, three TextViews,
     * two EditTexts and two ImageViews. Reordering them at the call site compiles but binds the
     * wrong view. The order here, not the field order, is what bind must follow.
     */
    public RegistPhoneDialogBinding(@NonNull LinearLayout rootLayout,@NonNull LinearLayout bottomMessageLayout ,
                                    @NonNull TextView loginButton,@NonNull EditText passwordEdit,
                                    @NonNull EditText phoneCodeEdit,@NonNull ImageView closeIcon,
                                    @NonNull ImageView showPasswordIcon,@NonNull LinearLayout passwordLayout,
                                    @NonNull View dividerLine, @NonNull TextView registMessage,
                                    @NonNull TimeButton getCodeButton,@NonNull TextView phoneText) {
        this.rootLayout = rootLayout;
        this.bottomMessageLayout = bottomMessageLayout;
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.phoneCodeEdit = phoneCodeEdit;
        this.closeIcon = closeIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.passwordLayout = passwordLayout;
        this.dividerLine = dividerLine;
        this.registMessage = registMessage;
        this.getCodeButton = getCodeButton;
        this.phoneText = phoneText;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RegistPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent for layout params. The addView
        // below attaches the view on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.regist_phone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistPhoneDialogBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved so the error path can name it after a break.
        int id;
        missingId:
        {
            id = R.id.bottom_message_layout;
            LinearLayout bottomMessageLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomMessageLayout == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView loginButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.et_password;
            // The EditText lookups cast directly, so a view of another class at this id throws
            // ClassCastException rather than the missing view error.
            EditText passwordEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.et_phone_code;
            EditText phoneCodeEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneCodeEdit == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_pwd_show;
            ImageView showPasswordIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (showPasswordIcon == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            LinearLayout passwordLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.register_divider_horizontal_line;
            // Declared as a plain View, so no cast can fail for the divider.
            View dividerLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.register_message;
            TextView registMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (registMessage == null) {
                break missingId;
            }

            id = R.id.tv_getcode;
            // TimeButton is the module's own view class, so the layout must declare that exact
            // class at tv_getcode for this cast to succeed.
            TimeButton getCodeButton = (TimeButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView phoneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout. Arguments follow the constructor order; for
            // example, loginButton comes third and phoneText comes last.
            return new RegistPhoneDialogBinding((LinearLayout) rootView,bottomMessageLayout, loginButton, passwordEdit, phoneCodeEdit,
                    closeIcon, showPasswordIcon, passwordLayout, dividerLine, registMessage,getCodeButton,phoneText);
        }
        // Reached only by a break. If every view up to iv_pwd_show resolved but passwordLayout did
        // not, id holds passwordLayout and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
