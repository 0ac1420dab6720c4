/*
 * Holds typed references to the three ring ImageViews in the view_assistant_voice_ring layout. Its
 * static factories either inflate that layout or wrap a view that is already inflated, both
 * through the data binding runtime. The runtime's mapper picks the concrete subclass for the
 * layout id, so callers only ever see this abstract type. Overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated overloads.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class AssistantVoiceRingBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ringOne;
	@NonNull
	public final ImageView ringTwo;
	@NonNull
	public final ImageView ringThree;

	/**
	 * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
	 * The subclass has already looked up the three views and passes them in.
	 */
	public AssistantVoiceRingBinding(Object bindingComponent, View root, int localFieldCount
		, ImageView ringOne
		, ImageView ringTwo
		, ImageView ringThree
		) {
		super(bindingComponent, root, localFieldCount);
		this.ringOne = ringOne;
		this.ringTwo = ringTwo;
		this.ringThree = ringThree;
	}
	@NonNull
	public static AssistantVoiceRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static AssistantVoiceRingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static AssistantVoiceRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, root only supplies layout params and the returned binding's
		// root stays detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_assistant_voice_ring, root, attachToRoot, bindingComponent);
	}
	@Deprecated
	@NonNull
	public static AssistantVoiceRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.view_assistant_voice_ring, null, false, bindingComponent);
	}
	public static AssistantVoiceRingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static AssistantVoiceRingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The view must have been inflated from view_assistant_voice_ring, because the runtime
		// chooses the binding class by this layout id.
		return (AssistantVoiceRingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_assistant_voice_ring);
	}
}
