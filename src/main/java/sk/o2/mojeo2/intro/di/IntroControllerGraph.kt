/*
 * Exposes the intro view model factory on the app-scoped dependency graph.
 */
package sk.o2.mojeo2.intro.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface IntroControllerGraph {
    val introViewModelFactory: IntroViewModelFactory
}
