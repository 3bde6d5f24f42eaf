package sk.o2.push.fcm.di

import com.google.firebase.messaging.RemoteMessage

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

import sk.o2.push.fcm.DorsalinFcmServiceDelegate
import sk.o2.push.fcm.FcmPushTokenProvider
import sk.o2.push.fcm.FcmServiceDelegate
import sk.o2.push.fcm.InternalFcmServiceDelegate
import sk.o2.push.router.PushMessageRouterImpl

@ContributesTo(AppScope::class)
interface DorsalinServiceDelegateBinding {

    // Forwards every callback to both the Dorsalin delegate and the internal one
    @Provides
    fun dorsalinAndInternalFcmServiceDelegate(
        dorsalinFcmServiceDelegate: DorsalinFcmServiceDelegate,
        messageRouter: PushMessageRouterImpl,
        pushTokenProvider: FcmPushTokenProvider,
    ): FcmServiceDelegate {
        // Built here directly rather than injected, so this wrapper always pairs Dorsalin with its
        // own internal delegate instance.
        val internalFcmServiceDelegate = InternalFcmServiceDelegate(messageRouter, pushTokenProvider)
        return object : FcmServiceDelegate {
            override fun onNewToken(token: String) {
                // Dorsalin is notified first, and an exception there stops the internal token
                // refresh from running.
                dorsalinFcmServiceDelegate.onNewToken(token)
                internalFcmServiceDelegate.onNewToken(token)
            }

            override fun onMessageReceived(message: RemoteMessage) {
                // Dorsalin handles the message before internal routing, which then blocks until
                // route returns.
                dorsalinFcmServiceDelegate.onMessageReceived(message)
                internalFcmServiceDelegate.onMessageReceived(message)
            }
        }
    }
}
