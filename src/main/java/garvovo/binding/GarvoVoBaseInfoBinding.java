/*
 * Gives code typed access to the fifteen views of view_garvovo_base_info, plus static ways to
 * create that access. The bind variants take a view that is already inflated. The inflate variants
 * inflate the layout themselves. Each variant without a component passes
 * DataBindingUtil.getDefaultComponent() to its matching component variant, and each of those calls
 * a ViewDataBinding routine with R.layout.view_garvovo_base_info. That routine's result is then
 * cast to this type.
 */
package garvovo.binding;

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

import com.df.framework.views.GradientButton;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.WareCountSmallView;

/**
 * Base type for view_garvovo_base_info. It exposes fifteen non-null view references and has no
 * binding variables. The root LinearLayout is kept only by the implementation.
 */
public abstract class GarvoVoBaseInfoBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivAnfieldStar;
	@NonNull
	public final LinearLayout llTitle;
	@NonNull
	public final LinearLayout llAnfieldPrice;
	@NonNull
	public final RelativeLayout rlCartLayout;
	@NonNull
	public final RelativeLayout rlAnfieldJoinTip;
	@NonNull
	public final TextView tvPromotionLabel;
	@NonNull
	public final TextView tvPromotionLabelExtra;
	@NonNull
	public final TextView tvAdvertise;
	@NonNull
	public final TextView tvAnfieldPrice;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvOriginPrice;
	@NonNull
	public final TextView tvPrice;
	@NonNull
	public final TextView tvSold;
	@NonNull
	public final GradientButton btnAddShopCart;
	@NonNull
	public final WareCountSmallView vCountSmallView;

	/**
	 * The parameter order does not follow the field order, so a subclass must pass the views in
	 * exactly this sequence. _localFieldCount is the number of observed fields the superclass
	 * tracks.
	 */
	public GarvoVoBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView ivAnfieldStar
			, LinearLayout llTitle
			, LinearLayout llAnfieldPrice
			, RelativeLayout rlCartLayout
			, RelativeLayout rlAnfieldJoinTip
			, TextView tvPromotionLabel
			, TextView tvPromotionLabelExtra
			, TextView tvAdvertise
			, TextView tvAnfieldPrice
			, TextView tvName
			, TextView tvOriginPrice
			, TextView tvPrice
			, TextView tvSold
			, GradientButton btnAddShopCart
			, WareCountSmallView vCountSmallView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAnfieldStar = ivAnfieldStar;
		this.llTitle = llTitle;
		this.llAnfieldPrice = llAnfieldPrice;
		this.rlCartLayout = rlCartLayout;
		this.rlAnfieldJoinTip = rlAnfieldJoinTip;
		this.tvPromotionLabel = tvPromotionLabel;
		this.tvPromotionLabelExtra = tvPromotionLabelExtra;
		this.tvAdvertise = tvAdvertise;
		this.tvAnfieldPrice = tvAnfieldPrice;
		this.tvName = tvName;
		this.tvOriginPrice = tvOriginPrice;
		this.tvPrice = tvPrice;
		this.tvSold = tvSold;
		this.btnAddShopCart = btnAddShopCart;
		this.vCountSmallView = vCountSmallView;
	}
	/**
	 * The view must already come from view_garvovo_base_info. This overload uses the default
	 * binding component.
	 */
	public static GarvoVoBaseInfoBinding bind(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static GarvoVoBaseInfoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
		// The static bind of ViewDataBinding looks up the binding for the given layout id; the
		// cast only succeeds if that binding is of this type.
		return (GarvoVoBaseInfoBinding)bind(component, view, R.layout.view_garvovo_base_info);
	}
	@NonNull
	public static GarvoVoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
		// The overload with no container inflates detached, the same as calling inflateWithParent
		// with a null container and false.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static GarvoVoBaseInfoBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static GarvoVoBaseInfoBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
		// attachToParent decides whether the inflated root is added to container; container may be
		// null only when attachToParent is false.
		return (GarvoVoBaseInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_base_info, container, attachToParent, component);
	}
	@Deprecated
	@NonNull
	public static GarvoVoBaseInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, LayoutInflater ignores the root layout parameters from the XML until the
		// view is added somewhere.
		return (GarvoVoBaseInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_base_info, null, false, component);
	}
}
