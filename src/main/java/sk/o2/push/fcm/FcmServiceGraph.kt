/*
 * Exposes, in app scope, the delegate that the Firebase service fetches in onCreate.
 */
package sk.o2.push.fcm

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.Graph

@ContributesTo(AppScope::class)
interface FcmServiceGraph : Graph {
    val fcmServiceDelegate: FcmServiceDelegate
}
