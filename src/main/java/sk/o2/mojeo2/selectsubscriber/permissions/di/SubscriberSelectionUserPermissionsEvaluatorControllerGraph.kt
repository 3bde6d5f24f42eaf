/*
 * Contributes an accessor to the subscriber-scoped graph, so code holding that graph can obtain
 * the view model factory.
 */
package sk.o2.mojeo2.selectsubscriber.permissions.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SubscriberSelectionUserPermissionsEvaluatorControllerGraph {
    val subscriberSelectionUserPermissionsEvaluatorViewModelFactory: SubscriberSelectionUserPermissionsEvaluatorViewModelFactory
}
