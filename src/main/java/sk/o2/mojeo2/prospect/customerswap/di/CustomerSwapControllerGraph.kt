/*
 * Exposes the customer swap view model factory from the Metro graph that this interface is
 * contributed to under ProspectScope.
 */
package sk.o2.mojeo2.prospect.customerswap.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(ProspectScope::class)
interface CustomerSwapControllerGraph {
  val customerSwapViewModelFactory: CustomerSwapViewModelFactory
}
