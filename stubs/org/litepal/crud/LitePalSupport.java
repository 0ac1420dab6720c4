// Stand-in for LitePal (not served by any registry): the base class of models saved as rows of their own table.
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

/**
 * Base class of a model stored by LitePal. Each field of a supported type is a column; a field
 * named {@code id} holds the row id once the model is saved or loaded. A model needs a
 * no-argument constructor so that rows can be read back into it.
 */
public class LitePalSupport {

    /** Row id of this model, 0 while unsaved. */
    long baseObjId;

    /**
     * Inserts this model as a new row, or updates its row when it is already saved. Returns false
     * when the database refuses the write.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = DataHandler.table(db, getClass());
            if (baseObjId > 0 && db.update(table, DataHandler.values(this), "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insertOrThrow(table, null, DataHandler.values(this));
            DataHandler.assignId(this, id);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Deletes this model's row; afterwards the model counts as unsaved, so {@link #save()} inserts
     * it again. Returns the number of rows deleted.
     */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePal.delete(getClass(), baseObjId);
        DataHandler.assignId(this, 0);
        return rows;
    }

    /** Writes this model's field values into the row with the given id. */
    public int update(long id) {
        return LitePal.update(getClass(), DataHandler.values(this), id);
    }
}
