/*
 * Exposes the anti-fraud protection view model factory through the subscriber-scoped Metro graph,
 * into which @ContributesTo merges this interface.
 */
package sk.o2.mojeo2.draratec.management.antifraud.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecAntiFraudProtectionDialogControllerGraph {
    val draraTecAntiFraudProtectionViewModelFactory: DraraTecAntiFraudProtectionViewModelFactory
}
