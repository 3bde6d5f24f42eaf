/*
 * Exposes the bundling view-model factory through the app-scoped Metro dependency graph.
 */
package sk.o2.mojeo2.intro.bundling.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface IntroBundlingControllerGraph {
    val introBundlingViewModelFactory: IntroBundlingViewModelFactory
}
