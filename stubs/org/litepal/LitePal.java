// Stand-in for LitePal (not served by any registry): the static entry point that opens the app's SQLite
// database and runs queries on model tables, values always passed as parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.DataHandler;
import org.litepal.tablemanager.callback.DatabaseListener;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Object-relational access to one SQLite database. The database name, version and model classes
 * come from {@code assets/litepal.xml} ({@code <dbname value>}, {@code <version value>},
 * {@code <list><mapping class>}); without it the database is {@code litepal.db}, version 1. A
 * model's table is named after its class and has one column per field plus {@code id}; tables
 * are made when the database opens (listed models) or on a model's first use.
 */
public class LitePal {

    private static final String CONFIG_FILE = "litepal.xml";

    private static Context sContext;
    private static DatabaseListener sDatabaseListener;
    private static SQLiteOpenHelper sHelper;

    private LitePal() {
    }

    /** Must be called once, from the Application, before any query. */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void registerDatabaseListener(DatabaseListener listener) {
        sDatabaseListener = listener;
    }

    /** The database, opened (and created or upgraded) on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            String name = "litepal";
            int version = 1;
            final List<String> mappings = new ArrayList<>();
            try (InputStream in = sContext.getAssets().open(CONFIG_FILE)) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("dbname".equals(parser.getName())) {
                        name = parser.getAttributeValue(null, "value");
                    } else if ("version".equals(parser.getName())) {
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                    } else if ("mapping".equals(parser.getName())) {
                        mappings.add(parser.getAttributeValue(null, "class"));
                    }
                }
            } catch (java.io.FileNotFoundException e) {
                // No litepal.xml: default name and version, tables made on first use.
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read assets/" + CONFIG_FILE, e);
            }
            String fileName = name.endsWith(".db") ? name : name + ".db";
            sHelper = new SQLiteOpenHelper(sContext, fileName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createMappedTables(db, mappings);
                    if (sDatabaseListener != null) {
                        sDatabaseListener.onCreate();
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createMappedTables(db, mappings);
                    if (sDatabaseListener != null) {
                        sDatabaseListener.onUpgrade(oldVersion, newVersion);
                    }
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    private static void createMappedTables(SQLiteDatabase db, List<String> mappings) {
        for (String className : mappings) {
            try {
                DataHandler.table(db, Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
        }
    }

    /** All rows of the model's table, or only those with the given ids, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase db = getDatabase();
        String table = DataHandler.table(db, modelClass);
        String where = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder marks = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                marks.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            where = "id in (" + marks + ")";
        }
        try (Cursor cursor = db.query(table, null, where, args, null, null, "id")) {
            return DataHandler.readAll(cursor, modelClass);
        }
    }

    /** Runs sql[0] with sql[1..] as its parameters; the caller closes the cursor. */
    public static Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) {
            return null;
        }
        return getDatabase().rawQuery(sql[0], Arrays.copyOfRange(sql, 1, sql.length));
    }

    /** Deletes the row with this id; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        SQLiteDatabase db = getDatabase();
        return db.delete(DataHandler.table(db, modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the rows matching conditions[0] with conditions[1..] as its parameters, or all rows
     * when no condition is given; returns the number of rows deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase();
        return db.delete(DataHandler.table(db, modelClass), DataHandler.where(conditions), DataHandler.whereArgs(conditions));
    }

    /** Sets the given columns in the row with this id; returns the number of rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        SQLiteDatabase db = getDatabase();
        return db.update(DataHandler.table(db, modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Sets the given columns in the rows matching conditions[0] with conditions[1..] as its
     * parameters (all rows without a condition); returns the number of rows changed.
     */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        SQLiteDatabase db = getDatabase();
        return db.update(DataHandler.table(db, modelClass), values, DataHandler.where(conditions), DataHandler.whereArgs(conditions));
    }

    /** Starts a query: conditions[0] is the where clause, conditions[1..] its parameters. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }
}
