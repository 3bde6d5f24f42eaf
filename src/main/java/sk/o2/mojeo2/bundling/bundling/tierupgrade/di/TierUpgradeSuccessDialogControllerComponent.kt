/*
 * Anvil merges this interface into the SubscriberScope component, which then exposes a
 * TierUpgradeSuccessViewModelFactory to any code holding that component.
 */
package sk.o2.mojeo2.bundling.bundling.tierupgrade.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface TierUpgradeSuccessDialogControllerComponent {
    val tierUpgradeSuccessViewModelFactory: TierUpgradeSuccessViewModelFactory
}
