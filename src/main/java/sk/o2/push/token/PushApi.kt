/*
 * Retrofit service with two suspend POST calls that send a push token or a log message; each
 * returns the raw Response, so HTTP errors don't throw.
 */
package sk.o2.push.token

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sk.o2.push.logger.ApiLogMessage

internal interface PushApi {

    @POST("api/deviceToken/1.0.0")
    suspend fun sendPushToken(@Body request: SendPushTokenRequest): Response<Unit>

    @POST("api/log/1.0.0")
    suspend fun sendLogMessage(@Body logMessage: ApiLogMessage): Response<Unit>
}
