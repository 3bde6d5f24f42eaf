/*
 * Adds SmartIdViewModelFactory to the customer-scoped Metro graph so controllers can obtain it.
 */
package sk.o2.mojeo2.smartid.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.CustomerScope

@ContributesTo(CustomerScope::class)
interface SmartIdControllerGraph {
    val smartIdViewModelFactory: SmartIdViewModelFactory
}
