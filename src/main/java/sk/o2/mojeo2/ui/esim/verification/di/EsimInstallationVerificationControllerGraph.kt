/*
 * Metro contributes this accessor to the subscriber-scoped graph, so controllers can obtain the
 * verification view-model factory.
 */
package sk.o2.mojeo2.ui.esim.verification.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EsimInstallationVerificationControllerGraph {
    val esimInstallationVerificationViewModelFactory: EsimInstallationVerificationViewModelFactory
}
