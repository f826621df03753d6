package com.didi.sdk.business.api

/** Business services; the time service gives the server clock, corrected by the offset the last server reply gave. */
class BusinessServiceProvider private constructor() {
    /**
     * One TimeService per provider, so an offset set anywhere is seen by every caller.
     */
    private val timeService = TimeService()

    fun getTimeService(): TimeService = timeService

    class TimeService {
        /** Server time minus local time, in milliseconds. */
        @Volatile
        var offsetMillis: Long = 0

        /**
         * Example: local 10,500 ms with an offset of 1,000 gives 11 s. Division truncates toward
         * zero.
         */
        fun getServerTimeInSeconds(): Long = (System.currentTimeMillis() + offsetMillis) / 1000
    }

    companion object {
        private val INSTANCE = BusinessServiceProvider()

        @JvmStatic
        fun getInstance(): BusinessServiceProvider = INSTANCE
    }
}
