package sk.o2.push.fcm

import android.app.NotificationManager

import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.RemoteMessage

import sk.o2.mojeo2.App

/**
 * Hands each new token, and the raw data map of every message, to the Dorsalin SDK.
 */
class RealDorsalinFcmServiceDelegate(
    private val application: App,
    private val notificationManager: NotificationManager,
) : DorsalinFcmServiceDelegate {

    override fun onNewToken(token: String) {
        Dorsalin.trackPushToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Dorsalin.handleRemoteMessage(
            application,
            message.data,
            notificationManager,
        )
    }
}
