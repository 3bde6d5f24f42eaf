/*
 * Exposes a SubscriberSelectionUserPermissionsEvaluatorViewModelFactory to code that holds the
 * SubscriberScope component, because Anvil merges this interface into that component.
 */
package sk.o2.mojeo2.selectsubscriber.permissions.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SubscriberSelectionUserPermissionsEvaluatorControllerComponent {
    val subscriberSelectionUserPermissionsEvaluatorViewModelFactory: SubscriberSelectionUserPermissionsEvaluatorViewModelFactory
}
