/*
 * Full-screen, right-anchored filter panel that lists property groups through FilterLabelAdapter
 * and switches between that list and a FilterSearchView for one group's children. Clicking a group
 * hides the list and title and opens the search view; the back view reverses this and pushes the
 * search view's data back into the adapter. Adapter selection changes are stored in
 * selectedProperties and savedProperties, decide whether clear-all is visible, and are forwarded
 * to FilterCallback. The callback also receives back, clear-all and show-result requests.
 */
package app.search.coupon;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.Property;
import com.df.framework.views.EmptyView;
import com.df.module.category.R;
import com.df.module.category.views.FilterSearchView;

import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.category.ui.FilterLabelAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterDialog extends Dialog implements View.OnClickListener {
    public RelativeLayout rootLayout;
    public RecyclerView filterList;
    public RelativeLayout leftMaskLayout;
    public ImageView closeIcon;
    public Button showResultButton;
    public TextView titleView;
    public TextView backView;
    public TextView clearAllView;
    public FilterSearchView searchView;
    public EmptyView emptyView;
    public FilterLabelAdapter adapter;
    /**
     * Must be set through setCallback before any selection change or button click, because every
     * use calls it without a null check.
     */
    public FilterCallback callback;

    public Context ownerContext;
    /**
     * These lists are assigned by reference from the constructor, the adapter callbacks and the
     * setters, so later changes by their owners show up here.
     */
    public List<Property> allProperties = new ArrayList<>();
    public List<Property> savedProperties = new ArrayList<>();
    public List<Property> selectedProperties = new ArrayList<>();

    public CategoryFilterDialog(@NonNull Context context, List<Property> properties) {
        super(context, R.style.DialogStyle);
        initViews(context, properties);
    }

    /**
     * The content view must be set before the findViewById calls. The window is sized to the full
     * screen and anchored right so the panel animates in from that side.
     */
    public final void initViews(Context context, List<Property> properties) {
        setContentView(R.layout.category_filter_dialog);
        ownerContext = context;
        allProperties = properties;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtils.getScreenWidth(ownerContext);
            params.height = DensityUtils.getScreenHeight(ownerContext);
            window.setGravity(Gravity.RIGHT);
            window.setWindowAnimations(R.style.filterDialogAnim);
            window.setAttributes(params);
        }

        rootLayout = findViewById(R.id.rlRoot);
        filterList = findViewById(R.id.filterRv);
        leftMaskLayout = findViewById(R.id.leftMask);
        closeIcon = findViewById(R.id.ivClose);
        showResultButton = findViewById(R.id.btnShowResult);
        titleView = findViewById(R.id.tvTitle);
        backView = findViewById(R.id.tvBack);
        clearAllView = findViewById(R.id.tvClearAll);
        searchView = findViewById(R.id.filterSearchView);
        emptyView = findViewById(R.id.filterEmptyView);

        // With a null or empty list no adapter is created, so onClick ignores every click until
        // updateAdapterData builds one; the user sees only an alert.
        if (properties != null && properties.size() > 0) {
            setupFilterList(properties);
        } else
            CommonToast.showAlert(ownerContext, ownerContext.getResources().getString(R.string.category_show_empty), Toast.LENGTH_SHORT);
        leftMaskLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        backView.setOnClickListener(this);
        clearAllView.setOnClickListener(this);
        showResultButton.setOnClickListener(this);
    }

    /**
     * Builds a new adapter on each call, replacing any earlier one. Only initViews and
     * updateAdapterData (when no adapter exists) call it.
     */
    public final void setupFilterList(List<Property> properties) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        filterList.setLayoutManager(layoutManager);
        adapter = new FilterLabelAdapter(ownerContext, properties);
        filterList.setAdapter(adapter);
        adapter.setListener(new FilterLabelAdapter.FilterListener() {
            @Override
            public void onItemClicked(int position) {
                // Opening a group hides the list, title and close icon and shows the search view
                // and back view for that position.
                closeIcon.setVisibility(View.GONE);
                rootLayout.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.VISIBLE);
                setClearAllVisible(checkChildSelected(adapter.getProperties(), position));
                searchView.initDefaultData(ownerContext, adapter, adapter.getProperties(), position);
            }

            @Override
            public void onSelectionChanged(List<Property> selectedData, List<Property> subData) {
                // Mode 1 bases clear-all on the whole selection: an empty or null selectedData
                // hides it. Any other mode checks only the group open in the search view, found by
                // searchView.getPosition().
                selectedProperties = selectedData;
                savedProperties = subData;
                if (adapter.getMode() == 1) {
                    setClearAllVisible(selectedProperties != null && selectedProperties.size() > 0);
                } else {
                    int groupIndex = searchView.getPosition();
                    setClearAllVisible(checkChildSelected(subData, groupIndex));
                }
                callback.onDataUpdated();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Until an adapter exists, every click is ignored, including show result.
        if (adapter == null)
            return;
        // Close and the left mask act only in mode 1. They restore the list layout and notify
        // onBackToList but do not dismiss the dialog.
        if (id == R.id.ivClose) {
            if (adapter.getMode() == 1) {
                rootLayout.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);
                adapter.setMode(1);
                callback.onBackToList();
            }
        } else if (id == R.id.leftMask) {
            if (adapter.getMode() == 1) {
                rootLayout.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                backView.setVisibility(View.GONE);
                adapter.setMode(1);
                callback.onBackToList();
            }
        } else if (id == R.id.tvBack) {
            // Back also restores the close icon, clears the search and hides the keyboard. The
            // adapter gets the search data only when it is non-empty. Clear-all is then recomputed
            // from the whole selection.
            closeIcon.setVisibility(View.VISIBLE);
            rootLayout.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
            searchView.onSearchClear();
            searchView.hideKeyboard();
            if (searchView.getData() != null && searchView.getData().size() > 0)
                adapter.showCheckedProperties(searchView.getData());
            setClearAllVisible(selectedProperties != null && selectedProperties.size() > 0);
        } else if (id == R.id.tvClearAll) {
            setClearAllVisible(false);
            // isLeft is true when the search view is hidden, meaning the list is showing;
            // currentIndex is whatever the search view reports.
            callback.onClearAll(searchView.getVisibility() == View.GONE, searchView.getPosition());
        } else if (id == R.id.btnShowResult) {
            callback.onShowResult();
        }
    }

    /**
     * Despite the name, this puts the empty view in its loading state before showing it.
     */
    public void showEmptyView() {
        if (emptyView != null) {
            emptyView.showLoading();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            // Switches back to empty content before hiding, so the next time the view is shown
            // without showEmptyView it shows that state rather than loading.
            emptyView.showEmptyContent();
            emptyView.setVisibility(View.GONE);
        }
    }

    public List<Property> getSavedProperties() {
        return savedProperties;
    }

    public List<Property> getSelectedProperties() {
        return selectedProperties;
    }

    public void setDefaultResultText() {
        showResultButton.setText(ownerContext.getResources().getString(R.string.category_show_result));
    }

    /**
     * An index of -1 clears showAll on every property; any other value must be a valid index and
     * clears only that one. For example, index 2 touches only properties.get(2). The adapter is
     * then given the list.
     */
    public void resetShowAll(List<Property> properties, int index) {
        if (index == -1) {
            for (int i = 0; i < properties.size(); ++i)
                properties.get(i).setShowAll(false);
        } else {
            properties.get(index).setShowAll(false);
        }
        adapter.setProperties(properties);
    }

    public void setResultCount(int count, boolean isHaveSelected) {
        // A zero count shows an alert but still updates the button. With isHaveSelected true it
        // shows the count-formatted string, so 0 still appears as a count.
        if (count == 0)
            CommonToast.showAlert(ownerContext, ownerContext.getResources().getString(R.string.category_search_empty), Toast.LENGTH_SHORT);
        String text;
        if (isHaveSelected)
            text = ownerContext.getResources().getString(R.string.category_show_result_count, count);
        else
            text = ownerContext.getResources().getString(R.string.category_show_result);
        showResultButton.setText(text);
    }

    public void setResultText(String text) {
        showResultButton.setText(text);
    }

    /**
     * 设置clear显示
     *
     * @param isVisible
     */
    public void setClearAllVisible(boolean isVisible) {
        int visibleFlag = isVisible ? View.VISIBLE : View.GONE;
        clearAllView.setVisibility(visibleFlag);
    }

    /**
     * 刷新list数据源
     *
     * @param properties
     */
    public void updateAdapterData(List<Property> properties) {
        // The first data after an empty start creates the adapter here instead of updating it.
        if (adapter == null) {
            setupFilterList(properties);
            return;
        }
        adapter.setProperties(properties);
    }

    public void setProperties(List<Property> selectedProperties, List<Property> properties) {
        setSelectedProperties(selectedProperties);
        updateAdapterData(properties);
    }

    /**
     * The saved list becomes both the stored savedProperties and the adapter's data.
     */
    public void setPropertiesWithSaved(List<Property> selectedProperties, List<Property> savedProperties) {
        setSelectedProperties(selectedProperties);
        this.savedProperties = savedProperties;
        updateAdapterData(savedProperties);
    }

    /**
     * Updates the adapter only when one exists, but always recomputes clear-all: it is visible
     * only for a non-null, non-empty selection.
     */
    public void setSelectedProperties(List<Property> selectedProperties) {
        this.selectedProperties = selectedProperties;
        if (adapter != null)
            adapter.setSelectedProperties(selectedProperties);
        setClearAllVisible(selectedProperties != null && selectedProperties.size() > 0);
    }

    public void setCallback(FilterCallback callback) {
        this.callback = callback;
    }

    /**
     * Position must be a valid index, and that group's childProperties must be non-null. A child
     * counts only when both checked and isSelected are true; a child with checked true and
     * isSelected false does not.
     */
    public final boolean checkChildSelected(List<Property> properties, int position) {
        Property prop = properties.get(position);
        List<Property> children = prop.childProperties;
        for (Property p : children) {
            if (p.checked && p.isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Implemented by the host to react to navigation, clear-all, result requests and selection
     * changes.
     */
    public interface FilterCallback {
        void onBackToList();

        void onShowResult();

        void onClearAll(boolean isLeft, int currentIndex);

        void onDataUpdated();
    }
}
