// Stand-in for DBFlow's Update: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Arrays;
import java.util.Collections;

/** UPDATE a model's table: new Update<>(X.class).set(X_Table.a.eq(v)).where(...).query(). */
public class Update<T> {
    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /** Each operator is used as an assignment "column = value". */
    public Where<T> set(Operator<?>... assignments) {
        return new Where<>(Where.UPDATE, table, new Property<?>[0], Arrays.asList(assignments),
                Collections.<Operator<?>>emptyList(), null);
    }
}
