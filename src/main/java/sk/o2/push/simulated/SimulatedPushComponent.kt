/*
 * Merged into the AppScope component, it exposes the shared PushMessageRouter for direct
 * retrieval.
 */
package sk.o2.push.simulated

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope
import sk.o2.push.router.PushMessageRouter

@ContributesTo(AppScope::class)
interface SimulatedPushComponent {
    val pushMessageRouter: PushMessageRouter
}
