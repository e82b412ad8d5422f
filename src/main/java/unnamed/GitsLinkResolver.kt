/*
 * Fetches link results and forwards them to channels. resolveLinkCg collects one flow of an array
 * into a shared channel with index tags, and a shared counter lets the last finished collector
 * close it. resolveLink fetches one input, decodes the first link's response, and sends a
 * validated LinkResult. It logs and drops invalid results and exceptions.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

object GitsLinkResolver {
    suspend fun resolveLinkCg(links: Array<Flow<Any?>>, index: Int, counter: AtomicInteger, channel: SendChannel<IndexedValue<Any?>>) {
        try {
            links[index].collect(IndexedEmitter(channel, index))
        } finally {
            // Running this in finally lowers the counter even on failure or cancellation; with
            // three flows, the third decrement reaches 0 and closes the channel.
            if (counter.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun resolveLink(input: String, linkNames: ArrayList<*>, index: Int, producer: ProducerScope<LinkResult>) {
        try {
            var output: String? = GitsFetcher.fetch(input)
            // The first link's response needs decoding before use.
            if (input == linkNames[0] && output != null) {
                output = AppServices.get().weGoShana(output)
            }
            if (!LinkChecks.isValid(output)) {
                AppLog.error("Gits unknown res: " + (index + 1) + " " + output)
                return
            }
            AppLog.info("Gits done: " + (index + 1) + " " + Uri.parse(input).host + ".")
            producer.send(LinkResult(Objects.requireNonNull<String>(output), LinkSource.GITS))
        } catch (ex: Exception) {
            AppLog.error("Gits exp: " + ex.message)
        }
    }
}
