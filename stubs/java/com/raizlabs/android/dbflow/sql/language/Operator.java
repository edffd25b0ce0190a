// Stand-in for DBFlow's Operator: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.TableInfo;

import java.util.List;

/** A condition "column op value" made by Property.eq/is/notEq/like; the value is always bound with '?'. */
public class Operator<T> {
    private final String column;
    private final String operation;
    private final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    /** Appends this as a WHERE term, adding its bound value to args. */
    void appendCondition(StringBuilder sql, List<Object> args) {
        sql.append(TableInfo.quote(column));
        if (value == null) {
            sql.append("!=".equals(operation) ? " IS NOT NULL" : " IS NULL");
        } else {
            sql.append(' ').append(operation).append(" ?");
            args.add(TableInfo.toSql(value));
        }
    }

    /** Appends this as an UPDATE assignment "column = ?". */
    void appendAssignment(StringBuilder sql, List<Object> args) {
        sql.append(TableInfo.quote(column)).append(" = ?");
        args.add(TableInfo.toSql(value));
    }
}
