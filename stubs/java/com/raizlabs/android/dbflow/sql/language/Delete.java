// Stand-in for DBFlow's Delete: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** DELETE FROM a model's table; run with query() or execute(), after optional where/and. */
public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(Where.DELETE, table, new Property<?>[0]);
    }
}
