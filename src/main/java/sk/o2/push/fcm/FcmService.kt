/*
 * A Firebase messaging service that fetches its delegate from the dependency graph in onCreate and
 * forwards each message and each new token to it.
 */
package sk.o2.push.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import sk.o2.base.di.Graphs

class FcmService : FirebaseMessagingService() {
    private lateinit var fcmServiceDelegate: FcmServiceDelegate

    override fun onMessageReceived(message: RemoteMessage) {
        fcmServiceDelegate.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        fcmServiceDelegate.onNewToken(token)
    }

    override fun onCreate() {
        super.onCreate()
        val graph = Graphs.requireGraph(FcmServiceGraph::class)
        // Both callbacks rely on this assignment having already run.
        fcmServiceDelegate = graph.fcmServiceDelegate
    }
}
