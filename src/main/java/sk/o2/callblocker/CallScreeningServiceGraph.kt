/*
 * Lets CallScreeningService fetch the CallBlocker from the app-scope dependency graph.
 */
package sk.o2.callblocker

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface CallScreeningServiceGraph {
    val callBlocker: CallBlocker
}
