package sk.o2.mojeo2.bundling.bundling.smartid.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

/**
 * Metro adds this accessor to the SubscriberScope graph, which supplies the factory on request.
 */
@ContributesTo(SubscriberScope::class)
interface SmartIdRequiredDialogControllerGraph {
    val smartIdRequiredViewModelFactory: SmartIdRequiredViewModelFactory
}
