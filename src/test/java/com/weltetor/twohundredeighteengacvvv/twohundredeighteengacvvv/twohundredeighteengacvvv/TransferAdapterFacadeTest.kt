package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv

import com.weltetor.loc.transfer.adapter.service.LogSinkRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferAdapterFacadeTest {

    @Test
    fun facadeReachesTheRegisteredServiceWhichTellsCallbacksAndLogs() {
        val facade = TransferAdapterFacade.getInstance()
        val events = mutableListOf<String>()
        val logs = mutableListOf<String>()
        val callback = EventCallback { code, params -> events.add("$code:${params["id"]}:${params["k"]}") }
        facade.start(object : LogSink {
            override fun info(msg: String) { logs.add(msg) }
            override fun debug(msg: String) { logs.add("d:$msg") }
        })
        facade.start(callback)
        facade.start(5, mapOf("k" to "v"))
        // The second stop of id 5 fires no callback. It only writes the debug line "not running".
        facade.stop(5, null)
        facade.stop(5, null)
        // After the callback is removed, start(6) still logs but adds no event.
        facade.stop(callback)
        facade.start(6)
        // The stop event still shows k=v although stop passed null, so the params given at start
        // are kept for id 5.
        assertEquals(listOf("1:5:v", "4:5:v"), events)
        assertEquals(listOf("transfer start 5", "transfer stop 5", "d:transfer 5 was not running", "transfer start 6"), logs)
        // The sink is global. It is cleared so that later logs, like "dropped" below, do not land
        // in this test's list.
        LogSinkRegistry.sink = null
        LogSinkRegistry.info("dropped")
        facade.stop()
    }
}
