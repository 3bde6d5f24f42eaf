/*
 * Retrofit suspending GET endpoint that fetches scoped subscribers.
 */
package sk.o2.mojeo2.subscriber

import retrofit2.Response
import retrofit2.http.GET

interface SubordinateSubscribersApi {
    @GET("api/customer/scopedSubscribers/1.0.0")
    suspend fun fetchScopedSubscribers(): Response<SubordinateSubscribersResponse>
}
