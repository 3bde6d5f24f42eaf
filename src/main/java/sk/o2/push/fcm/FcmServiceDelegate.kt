/*
 * A contract for handling the Firebase service's new-token and incoming-message callbacks.
 */
package sk.o2.push.fcm

import com.google.firebase.messaging.RemoteMessage

interface FcmServiceDelegate {

    fun onNewToken(token: String)

    fun onMessageReceived(message: RemoteMessage)
}
