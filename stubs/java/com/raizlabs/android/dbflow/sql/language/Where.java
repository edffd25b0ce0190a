// Stand-in for DBFlow's Where: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A SELECT, DELETE or UPDATE on one model's table with its conditions (all joined by AND) and
 * ordering. Each where/and/orderBy returns a new object, so a held From can be reused.
 * SELECT runs with queryList/querySingle; DELETE and UPDATE run with query() or execute().
 */
public class Where<T> {
    static final int SELECT = 0, DELETE = 1, UPDATE = 2;

    final int kind;
    final Class<T> table;
    final Property<?>[] columns;
    final List<Operator<?>> assignments;
    final List<Operator<?>> conditions;
    final String orderBy;

    Where(int kind, Class<T> table, Property<?>[] columns, List<Operator<?>> assignments,
          List<Operator<?>> conditions, String orderBy) {
        this.kind = kind;
        this.table = table;
        this.columns = columns;
        this.assignments = assignments;
        this.conditions = conditions;
        this.orderBy = orderBy;
    }

    public Where<T> where(Operator<?>... more) {
        List<Operator<?>> all = new ArrayList<>(conditions);
        all.addAll(Arrays.asList(more));
        return new Where<>(kind, table, columns, assignments, all, orderBy);
    }

    public Where<T> and(Operator<?> condition) {
        return where(condition);
    }

    /** ORDER BY the column, ascending when ascending is true, else descending. */
    public Where<T> orderBy(Property<?> property, boolean ascending) {
        String term = TableInfo.quote(property.getColumnName()) + (ascending ? " ASC" : " DESC");
        return new Where<>(kind, table, columns, assignments, conditions,
                orderBy == null ? term : orderBy + ", " + term);
    }

    /** Every matching row as a new model object; empty list when none. */
    public List<T> queryList() {
        return select(null);
    }

    /** The first matching row, or null when none. */
    public T querySingle() {
        List<T> rows = select(1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs a DELETE or UPDATE. */
    public void query() {
        if (kind == SELECT) throw new UnsupportedOperationException("Use queryList() or querySingle() for a select");
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder();
        String name = TableInfo.quote(TableInfo.of(table).name);
        if (kind == DELETE) {
            sql.append("DELETE FROM ").append(name);
        } else {
            sql.append("UPDATE ").append(name).append(" SET ");
            for (int i = 0; i < assignments.size(); i++) {
                if (i > 0) sql.append(", ");
                assignments.get(i).appendAssignment(sql, args);
            }
        }
        appendWhere(sql, args);
        SQLiteStatement st = FlowManager.openTable(table).compileStatement(sql.toString());
        try {
            for (int i = 0; i < args.size(); i++) DatabaseUtils.bindObjectToProgram(st, i + 1, args.get(i));
            st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    /** Same as query(). */
    public void execute() {
        query();
    }

    private void appendWhere(StringBuilder sql, List<Object> args) {
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ");
            conditions.get(i).appendCondition(sql, args);
        }
    }

    private List<T> select(Integer limit) {
        if (kind != SELECT) throw new UnsupportedOperationException("Only a select returns rows");
        TableInfo info = TableInfo.of(table);
        final List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT ");
        if (columns.length == 0) sql.append('*');
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) sql.append(", ");
            sql.append(TableInfo.quote(columns[i].getColumnName()));
        }
        sql.append(" FROM ").append(TableInfo.quote(info.name));
        appendWhere(sql, args);
        if (orderBy != null) sql.append(" ORDER BY ").append(orderBy);
        if (limit != null) sql.append(" LIMIT ").append(limit);
        SQLiteDatabase db = FlowManager.openTable(table);
        // The factory binds each value with its own type (rawQuery would bind them all as text).
        Cursor cursor = db.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                for (int i = 0; i < args.size(); i++) DatabaseUtils.bindObjectToProgram(query, i + 1, args.get(i));
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql.toString(), null, null);
        try {
            List<T> rows = new ArrayList<>();
            while (cursor.moveToNext()) rows.add(info.read(cursor, table));
            return rows;
        } finally {
            cursor.close();
        }
    }
}
