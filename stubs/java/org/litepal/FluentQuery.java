// Stand-in for LitePal's org.litepal.FluentQuery (org.litepal.guolindev:core, not served): a where/order query run on android SQLite.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    String[] conditions;
    String orderBy;

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    /** The matching rows of modelClass's table as models, in an ArrayList. */
    public <T> List<T> find(Class<T> modelClass) {
        String selection = conditions == null ? null : conditions[0];
        String[] arguments = conditions == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<Field> columns = LitePal.columns(modelClass);
        ArrayList<T> models = new ArrayList<>();
        try (Cursor cursor = LitePal.database(modelClass)
                .query(modelClass.getSimpleName(), null, selection, arguments, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = LitePal.newModel(modelClass);
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(model, value(cursor, index, field.getType()));
                    }
                }
                LitePal.setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return models;
    }

    private static Object value(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        // Any other field type is read here as a double; LitePal itself also maps short, char,
        // Date and byte[] fields, which this stub would try to set from a double and fail on.
        return cursor.getDouble(index);
    }
}
