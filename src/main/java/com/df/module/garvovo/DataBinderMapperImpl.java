/*
 * Resolves the garvovo module's data-binding layouts. LAYOUT_ID_BY_TAG maps each root-view tag of
 * the form layout/<name>_0 to its layout id, getLayoutId looks up a tag, and getDataBinder builds
 * the binding class for a single root view. A binding is built only when the view's tag names the
 * same layout that was asked for; otherwise the result is null. The array overload and
 * convertBrIdToString return null for every input, so multi-root inflation and BR name lookups get
 * no answer from this mapper.
 */
package com.df.module.garvovo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import garvovo.binding.CartLogoBindingImpl;
import garvovo.binding.ComboWareBindingImpl;
import garvovo.binding.ComboWareCodeBindingImpl;
import garvovo.binding.DialogFragmentComboGarvoVoBindingImpl;
import garvovo.binding.GarvoVoBaseInfoBindingImpl;
import garvovo.binding.ItemComboBannerBindingImpl;
import garvovo.binding.ItemComboTitleBindingImpl;
import garvovo.binding.ViewWareCountBindingImpl;
import garvovo.binding.GarvoVoBizBindingImpl;
import garvovo.binding.GarvoVoCommentBindingImpl;
import garvovo.binding.ViewEvaluateBindingImpl;
import garvovo.binding.ViewWareEvaluationListBindingImpl;
import garvovo.binding.GarvoVoExtendBindingImpl;
import garvovo.binding.GarvoVoPromotionProItemBindingImpl;
import garvovo.binding.GarvoVoRecommandBindingImpl;
import garvovo.binding.GarvoVoRecommandItemBindingImpl;
import garvovo.binding.WarePromotionBindingImpl;

/**
 * Maps the garvovo module's data-binding layouts (the combo sheet and its rows, the detail page's
 * base info) to their binding classes, as the data binding compiler would generate it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds seventeen tag entries, filled once in the static block. Any layout in getDataBinder's
     * chain needs an entry here, or that branch is never reached.
     */
    private static final Map<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();

    static {
        LAYOUT_ID_BY_TAG.put("layout/dialog_fragment_combo_ware_detail_0", R.layout.dialog_fragment_combo_ware_detail);
        LAYOUT_ID_BY_TAG.put("layout/item_combo_title_0", R.layout.item_combo_title);
        LAYOUT_ID_BY_TAG.put("layout/item_combo_ware_0", R.layout.item_combo_ware);
        LAYOUT_ID_BY_TAG.put("layout/item_combo_banner_0", R.layout.item_combo_banner);
        LAYOUT_ID_BY_TAG.put("layout/item_combo_ware_code_0", R.layout.item_combo_ware_code);
        LAYOUT_ID_BY_TAG.put("layout/view_garvovo_base_info_0", R.layout.view_garvovo_base_info);
        LAYOUT_ID_BY_TAG.put("layout/view_ware_count_0", R.layout.view_ware_count);
        LAYOUT_ID_BY_TAG.put("layout/view_garvovo_extend_0", R.layout.view_garvovo_extend);
        LAYOUT_ID_BY_TAG.put("layout/view_garvovo_biz_0", R.layout.view_garvovo_biz);
        LAYOUT_ID_BY_TAG.put("layout/garvovo_promotion_pro_item_0", R.layout.garvovo_promotion_pro_item);
        LAYOUT_ID_BY_TAG.put("layout/detail_promotion_item_new_0", R.layout.detail_promotion_item_new);
        LAYOUT_ID_BY_TAG.put("layout/garvovo_recommand_0", R.layout.garvovo_recommand);
        LAYOUT_ID_BY_TAG.put("layout/garvovo_recommand_item_0", R.layout.garvovo_recommand_item);
        LAYOUT_ID_BY_TAG.put("layout/view_garvovo_cart_logo_df_view_0", R.layout.view_garvovo_cart_logo_df_view);
        LAYOUT_ID_BY_TAG.put("layout/view_garvovo_comment_0", R.layout.view_garvovo_comment);
        LAYOUT_ID_BY_TAG.put("layout/view_ware_evaluation_list_0", R.layout.view_ware_evaluation_list);
        LAYOUT_ID_BY_TAG.put("layout/view_holder_ware_evalute_0", R.layout.view_holder_ware_evalute);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The view's tag is looked up as it is, so a null or non-string tag finds nothing.
        Integer known = LAYOUT_ID_BY_TAG.get(view.getTag());
        // The result is also null when the tag names a different layout from layoutId, for example
        // a view tagged item_combo_title that is asked for as item_combo_ware.
        if (known == null || known != layoutId) {
            return null;
        }
        // The checks run in turn; their order does not matter, because the layout ids are
        // distinct.
        if (layoutId == R.layout.dialog_fragment_combo_ware_detail) {
            return new DialogFragmentComboGarvoVoBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_combo_title) {
            return new ItemComboTitleBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_combo_ware) {
            return new ComboWareBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_garvovo_base_info) {
            return new GarvoVoBaseInfoBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_ware_count) {
            return new ViewWareCountBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_garvovo_extend) {
            return new GarvoVoExtendBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_garvovo_biz) {
            return new GarvoVoBizBindingImpl(component, view);
        }
        if (layoutId == R.layout.garvovo_promotion_pro_item) {
            return new GarvoVoPromotionProItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.detail_promotion_item_new) {
            // These four bindings take their root as a one-element array, though only this single
            // view is ever passed in.
            return new WarePromotionBindingImpl(component, new View[]{view});
        }
        if (layoutId == R.layout.garvovo_recommand) {
            return new GarvoVoRecommandBindingImpl(component, new View[]{view});
        }
        if (layoutId == R.layout.garvovo_recommand_item) {
            return new GarvoVoRecommandItemBindingImpl(component, new View[]{view});
        }
        if (layoutId == R.layout.view_garvovo_cart_logo_df_view) {
            return new CartLogoBindingImpl(component, new View[]{view});
        }
        if (layoutId == R.layout.item_combo_banner) {
            return new ItemComboBannerBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_garvovo_comment) {
            return new GarvoVoCommentBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_ware_evaluation_list) {
            return new ViewWareEvaluationListBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_holder_ware_evalute) {
            return new ViewEvaluateBindingImpl(component, view);
        }
        // By the check above, layoutId is one of the seventeen mapped ids and the sixteen before
        // this line are ruled out, so only item_combo_ware_code reaches it.
        return new ComboWareCodeBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every input, whatever views are passed.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not in the map, gives 0, which is never a valid resource id.
        Integer id = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id is ever turned back into a name here.
        return null;
    }
}
