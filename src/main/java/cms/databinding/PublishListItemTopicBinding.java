/*
 * Typed holder for the five named views of publish_list_item_topic: an image, the root
 * RelativeLayout, a title, a count and a divider. Instances come from bind, for an already
 * inflated view, or inflate. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward. All of them reach ViewDataBinding with
 * R.layout.publish_list_item_topic.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class PublishListItemTopicBinding extends ViewDataBinding {
    @NonNull
    public final TextView topicCount;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View topicDivider;
    @NonNull
    public final NetImageView topicImage;
    @NonNull
    public final RelativeLayout topicRoot;
    @NonNull
    public final TextView topicTitle;

    /**
     * The parameter order (image, root, title, count, divider) differs from the order of the field
     * declarations above. A subclass must follow this order.
     */
    public PublishListItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, NetImageView topicImage, RelativeLayout topicRoot, TextView topicTitle, TextView topicCount, View topicDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicImage = topicImage;
        this.topicRoot = topicRoot;
        this.topicTitle = topicTitle;
        this.topicCount = topicCount;
        this.topicDivider = topicDivider;
    }

    public static PublishListItemTopicBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from publish_list_item_topic, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishListItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (PublishListItemTopicBinding) ViewDataBinding.bind(component, view, R.layout.publish_list_item_topic);
    }

    @NonNull
    public static PublishListItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishListItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublishListItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the item to root only when attachToRoot is true. List adapters usually pass false
        // and let the list attach the view.
        return (PublishListItemTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.publish_list_item_topic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PublishListItemTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so the item's own layout params from the layout are not
        // applied.
        return (PublishListItemTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.publish_list_item_topic, null, false, component);
    }
}
