/*
 * Turns Firebase callbacks into suspend calls and blocks the calling thread until each one
 * finishes: a new token triggers a provider refresh, and each message is routed by its id and
 * payload.
 */
package sk.o2.push.fcm

import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.runBlocking

import sk.o2.push.router.PushMessageRouterImpl

class InternalFcmServiceDelegate(
    private val messageRouter: PushMessageRouterImpl,
    private val pushTokenProvider: FcmPushTokenProvider,
) : FcmServiceDelegate {

    override fun onNewToken(token: String) {
        runBlocking {
            // The received token itself is not passed on here.
            pushTokenProvider.refresh()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        runBlocking {
            val messageId: String = message.messageId ?: "noid"
            val payload = message.data["payload"] ?: ""
            messageRouter.route(messageId, payload)
        }
    }
}
