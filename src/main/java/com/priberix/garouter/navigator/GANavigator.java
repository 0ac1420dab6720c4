package com.priberix.garouter.navigator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.GAReflectUtils;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.gacommon.common.PageCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Opens pages by URL and keeps them in a stack; the top page is the one shown.
 * <p>
 * URLs look like {@code app://Name?k=v&@animate=..&@jump=..&@pushflow=..&@popflow=..}. Name is
 * looked up, lower-cased, among the pages registered with {@link #registAppPage}; the listener's
 * {@link NavigatorListener#shouldOverridePageClass} may name another class (web pages take http
 * URLs that way). Every query key that is not an {@code @} option is set on the page's field of
 * that name. The options:
 * <ul>
 * <li>{@code @jump=true}: if a page of that name is in the stack, the pages above it close and it
 * comes back on top; otherwise the whole stack closes and the new page is its only entry.</li>
 * <li>{@code @pushflow=true}: the new page starts a flow (see {@link #pushFlow()}); so does a page
 * presented with {@code @animate=pushtop}, which closes with popFlow ({@code @animate=popbottom}).</li>
 * <li>{@code @popflow=true}: the pages of the current flow close as the new page opens.</li>
 * <li>{@code @animate}: the transition's name (magicmove, pushtop, popright, fadeout, null); the
 * switch itself is immediate.</li>
 * </ul>
 * Pages whose URL the listener marks with {@link NavigatorListener#shouldCacheAppPage} are kept in
 * {@link #getPageCache()} under their name and reused instead of built again.
 */
public class GANavigator extends FrameLayout {

    /**
     * Hooks of the navigator's owner ({@code Main}) into every navigation.
     */
    public interface NavigatorListener {

        /** False stops the navigation to url (info is url parsed). */
        default boolean shouldForwardTo(String url, UrlInfo info) {
            return true;
        }

        /** A page class to open url with instead of the registered one, or null. */
        default Class shouldOverridePageClass(String url) {
            return null;
        }

        /** True keeps the page opened by url in the page cache for reuse. */
        default boolean shouldCacheAppPage(String url) {
            return false;
        }

        /** No page is registered for url. */
        default void canNotForward(String url) {
        }

        /** The page class for url could not be built. */
        default void canNotOpenContainer(String url) {
        }

        /** Called with the current top page and the page about to be opened, before its init. */
        default void initPageArguments(View fromPage, View toPage) {
        }

        default void onPageWillChangeTo(String url) {
        }

        default void onPageDidChangedTo(String url) {
        }

        /** The navigator is about to close all its pages. */
        default void navigatorWillBeDestroyed(String forwardUrl) {
        }
    }

    private static final String OPTION_PREFIX = "@";
    private static final Map<String, Class<? extends View>> sAppPages = new HashMap<>();
    private static GANavigator sInstance;
    private static RedirectManager sRedirectManager;

    private final ArrayList<PageHolder> mPageStack = new ArrayList<>();
    /** Stack sizes at which flows started, innermost last. */
    private final ArrayList<Integer> mFlowStarts = new ArrayList<>();
    private final LruCache<String, View> mPageCache = new LruCache<String, View>(10) {
        @Override
        protected void entryRemoved(boolean evicted, String key, View oldValue, View newValue) {
            if (evicted && indexOf(oldValue) < 0 && oldValue instanceof Page) {
                ((Page) oldValue).onPageDestroy();
            }
        }
    };
    private NavigatorListener mListener;

    public GANavigator(Context context) {
        this(context, null);
    }

    public GANavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        sInstance = this;
    }

    /** The navigator built last, or null after {@link #exitNavigator()}. */
    public static GANavigator getInstance() {
        return sInstance;
    }

    /** Registers a page under its simple class name in lower case. */
    public static void registAppPage(Class<? extends View> pageClass) {
        registAppPage(pageClass.getSimpleName(), pageClass);
    }

    /** Registers a page under a route name; names match case-insensitively. */
    public static void registAppPage(String pageName, Class<? extends View> pageClass) {
        sAppPages.put(pageName.toLowerCase(Locale.ROOT), pageClass);
    }

    public static void registRedirectManager(RedirectManager redirectManager) {
        sRedirectManager = redirectManager;
    }

    /** Closes every page of the current navigator and forgets it. */
    public static void exitNavigator() {
        GANavigator navigator = sInstance;
        if (navigator == null) {
            return;
        }
        if (navigator.mListener != null) {
            navigator.mListener.navigatorWillBeDestroyed(null);
        }
        List<PageHolder> pages = new ArrayList<>(navigator.mPageStack);
        navigator.mPageStack.clear();
        navigator.mFlowStarts.clear();
        for (int i = pages.size() - 1; i >= 0; i--) {
            navigator.closePage(pages.get(i));
        }
        navigator.mPageCache.evictAll();
        navigator.removeAllViews();
        sInstance = null;
    }

    /** This navigator (for callers that hold it as a navigation host). */
    public GANavigator getNavigator() {
        return this;
    }

    public void setNavigatorListener(NavigatorListener listener) {
        mListener = listener;
    }

    /** Whether a page transition is running; the switch is immediate, so it never is. */
    public boolean isPageAnimating() {
        return false;
    }

    public View getTopPage() {
        return getTopPage(0);
    }

    /** The page depth places below the top (0 is the top), or null. */
    public View getTopPage(int depth) {
        int index = mPageStack.size() - 1 - depth;
        return index >= 0 && index < mPageStack.size() ? mPageStack.get(index).page : null;
    }

    /** The stack, bottom first. */
    public ArrayList<PageHolder> getPageStack() {
        return mPageStack;
    }

    public LruCache<String, View> getPageCache() {
        return mPageCache;
    }

    public boolean forward(String url) {
        return forward(url, null);
    }

    /**
     * Opens url; callback receives what the opened page hands back when it goes backward.
     * Returns false when the listener stopped it or no page could be opened.
     */
    public boolean forward(String url, PageCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (sRedirectManager != null) {
            String redirected = sRedirectManager.redirect(url);
            if (!TextUtils.isEmpty(redirected)) {
                url = redirected;
            }
        }
        UrlInfo info = UrlDecoder.decodeUrl(url);
        // An app URL no page answers to is an action the listener carries out (app://Native...):
        // with @popflow its flow closes first, so that the action meets the page below the flow.
        if ("true".equalsIgnoreCase(info.params.get("@popflow")) && "app".equals(info.protocol)
                && info.pageName != null && !sAppPages.containsKey(info.pageName.toLowerCase(Locale.ROOT))) {
            popFlow(null);
        }
        if (mListener != null && !mListener.shouldForwardTo(url, info)) {
            return false;
        }
        Class<? extends View> pageClass = mListener != null ? mListener.shouldOverridePageClass(url) : null;
        if (pageClass == null && info.pageName != null) {
            pageClass = sAppPages.get(info.pageName.toLowerCase(Locale.ROOT));
        }
        if (pageClass == null) {
            if (mListener != null) {
                mListener.canNotForward(url);
            }
            return false;
        }
        Map<String, String> params = info.params;
        boolean jump = "true".equalsIgnoreCase(params.get("@jump"));

        PageHolder from = mPageStack.isEmpty() ? null : mPageStack.get(mPageStack.size() - 1);
        int keep = mPageStack.size();
        PageHolder target = null;
        if (jump) {
            keep = 0;
            for (int i = mPageStack.size() - 1; i >= 0; i--) {
                PageHolder holder = mPageStack.get(i);
                if (holder.page.getClass() == pageClass && (info.pageName == null ? holder.pageName == null
                        : info.pageName.equalsIgnoreCase(holder.pageName))) {
                    target = holder;
                    keep = i + 1;
                    break;
                }
            }
        } else if ("true".equalsIgnoreCase(params.get("@popflow"))) {
            keep = mFlowStarts.isEmpty() ? Math.min(1, keep) : mFlowStarts.get(mFlowStarts.size() - 1);
        }

        View page;
        boolean created = false;
        if (target != null) {
            page = target.page;
        } else {
            boolean cacheable = mListener != null && mListener.shouldCacheAppPage(url);
            page = cacheable ? mPageCache.get(info.pageName) : null;
            if (page != null && indexOf(page) >= 0) {
                // The cached page is still in the stack: bring that entry back instead.
                target = mPageStack.get(indexOf(page));
                keep = indexOf(page) + 1;
            } else if (page == null) {
                try {
                    page = pageClass.getConstructor(Context.class).newInstance(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mListener != null) {
                        mListener.canNotOpenContainer(url);
                    }
                    return false;
                }
                created = true;
                if (cacheable) {
                    mPageCache.put(info.pageName, page);
                }
            }
        }

        String fromUrl = from != null ? from.pageUrl : null;
        if (target != null) {
            target.pageUrl = url;
            target.callback = callback != null ? callback : target.callback;
        }
        setPageValues(page, info, callback, fromUrl);
        if (target == from && from != null) {
            // Already on top: it only takes the new URL's values.
            return true;
        }
        if (mListener != null) {
            mListener.onPageWillChangeTo(url);
        }
        List<PageHolder> closing = popTo(keep);
        if (target == null && ("true".equalsIgnoreCase(params.get("@pushflow")) || "pushtop".equalsIgnoreCase(params.get("@animate")))) {
            pushFlow();
        }
        if (mListener != null) {
            mListener.initPageArguments(from != null ? from.page : null, page);
        }
        if (created && page instanceof Page) {
            ((Page) page).onPageInit();
        }
        if (target == null) {
            target = new PageHolder(page, url, info.pageName, fromUrl, callback);
            mPageStack.add(target);
        }
        if (page instanceof Page) {
            ((Page) page).pagePos = indexOf(page);
            ((Page) page).prepos = from != null ? indexOf(from.page) : -1;
        }

        Page fromPage = from != null && from.page instanceof Page ? (Page) from.page : null;
        Page toPage = page instanceof Page ? (Page) page : null;
        if (fromPage != null) {
            fromPage.onPageWillBeHidden();
            fromPage.onPageWillForwardFromMe();
        }
        if (toPage != null) {
            toPage.onPageWillBeShown();
            toPage.onPageWillForwardToMe();
        }
        showOnTop(page);
        if (from != null && indexOf(from.page) >= 0) {
            from.page.setVisibility(GONE);
        }
        if (fromPage != null) {
            fromPage.onPageDidHidden();
            fromPage.onPageDidForwardFromMe();
        }
        if (toPage != null) {
            toPage.onPageDidShown();
            toPage.onPageDidForwardToMe();
            if (created) {
                toPage.onPageDidLoad();
            }
        }
        for (int i = closing.size() - 1; i >= 0; i--) {
            if (closing.get(i).page != page) {
                closePage(closing.get(i));
            }
        }
        if (mListener != null) {
            mListener.onPageDidChangedTo(url);
        }
        return true;
    }

    public boolean backward() {
        return backward(null);
    }

    /**
     * Closes the top page. params is a query string: its plain keys go, unescaped, to the callback
     * the closed page was opened with; "popflow" closes the whole current flow instead.
     */
    public boolean backward(String params) {
        Map<String, String> values = parseParams(params);
        if (values.containsKey("popflow") || "true".equalsIgnoreCase(values.get("@popflow"))) {
            return popFlow(params);
        }
        return backTo(mPageStack.size() - 1, values);
    }

    /** Marks the start of a flow: the next page opened is its first page. */
    public void pushFlow() {
        mFlowStarts.add(mPageStack.size());
    }

    /**
     * Closes the pages of the current flow (all pages but the bottom one when no flow was
     * pushed); params goes to the callback of the flow's first page, as with backward.
     */
    public boolean popFlow(String params) {
        int keep = mFlowStarts.isEmpty() ? 1 : mFlowStarts.get(mFlowStarts.size() - 1);
        Map<String, String> values = parseParams(params);
        values.remove("popflow");
        return backTo(Math.max(1, keep), values);
    }

    /** Closes the pages above the topmost page of pageClass; false when there is none. */
    public boolean clearStackFromTopToPage(Class<?> pageClass) {
        for (int i = mPageStack.size() - 1; i >= 0; i--) {
            if (pageClass.isInstance(mPageStack.get(i).page)) {
                return backTo(i + 1, new HashMap<>());
            }
        }
        return false;
    }

    /**
     * Opens url in place of the top page, which closes without reporting; params (a query
     * string) goes to the closed page's callback as with backward.
     */
    public boolean replace(String url, PageCallback callback, String params) {
        PageHolder replaced = mPageStack.isEmpty() ? null : mPageStack.get(mPageStack.size() - 1);
        if (!forward(url, callback)) {
            return false;
        }
        int index = replaced != null ? mPageStack.indexOf(replaced) : -1;
        if (index >= 0 && index < mPageStack.size() - 1) {
            mPageStack.remove(index);
            dropFlowStartsAbove(mPageStack.size());
            closePage(replaced);
            Map<String, String> values = parseParams(params);
            if (!values.isEmpty() && replaced.callback != null) {
                replaced.callback.callback(values);
            }
        }
        return true;
    }

    /** Runs the navigator action named by keyword ("backward", "popflow") with url, else forwards url. */
    public boolean goWithClearPush(String keyword, String url) {
        if ("backward".equalsIgnoreCase(keyword)) {
            return backward(url);
        } else if ("popflow".equalsIgnoreCase(keyword)) {
            return popFlow(url);
        }
        return forward(url);
    }

    private boolean backTo(int size, Map<String, String> values) {
        if (size < 1 || size >= mPageStack.size()) {
            return false;
        }
        PageHolder top = mPageStack.get(mPageStack.size() - 1);
        PageHolder opened = mPageStack.get(size);
        PageHolder below = mPageStack.get(size - 1);
        if (mListener != null) {
            mListener.onPageWillChangeTo(below.pageUrl);
        }
        Page topPage = top.page instanceof Page ? (Page) top.page : null;
        Page belowPage = below.page instanceof Page ? (Page) below.page : null;
        if (topPage != null) {
            topPage.onPageWillBeHidden();
        }
        if (belowPage != null) {
            belowPage.onPageWillBeShown();
            belowPage.onPageWillBackwardToMe();
        }
        List<PageHolder> closing = popTo(size);
        below.page.setVisibility(VISIBLE);
        if (topPage != null) {
            topPage.onPageDidHidden();
        }
        for (int i = closing.size() - 1; i >= 0; i--) {
            closePage(closing.get(i));
        }
        if (belowPage != null) {
            belowPage.onPageDidShown();
            belowPage.onPageDidBackwardToMe();
        }
        values.remove("@animate");
        values.remove("@popflow");
        if (!values.isEmpty() && opened.callback != null) {
            opened.callback.callback(values);
        }
        if (mListener != null) {
            mListener.onPageDidChangedTo(below.pageUrl);
        }
        return true;
    }

    /**
     * Takes the entries above size off the stack (top last) and returns them; the flows they began
     * end with them, while a flow pushed for the next page to open stays.
     */
    private List<PageHolder> popTo(int size) {
        List<PageHolder> removed = new ArrayList<>();
        while (mPageStack.size() > size) {
            removed.add(0, mPageStack.remove(mPageStack.size() - 1));
        }
        if (!removed.isEmpty()) {
            dropFlowStartsAbove(size);
        }
        return removed;
    }

    private void dropFlowStartsAbove(int size) {
        for (int i = mFlowStarts.size() - 1; i >= 0; i--) {
            if (mFlowStarts.get(i) >= size) {
                mFlowStarts.remove(i);
            }
        }
    }

    /** Takes the page off the screen; it is destroyed unless the page cache still holds it. */
    private void closePage(PageHolder holder) {
        removeView(holder.page);
        holder.page.setVisibility(VISIBLE);
        boolean cached = holder.pageName != null && mPageCache.get(holder.pageName) == holder.page;
        if (!cached && holder.page instanceof Page) {
            ((Page) holder.page).onPageDestroy();
        }
    }

    private void showOnTop(View page) {
        page.setVisibility(VISIBLE);
        if (page.getParent() == this) {
            page.bringToFront();
        } else {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private int indexOf(View page) {
        for (int i = 0; i < mPageStack.size(); i++) {
            if (mPageStack.get(i).page == page) {
                return i;
            }
        }
        return -1;
    }

    /** Gives the page its URL, name, params and callback, and sets its fields named as keys. */
    private void setPageValues(View view, UrlInfo info, PageCallback callback, String prePageUrl) {
        if (view instanceof Page) {
            Page page = (Page) view;
            page.setNavigator(this);
            page.setPageUrl(info.url);
            page.setPageName(info.pageName);
            page.setPageParams(info.params);
            page.setPrePageUrl(prePageUrl);
            if (callback != null) {
                page.setPageCallback(callback);
            }
        }
        for (Map.Entry<String, String> entry : info.params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.startsWith(OPTION_PREFIX) || TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value)) {
                continue;
            }
            GAReflectUtils.setBasicPropertyValue(view, key, value);
        }
    }

    private static Map<String, String> parseParams(String params) {
        Map<String, String> values = new HashMap<>();
        if (!TextUtils.isEmpty(params)) {
            UrlInfo info = UrlDecoder.decodeUrl("?" + params);
            values.putAll(info.params);
        }
        return values;
    }
}
