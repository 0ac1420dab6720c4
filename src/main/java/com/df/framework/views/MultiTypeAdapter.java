package com.df.framework.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.df.framework.network.http.BasePo;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are {@link BaseHolderView}s made from registered holder classes
 * (each with a public (Context) constructor). Every item uses the holder class of its view type;
 * this base gives every item type 0, the first class registered.
 */
public class MultiTypeAdapter extends BaseAdapter {

    public Context context;
    @SuppressWarnings("unchecked")
    public Class<? extends BaseHolderView>[] viewClasses = new Class[0];
    private List<BasePo> mDataList = new ArrayList<>();

    public MultiTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds a holder class; its view type is its index.
     */
    @SuppressWarnings("unchecked")
    public void register(Class<? extends BaseHolderView> holderClass) {
        Class<? extends BaseHolderView>[] classes = new Class[viewClasses.length + 1];
        System.arraycopy(viewClasses, 0, classes, 0, viewClasses.length);
        classes[viewClasses.length] = holderClass;
        viewClasses = classes;
    }

    /**
     * Shows the given list (held, not copied: the caller's later changes show on
     * notifyDataSetChanged; null clears the items) and redraws the list.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<? extends BasePo> items) {
        mDataList = items != null ? (List<BasePo>) items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<BasePo> getDataList() {
        return mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public BasePo getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, viewClasses.length);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Class<? extends BaseHolderView> holderClass = viewClasses[getItemViewType(position)];
        BaseHolderView itemView;
        if (convertView != null && convertView.getClass() == holderClass) {
            itemView = (BaseHolderView) convertView;
        } else {
            try {
                itemView = holderClass.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException("Holder view " + holderClass.getName()
                        + " needs a public (Context) constructor", e);
            }
        }
        BasePo item = getItem(position);
        if (item != null) {
            itemView.setData(item, position);
        }
        return itemView;
    }
}
