package com.didi.vdr.db

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TraceDbHelperTest {

    private fun row(type: String?) = ContentValues().apply {
        put(TraceDbHelper.COLUMN_TS, 1000L)
        if (type != null) put(TraceDbHelper.COLUMN_TYPE, type)
        put(TraceDbHelper.COLUMN_BYTE_DATA, byteArrayOf(1))
    }

    private fun count(db: SQLiteDatabase) = DatabaseUtils.queryNumEntries(db, TraceDbHelper.TABLE_NAME)

    @Test
    fun storesTraceRowsAndResetClearsThem() {
        val helper = TraceDbHelper(RuntimeEnvironment.getApplication())
        val db = helper.writableDatabase
        // A fresh helper opens at schema version 2, the version the upgrade test moves to.
        assertEquals(2, db.version)
        // insert returns the new row id, so the first row in an empty table gets 1.
        assertEquals(1L, db.insert(TraceDbHelper.TABLE_NAME, null, row("gps")))
        // type is NOT NULL: the insert fails
        assertEquals(-1L, db.insert(TraceDbHelper.TABLE_NAME, null, row(null)))
        assertEquals(1L, count(db))
        // resetTable works on the database it is handed and leaves the table empty but usable.
        helper.resetTable(db)
        assertEquals(0L, count(db))
        helper.close()
    }

    @Test
    fun upgradeDropsTheOldRows() {
        val helper = TraceDbHelper(RuntimeEnvironment.getApplication())
        val db = helper.writableDatabase
        db.insert(TraceDbHelper.TABLE_NAME, null, row("gps"))
        // Calling the upgrade from 1 to 2 removes rows already stored, so an upgrade discards old
        // traces.
        helper.onUpgrade(db, 1, 2)
        assertEquals(0L, count(db))
        helper.close()
    }
}
