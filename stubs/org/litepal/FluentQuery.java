// Stand-in for LitePal (not served by any registry): a query built from a where clause, an order and a limit.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.DataHandler;

import java.util.List;

/**
 * A query built by {@link LitePal#where}: the where clause with its values as parameters, then an
 * optional order and limit, run by {@link #find}.
 */
public class FluentQuery {

    private final String[] mConditions;
    private String mOrderBy;
    private String mLimit;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    /** An ORDER BY clause without the keywords, such as {@code "time desc"}. */
    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        mLimit = String.valueOf(value);
        return this;
    }

    /** The rows of modelClass's table that match, as models. */
    public <T> List<T> find(Class<T> modelClass) {
        String table = DataHandler.table(LitePal.getDatabase(), modelClass);
        try (Cursor cursor = LitePal.getDatabase().query(table, null, DataHandler.where(mConditions),
                DataHandler.whereArgs(mConditions), null, null, mOrderBy, mLimit)) {
            return DataHandler.readAll(cursor, modelClass);
        }
    }
}
