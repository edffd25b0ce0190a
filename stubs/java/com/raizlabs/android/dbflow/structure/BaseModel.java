// Stand-in for DBFlow's BaseModel: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Superclass of the @Table model classes; writes this object's @Column fields to its table. */
public class BaseModel {

    /**
     * Inserts the row, replacing any row with the same primary key. An autoincrement key of 0
     * inserts a new row and receives its id. Without a primary key every save adds a row.
     */
    public boolean save() {
        return write("INSERT OR REPLACE");
    }

    private boolean write(String verb) {
        TableInfo info = TableInfo.of(getClass());
        boolean newId = info.needsNewId(this);
        StringBuilder sql = new StringBuilder(verb).append(" INTO ").append(TableInfo.quote(info.name)).append(" (");
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Field f : info.columns) {
            if (newId && f == info.autoKey) continue;
            if (!args.isEmpty()) {
                sql.append(", ");
                marks.append(", ");
            }
            sql.append(TableInfo.quote(f.getName()));
            marks.append('?');
            args.add(info.get(f, this));
        }
        if (args.isEmpty()) {
            sql.setLength(0);
            sql.append(verb).append(" INTO ").append(TableInfo.quote(info.name)).append(" DEFAULT VALUES");
        } else {
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteDatabase db = FlowManager.openTable(getClass());
        SQLiteStatement st = db.compileStatement(sql.toString());
        long id;
        try {
            for (int i = 0; i < args.size(); i++) DatabaseUtils.bindObjectToProgram(st, i + 1, args.get(i));
            id = st.executeInsert();
        } finally {
            st.close();
        }
        if (id == -1) return false;
        if (newId) info.setId(this, id);
        return true;
    }
}
