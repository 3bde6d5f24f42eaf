/*
 * Lets code that is not injected, such as the simulated push worker, reach the app-scoped message
 * router.
 */
package sk.o2.push.simulated

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.Graph
import sk.o2.push.router.PushMessageRouter

@ContributesTo(AppScope::class)
interface SimulatedPushGraph : Graph {
    val pushMessageRouter: PushMessageRouter
}
