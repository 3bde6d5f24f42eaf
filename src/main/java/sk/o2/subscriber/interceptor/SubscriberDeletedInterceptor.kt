/*
 * Watches every response on the subscriber client and, on status 416, clears the stored selection
 * for this subscriber, then passes the response on unchanged.
 */
package sk.o2.subscriber.interceptor

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import sk.o2.logger.LOG
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.selection.SubscriberSelectionRepository

/**
 * Clears the subscriber selection when the server responds with 416,
 * meaning the subscriber has been deleted.
 */
internal class SubscriberDeletedInterceptor(
    private val selectionRepository: SubscriberSelectionRepository,
    private val subscriberId: SubscriberId
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 416) {
            LOG.warning("Subscriber '$subscriberId' deleted. Reverting to default subscriber")
            // Blocks the OkHttp call thread until the selection is cleared, so the caller only
            // sees the 416 after the repository has been updated.
            runBlocking {
                selectionRepository.clearSelection(subscriberId)
            }
        }
        return response
    }
}
