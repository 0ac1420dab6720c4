/*
 * Tells the data binding runtime which binding class belongs to each of the pay module's eight
 * layouts. A static map links each root tag "layout/NAME_0" to its layout id. getDataBinder uses
 * that map to check that a view's tag matches the layout asked for, then creates the binding class
 * chosen by that layout id. getLayoutId is the same map lookup, and it returns 0 when the tag is
 * unknown. Layouts with several root views, BR id names and dependent mappers are not handled:
 * those methods return null or an empty list.
 */
package com.df.module.pay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.DialogAdvertViewBindingImpl;
import pay.databinding.DialogOrderPayTypeListBindingImpl;
import pay.databinding.DoubleLRTextViewItemBindingImpl;
import pay.databinding.PayCardBindingImpl;
import pay.databinding.PayConfirmViewBindingImpl;
import pay.databinding.PayCustomInputBindingImpl;
import pay.databinding.PayHeaderBindingImpl;
import pay.databinding.PaymentResultOrderInfoBindingImpl;

/**
 * Maps the layouts of the pay module (pay.databinding, binding) to their binding classes, as the data binding compiler would: a
 * layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Filled once in the static block. The tag lookup in getLayoutId and the containsValue check
     * in getDataBinder both read it, so a new layout needs an entry here and a matching branch in
     * getDataBinder.
     */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();

    static {
        LAYOUT_ID_BY_TAG.put("layout/dialog_advert_view_0", com.df.module.pay.R.layout.dialog_advert_view);
        LAYOUT_ID_BY_TAG.put("layout/dialog_order_pay_type_list_0", com.df.module.pay.R.layout.dialog_order_pay_type_list);
        LAYOUT_ID_BY_TAG.put("layout/item_double_lr_textview_0", com.df.module.pay.R.layout.item_double_lr_textview);
        LAYOUT_ID_BY_TAG.put("layout/item_pay_res_order_info_0", com.df.module.pay.R.layout.item_pay_res_order_info);
        LAYOUT_ID_BY_TAG.put("layout/pay_confirm_view_0", com.df.module.pay.R.layout.pay_confirm_view);
        LAYOUT_ID_BY_TAG.put("layout/pay_custom_input_0", com.df.module.pay.R.layout.pay_custom_input);
        LAYOUT_ID_BY_TAG.put("layout/view_pay_card_0", com.df.module.pay.R.layout.view_pay_card);
        LAYOUT_ID_BY_TAG.put("layout/view_pay_header_0", com.df.module.pay.R.layout.view_pay_header);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A view with no tag, or a layout id this mapper does not know, gives null rather than an
        // error.
        if (tag == null || !LAYOUT_ID_BY_TAG.containsValue(layoutId)) {
            return null;
        }
        // A tag naming a different layout is an error. For example, asking for pay_confirm_view
        // with a root tagged "layout/view_pay_card_0" looks up the view_pay_card id, which does
        // not match, so this throws. An unknown tag gives 0 and also throws.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == com.df.module.pay.R.layout.dialog_advert_view) {
            return new DialogAdvertViewBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.dialog_order_pay_type_list) {
            return new DialogOrderPayTypeListBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.item_double_lr_textview) {
            return new DoubleLRTextViewItemBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.item_pay_res_order_info) {
            return new PaymentResultOrderInfoBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.pay_confirm_view) {
            return new PayConfirmViewBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.pay_custom_input) {
            return new PayCustomInputBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.view_pay_card) {
            return new PayCardBindingImpl(component, view);
        }
        if (layoutId == com.df.module.pay.R.layout.view_pay_header) {
            return new PayHeaderBindingImpl(component, view);
        }
        // Reached only when the map holds a layout id that has no branch above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never bound here, whatever their ids.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup. Both a null tag and a tag missing from the map give 0.
        Integer id = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new empty list on each call: this mapper relies on no other mappers.
        return new ArrayList<>();
    }
}
