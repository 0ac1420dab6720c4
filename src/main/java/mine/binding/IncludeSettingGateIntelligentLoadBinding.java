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
 * This layout has no required child views, so only the root is kept.
 */
public final class IncludeSettingGateIntelligentLoadBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public IncludeSettingGateIntelligentLoadBinding(
            @NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }


    @NonNull
    public static IncludeSettingGateIntelligentLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater to use.
     * @param parent to use.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     */
    @NonNull
    public static IncludeSettingGateIntelligentLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so bind receives the layout root rather than parent. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.include_setting_gate_intelligent_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSettingGateIntelligentLoadBinding bind(@NonNull View rootView) {
        // A null root fails here instead of producing a binding whose rootView is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new IncludeSettingGateIntelligentLoadBinding((RelativeLayout) rootView);
    }
}
