/*
 * Tests GitsLinkResolver against a local HTTP server and stub flows, reading its log lines through
 * ShadowLog. resolveLink sends a non-empty body as a LinkResult, sends nothing for an empty body
 * or a failed connection, and logs each outcome. resolveLinkCg forwards one source's value tagged
 * with its index and counts down a shared counter. The call that brings it to zero closes the
 * channel. ResultCollectCoroutine emits a combination only after every source has produced a
 * value.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class GitsLinkResolverTest {
    private fun resolve(url: String) = runBlocking {
        // The url list holds only this url, at index 0, and whatever resolveLink sends goes into
        // the channelFlow and is collected.
        channelFlow { GitsLinkResolver.resolveLink(url, arrayListOf(url), 0, this) }.toList()
    }

    /**
     * True if any line logged under "arrow.spaces" contains the text.
     */
    private fun logged(text: String) = ShadowLog.getLogsForTag("arrow.spaces").any { text in it.msg }

    @Test
    fun sendsGoodResponseDropsBadOneLogsFailure() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/good") "{\"a\":1}".toByteArray() else ByteArray(0)
            // A length of -1 sends headers with no body, as the empty case needs.
            ex.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertEquals(listOf(LinkResult("{\"a\":1}", LinkSource.GITS)), resolve("$base/good"))
            assertTrue(logged("Gits done: 1 127.0.0.1."))
            assertEquals(emptyList<LinkResult>(), resolve("$base/empty"))
            assertTrue(logged("Gits unknown res: 1 "))
        } finally {
            server.stop(0)
        }
        // After stop nothing listens on the port, so the request fails and is logged as an
        // exception.
        assertEquals(emptyList<LinkResult>(), resolve("http://127.0.0.1:${server.address.port}/gone"))
        assertTrue(logged("Gits exp: "))
    }

    @Test
    fun eachSourceSendsByIndexAndTheLastClosesTheChannel() = runBlocking {
        val links = arrayOf(flowOf("x"), flowOf("y"), flow<Any?> { throw IllegalStateException("down") })
        // The counter starts at 3, one per source. Calls for 1, 0 and 2 bring it to 2, 1 and 0,
        // and the channel closes only at 0.
        val counter = AtomicInteger(3)
        val channel = Channel<IndexedValue<Any?>>(10)
        GitsLinkResolver.resolveLinkCg(links, 1, counter, channel)
        assertEquals(IndexedValue(1, "y"), channel.receive())
        assertTrue(!channel.isClosedForSend)
        GitsLinkResolver.resolveLinkCg(links, 0, counter, channel)
        // Source 2 throws and the failure escapes, yet being last it still closes the channel;
        // "x", already buffered, can still be received.
        assertTrue(runCatching { GitsLinkResolver.resolveLinkCg(links, 2, counter, channel) }.isFailure)
        assertEquals(IndexedValue(0, "x"), channel.receive())
        assertTrue(channel.isClosedForSend)
    }

    @Test
    fun combinedCollectorRunsOnceEverySourceDeliveredWithTheNewestValues() = runBlocking {
        val seen = mutableListOf<List<Any?>>()
        val into = FlowCollector<List<Any?>> { seen.add(it) }
        coroutineScope {
            // The first source emits 1 and 2 at once while the second waits 10 ms. So one
            // combination comes out, made of the newest values 2 and "a".
            ResultCollectCoroutine<Any?, List<Any?>>(arrayOf(flowOf(1, 2), flow { delay(10); emit("a") }),
                { arrayOfNulls(2) }, { emit(it.toList()) }, into).run(this)
        }
        assertEquals(listOf(listOf<Any?>(2, "a")), seen)
        // With no sources nothing is emitted.
        coroutineScope { ResultCollectCoroutine<Any?, List<Any?>>(arrayOf(), { arrayOfNulls(0) }, { emit(it.toList()) }, into).run(this) }
        assertEquals(1, seen.size)
    }
}
