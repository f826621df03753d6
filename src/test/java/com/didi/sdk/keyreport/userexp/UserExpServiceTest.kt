package com.didi.sdk.keyreport.userexp

import android.os.Looper
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UserExpServiceTest {

    private val server = MockWebServer()
    /**
     * Records the original host of each request, in order, before it is rewritten.
     */
    private val hosts = mutableListOf<String>()

    /**
     * Holds either the result or the IOException. null means no answer yet, which await polls for.
     */
    private class Recorder<T> : RpcService.Callback<T> {
        var value: Any? = null
        override fun onSuccess(value: T) { this.value = value }
        override fun onFailure(exception: IOException) { value = exception }
    }

    @Before
    fun routeToLocalServer() {
        server.start()
        // The fixed https hosts stay in the requests; the client setting sends them to the local server.
        RpcServiceFactory.setHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url()
            // Keeps the host as sent, then rewrites scheme, host and port to reach the local
            // server.
            hosts.add(url.host())
            chain.proceed(chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()).build())
        }.build())
    }

    @After
    fun stop() {
        // A plain client is restored so later tests do not route to a server that has shut down.
        RpcServiceFactory.setHttpClient(OkHttpClient())
        server.shutdown()
    }

    /**
     * Callbacks arrive through the main looper, which Robolectric only runs when idled. After 5 s
     * it gives up and leaves value null, so the assertions fail instead of hanging.
     */
    private fun await(recorder: Recorder<*>) {
        val deadline = System.currentTimeMillis() + 5000
        while (recorder.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun commentListIsPostedToTheCommentHostAndParsed() {
        server.enqueue(MockResponse().setBody("{}"))
        val locator = UserExpCommentServiceLocator.instance()
        // instance() returns the same locator each time.
        assertSame(locator, UserExpCommentServiceLocator.instance())
        val result = Recorder<ExpCommentResult>()
        locator.getCommentServiceLocator(RuntimeEnvironment.getApplication())
            .fetchCommentList(hashMapOf("page" to 1), result)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/fetchCommentList", request.path)
        // The parameter map is posted as a JSON body.
        assertEquals("{\"page\":1}", request.body.readUtf8())
        assertEquals(listOf("eco-map.keyreport.example"), hosts)
        await(result)
        assertTrue(result.value is ExpCommentResult)
    }

    @Test
    fun failedAnswersReachTheCallbackAsErrors() {
        // Participation goes through the default locator; a server error fails the vote detail.
        server.enqueue(MockResponse().setResponseCode(500))
        val vote = Recorder<EventVoteDetail>()
        UserParticipationServiceLocator.instance().getUserParticipationServiceLocator(RuntimeEnvironment.getApplication())
            .fetchEventVoteDetail(hashMapOf("id" to "7"), vote)
        await(vote)
        // An HTTP 500 reaches onFailure as an IOException.
        assertTrue(vote.value is IOException)
        assertEquals("/fetchEventVoteDetail", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        // An answer that isn't JSON fails the like as well.
        server.enqueue(MockResponse().setBody("not json"))
        val like = Recorder<ExpPostCommentEntry>()
        UserExpCarCircleServiceLocator.instance().getCarCircleServiceLocator(RuntimeEnvironment.getApplication())
            .addExpGreat(ExpGreatRequest(), like)
        await(like)
        // A body that cannot be parsed also ends as an IOException.
        assertNotNull(like.value as? IOException)
        assertEquals("/addExpGreat", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // Each locator posts to its own host. The list gains one entry per request, in order.
        assertEquals(listOf("map-poi.poi-service.example", "lambda.keyreport.example"), hosts)
    }
}
