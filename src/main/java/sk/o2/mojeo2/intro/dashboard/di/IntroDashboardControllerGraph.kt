/*
 * Exposes the view model factory from the app graph so that IntroDashboardController can build its
 * view model.
 */
package sk.o2.mojeo2.intro.dashboard.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface IntroDashboardControllerGraph {
    val introDashboardViewModelFactory: IntroDashboardViewModelFactory
}
