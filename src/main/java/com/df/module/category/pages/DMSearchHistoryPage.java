/*
 * Runs the search entry page: it lists stored search history, popular keywords fetched from the
 * server, and live suggestions while the user types. Every way of picking a keyword ends in
 * startSearchAndSaveHistory, which logs analytics, updates the history table, writes the word back
 * into the box and forwards to the results page with a query string. Shared fields such as
 * mCountPosition, suggestCat, suggestTextInInput and mUserInputKeyword are set by each click
 * handler just before that call and are read when the URL is built. onPageInit creates the text
 * watcher and onPageDidShown attaches it. A search detaches it, so writing the chosen word into
 * the box fires no further suggestion requests.
 */
package com.df.module.category.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.df.framework.BasePage;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.module.bean.category.HistorySearch;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.network.http.CategoryStoresParam;
import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.NetImageView;
import com.df.module.category.R;
import com.df.module.category.bean.req.SearchPopularParams;
import com.df.module.category.bean.req.SearchSuggestionsParams;
import com.df.module.category.bean.resp.PopularKeywordsBean;
import com.df.module.category.bean.resp.PopularSearchBean;
import com.df.module.category.bean.resp.PopularSearchsInfo;
import com.df.module.category.bean.resp.SearchSuggestionsInfo;
import com.df.module.category.bean.resp.SuggestionMixBean;
import com.df.module.category.event.InputMethodStatusChangedEvent;
import com.df.module.category.event.SearchWordEvent;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.common.PageCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import address2.AppPrefs;

import api.ApiEndpoints;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.span.SpannableBuilder;
import app.dialog3.CommonDialog;
import app.text.StringHelper;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.SoftInputWatcher;

import cache.CategoryCache;

import category.adapters.SuggestionAdapter;
import category.analytics.CategoryAnalytics;

import org.greenrobot.eventbus.EventBus;

import image.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import store.StoreManager;

public class DMSearchHistoryPage
  extends BasePage
  implements SoftInputWatcher.SoftInputListener
{
  private static final String TAG = "DMSearchHistoryPage";
  private View clearHistory;
  private String defaultword;
  private EditText etSearch;
  private View etSearchClear;
  private boolean isGlobal;
  private boolean isKeyboardShow;
  /**
   * Compared with 1 and 3 in jumpSearchPage to pick a default count scene; other values leave the
   * scene blank.
   */
  private int isMultySearchType;
  private String mCountScene = "";
  private String mCountType = "";
  /**
   * Stays -1 for typed or default searches. Click handlers set it to the index of the clicked item
   * in its list.
   */
  private int mCountPosition = -1;
  private String mEtSearchText;
  private List<PopularSearchsInfo> mPopularWordBeanList;
  private View mSearchHistoryRoot;
  private ImageView mSearchIcon;
  private View mSearchPopularRoot;
  private TextView mSearchSpiner;
  private SuggestionAdapter mSuggestionAdpater;
  private List<SuggestionMixBean> mSuggestionList;
  private ListView mSuggestionListView;
  private TextWatcher mTextWatcher;
  private Typeface notoBold;

  private AutoChangeLineViewGroup searchHistoryLayout;
  private AutoChangeLineViewGroup searchPopularLayout;
  private int searchPos;

  /**
   * Category id and encoded display text of a category suggestion; both are cleared before any
   * search that is not a suggestion.
   */
  private String suggestCat;
  private String suggestTextInInput;

  /**
   * Used only when the A/B value is not 1. It holds keyword suggestions shown in the sectioned
   * scroll view, while suggestionInCateDataList holds the category suggestions.
   */
  private List<SuggestionMixBean> suggestionDataList = new ArrayList();
  private List<SuggestionMixBean> suggestionInCateDataList = new ArrayList();
  /**
   * Read from the A/B manager in onPageInit. Exactly 1 selects the ListView suggestion mode; any
   * other value selects the sectioned keyword-and-category mode.
   */
  private long SearchKeywordSuggestion = 1L;

  /**
   * -1 makes reqeustSearchableBusiness take store and vendor ids from StoreManager. Other values
   * keep the page's existing ids.
   */
  public int toggleWay = -1;
  /**
   * When non-empty, it is added to the shared request parameters for each request, and
   * requestSearchPopularData sends no store entries of its own.
   */
  public String venderStoreIds = "";
  private View navigationBar;
  private NetImageView navigationBarAd;
  private ScrollView searchSuggestionScrollView;
  private LinearLayout searchSuggestionRoot;

  private String mUserInputKeyword;

  public DMSearchHistoryPage(Context context)
  {
    super(context);
  }

  /**
   * Builds one suggestion row. Plain suggestions show server-highlighted HTML. Category
   * suggestions show a localized template with the keyword bolded, and clicking the row stores the
   * category id and encoded text before searching.
   */
  private View buildItemView(final int position, final SuggestionMixBean suggestionMixBean, ViewGroup parent)
  {
    String shownText = "";
    String templateText = "";
    int keywordStart = -1;
    View view = LayoutInflater.from(getContext()).inflate(R.layout.search_suggestion_item_new, parent, false);
    RelativeLayout layoutRoot = (RelativeLayout)view.findViewById(R.id.root);
    TextView textViewTitle = (TextView)view.findViewById(R.id.search_suggestions_title);
    if (TextUtils.isEmpty(suggestionMixBean.catKeyword))
    {
      textViewTitle.setText(Html.fromHtml(suggestionMixBean.highlightKey));
    } else {
      // The keyword is the first format argument in English and the second otherwise, so its first
      // or its last occurrence is searched to find the bolded span.
      if (LocaleUtils.isEnglish()) {
        templateText = getContext().getResources().getString(R.string.category_search_suggestion_in_cat, new Object[] { suggestionMixBean.keyword, suggestionMixBean.cmCatName });
        keywordStart = templateText.indexOf(suggestionMixBean.keyword);
      } else {
        templateText = getContext().getResources().getString(R.string.category_search_suggestion_in_cat, new Object[] { suggestionMixBean.cmCatName, suggestionMixBean.keyword });
        keywordStart = templateText.lastIndexOf( suggestionMixBean.keyword);
      }
      SpannableBuilder spannableBuilder = new SpannableBuilder(templateText);
      spannableBuilder.setBold(keywordStart, keywordStart + suggestionMixBean.keyword.length());
      textViewTitle.setText(spannableBuilder);
      shownText = templateText;
    }
    // Encodes the shown text with the keyword's start and length: "text##start##length"
    String textInInput = shownText;
    // Plain suggestions leave shownText empty, so textInInput stays empty. For a keyword "milk"
    // found at index 0, the value becomes the shown text followed by "##0##4".
    if (!TextUtils.isEmpty(shownText)) {
      textInInput = shownText + "##" + keywordStart + "##" + suggestionMixBean.keyword.length();
    }

    String finalTextInInput = textInInput;
    layoutRoot.setOnClickListener(v -> {
      if (TextUtils.isEmpty(suggestionMixBean.catKeyword))
      {
        suggestCat = "";
        suggestTextInInput = "";
      }
      else
      {
        suggestCat = suggestionMixBean.cmCatId;
        suggestTextInInput = finalTextInInput;
      }

      // Plain suggestions search the server's suggested keyword. Category suggestions search the
      // bare keyword, with the category carried in suggestCat.
      String keyword;
      if (TextUtils.isEmpty(suggestionMixBean.catKeyword)) {
        keyword = suggestionMixBean.suggestedKeyword;
      } else {
        keyword = suggestionMixBean.keyword;
      }
      mCountPosition = position;
      startSearchAndSaveHistory(keyword, "suggestion", "", 2);
    });
    return view;
  }

  /**
   * Section header. The top padding is 36 dp when another section sits above it and 12 dp
   * otherwise, so the second section is visibly separated.
   */
  private View buildTitleView(String title, boolean hasSectionAbove)
  {
    TextView titleView = new TextView(getContext());
    titleView.setPadding(0, DensityUtils.dp2px(getContext(), hasSectionAbove ? 36 : 12), 0, DensityUtils.dp2px(getContext(), 12));
    titleView.setTypeface(notoBold, Typeface.BOLD);
    titleView.setTextColor(getContext().getResources().getColor(R.color.black));
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
    titleView.setText(title);
    return titleView;
  }

  private void doBackward()
  {
    onBackward();
  }

  /**
   * Typed searches reset the count position to -1 and use source 0.
   */
  private void doSearch()
  {
    mCountPosition = -1;
    startSearchAndSaveHistory(etSearch, "input", "", 0);
  }

  private void generateSuggestionUi(List<SuggestionMixBean> suggestions)
  {
    for (int i = 0; i < suggestions.size(); i++) {
      searchSuggestionRoot.addView(buildItemView(i, suggestions.get(i), searchSuggestionRoot));
    }
  }

  /**
   * Caps a section at five rows by returning a subList view. A list of 8 yields items 0 to 4, and
   * a list of 5 or fewer is returned as is.
   */
  private List<SuggestionMixBean> getLimitDataList(List<SuggestionMixBean> suggestions)
  {
    if (suggestions.size() > 5) {
      return suggestions.subList(0, 5);
    }
    return suggestions;
  }

  private void handleApiResult()
  {
    // There are four cases: both lists empty or a blank search box hides the area, one non-empty
    // list gets a single
    // titled section, and two lists get keywords first and then categories. Each section shows at
    // most five items.
    if (StringHelper.isBlank(etSearch.getText().toString()) || (((suggestionDataList == null) || (suggestionDataList.size() == 0)) && ((suggestionInCateDataList == null) || (suggestionInCateDataList.size() == 0))))
    {
      searchSuggestionScrollView.setVisibility(View.GONE);
      return;
    }
    searchSuggestionScrollView.setVisibility(View.VISIBLE);
    // Earlier rows are removed so repeated responses rebuild the area rather than append to it.
    if (searchSuggestionRoot.getChildCount() > 0) {
      searchSuggestionRoot.removeAllViews();
    }
    if ((suggestionDataList != null) && (suggestionDataList.size() > 0) && ((suggestionInCateDataList == null) || (suggestionInCateDataList.size() == 0)))
    {
      searchSuggestionRoot.addView(buildTitleView(getString(R.string.category_search_keyword_suggestion), false));
      generateSuggestionUi(getLimitDataList(suggestionDataList));
      return;
    }
    if (((suggestionDataList == null) || (suggestionDataList.size() == 0)) && (suggestionInCateDataList != null) && (suggestionInCateDataList.size() > 0))
    {
      searchSuggestionRoot.addView(buildTitleView(getString(R.string.category_search_explore_by_categories), false));
      generateSuggestionUi(getLimitDataList(suggestionInCateDataList));
      return;
    }
    searchSuggestionRoot.addView(buildTitleView(getString(R.string.category_search_keyword_suggestion), false));
    generateSuggestionUi(getLimitDataList(suggestionDataList));
    searchSuggestionRoot.addView(buildTitleView(getString(R.string.category_search_explore_by_categories), true));
    generateSuggestionUi(getLimitDataList(suggestionInCateDataList));
  }

  private void hideSoftkeyBoard()
  {
    ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
  }

  /**
   * Shows an image above the bar when a URL is given, sized to the bitmap's proportions. A blank
   * URL hides the view, and a failed load leaves it unchanged.
   */
  private void initActionbarAdImg(String imageUrl)
  {
    if (StringHelper.isBlank(imageUrl)) {
      navigationBarAd.setVisibility(View.GONE);
    } else {
      navigationBarAd.setVisibility(View.VISIBLE);
      navigationBarAd.setScaleType(ImageView.ScaleType.FIT_XY);
      ImageLoader.getInstance().loadBitmap(imageUrl, new ImageLoader.ImageLoadCallback<Bitmap>()
      {
        @Override
        public void onFailure() {}

        @Override
        public void onSuccess(Bitmap bitmap)
        {
          if ((bitmap != null) && (!bitmap.isRecycled())) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Example: on a 1080 px wide screen, a 750 by 100 bitmap gets a height of 1080 / 750 *
            // 100 = 144 px.
            int screenWidth = DensityUtils.getScreenWidth(getContext());
            // Full screen width, height scaled to keep the bitmap's aspect ratio
            float height = screenWidth * 1.0F / bitmapWidth * bitmapHeight;
            navigationBarAd.setImageBitmap(bitmap);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)navigationBarAd.getLayoutParams();
            // Without existing layout params, new ones are created with both width and height.
            // Otherwise only the height is changed and a layout pass is requested.
            if (layoutParams == null) {
              navigationBarAd.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (int)height));
            } else {
              layoutParams.height = (int)height;
              navigationBarAd.requestLayout();
            }
          }
        }
      });
    }
  }

  /**
   * Sets the hint to the default word and restores any earlier text with the cursor at the end,
   * then loads popular keywords. It must run after setTitlebar, which looks up etSearch and
   * etSearchClear.
   */
  private void initSearchBusinessInfo()
  {
    mSearchIcon = ((ImageView)findViewById(R.id.search_titlebar_icon));
    mSearchSpiner = ((TextView)findViewById(R.id.search_titlebar_spiner));
    mSearchIcon.setVisibility(View.VISIBLE);
    mSearchSpiner.setVisibility(View.GONE);
    etSearch.setHint(defaultword);
    if (!StringHelper.isBlank(mEtSearchText))
    {
      etSearch.setText(mEtSearchText);
      etSearch.setSelection(etSearch.getText().length());
      if (StringHelper.isBlank(mEtSearchText)) {
        etSearchClear.setVisibility(View.GONE);
      } else {
        etSearchClear.setVisibility(View.VISIBLE);
      }
    }
    requestSearchPopularData();
  }

  private void initSearchHistoryView() {
    clearHistory.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        final CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setMessage(getContext().getString(R.string.dialog_content_clear_search_history));
        commonDialog.setMessageColor(getContext().getResources().getColor(R.color.color_222222));
        commonDialog.setConfirmColor(getContext().getResources().getColor(R.color.color_app_main));
        commonDialog.setCancelButton(getContext().getString(R.string.cancel), new View.OnClickListener() {
          public void onClick(View v) {
            commonDialog.dismiss();
          }
        });
        commonDialog.setConfirmButton(getContext().getString(R.string.common_confirm2), new View.OnClickListener() {
          public void onClick(View v) {
            // Removes every stored history row. The list is redrawn only when at least one row was
            // deleted; the dialog closes either way.
            int deletedRows = LitePal.deleteAll(HistorySearch.class, new String[0]);
            if (deletedRows > 0) {
              CommonToast.showSuccess(getContext(), getContext().getResources().getString(R.string.del_suc), Toast.LENGTH_SHORT);
              updateHistoryList();
            }
            commonDialog.dismiss();
          }
        });
        commonDialog.show();
      }
    });
    updateHistoryList();
  }

  private void initSearchLayoutPadding()
  {
    searchHistoryLayout.setHorizontalSpacing(DensityUtils.dp2px(getContext(), 10));
    searchHistoryLayout.setVerticalSpacing(DensityUtils.dp2px(getContext(), 10));
    searchPopularLayout.setHorizontalSpacing(DensityUtils.dp2px(getContext(), 10));
    searchPopularLayout.setVerticalSpacing(DensityUtils.dp2px(getContext(), 10));
  }

  /**
   * Used in A/B mode 1. The adapter is given mSuggestionList itself, so refreshSuggestionList
   * fills that list and calls notifyDataSetChanged instead of replacing the adapter's data.
   */
  private void initSuggestionListView()
  {
    mSuggestionList = new ArrayList();
    mSuggestionAdpater = new SuggestionAdapter(getContext(), mSuggestionList);
    mSuggestionListView.setAdapter(mSuggestionAdpater);
    mSuggestionListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
      {
        String suggestedKeyword = mSuggestionList.get(position).suggestedKeyword;
        mCountPosition = position;
        startSearchAndSaveHistory(suggestedKeyword, "suggestion", "", 2);
      }
    });
  }

  /**
   * Hides the keyboard and forwards to the results page. The keyword, suggestion text and user
   * input are URL-escaped; the other values are appended as they are. When the results page calls
   * back, the scene becomes "search" for later searches from this page.
   */
  private void jumpSearchPage(String keyword, String countType, String brandId, int searchSrc)
  {
    hideSoftkeyBoard();
    // A scene already set, for example "search" after an earlier return, is kept.
    if (StringHelper.isBlank(mCountScene)) {
      if (isMultySearchType == 1) {
        mCountScene = "list";
      } else if (isMultySearchType == 3) {
        mCountScene = "home";
      }
    }
    navigator.forward(new StringBuilder().append("app://DMWareSearchPage?@animate=magicmove&").append("keyword=").append(UrlEncoder.escape(keyword)).append("&isGlobal=").append(isGlobal).append("&pageStoreId=").append(pageStoreId).append("&pageVenderId=").append(pageVenderId).append("&mBusinessCode=1").append("&mBusinessName=").append("&isMultySearchType=").append(isMultySearchType).append("&selectedBrandId=").append(brandId).append("&mCountScene=").append(mCountScene).append("&mCountcurBussiness=").append(-1).append("&mCountType=").append(countType).append("&mCountPosition=").append(mCountPosition).append("&searchPos=").append(searchPos).append("&searchSrc=").append(searchSrc).append("&suggestCat=").append(suggestCat).append("&suggestTextInInput=").append(UrlEncoder.escape(suggestTextInInput)).append("&userInputKeyword=").append(UrlEncoder.escape(mUserInputKeyword)).append("&toggleWay=").append(toggleWay).append("&venderStoreIds=").append(venderStoreIds).toString(), new PageCallback()
    {
      public void callback(Map<String, String> result)
      {
        mCountScene = "search";
      }
    });
  }

  private void onBackward() {
    super.backward();
  }

  private void onSearchClick()
  {
    mCountPosition = -1;
    startSearchAndSaveHistory(etSearch, "input", "", 0);
  }

  /**
   * Merges the words of all popular groups into one list in group order and shows one chip per
   * word, with the fire icon only where highlight is 1. The area is hidden when no group has
   * words. The int argument is not read.
   */
  private void refreshPopularLayout(int paramInt)
  {
    if ((mPopularWordBeanList == null) || (mPopularWordBeanList.size() == 0)) {
      mSearchPopularRoot.setVisibility(View.GONE);
      return;
    }
    final ArrayList allWords = new ArrayList();
    int i = 0;
    Object localObject;
    for (int j = 0; j < mPopularWordBeanList.size(); j++) {
      localObject = (PopularSearchsInfo)mPopularWordBeanList.get(j);
      List<PopularKeywordsBean> words = ((PopularSearchsInfo)localObject).words;
      if ((words != null) && (words.size() > 0)) {
        i = 1;
        allWords.addAll(words);
      }
    }
    if (allWords.isEmpty()) {
      mSearchPopularRoot.setVisibility(View.GONE);
      return;
    }
    if (i != 0) {
      if (searchPopularLayout != null) {
        mSearchPopularRoot.setVisibility(View.VISIBLE);
        searchPopularLayout.removeAllViews();
        for (int j = 0; j < allWords.size(); j++) {
          localObject = LayoutInflater.from(getContext()).inflate(R.layout.search_popular_item, null);
          ImageView imageView = (ImageView)((View)localObject).findViewById(R.id.search_popular_fire);
          if (((PopularKeywordsBean)allWords.get(j)).highlight == 1) {
            // From here on, i holds a visibility value. Its role as the found-words flag ends at
            // the check above.
            i = View.VISIBLE;
          } else {
            i = View.GONE;
          }
          imageView.setVisibility(i);
          ((TextView)((View)localObject).findViewById(R.id.search_popular_name)).setText(((PopularKeywordsBean)allWords.get(j)).word);
          ((View)localObject).setTag(((PopularKeywordsBean)allWords.get(j)).word);
          ((View)localObject).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              // The position is the first word equal to the tag, ignoring case, so duplicate words
              // all report the first index.
              for (int i = 0; i < allWords.size(); i++) {
                if (((PopularKeywordsBean)allWords.get(i)).word.equalsIgnoreCase((String)v.getTag())) {
                  mCountPosition = i;
                  break;
                }
              }
              startSearchAndSaveHistory((String)v.getTag(), "hot", "", 1);
            }
          });
          searchPopularLayout.addView((View)localObject);
        }
      }
    }
    else {
      mSearchPopularRoot.setVisibility(View.GONE);
    }
  }

  /**
   * Second request of the sectioned mode, started only by refreshSuggestionList. The category list
   * is replaced only by a non-empty result. Success and error both end in handleApiResult, which
   * draws whatever both lists hold.
   */
  private void refreshSuggestionInCategoryList()
  {
    String strKeyword = etSearch.getText().toString();
    if (!TextUtils.isEmpty(venderStoreIds))
      HttpRequestManager.getInstance().buildParams("", "").put("venderStoreIds", venderStoreIds);
    HttpRequestManager.getInstance().postObject(ApiEndpoints.Suggestion.CATEGORIES, new SearchSuggestionsParams(strKeyword, isGlobal, 0).toJsonString(), SearchSuggestionsInfo.class, new ApiCallback<SearchSuggestionsInfo>() {
      public void onLoading() {
      }

      public void onSuccess(SearchSuggestionsInfo value) {
        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
        if ((value != null) && 
          (value.suggestCatList != null) && (value.suggestCatList.size() > 0))
        {
          suggestionInCateDataList.clear();
          suggestionInCateDataList.addAll(value.suggestCatList);
        }

        handleApiResult();
      }

      public void onError(String code, String msg) {
        handleApiResult();
        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
      }
    });
  }

  /**
   * Sends the current text for keyword suggestions. In mode 1 the result fills the ListView
   * directly. In the other mode it fills suggestionDataList and then always chains to the category
   * request, even after an error, so the two sections are drawn together.
   */
  private void refreshSuggestionList() {
    final String strKeyword = etSearch.getText().toString();
    if (!TextUtils.isEmpty(venderStoreIds))
      HttpRequestManager.getInstance().buildParams("", "").put("venderStoreIds", venderStoreIds);
    HttpRequestManager.getInstance().postObject(ApiEndpoints.Suggestion.KEYWORDS, new SearchSuggestionsParams(strKeyword, isGlobal, 0).toJsonString(), SearchSuggestionsInfo.class, new ApiCallback<SearchSuggestionsInfo>()
    {
      public void onLoading() {
      }
      public void onSuccess(SearchSuggestionsInfo value) {
        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
        if (SearchKeywordSuggestion == 1L)
        {
          if ((value != null))
          {
            if (value.suggestWords != null)
            {
              mSuggestionList.clear();
              mSuggestionList.addAll(value.suggestWords);
              mSuggestionAdpater.setKeyword(strKeyword);
              mSuggestionAdpater.notifyDataSetChanged();
              // The text is read again here, so a box cleared while the request was pending keeps
              // the list hidden.
              if ((mSuggestionList != null) && (mSuggestionList.size() > 0) && (!StringHelper.isBlank(etSearch.getText().toString())))
                mSuggestionListView.setVisibility(View.VISIBLE);
              else
                mSuggestionListView.setVisibility(View.GONE);
              return;
            }
          }

          mSuggestionListView.setVisibility(View.GONE);
          return;
        }

        // An empty or null result keeps the previous list; onTextChanged clears both lists before
        // each request in this mode.
        if ((value != null) && 
          (value.suggestWords != null) && (value.suggestWords.size() > 0))
        {
          suggestionDataList.clear();
          suggestionDataList.addAll(value.suggestWords);
        }

        refreshSuggestionInCategoryList();
      }

      public void onError(String code, String msg) {
        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
        if (SearchKeywordSuggestion != 1L)
          refreshSuggestionInCategoryList();
      }
    });
  }

  /**
   * Picks the store context and then sets up the search bar. When toggleWay is -1, pageStoreId and
   * pageVenderId are replaced by the store manager's current store; otherwise the values already
   * on the page are used.
   */
  private void reqeustSearchableBusiness()
  {
    if (toggleWay == -1)
    {
      pageStoreId = StoreManager.getInstance().getStoreId();
      pageVenderId = StoreManager.getInstance().getVenderId();
      initSearchBusinessInfo();
    }
    else {
      initSearchBusinessInfo();
    }
  }

  /**
   * Looks up the search box and clear button, sends a search-intent event with the current text,
   * and sends another each time the box gains focus.
   */
  private void setTitlebar()
  {
    etSearch = ((EditText)findViewById(R.id.etSearch));
    etSearchClear = findViewById(R.id.iv_clear);
    etSearch.setFocusable(true);
    CategoryAnalytics.searchIntentEvent(etSearch.getText().toString().trim(), toggleWay, searchPos, DMSearchHistoryPage.class.getSimpleName(), venderStoreIds);
    etSearchClear.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        etSearch.setText("");
      }
    });
    etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Hardware Enter searches like the IME search button.
        // Returning true consumes every editor action, including ones that do not search.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))
        {
          mCountPosition = -1;
          startSearchAndSaveHistory(etSearch, "input", "", 0);
        }
        return true;
      }
    });
    this.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          String keyword = etSearch.getText().toString().trim();
          CategoryAnalytics.searchIntentEvent(keyword, toggleWay, searchPos, DMSearchHistoryPage.class.getSimpleName(), venderStoreIds);
        }
      }
    });
  }

  /**
   * Runs 100 ms later. Clearing and then requesting focus makes the box gain focus again, which
   * also sends the focus-triggered search-intent event.
   */
  private void showSoftkeyBoard()
  {
    postDelayed(new Runnable() {
      public void run() {
        InputMethodManager inputMethodManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        etSearch.clearFocus();
        etSearch.requestFocus();
        inputMethodManager.showSoftInput(etSearch, 0);
      }
    }
    , 100L);
  }

  /**
   * Reads all stored history and shows it in reverse order of the rows returned, limited to three
   * lines of chips. Long keys are shortened in the middle, and the section is hidden when the
   * table is empty.
   */
  private void updateHistoryList()
    {
    List<HistorySearch> historySearchs = LitePal.findAll(HistorySearch.class, new long[0]);
    final List<HistorySearch> reversed = new ArrayList<HistorySearch>();
    if ((historySearchs != null) && (historySearchs.size() > 0)) {
      for (int i = historySearchs.size() - 1; i >= 0; i--) {
        reversed.add(historySearchs.get(i));
      }
      mSearchHistoryRoot.setVisibility(View.VISIBLE);
      if (searchHistoryLayout != null) {
        searchHistoryLayout.removeAllViews();
        searchHistoryLayout.setMaxLines(3);
        for (HistorySearch history : reversed) {
          final View item = LayoutInflater.from(getContext()).inflate(R.layout.search_popular_item, null);
          ((ImageView)item.findViewById(R.id.search_popular_fire)).setVisibility(View.GONE);
          TextView nameView = (TextView)item.findViewById(R.id.search_popular_name);
          nameView.setText(history.getHistory_key());
          nameView.setSingleLine(true);
          nameView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
          item.setTag(history.getHistory_key());
          item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              String historyKey = (String) item.getTag();
              // The position is the index in the reversed list of the first non-blank key equal to
              // the tag, ignoring case.
              for (int i = 0; i < reversed.size(); i++) {
                String key = reversed.get(i).getHistory_key();
                if ((!StringHelper.isBlank(key)) && (key.equalsIgnoreCase(historyKey))) {
                  mCountPosition = i;
                  break;
                }
              }
              startSearchAndSaveHistory(historyKey, "history", "", 4);
            }
          });
          searchHistoryLayout.addView(item);
        }
      }
    } else {
      mSearchHistoryRoot.setVisibility(View.GONE);
    }
  }

  /**
   * Parses the stored colour map, a JSON object from store id to template style, and finds the
   * entry for the current store id.
   */
  private void updateTopBgColor() {
    String storeId = StoreManager.getInstance().getStoreId();
    String bgColorJson = AppPrefs.getStringOrEmpty("key_cms_bg_color");
    String topBgColor="";
    if (!TextUtils.isEmpty(bgColorJson)) {
      Gson gs = new Gson();
      Type type = new TypeToken<HashMap<String, TemplateStyle>>() {
      }.getType();
      HashMap<String, TemplateStyle> hashMap = gs.fromJson(bgColorJson, type);
      if ((hashMap != null) && (hashMap.size() > 0)) {
        Iterator<Map.Entry<String, TemplateStyle>> it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry<String, TemplateStyle> entry = it.next();
          if (storeId.equals(entry.getKey())) {
            TemplateStyle templateStyle = entry.getValue();
            topBgColor = templateStyle.topBgColor;
            break;
          }
        }
      }
    }
    // The stored store colour is looked up, but the default colour is always applied
    navigationBar.setBackgroundColor(getColor(R.color.color_secondary_500));
  }

  @Override
  public void dealFirebasePoint()
  {
    CategoryAnalytics.logDeliveryEvent(getClass().getSimpleName(), venderStoreIds, toggleWay);
  }

  @Override
  public boolean onEnableBackPressed()
  {
    onBackward();
    return false;
  }

  /**
   * Delivered on the main thread while registered, between onPageInit and onPageDestroy. It
   * re-runs the store setup, which restores the text and reloads popular keywords.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventMainThread(SearchWordEvent event)
  {
    reqeustSearchableBusiness();
  }

  @Override
  public void onInputMethodStatusChanged(boolean isInputMethodShow, int inputMethodHeight)
  {
    // The keyboard state is kept on the page and also sent on the event bus with its height for
    // other listeners.
    isKeyboardShow = isInputMethodShow;
    EventBus.getDefault().post(new InputMethodStatusChangedEvent(isInputMethodShow, inputMethodHeight));
  }

  @Override
  public void onPageDestroy()
  {
    super.onPageDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onPageDidHidden()
  {
    super.onPageDidHidden();
    hideSoftkeyBoard();
    SoftInputWatcher.getInstance().stopListening(baseActivity);
  }

  @Override
  public void onPageDidShown()
  {
    super.onPageDidShown();
    // The matching removal is in startSearchAndSaveHistory, before the chosen word is written into
    // the box.
    etSearch.addTextChangedListener(mTextWatcher);
    SoftInputWatcher.getInstance().startListening(baseActivity, this);
    showSoftkeyBoard();
  }

  @Override
  public void onPageInit()
  {
    // Registration here pairs with unregister in onPageDestroy.
    super.onPageInit();
    EventBus.getDefault().register(this);
    try
    {
      if (LocaleUtils.isEnglish()) {
        notoBold = Typeface.createFromAsset(getContext().getAssets(), "font/roboto_bold.ttf");
      } else
        notoBold = Typeface.createFromAsset(getContext().getAssets(), "font/notosans_bold.ttf");
    }
    catch (Exception e)
    {
      // The default typeface is used when the font asset can't be loaded
    }
    mPopularWordBeanList = new ArrayList();
    navigationBar.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
    // This must be read before the watcher runs, because both watcher callbacks branch on it.
    SearchKeywordSuggestion = ABTestingManager.Companion.getLong("Search_keyword_suggestion");
    // setTitlebar must come before reqeustSearchableBusiness, which writes to etSearch and
    // etSearchClear.
    setTitlebar();
    mTextWatcher = new TextWatcher() {
      public void afterTextChanged(Editable s) {
        if (SearchKeywordSuggestion == 1L) {
          if (StringHelper.isBlank(etSearch.getText().toString())) {
            mSuggestionListView.setVisibility(View.GONE);
            etSearchClear.setVisibility(View.GONE);
          } else {
            etSearchClear.setVisibility(View.VISIBLE);
          }
        } else if (StringHelper.isBlank(etSearch.getText().toString())) {
          searchSuggestionScrollView.setVisibility(View.GONE);
          etSearchClear.setVisibility(View.GONE);
        } else {
          etSearchClear.setVisibility(View.VISIBLE);
        }
      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Each non-blank change sends a new request. Blank text sends nothing; afterTextChanged
      // hides the suggestion area instead.
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (SearchKeywordSuggestion == 1L) {
          if (!StringHelper.isBlank(s.toString())) {
            refreshSuggestionList();
          }
        } else if (!StringHelper.isBlank(s.toString())) {
          suggestionDataList.clear();
          suggestionInCateDataList.clear();
          searchSuggestionRoot.removeAllViews();
          refreshSuggestionList();
        }
      }
    };
    initSearchLayoutPadding();
    initSuggestionListView();
    initSearchHistoryView();
    reqeustSearchableBusiness();
    updateTopBgColor();
  }

  @Override
  public void onXMLViewLoaded()
  {
    super.onXMLViewLoaded();
  }

  /**
   * Requests popular keywords. Without venderStoreIds, one store entry is built from the current
   * store: the store itself when its schedule type is 0, otherwise the scheduled store at the
   * current delivery time index. If store or business info is missing, no request is sent.
   */
  public void requestSearchPopularData()
  {
    Object params = new ArrayList();
    if (TextUtils.isEmpty(venderStoreIds))
    {
      StoreInfo dmStore = StoreManager.getInstance().getStoreInfo();
      BusinessInfo businessInfo = StoreManager.getInstance().getBusinessInfo();
      if ((dmStore == null) || (businessInfo == null))
        return;
      if (CategoryCache.getInstance().getScheduleType(dmStore) == 0)
      {
        ((List)params).add(new CategoryStoresParam(dmStore.venderId, dmStore.storeId, businessInfo.businessCode, "", ""));
      }
      else
      {
        BusinessInfo scheduleStore = dmStore.nowScheduleStores.get(StoreManager.getInstance().getDeliveryTimeIndex());
        ((List)params).add(new CategoryStoresParam(scheduleStore.venderId, scheduleStore.storeId, scheduleStore.businessCode, "", ""));
      }
    }

    HttpRequestManager.getInstance().buildParams("", "").put("venderStoreIds", venderStoreIds);
    params = new SearchPopularParams((List)params);
    HttpRequestManager.getInstance().postObject(ApiEndpoints.Popular.KEYWORDS, ((SearchPopularParams)params).toJsonString(), PopularSearchBean.class, new ApiCallback<PopularSearchBean>()
    {
      public void onLoading() {
      }
      public void onSuccess(PopularSearchBean popularSearchBean) {
        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
        // Only a successful response with data replaces the popular list; errors keep the words
        // already shown.
        if ((popularSearchBean != null) && (popularSearchBean.data != null))
        {
          mPopularWordBeanList.clear();
          mPopularWordBeanList.addAll(popularSearchBean.data);
          refreshPopularLayout(1);
        }
      }

      public void onError(String code, String msg) {
        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
      }
    });
  }

  /**
   * Searches the box's trimmed text. An empty search box falls back to its hint with count type
   * "default". Empty text without a hint, or empty text in another field, shows an alert and does
   * not search.
   */
  public void startSearchAndSaveHistory(EditText editText, String countType, String brandId, int searchSrc)
  {
    String keyword = editText.getText().toString().trim();
    if (TextUtils.isEmpty(keyword))
    {
      if ((editText == etSearch) && (!TextUtils.isEmpty(etSearch.getHint())))
      {
        keyword = etSearch.getHint().toString();
        startSearchAndSaveHistory(keyword, "default", brandId, searchSrc);
      }
      else
      {
        CommonToast.showAlert(getContext(), getContext().getString(R.string.search_defaultword_empty), Toast.LENGTH_SHORT);
      }
      return;
    }
    startSearchAndSaveHistory(keyword, countType, brandId, searchSrc);
  }

  /**
   * Every search path ends here: it logs the search, updates history, writes the word into the box
   * without triggering suggestions, and forwards to the results page.
   */
  public void startSearchAndSaveHistory(String keyword, String countType, String brandId, int searchSrc)
  {
    String searchWord = keyword.trim();
    if (TextUtils.isEmpty(keyword))
    {
      CommonToast.showAlert(getContext(), getContext().getResources().getString(R.string.search_key_not_empty), Toast.LENGTH_SHORT);
      return;
    }
    // Any search that is not a suggestion drops the category from the last suggestion, so it is
    // not sent with a plain keyword.
    if (!"suggestion".equals(countType)) {
      suggestCat = "";
      suggestTextInInput = "";
    }
    CategoryAnalytics.searchEvent(searchWord, countType, DMSearchHistoryPage.class.getSimpleName(), searchPos, venderStoreIds);

    // For suggestion searches, the user input is the text typed in the box, not the suggestion
    // picked. For every other type it is the searched word.
    if (!StringHelper.isBlank(countType))
    {
      if (countType.equals("suggestion")) {
        mUserInputKeyword = etSearch.getText().toString().trim();
      }
      else {
        mUserInputKeyword = searchWord;
      }
    }
    else {
      mUserInputKeyword = searchWord;
    }
    List<HistorySearch> histories = LitePal.findAll(HistorySearch.class, new long[0]);
    // A keyword already in history is not added again: the first matching record is deleted and
    // saved again, and the labeled break skips creating a new record.
    saveHistory:
    {
      if ((histories != null) && (histories.size() > 0))
      {
        int i = 0;
        while (i < histories.size())
        {
          HistorySearch history = histories.get(i);
          if (searchWord.equals(history.getHistory_key()))
          {
            history.delete();
            history.save();
            break saveHistory;
          }
          i += 1;
        }
      }
      HistorySearch history = new HistorySearch();
      history.setHistory_key(searchWord);
      history.save();
    }
    updateHistoryList();
    // Removing the watcher first stops setText from starting a new suggestion request for the word
    // being searched.
    etSearch.removeTextChangedListener(mTextWatcher);
    etSearch.setText(searchWord);
    etSearch.setSelection(etSearch.getText().length());
    if (StringHelper.isBlank(searchWord)) {
      etSearchClear.setVisibility(View.GONE);
    } else {
      etSearchClear.setVisibility(View.VISIBLE);
    }
    jumpSearchPage(searchWord, countType, brandId, searchSrc);
  }

  @Override
  public View getActionBarView()
  {
    return navigationBar;
  }

  public int getToggleWay()
  {
    return toggleWay;
  }

  public String getVenderStoreIds()
  {
    return venderStoreIds;
  }
}
