/*
 * Anvil merges this interface into the SubscriberScope component, so the eSIM installation
 * controller can read its factory.
 */
package sk.o2.mojeo2.ui.esim.installation.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EsimInstallationControllerComponent {
    val esimInstallationViewModelFactory: EsimInstallationViewModelFactory
}
