/*
 * Exposes LegacyMccViewModelFactory from the subscriber-scoped dependency graph so callers can
 * read it from this component.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface LegacyMccDialogControllerComponent {

    val bundling2LegacyMccViewModelFactory: LegacyMccViewModelFactory
}
