package com.peltelin.driver.other.recoverreport

import android.content.Context
import com.peltelin.driver.app.DriverApp

/** The orders served when the app last ran, and when it was last seen alive (in seconds). */
object RecoverCacheStore {

    private val sp by lazy { DriverApp.getInstance().getSharedPreferences("serving_recover_cache", Context.MODE_PRIVATE) }

    /**
     * Returns an empty string, never null, when nothing was stored.
     */
    fun getOids(): String = sp.getString("oids", "") ?: ""

    fun setOids(oids: String) {
        // apply() writes in the background. Reads in this process see the new value at once.
        sp.edit().putString("oids", oids).apply()
    }

    fun getTravelId(): String? = sp.getString("travel_id", null)

    fun setTravelId(travelId: String?) {
        sp.edit().putString("travel_id", travelId).apply()
    }

    /**
     * Returns 0 when nothing was stored.
     */
    fun getLastTime(): Long = sp.getLong("last_time", 0L)

    fun setLastTime(time: Long) {
        sp.edit().putLong("last_time", time).apply()
    }
}
