/*
 * Exposes the view model factory to the controller through the application-scoped Metro graph.
 */
package sk.o2.mojeo2.unsupportedversion.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(scope = AppScope::class)
interface UnsupportedVersionControllerGraph {
    val unsupportedVersionViewModelFactory: UnsupportedVersionViewModelFactory
}
