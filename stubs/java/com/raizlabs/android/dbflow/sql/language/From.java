// Stand-in for DBFlow's From: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Collections;

/** The "from(X.class)" step of a Select or Delete; it can be run as is or narrowed with where/orderBy. */
public class From<T> extends Where<T> {
    From(int kind, Class<T> table, Property<?>[] columns) {
        super(kind, table, columns, Collections.<Operator<?>>emptyList(),
                Collections.<Operator<?>>emptyList(), null);
    }
}
