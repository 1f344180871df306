// Stand-in for LitePal's org.litepal.LitePal (org.litepal.guolindev:core, not served): the calls the app makes, on android SQLite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each model class is stored in the table named after its simple class name, with an
 * autoincrement "id" column and one column per field (see {@link #columns}). The table is made
 * from the fields the first time the class is saved or queried.
 */
public class LitePal {

    /**
     * Fields of other types, such as Date, byte[], short or char, are never stored or loaded here,
     * though LitePal maps them to columns too.
     */
    private static final Set<Class<?>> COLUMN_TYPES = new HashSet<>(Arrays.asList(String.class, boolean.class,
            Boolean.class, int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class,
            Double.class));

    private static SQLiteOpenHelper databaseHelper;
    private static final Set<Class<?>> tablesMade = new HashSet<>();

    public static void initialize(Context context) {
        tablesMade.clear();
        // The name and version are fixed and litepal.xml is never read, while LitePal takes both
        // from that file and upgrades tables in onUpgrade, which does nothing here.
        databaseHelper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** conditions[0] is the where clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static FluentQuery order(String column) {
        FluentQuery query = new FluentQuery();
        query.orderBy = column;
        return query;
    }

    /** The database, holding a table for modelClass. */
    public static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (tablesMade.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(modelClass.getSimpleName()).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                Class<?> type = field.getType();
                sql.append(", ").append(field.getName()).append(type == String.class ? " TEXT"
                        : type == float.class || type == Float.class || type == double.class || type == Double.class
                        ? " REAL" : " INTEGER");
            }
            // IF NOT EXISTS leaves an existing table as it is, so a field added later gets no
            // column and saves writing it return false.
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /** The stored fields: those of a column type, neither static nor transient, other than id. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> columns = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (COLUMN_TYPES.contains(field.getType()) && !isId(field)
                        && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    columns.add(field);
                }
            }
        }
        return columns;
    }

    /** Sets the row id into the model's id field and into LitePalSupport's baseObjId. */
    public static void setId(Object model, long id) throws IllegalAccessException {
        for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (isId(field) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (field.getType() == int.class || field.getType() == Integer.class) {
                        field.set(model, (int) id);
                    } else if (field.getType() == long.class || field.getType() == Long.class) {
                        field.set(model, id);
                    }
                }
            }
        }
    }

    private static boolean isId(Field field) {
        return field.getName().equalsIgnoreCase("id") || field.getName().equals("baseObjId");
    }

    /** A model made through its constructor with the fewest parameters, given default values. */
    static <T> T newModel(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> fewest = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (fewest == null || constructor.getParameterCount() < fewest.getParameterCount()) {
                fewest = constructor;
            }
        }
        fewest.setAccessible(true);
        Class<?>[] types = fewest.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i].isPrimitive()) {
                arguments[i] = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(types[i], 1), 0);
            }
        }
        return modelClass.cast(fewest.newInstance(arguments));
    }
}
