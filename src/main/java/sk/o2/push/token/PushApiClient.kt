/*
 * Contract for the push backend calls: registering the device token and sending log messages.
 */
package sk.o2.push.token

import sk.o2.push.logger.ApiLogMessage

interface PushApiClient {
    suspend fun sendPushToken(pushToken: String)
    suspend fun log(message: ApiLogMessage)
}
