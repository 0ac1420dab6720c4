/*
 * View-binding holder for the freepay_item layout. inflate creates the views and hands the root to
 * bind, which looks up six required children by id and wraps them together with the LinearLayout
 * root. Nothing is shared beyond the final view fields, which the constructor sets once. bind
 * fails at once with a NullPointerException naming the first missing id, so a layout change that
 * drops or renames a child shows up on the first inflation.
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

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreePayItemBinding implements ViewBinding {

	@NonNull public final LinearLayout rootLayout;
	@NonNull public final NetImageView icon;
	@NonNull public final RelativeLayout layout;
	@NonNull public final ImageView openIcon;
	@NonNull public final TextView openedText;
	@NonNull public final TextView subtitle;
	@NonNull public final TextView title;

	public FreePayItemBinding(@NonNull LinearLayout rootLayout, @NonNull NetImageView icon,
			@NonNull RelativeLayout layout, @NonNull ImageView openIcon, @NonNull TextView openedText,
			@NonNull TextView subtitle, @NonNull TextView title) {
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.layout = layout;
		this.openIcon = openIcon;
		this.openedText = openedText;
		this.subtitle = subtitle;
		this.title = title;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FreePayItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root gets no layout params from a container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FreePayItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with attachToRoot false lets parent supply layout params while attaching
		// is done separately below. If attachToParent is true and parent is null, addView throws.
		View root = inflater.inflate(R.layout.freepay_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FreePayItemBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; id keeps the one that was missing.
		int id;
		// The first lookup that returns null leaves the labelled block through break. Reaching the
		// end of the block means all six views were found.
		missingId: {
			id = R.id.freepay_icon;
			NetImageView icon = (NetImageView) ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.freepay_Layout;
			RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (layout == null) {
				break missingId;
			}

			id = R.id.freepay_open;
			ImageView openIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (openIcon == null) {
				break missingId;
			}

			id = R.id.freepay_opened;
			TextView openedText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (openedText == null) {
				break missingId;
			}

			id = R.id.freepay_subtitle;
			TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.freepay_title;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The cast requires the layout root to be a LinearLayout; any other root type throws
			// ClassCastException.
			return new FreePayItemBinding((LinearLayout) rootView, icon, layout, openIcon, openedText,
					subtitle, title);
		}
		// Only reached after a break; getResourceName turns the failed id into its full resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
