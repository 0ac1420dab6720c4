/*
 * Shows the shopping list page: on init it points the action bar's back button at leaving the
 * page, and fills the list view with every ShoppingHistory row read from the LitePal database.
 */
package com.df.module.garvovo.page;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.ShoppingHistory;
import com.df.framework.views.CustomActionBar;
import com.df.module.garvovo.R;

import org.litepal.LitePal;

import app.cms.adapter.ShoppingHistoryAdapter;

/**
 * The shopping list, app://DMShoppingListPage: the wares the quick ware dialog (and H5) put on the
 * list, as they were saved.
 */
public class DMShoppingListPage extends BasePage implements CustomActionBar.BackListener {

    public CustomActionBar shoppingListActionBar;
    public ListView shoppingListView;

    public DMShoppingListPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // The action bar and list view fields are not set in this class, so they must be filled
        // before init runs.
        shoppingListActionBar.setBackListener(this);
        shoppingListActionBar.setTitle(R.string.shopping_list_title);
        ShoppingHistoryAdapter adapter = new ShoppingHistoryAdapter(getContext());
        shoppingListView.setAdapter(adapter);
        // findAll reads every saved row at once on the calling thread, and an empty table leaves
        // the list empty.
        adapter.setHistories(LitePal.findAll(ShoppingHistory.class));
    }

    @Override
    public View getActionBarView() {
        return shoppingListActionBar;
    }

    @Override
    public void back() {
        backward();
    }
}
