package sk.o2.push.fcm

import com.google.firebase.messaging.RemoteMessage

/**
 * Drops both callbacks, so Dorsalin neither tracks tokens nor handles messages.
 */
class NoOpDorsalinFcmServiceDelegate : DorsalinFcmServiceDelegate {

    override fun onNewToken(token: String) {
        // NO OP
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // NO OP
    }
}
