package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.member.UserManager;
import app.util.LocaleUtils;

import com.df.framework.BasePage;
import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;
import com.priberix.gastorage.GAStorage;

/**
 * Language settings: the languages of R.array.language_select (0 follows the system, 1 is zh_HK,
 * 2 is en_US) with the current one checked. Picking another language stores it, tells the server
 * and opens the mine tab again in that language.
 */
public class DMLanguageSelectPage extends BasePage {

    private CustomActionBar mCustomActionBar;
    private ListView mLanguageList;

    public DMLanguageSelectPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mCustomActionBar.setTitle(getContext().getString(R.string.setting_language_pick));
        mCustomActionBar.setBackListener(() -> backward());
        String[] languages = getResources().getStringArray(R.array.language_select);
        mLanguageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLanguageList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, languages));
        // The checked row comes from the saved index, not from the current locale string.
        mLanguageList.setItemChecked(LocaleUtils.getLanguageIndex(), true);
        mLanguageList.setOnItemClickListener((parent, view, position, id) -> selectLanguage(position));
    }

    private void selectLanguage(int position) {
        String current = LocaleUtils.getCurrentLocale();
        String picked = position == 1 ? "zh_HK" : position == 2 ? "en_US" : LocaleUtils.getDefaultLocale();
        // The index and the locale are saved before the comparison. So a pick that keeps the
        // locale still moves the check mark for the next visit, for example row 0 while the system
        // locale equals the current one.
        LocaleUtils.setLanguageIndex(position);
        GAStorage.getInstance().set("priberix-locale", picked);
        if (picked.equals(current)) {
            backward();
            return;
        }
        UserManager.getInstance().notifyLanguageChange(picked);
        forward("app://mine");
    }
}
