/*
 * Tags each request on the subscriber client with managed-object headers built from the stored
 * subscriber's id, and for a non-default subscriber also rewrites the URL query to name that
 * subscriber.
 */
package sk.o2.subscriber.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

internal class SubscriberParamsInterceptor(
    private val subscriberDao: SubscriberDao,
    private val subscriberId: SubscriberId,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val subscriber = subscriberDao.getSubscriberById(subscriberId)

        if (subscriber == null) {
            // safe fallback in case subscriber is missing
            return chain.proceed(originalRequest)
        }

        // For a type T and msisdn M this gives header value T:M and, when not default, query
        // subscriberId=M&subscriberType=T; setQueryParameter replaces any existing values under
        // those names.
        val (msisdn, customerIdType) = subscriber.id.split()

        val request = originalRequest.newBuilder().apply {
            header("X-Managed-Object-Type", "SUBSCRIBER")
            header("X-Managed-Object-Id", "$customerIdType:$msisdn")

            if (!subscriber.isDefault) {
                val newUrl = originalRequest.url.newBuilder().apply {
                    setQueryParameter("subscriberId", msisdn)
                    setQueryParameter("subscriberType", customerIdType)
                }.build()
                url(newUrl)
            }
        }.build()

        return chain.proceed(request)
    }
}
