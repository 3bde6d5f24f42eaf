/*
 * Exposes the customer swap view model factory from the prospect-scoped component, so holders of
 * that component can read it directly.
 */
package sk.o2.mojeo2.prospect.customerswap.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.mojeo2.prospect.di.ProspectScope

@ContributesTo(ProspectScope::class)
interface CustomerSwapControllerComponent {
    val customerSwapViewModelFactory: CustomerSwapViewModelFactory
}
