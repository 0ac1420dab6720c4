/*
 * Gives typed access to the two views of the view_garvovo_cart_logo_view layout: an unread-count
 * text view and a Lottie zip animation view. A subclass passes both views in. The static factories
 * inflate the layout or wrap an existing view through ViewDataBinding. The short overloads add
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.DMLottieAnimationForZipView;
import com.df.framework.views.UnreadCountTextView;

public abstract class ViewGarvoVoCartLogoBinding extends ViewDataBinding {

	 @NonNull
	 public final UnreadCountTextView tvCount;
    @NonNull
    public final DMLottieAnimationForZipView vLottie;

	/**
	 * Both fields are final and set only here, so the subclass must locate the views first.
	 */
	public ViewGarvoVoCartLogoBinding(Object bindingComponent, View root, int localFieldCount
			, UnreadCountTextView tvCount
            , DMLottieAnimationForZipView vLottie
	) {
		super(bindingComponent, root, localFieldCount);
		this.tvCount = tvCount;
        this.vLottie = vLottie;
	}

	@NonNull
	public static ViewGarvoVoCartLogoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewGarvoVoCartLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, returning the hierarchy detached; the cast depends on the
		// library building the binding class mapped to this layout.
		return (ViewGarvoVoCartLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_cart_logo_view, null, false, bindingComponent);
	}

	@NonNull
	public static ViewGarvoVoCartLogoBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ViewGarvoVoCartLogoBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
		// With attachToParent true the root is added to parent; with false, a non-null parent only
		// supplies layout params.
		return (ViewGarvoVoCartLogoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_cart_logo_view, parent, attachToParent, bindingComponent);
	}

	/**
	 * The view must come from view_garvovo_cart_logo_view. The result uses the default
	 * component.
	 */
	public static ViewGarvoVoCartLogoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ViewGarvoVoCartLogoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Hands the layout id to ViewDataBinding.bind, which checks the view against it and builds
		// the matching binding.
		return (ViewGarvoVoCartLogoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_garvovo_cart_logo_view);
	}
}
