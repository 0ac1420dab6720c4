/*
 * Keeps a capped, newest-first history of addresses in a LitePal table through static methods.
 * saveOrTouch either refreshes modifiedDate on rows with the same snippet, or inserts a new row
 * and then calls trimOldest, which deletes every row not among the MAX_SIZE newest dates. loadAll
 * returns the rows sorted newest first. delete, deleteAll and updateModifiedDate act directly on
 * the table, by id or in full.
 */
package address;

import android.content.ContentValues;
import android.database.Cursor;

import com.df.framework.module.bean.address.AddrHistory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.litepal.LitePal;

public class AddrHistoryStore {

    /**
     * Number of newest rows trimOldest keeps; it is also the zero-based cursor position of the
     * first row to drop.
     */
    public static final int MAX_SIZE = 8;

    /**
     * 删除给定的地址历史记录对象（按 id）。
     */
    public static void delete(AddrHistory history) {
        LitePal.delete(AddrHistory.class, history.getId());
    }

    /**
     * 查询历史记录，当数量超过 MAX_SIZE 时删除最旧的若干条记录。
     */
    public static void trimOldest() {
        // The table name is the entity's simple class name in lower case, and rows come back
        // newest first, so position MAX_SIZE holds the newest date that must go.
        Cursor c = LitePal.findBySQL("select modifiedDate from " + AddrHistory.class.getSimpleName().toLowerCase() + " order by modifiedDate DESC");
        if (c == null) {
            return;
        }
        if (c.getCount() > MAX_SIZE) {
            // With 10 rows, position 8 is the ninth newest. Deleting every row dated at or before
            // it removes the ninth and tenth and keeps eight, though a kept row that ties that
            // date goes too.
            c.moveToPosition(MAX_SIZE);
            long minDate = c.getLong(0);
            try {
                c.close();
            } catch (Exception ignored) {
            }
            // If the ninth newest date is zero or less, nothing is deleted.
            if (minDate > 0) {
                String where = "modifiedDate<=?";
                // LitePal takes the where clause as the first element and its placeholder values
                // after it.
                String[] args = {where, String.valueOf(minDate)};
                LitePal.deleteAll(AddrHistory.class, args);
            }
        } else {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 加载全部历史记录。
     * 默认按 modifiedDate 降序排序。
     */
    public static List<AddrHistory> loadAll() {
        // Stays null if the query throws, so on failure callers get null rather than an empty
        // list.
        List<AddrHistory> addrHistoryList = null;
        try {
            addrHistoryList = LitePal.findAll(AddrHistory.class);
            if (addrHistoryList != null && addrHistoryList.size() > 1) {
                Collections.sort(addrHistoryList, new Comparator<AddrHistory>() {
                    @Override
                    public int compare(AddrHistory o1, AddrHistory o2) {

                        // The long difference is reduced to its sign instead of being cast to int,
                        // so timestamps far apart still sort newest first.
                        long r = o1.getModifiedDate() - o2.getModifiedDate();
                        return r == 0 ? 0 : (r > 0 ? -1 : 1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addrHistoryList;
    }

    /**
     * 删除全部历史记录。
     */
    public static void deleteAll() {
        LitePal.deleteAll(AddrHistory.class);
    }

    /**
     * 保存一条历史记录；如果 snippet（地点描述）已经存在则更新 modifiedDate，否则新插入。
     */
    public static void saveOrTouch(String name, String detail, double lat, double lng, String fullname, String snippet, String placeId, String url) {

        try {
            //首先查询是否有，如果有就更新，没有则插入
            Cursor c = LitePal.findBySQL("select modifiedDate from " + AddrHistory.class.getSimpleName().toLowerCase() + " where snippet=?", snippet);
            boolean hasOne = false;
            if (c != null) {
                hasOne = c.moveToFirst();
                c.close();
            }

            if (hasOne) {
                ContentValues cv = new ContentValues();
                cv.put("modifiedDate", System.currentTimeMillis());
                // Every row with this snippet is refreshed and the row count does not grow, so
                // this path needs no trim.
                LitePal.updateAll(AddrHistory.class, cv, "   snippet=?", snippet);
            } else {
                AddrHistory history = new AddrHistory(name, detail, lat, lng, fullname, snippet, placeId, url);
                history.save();
                // Trimming follows the insert, so the new row counts toward MAX_SIZE and is the
                // newest one kept.
                trimOldest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新单条地址历史记录的 modifiedDate 字段为当前时间。
     */
    public static void updateModifiedDate(final AddrHistory history) {

        ContentValues cv = new ContentValues();
        cv.put("modifiedDate", System.currentTimeMillis());
        LitePal.update(AddrHistory.class, cv, history.getId());

    }
}
