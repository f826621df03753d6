package com.didi.tools.jvmti

import com.didi.tools.jvmti.libcoverage.util.CoverageCodec
import com.didi.tools.jvmti.twohundredeighteensrqzq.JvmtiPreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JvmtiToolsTest {

    @Test
    fun coveragePayloadRoundTrips() {
        val data = "hello hello hello".toByteArray()
        assertArrayEquals(data, CoverageCodec.decompress(CoverageCodec.compress(data)))
        assertEquals("rO0ABXNyABFq", CoverageCodec.serializeSetToBase64(hashSetOf("a")).substring(0, 12))
    }

    @Test
    fun emptyPreferenceValueRemovesTheKey() {
        val prefs = JvmtiPreferences.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("k", "v")
        prefs.putString("k", "")
        assertEquals("d", prefs.getString("k", "d"))
    }
}
