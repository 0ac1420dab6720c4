package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;

/**
 * include_setting_gesture has no required children, so only the root is held.
 */
public final class IncludeSettingGestureBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public IncludeSettingGestureBinding(
            @NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }


    @NonNull
    public static IncludeSettingGestureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater to use.
     * @param parent to use.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     */
    @NonNull
    public static IncludeSettingGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the root is the layout's own view. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.include_setting_gesture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSettingGestureBinding bind(@NonNull View rootView) {
        // Null is rejected here with a named exception rather than producing a binding with a null
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException unless the layout root is a RelativeLayout.
        return new IncludeSettingGestureBinding((RelativeLayout) rootView);
    }
}
