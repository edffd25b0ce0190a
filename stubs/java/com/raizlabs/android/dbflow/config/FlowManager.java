// Stand-in for DBFlow's FlowManager: only what this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.TableInfo;

import java.util.HashSet;
import java.util.Set;

/** Holds the app's single SQLite database. Tables are created the first time a model class is used. */
public final class FlowManager {
    public static final String DATABASE_NAME = "mvpminstitutes.db";

    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private FlowManager() {
    }

    /** Opens (or creates) the database for this context, closing any database opened by an earlier call. */
    public static synchronized void init(Context context) {
        if (database != null && database.isOpen()) database.close();
        database = null;
        createdTables.clear();
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        database = app.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
    }

    /** The database, after making sure the model's table exists. Used by the stand-in's own classes. */
    public static synchronized SQLiteDatabase openTable(Class<?> model) {
        if (database == null) throw new IllegalStateException("FlowManager.init(Context) has not been called");
        if (!createdTables.contains(model)) {
            database.execSQL(TableInfo.of(model).createSql());
            createdTables.add(model);
        }
        return database;
    }
}
