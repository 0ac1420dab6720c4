/*
 * Data-binding mapper for a module that registers no layouts or binding variables of its own.
 * idMap and nameToIdMap get no entries here, so getLayoutId answers 0 and both getDataBinder
 * overloads return null. That leaves real bindings to the mappers listed in collectDependencies.
 * convertBrIdToString knows only id 0.
 */
package com.df.module.web;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * As a nested holder, the map is filled when the holder is first used, not when the outer
     * class loads.
     */
    public static class IdToNameHolder{
        public static final SparseArray<String> idToNameMap = new SparseArray<>(1);
        static {
            idToNameMap.put(0, "_all");
        }
    };
    public static class NameToIdHolder {
        public static final HashMap<String, Integer> nameToIdMap = new HashMap<>(0);
    };
    /**
     * Nothing is put here, and SparseIntArray.get returns 0 for a missing key, so the > 0 checks
     * below fail.
     */
    public static final SparseIntArray idMap = new SparseIntArray(0);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.df.framework.DataBinderMapperImpl());
        return result;
    }
    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 come back null.
        return IdToNameHolder.idToNameMap.get(localId);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = idMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Reached only for a layout present in idMap; a mapped view without a tag throws
            // instead of returning.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] would be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = idMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer localizedId = NameToIdHolder.nameToIdMap.get(tag);
        return localizedId == null ? 0 : localizedId;
    }
}
