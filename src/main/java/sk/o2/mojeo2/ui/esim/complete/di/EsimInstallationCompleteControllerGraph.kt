/*
 * Contributes to the subscriber-scoped graph an accessor that hands out the eSIM completion
 * view-model factory.
 */
package sk.o2.mojeo2.ui.esim.complete.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
public interface EsimInstallationCompleteControllerGraph {
    public val esimInstallationCompleteViewModelFactory: EsimInstallationCompleteViewModelFactory
}
