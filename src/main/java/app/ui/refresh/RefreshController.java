package app.ui.refresh;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A screen with a pull-to-refresh layout, which finishes its refresh and load-more.
 */
public interface RefreshController {

    RefreshLayout getRefreshFinisher();
}
