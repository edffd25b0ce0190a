// Stand-in for DBFlow's generated model adapters: only what this app needs, by reflection, on android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How a model class maps to its table, read once per class from its annotations: the table name,
 * the @Column fields (own and inherited, in declaration order), the @PrimaryKey fields and the
 * autoincrement key if any. Internal to the stand-in; app code does not use it.
 */
public final class TableInfo {
    private static final Map<Class<?>, TableInfo> CACHE = new HashMap<>();

    public final String name;
    public final List<Field> columns = new ArrayList<>();
    public final List<Field> keys = new ArrayList<>();
    public final Field autoKey;

    private TableInfo(Class<?> model) {
        Table table = model.getAnnotation(Table.class);
        name = table != null && !table.name().isEmpty() ? table.name() : model.getSimpleName();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = model; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        Field auto = null;
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                if (!f.isAnnotationPresent(Column.class) || Modifier.isStatic(f.getModifiers())) continue;
                sqlType(f); // rejects unsupported types early
                f.setAccessible(true);
                columns.add(f);
                PrimaryKey key = f.getAnnotation(PrimaryKey.class);
                if (key != null) {
                    keys.add(f);
                    if (key.autoincrement()) auto = f;
                }
            }
        }
        if (columns.isEmpty()) throw new IllegalArgumentException(model + " has no @Column fields");
        if (auto != null && keys.size() > 1) {
            throw new IllegalArgumentException(model + ": an autoincrement key must be the only @PrimaryKey");
        }
        Class<?> t = auto == null ? long.class : auto.getType();
        if (t != int.class && t != Integer.class && t != long.class && t != Long.class) {
            throw new IllegalArgumentException(auto + ": an autoincrement key must be int or long");
        }
        autoKey = auto;
    }

    public static synchronized TableInfo of(Class<?> model) {
        TableInfo info = CACHE.get(model);
        if (info == null) {
            info = new TableInfo(model);
            CACHE.put(model, info);
        }
        return info;
    }

    /** CREATE TABLE IF NOT EXISTS with every column and the primary key. */
    public String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            Field f = columns.get(i);
            if (i > 0) sql.append(", ");
            sql.append(quote(f.getName())).append(' ').append(sqlType(f));
            if (f == autoKey) sql.append(" PRIMARY KEY AUTOINCREMENT");
        }
        if (autoKey == null && !keys.isEmpty()) {
            sql.append(", PRIMARY KEY (");
            for (int i = 0; i < keys.size(); i++) {
                if (i > 0) sql.append(", ");
                sql.append(quote(keys.get(i).getName()));
            }
            sql.append(')');
        }
        return sql.append(')').toString();
    }

    private static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        throw new IllegalArgumentException("Unsupported @Column type " + t.getName() + " of " + f);
    }

    /** Double-quoted SQL identifier. */
    public static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }

    /** The value as bound to SQL: booleans become 1/0, everything else is unchanged. */
    public static Object toSql(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? 1L : 0L;
        return value;
    }

    /** The field's value in the model, ready to bind. */
    public Object get(Field f, Object model) {
        try {
            return toSql(f.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the autoincrement key is 0 or null, so a save must insert a new row. */
    public boolean needsNewId(Object model) {
        if (autoKey == null) return false;
        Object id = get(autoKey, model);
        return id == null || ((Number) id).longValue() == 0;
    }

    /** Writes a new row id into the autoincrement key field. */
    public void setId(Object model, long id) {
        Class<?> t = autoKey.getType();
        try {
            if (t == int.class || t == Integer.class) autoKey.set(model, (int) id);
            else autoKey.set(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance with every stored field that the cursor's current row contains. */
    public <T> T read(Cursor cursor, Class<T> model) {
        try {
            Constructor<T> ctor = model.getDeclaredConstructor();
            ctor.setAccessible(true);
            T row = ctor.newInstance();
            String[] names = cursor.getColumnNames();
            for (Field f : columns) {
                for (int i = 0; i < names.length; i++) {
                    if (names[i].equalsIgnoreCase(f.getName())) {
                        if (!cursor.isNull(i)) f.set(row, value(cursor, i, f.getType()));
                        break;
                    }
                }
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read a " + model.getName() + " row", e);
        }
    }

    private static Object value(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getLong(i) != 0;
        if (t == double.class || t == Double.class) return c.getDouble(i);
        return c.getFloat(i);
    }
}
