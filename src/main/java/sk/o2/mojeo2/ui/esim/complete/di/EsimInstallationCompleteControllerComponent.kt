/*
 * Anvil merges this interface into the SubscriberScope component, so the eSIM
 * installation-complete view model factory is only reachable there.
 */
package sk.o2.mojeo2.ui.esim.complete.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EsimInstallationCompleteControllerComponent {
    val esimInstallationCompleteViewModelFactory: EsimInstallationCompleteViewModelFactory
}
