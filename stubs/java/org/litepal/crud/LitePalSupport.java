// Stand-in for LitePal's org.litepal.crud.LitePalSupport (org.litepal.guolindev:core, not served): the base of stored models, saving on android SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /** The row id once saved or loaded, 0 before. */
    protected long baseObjId;

    /** Inserts this model, or replaces its row once it has one; false if that failed. */
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), (String) value);
                }
            }
            if (baseObjId > 0) {
                values.put("id", baseObjId);
            }
            // Only this model's own row is written, while LitePal's save also saves its associated
            // models.
            long id = LitePal.database(getClass()).insertWithOnConflict(getClass().getSimpleName(), null,
                    values, SQLiteDatabase.CONFLICT_REPLACE);
            if (id == -1) {
                return false;
            }
            LitePal.setId(this, id);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
