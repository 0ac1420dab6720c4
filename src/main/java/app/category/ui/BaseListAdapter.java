/*
 * Generic base for ListView adapters. It keeps items in a list, creates that list on the first add
 * or insert, and calls notifyDataSetChanged after each change. It also holds an optional ListView
 * reference and shows short toasts through the stored Context.
 */
package app.category.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public List<T> mList;
    public LayoutInflater mInflater;
    public ListView mListView;
    public Context mActivity;

    public BaseListAdapter(Context activity) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    public BaseListAdapter(Context activity, List<T> list) {
        mActivity = activity;
        mList = list;
        mInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public int getCount() {
        // A null list reads as empty: the count is 0, getItem returns null and the id is 0.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mList == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    public void setListView(ListView listView) {
        mListView = listView;
    }

    public ListView getListView() {
        return mListView;
    }

    public void showToast(String info) {
        Toast.makeText(mActivity, info, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<T> getItems() {
        return mList;
    }

    /**
     * The index must lie in 0..size; a newly created list accepts only 0, and any other index
     * throws IndexOutOfBoundsException.
     */
    public void insert(final int nIdx, final T t) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        mList.add(nIdx, t);
        notifyDataSetChanged();
    }

    public void add(T t) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        mList.add(t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Places every element of the given list ahead of the current items, in their original order.
     */
    public void insertAll(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<T>();
        }
        mList.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Removes by index; an out-of-range index throws.
     */
    public void removeAt(final int nIdx) {
        if (mList != null) {
            mList.remove(nIdx);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element equal to t, if there is one; the adapter refreshes even when
     * nothing matched.
     */
    public void remove(T t) {
        if (mList != null) {
            mList.remove(t);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list in place, so the same list object stays in use.
     */
    public void clear() {
        if (mList != null) {
            mList.removeAll(mList);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps a reference to the caller's list, so later adds and removals here change that list
     * too; a null list reads as empty.
     */
    public void setItems(List<T> list) {
        mList = new ArrayList<>();
        mList = list;
        notifyDataSetChanged();
    }
}
