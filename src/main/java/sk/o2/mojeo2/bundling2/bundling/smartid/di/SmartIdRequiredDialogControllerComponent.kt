/*
 * Exposes the SmartID view-model factory from the subscriber-scoped graph so dialog controllers
 * can fetch it.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SmartIdRequiredDialogControllerComponent {
    val bundling2SmartIdRequiredViewModelFactory: SmartIdRequiredViewModelFactory
}
