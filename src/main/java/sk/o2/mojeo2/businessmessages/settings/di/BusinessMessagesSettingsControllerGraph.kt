/*
 * Exposes the business messages settings view model factory from the subscriber-scoped dependency
 * graph.
 */
package sk.o2.mojeo2.businessmessages.settings.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface BusinessMessagesSettingsControllerGraph {
    val businessMessagesSettingsViewModelFactory: BusinessMessagesSettingsViewModelFactory
}
