/*
 * Contributes the empty view model factory to the app-scoped graph so controllers can reach it.
 */
package sk.o2.mojeo2.subscription.ui.faq

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface EmptyViewModelGraph {
    val emptyViewModelFactory: EmptyViewModelFactory
}
