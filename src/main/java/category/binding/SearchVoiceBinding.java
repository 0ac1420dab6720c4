/*
 * Declares the typed view fields of the view_search_voice layout for the data binding library,
 * leaving the concrete binding to a subclass. The static bind and inflate methods pass the layout
 * id to the library's bind and inflateInternal helpers. Those helpers build the binding class
 * registered for that layout, and the methods return it cast to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component. The fields form content,
 * listening, sending, success, failure and speak groups, each a container with its text or
 * animation views.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.DMLottieAnimationForZipView;
import com.df.module.category.R;

public abstract class SearchVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBottomSpeak;
    @NonNull
    public final LinearLayout llSending;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlFail;
    @NonNull
    public final RelativeLayout rlListening;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlSpeak;
    @NonNull
    public final RelativeLayout rlSuccess;
    @NonNull
    public final TextView tvDragTips;
    @NonNull
    public final TextView tvFailListening;
    @NonNull
    public final TextView tvFailMsg;
    @NonNull
    public final TextView tvListening;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final DMLottieAnimationForZipView vBg;
    @NonNull
    public final View vBottomHolder;
    @NonNull
    public final DMLottieAnimationForZipView vLogo;
    @NonNull
    public final DMLottieAnimationForZipView vSending;

    /**
     * _localFieldCount is the number of observable fields the library tracks for this binding; the
     * subclass passes 0.
     */
    public SearchVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBottomSpeak, LinearLayout llSending, RelativeLayout rlContent,
        RelativeLayout rlFail, RelativeLayout rlListening, RelativeLayout rlRoot,
        RelativeLayout rlSpeak, RelativeLayout rlSuccess, TextView tvDragTips,
        TextView tvFailListening, TextView tvFailMsg, TextView tvListening, TextView tvSuccess,
        DMLottieAnimationForZipView vBg, View vBottomHolder, DMLottieAnimationForZipView vLogo,
        DMLottieAnimationForZipView vSending) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomSpeak = ivBottomSpeak;
        this.llSending = llSending;
        this.rlContent = rlContent;
        this.rlFail = rlFail;
        this.rlListening = rlListening;
        this.rlRoot = rlRoot;
        this.rlSpeak = rlSpeak;
        this.rlSuccess = rlSuccess;
        this.tvDragTips = tvDragTips;
        this.tvFailListening = tvFailListening;
        this.tvFailMsg = tvFailMsg;
        this.tvListening = tvListening;
        this.tvSuccess = tvSuccess;
        this.vBg = vBg;
        this.vBottomHolder = vBottomHolder;
        this.vLogo = vLogo;
        this.vSending = vSending;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none has been
     * set.
     */
    public static SearchVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view; the cast fails if
        // that layout maps to a different binding type.
        return (SearchVoiceBinding)bind(component, view, R.layout.view_search_voice);
    }

    @NonNull
    public static SearchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; attachToRoot true requires
        // a non-null root.
        return (SearchVoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search_voice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the inflated root
        // gets no layout params from a parent.
        return (SearchVoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search_voice, null, false, component);
    }
}
