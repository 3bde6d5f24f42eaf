/*
 * Anvil merges this interface into the SubscriberScope component, which exposes the tier-upgrade
 * view model factory to code holding that component.
 */
package sk.o2.mojeo2.bundling2.bundling.tierupgrade.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface TierUpgradeSuccessDialogControllerComponent {
    val tierUpgradeSuccessViewModelFactory: TierUpgradeSuccessViewModelFactory
}
