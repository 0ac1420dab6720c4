/*
 * Provides a search box that filters the child properties of one selected filter property and
 * shows the matches through a shared label adapter. Nothing works until initDefaultData runs: it
 * stores the property list, the selected index and the adapter, binds the list, sets the hint, and
 * only then attaches the text watcher. On each edit the watcher lowercases the trimmed query and
 * flags every child property as matching or not by substring. It then asks the adapter to redraw
 * from the full list and the property's name.
 */
package com.df.module.category.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;
import com.df.module.category.R;
import com.priberix.gabridge.page.XMLView;

import java.util.ArrayList;
import java.util.List;

import app.category.ui.FilterLabelAdapter;
import app.util.DensityUtils;

public class FilterSearchView extends XMLView {
    private Context mContext;
    /**
     * Top-level properties; position indexes the one whose children are searched, so it must be a
     * valid index into this list.
     */
    private List<Property> mData;
    private int position;
    private FilterLabelAdapter filterAdapter;
    private EditText etSearch;
    private ImageView ivClear;
    private RecyclerView rvSearch;
    private List<Property> propertyList = new ArrayList<>();
    private Property currentProperty;
    /**
     * Replaced in initRecyclerView by the selected property's own child list, so the flags the
     * watcher sets land on the objects held in mData.
     */
    private List<Property> childProperties = new ArrayList<>();

    public FilterSearchView(Context context) {
        this(context, null);
    }

    public FilterSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initEvent() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query matches every child, because indexOf("") returns 0; clearing the
                // box therefore flags all children as results.
                String stringKey = s.toString().trim();
                // The clear icon follows the query even when there are no children to filter.
                ivClear.setVisibility(TextUtils.isEmpty(stringKey) ? View.GONE : View.VISIBLE);
                if (childProperties != null && childProperties.size() > 0) {
                    int length = childProperties.size();
                    for (int i = 0; i < length; i++) {
                        Property property = childProperties.get(i);
                        String propertyName = property.propertyName.toLowerCase();
                        // Case-insensitive substring test: for the name "Red" and the query "ED",
                        // "red".indexOf("ed") is 1, so the item is flagged.
                        int indexNum = propertyName.indexOf(stringKey.toLowerCase());
                        if (indexNum != -1) {
                            property.setSearchPageItem(true);
                        } else {
                            property.setSearchPageItem(false);
                        }
                    }
                    // The adapter gets the whole list and the property name rather than the
                    // matches, and relies on the flags just set to decide what to show.
                    filterAdapter.showSearchResults(mData, currentProperty.propertyName);
                }
            }
        });
    }

    public void hideKeyboard() {
        DensityUtils.setSoftInputVisible(getContext(), etSearch, false);
    }

    /**
     * Throws if mData is empty or position is out of range; it sets currentProperty, which the
     * watcher needs.
     */
    public void initData() {
        currentProperty = mData.get(position);
        etSearch.setHint(mContext.getString(R.string.search_for) + currentProperty.propertyName);
    }

    /**
     * The order matters: the adapter and child list are bound first, currentProperty second, and
     * the watcher last, so no text event can run with currentProperty unset. Each call adds one
     * more watcher.
     */
    public void initDefaultData(Context mContext, FilterLabelAdapter filterAdapter, List<Property> mData, int position) {
        this.mContext = mContext;
        this.filterAdapter = filterAdapter;
        this.mData = mData;
        this.position = position;
        initRecyclerView();
        initData();
        initEvent();
    }

    public void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(linearLayoutManager);
        rvSearch.setAdapter(filterAdapter);
        if (mData != null && mData.size() > 0) {
            // The adapter is seeded only when the list has items; with an empty list
            // childProperties stays as it was and the watcher skips filtering.
            childProperties = mData.get(position).childProperties;
            filterAdapter.setFilteredData(mContext, mData, mData.get(position).propertyName, position);
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which hides the clear icon and flags every child
     * as a match.
     */
    public void onSearchClear() {
        etSearch.setText("");
    }

    public List<Property> getData() {
        return mData;
    }

    public int getPosition() {
        return position;
    }

}
