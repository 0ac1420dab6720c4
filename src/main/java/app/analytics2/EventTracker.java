/*
 * Static entry points for analytics reporting. Most send methods build a tracker object from the
 * app.track package for the page currently on top of the navigator stack, then hand it the
 * caller's scene, event and parameters. getTopPage supplies that page to every tracker.
 * buildTrackUrl turns a scene, event and JSON payload into a request URL. resetSeqIfChanged clears
 * the stored submission sequence that TrackerUtils.buildPageParams reads and increments.
 */
package app.analytics2;

import android.content.Context;

import com.df.framework.BasePage;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.common.AbtAddCartBean;
import com.df.framework.network.http.ApiUrls;
import com.priberix.garouter.navigator.GANavigator;

import app.track.BottomTabTracker;
import app.track.CartTracker;
import app.track.LoginTracker;
import app.track.RegisterTracker;
import app.track.SearchEventSender;

import address2.AppPrefs;

import java.util.HashMap;

import random.RandomUtils;

import org.json.JSONObject;

import tracking.BuryPointStore;

/** @noinspection ALL*/
public class EventTracker {

    public static String TAG = "d9.b";

    /**
     * LoginTracker takes scene before page, while sendCommon's RegisterTracker takes page before
     * scene, so keep each argument order when editing either call.
     */
    public static void sendWithParams(Context ctx, String page, String scene, String event, String params) {
        new LoginTracker(ctx,getTopPage(), scene, page,event, params).report();
    }
    public static void sendCommon(Context ctx, String page, String scene, String event, String params) {
        new RegisterTracker(ctx, getTopPage(), page, scene, event, params).report();
    }

    /**
     * Delegates to sendInternal with null data and null dSource.
     */
    public static void send(Context ctx, TrackData trackData) {
        sendInternal(ctx, trackData, null, null);
    }
    public static void sendInternal(Context ctx, TrackData trackData, String data, String dSource) {
        // No-op
    }
    public static void sendScene(Context ctx, String type) {
        new CartTracker(ctx, getTopPage(), "", "").trackCartPv(type);
    }
    /**
     * The bean must not be null, since its fields are read directly; both AB values are read at
     * call time and sent as decimal strings.
     */
    public static void sendSearchAbt(Context ctx, String type, AbtAddCartBean bean) {
        ABTestingManager manager = ABTestingManager.INSTANCE;
        long rankingAbt = manager.getAbValue("Search_ranking_abt");
        long recallAbt = manager.getAbValue("Search_recall_abt");
        SearchEventSender searchEventSender = new SearchEventSender(ctx, getTopPage(), "app_search", "", "1", "", "", bean.keyword, "", "", BuryPointStore.getSessionId());
        searchEventSender.reportClick(type, "3", bean.position + "", bean.resultCount, bean.rewriteQuery, bean.recallType, bean.wareStatus + "", "", true, bean.abtParamsJson, bean.abFlag, "", "", rankingAbt + "", recallAbt + "", "");
    }


    public static void sendPageEvent(Context ctx, String type, String sceneStr, String data, HashMap<String, String> map) {
        new CartTracker(ctx, getTopPage(), sceneStr, data).trackAddCartMap(map, type);
    }

    public static void sendBusiness(Context ctx, String sceneStr, BusinessInfo info) {
        new BottomTabTracker(ctx, getTopPage()).trackBottomTabClick(sceneStr, info);
    }

    /**
     * Returns null when the navigator instance is null; the cast requires the top page to be a
     * BasePage, otherwise it throws ClassCastException.
     */
    public static BasePage getTopPage() {
        GANavigator navigator = GANavigator.getInstance();
        if (navigator != null) {
            return (BasePage) navigator.getTopPage();
        }
        return null;
    }

    public static String buildTrackUrl(String scene, String eventId, JSONObject json) {
        String encodeJson = TrackerUtils.encodeJson(json);
        // Once the URL string starts the expression, each + is string concatenation, so the random
        // number is appended as digits after the millisecond timestamp rather than added to it.
        return ApiUrls.getTrackUrl() + "?t=" + System.currentTimeMillis() + RandomUtils.randomNumber(100) + "&scene=" + scene + "&event=" + eventId + "&data=" + encodeJson;
    }

    /**
     * Examples: dataSeq 5 with cachedSeq 5 keeps both values; 5 with 4 resets both to 0; 0 with 0
     * also resets, because a non-positive dataSeq always resets.
     */
    public static void resetSeqIfChanged(int dataSeq, int cachedSeq) {
        // Resets the stored sequence numbers unless the cached sequence is set and matches
        if (dataSeq <= 0 || cachedSeq != dataSeq) {
            AppPrefs.setLastSubmitSeq(0L);
            BuryPointStore.setSequence(0L);
        }
    }

}
