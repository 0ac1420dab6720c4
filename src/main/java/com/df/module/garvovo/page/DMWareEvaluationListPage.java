package com.df.module.garvovo.page;

import android.content.Context;
import android.view.View;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.WareEvaluationListView;

/**
 * A ware's reviews, app://DMWareEvaluationListPage?sku=..: opened from the review summary on the
 * ware detail, it lists all of the ware's reviews page by page.
 */
public class DMWareEvaluationListPage extends BasePage implements CustomActionBar.BackListener {

    /** The ware, from the URL. */
    public String sku;

    public CustomActionBar evaluationActionBar;
    public WareEvaluationListView evaluationListView;

    public DMWareEvaluationListPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        evaluationActionBar.setBackListener(this);
        evaluationActionBar.setTitle(R.string.ware_evaluation_list_title);
        evaluationListView.setSkuAndScoreOption(sku, 0);
        evaluationListView.loadEvaluations();
    }

    @Override
    public View getActionBarView() {
        return evaluationActionBar;
    }

    @Override
    public void back() {
        backward();
    }
}
