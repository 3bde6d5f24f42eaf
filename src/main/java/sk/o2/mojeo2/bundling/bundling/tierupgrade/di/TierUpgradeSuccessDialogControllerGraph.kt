/*
 * Metro graph interface contributed to the subscriber scope that exposes the tier-upgrade success
 * view-model factory.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TierUpgradeSuccessDialogControllerGraph {
    val tierUpgradeSuccessViewModelFactory: TierUpgradeSuccessViewModelFactory
}
