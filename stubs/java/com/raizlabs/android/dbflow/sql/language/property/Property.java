// Stand-in for DBFlow's Property: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * One column of a model's table, as declared in the hand-written X_Table classes:
 * {@code new Property<String>(X.class, "UserId")}. The column name is the model's field name.
 */
public class Property<T> {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    public String getColumnName() {
        return columnName;
    }

    /** column = value (IS NULL for null); in Update.set it assigns the value. */
    public Operator<T> eq(T value) {
        return new Operator<>(columnName, "=", value);
    }

    /** Same as eq. */
    public Operator<T> is(T value) {
        return eq(value);
    }

    /** column != value (IS NOT NULL for null). */
    public Operator<T> notEq(T value) {
        return new Operator<>(columnName, "!=", value);
    }

    /** column LIKE pattern, with the pattern used as given (% and _ are wildcards). */
    public Operator<T> like(String pattern) {
        return new Operator<>(columnName, "LIKE", pattern);
    }
}
