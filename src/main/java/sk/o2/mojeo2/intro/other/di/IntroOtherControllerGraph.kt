/*
 * Exposes the intro-other view model factory on the app-scoped dependency graph.
 */
package sk.o2.mojeo2.intro.other.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface IntroOtherControllerGraph {
    val introOtherViewModelFactory: IntroOtherViewModelFactory
}
