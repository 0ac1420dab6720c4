/*
 * Typing drives the page: each text change trims the field and calls searchPoi, which either
 * clears the list or asks GooglePoiService for places. Each answer is checked against the field's
 * current text, so only the latest keyword's results reach the adapter and the empty view. A
 * tapped row goes to onPoiSelected, which asks StoreManager about the place's coordinates behind a
 * loading dialog. onPageInit has to run first, because it builds the adapter and attaches the
 * listeners.
 */
package com.df.module.address.pages;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.views.CustomActionBar;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.address.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import address.AddressManager;
import address.location.GooglePoiService;
import address2.ConfirmPrefs;
import app.address3.SearchAddressAdapter;
import app.callback2.GoogleMapPoiListCallback;
import app.callback2.StoreBusinessCallback;
import store.StoreManager;

/**
 * Keyword search for the delivery location, opened from the select-address page's search field:
 * the places the map proxy finds for the typed keyword are listed, and a picked place that a store
 * serves becomes the delivery location, as a place picked on the select-address page does.
 */
public class HomeSearchAddressPage extends BasePage {

    private CustomActionBar mActionBar;
    private EditText mKeywordET;
    private JazzyListView mAddressLV;
    private View mEmptyView;
    private SearchAddressAdapter mAddressAdapter;

    public HomeSearchAddressPage(Context context) {
        super(context);
    }

    // 关键字搜索: a blank keyword sends nothing and clears the list.
    private void searchPoi(final String keyword) {
        // Hidden before every search, so an old no-result view does not stay up while a new
        // request is pending.
        mEmptyView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(keyword)) {
            mAddressAdapter.setResults(keyword, null);
            return;
        }
        GooglePoiService.getInstance().textSearch(keyword, new GoogleMapPoiListCallback() {
            @Override
            public void onPoiError(String errorMsg, int retry) {
                // An error for a keyword that has since changed is ignored; otherwise the list
                // clears and the empty view shows.
                if (!keyword.equals(mKeywordET.getText().toString().trim())) {
                    return;
                }
                mAddressAdapter.setResults(keyword, null);
                mEmptyView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPoiLoaded(@Nullable List<? extends GoogleMapPoi> list) {
                // A late answer for a keyword typed over since is dropped.
                if (!keyword.equals(mKeywordET.getText().toString().trim())) {
                    return;
                }
                // The raw cast lets a list of a GoogleMapPoi subtype into the adapter; a null list
                // is passed on as is.
                mAddressAdapter.setResults(keyword, (List) list);
                // Follows the adapter's count after the update; for example, zero rows shows the
                // empty view.
                mEmptyView.setVisibility(mAddressAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    // 选中的地点: saved as the delivery location when a store serves it, then the address flow closes.
    private void onPoiSelected(final GoogleMapPoi poi) {
        // Both callbacks dismiss this dialog, on success and on error alike.
        showLoadingDialog(false);
        StoreManager.getInstance().queryStoreBusiness(true, false, poi.getLatitude(), poi.getLongitude(), new StoreBusinessCallback() {
            @Override
            public void onStoreBusinessLoaded(StoreBusinessResp storeBusinessResp) {
                dismissLoadingDialog();
                if (storeBusinessResp != null) {
                    // The confirm time is stamped before the place is saved; a null answer skips
                    // both steps and only shows the no-store toast.
                    ConfirmPrefs.getInstance().setConfirmTime(System.currentTimeMillis());
                    AddressManager.getInstance().saveAddrBean(new AddrBean(poi), 1);
                    popFlow(null);
                } else {
                    showAlertToast(getContext().getString(R.string.current_address_has_no_store));
                }
            }

            @Override
            public void onError(String code, String message) {
                dismissLoadingDialog();
                showAlertToast(message);
            }
        });
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // A new session token starts on each page init, before the text listener below can start
        // any search.
        GooglePoiService.getInstance().newSessionToken();
        mActionBar.setBackListener(this::backward);
        mAddressAdapter = new SearchAddressAdapter(getContext());
        mAddressLV.setAdapter(mAddressAdapter);
        // The row position indexes the adapter directly; the cast expects each adapter item to be
        // a GoogleMapPoi.
        mAddressLV.setOnItemClickListener((parent, view, position, id) ->
                onPoiSelected((GoogleMapPoi) mAddressAdapter.getItem(position)));
        mKeywordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches at once, including one that empties the field; there is no
                // delay, so searchPoi drops out-of-date answers itself.
                searchPoi(s.toString().trim());
            }
        });
    }

    @Override
    public View getActionBarView() {
        return mActionBar;
    }
}
