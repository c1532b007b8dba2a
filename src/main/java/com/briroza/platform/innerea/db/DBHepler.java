/*
 * Declares three SQLite tables, a session table and two log tables with identical _id, day and
 * time columns, and hands their definitions to the MFDBHelper superclass together with a
 * caller-supplied database name and the fixed version DB_VERSION.
 */
package com.briroza.platform.innerea.db;

import android.content.Context;

import com.briroza.platform.framework.core.db.MFDBHelper;

import java.util.HashMap;
import java.util.Map;

public class DBHepler extends MFDBHelper {

    public static final String Table_SESSION = "session";
    private static final String TABLE_SESSION_SQL = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, sid TEXT,ctype TEXT)";
    public static final String Table_LOG = "gps_log";
    public static final String Table_LOG_SQL = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, day TEXT,time TEXT)";
    public static final int DB_VERSION = 12;

    public static final String Table_LOG_WY = "gps_log_wy";
    private static final String Table_LOG_WY_SQL = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, day TEXT,time TEXT)";


    public DBHepler(Context context, String name) {
        super(context, name, null, DB_VERSION);
    }

    @Override
    protected Map<String, String> initTable() {
        // Keys are table names and values are only the parenthesised column lists, not full CREATE
        // statements.
        Map<String,String> tableMap = new HashMap<String, String>();
        tableMap.put(Table_SESSION, TABLE_SESSION_SQL);
        tableMap.put(Table_LOG, Table_LOG_SQL);
        tableMap.put(Table_LOG_WY, Table_LOG_WY_SQL);
        return tableMap;
    }
}
