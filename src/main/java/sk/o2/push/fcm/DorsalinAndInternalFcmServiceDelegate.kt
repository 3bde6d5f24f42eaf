package sk.o2.push.fcm

import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.RemoteMessage
import sk.o2.base.ext.toBooleanOrNull
import sk.o2.logger.LOG

/** Forwards calls to both the Dorsalin delegate and the internal delegate. */
class DorsalinAndInternalFcmServiceDelegate(
    private val internalDelegate: InternalFcmServiceDelegate,
    private val dorsalinDelegate: DorsalinFcmServiceDelegate,
    private val mapper: DorsalinToInternalBusinessMessageMapper,
) : FcmServiceDelegate {
    override fun onNewToken(token: String) {
        internalDelegate.onNewToken(token)
        dorsalinDelegate.onNewToken(token)
    }

    /**
     * Flagged messages reach only the internal delegate. Dorsalin messages reach both, the mapped
     * copy first. All others are dropped.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // A missing or unparsable flag counts as not internal.
        val isInternal = message.data["isInternal"]?.toBooleanOrNull() ?: false
        if (isInternal) {
            internalDelegate.onMessageReceived(message)
            return
        }

        val isDorsalinMessage = Dorsalin.isDorsalinPushNotification(message.data)
        if (isDorsalinMessage) {
            val mappedMessage =
                try {
                    mapper.map(message)
                } catch (e: Exception) {
                    LOG.logThrowable(e)
                    null
                }
            if (mappedMessage != null) {
                internalDelegate.onMessageReceived(mappedMessage)
            }
            dorsalinDelegate.onMessageReceived(message)
        }
    }
}
