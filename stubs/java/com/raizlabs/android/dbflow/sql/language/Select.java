// Stand-in for DBFlow's Select: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** SELECT of every column, or only the given ones (other fields stay at their defaults in the results). */
public class Select {
    private final Property<?>[] columns;

    public Select(Property<?>... columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(Where.SELECT, table, columns);
    }
}
