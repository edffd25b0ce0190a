// Stand-in for DBFlow's SQLite entry point: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Static starts for queries: SQLite.select(...).from(X.class), SQLite.delete().from(X.class), SQLite.delete(X.class). */
public final class SQLite {
    private SQLite() {
    }

    public static Select select(Property<?>... columns) {
        return new Select(columns);
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
