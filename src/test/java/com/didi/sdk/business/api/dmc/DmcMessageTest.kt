package com.didi.sdk.business.api.dmc

import com.didi.sdk.business.api.dmc.message.DmcMessage
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DmcMessageTest {
    /**
     * The anonymous subclass keeps the generic type at runtime so the body can be parsed into it.
     */
    private val bodyType = object : BodyType<DispatchDmcData.Data>() {}

    @Test
    fun bodyIsParsedAsTheTokenTypeAndHeadersComeFromTheRequest() {
        // Built from JSON alone, there is no request, so messageId is empty and id is the default.
        val fromJson = DmcMessage(JSONObject("{\"hookInfo\":\"x\"}"), bodyType)
        assertEquals("x", fromJson.body.hookInfo)
        assertEquals("", fromJson.messageId)
        assertEquals(UnifyReq.DEFAULT_ID, fromJson.id)

        val fromReq = DmcMessage(UnifyReq(7, "m1", "991006", 260, 60, "high", "push", "{\"hookInfo\":\"y\"}"), bodyType)
        assertEquals("m1", fromReq.messageId)
        assertEquals("y", fromReq.body.hookInfo)
    }

    @Test(expected = JsonParseException::class)
    fun brokenBodyThrows() {
        // A malformed body throws instead of giving an empty message.
        DmcMessage(UnifyReq(1, "m", "t", 1, 1, "", "", "{broken"), bodyType)
    }
}
