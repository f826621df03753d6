/*
 * Manages a SQLite file holding one table of trace records, each with an autoincrement id, a
 * timestamp, a non-null type text and a byte blob. SQLiteOpenHelper calls onCreate on first open
 * and calls onUpgrade or onDowngrade when the stored version differs from DB_VERSION. Both of
 * those, and resetTable, drop and recreate the table, so every stored row is discarded.
 */
package com.didi.vdr.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class TraceDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "vdr_trace_data.db";

    public static final String TABLE_NAME = "vdrtrace";
    /**
     * Raising or lowering this number makes the next open drop the table and recreate it empty.
     */
    public static final int DB_VERSION = 2;
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TS = "ts";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_BYTE_DATA = "byte_data";

    private static final String CREATE_TABLE_SQL =
            "create table "
                    + TABLE_NAME
                    + "(" + COLUMN_ID + " integer primary key autoincrement, "
                    + COLUMN_TS + " long, "
                    + COLUMN_TYPE + " text not null, "
                    + COLUMN_BYTE_DATA + " BLOB "
                    + ") ;";

    public TraceDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }

    /**
     * Works on the database the caller passes in and opens nothing itself, so the caller must
     * supply one that is writable.
     */
    void resetTable(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(sqLiteDatabase);
    }
}
