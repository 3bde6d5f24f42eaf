/*
 * Contributes an accessor for the summary view-model factory to the SubscriberScope graph through
 * Metro's @ContributesTo.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecSetupSummaryControllerGraph {
    val draraTecSetupSummaryViewModelFactory: DraraTecSetupSummaryViewModelFactory
}
