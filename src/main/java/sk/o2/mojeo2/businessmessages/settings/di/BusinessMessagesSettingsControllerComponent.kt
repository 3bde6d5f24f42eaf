/*
 * Exposes the business messages settings view model factory from the subscriber-scoped graph
 * through an Anvil contribution.
 */
package sk.o2.mojeo2.businessmessages.settings.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BusinessMessagesSettingsControllerComponent {
    val businessMessagesSettingsViewModelFactory: BusinessMessagesSettingsViewModelFactory
}
