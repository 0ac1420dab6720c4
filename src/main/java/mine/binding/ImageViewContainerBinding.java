/*
 * View-binding holder for the view_image layout, whose LinearLayout root wraps one required
 * FrameLayout. inflate builds the view tree and passes the root to bind. bind finds the container
 * by id and throws a NullPointerException naming that id if it is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewContainerBinding implements ViewBinding {

	@NonNull public final LinearLayout rootLayout;
	@NonNull public final FrameLayout imageContainer;

	public ImageViewContainerBinding(@NonNull LinearLayout rootLayout,
			@NonNull FrameLayout imageContainer) {
		this.rootLayout = rootLayout;
		this.imageContainer = imageContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImageViewContainerBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent only supplies layout params here. The root is added to it below only when
		// attachToParent is true, and that case needs a non-null parent.
		View root = inflater.inflate(R.layout.view_image, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImageViewContainerBinding bind(@NonNull View rootView) {
		int id = R.id.imageview_container;
		FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
		if (imageContainer == null) {
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The cast requires the inflated root to be a LinearLayout.
		return new ImageViewContainerBinding((LinearLayout) rootView, imageContainer);
	}
}
