package com.briroza.platform.framework.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Map;

/**
 * SQLite helper whose tables come from initTable(): table name to column definition, e.g.
 * "(_id INTEGER PRIMARY KEY AUTOINCREMENT, day TEXT)". A new version drops and recreates them.
 */
public abstract class MFDBHelper extends SQLiteOpenHelper {

    public MFDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    protected abstract Map<String, String> initTable();

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Map.Entry<String, String> table : initTable().entrySet()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table.getKey() + " " + table.getValue());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : initTable().keySet()) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
