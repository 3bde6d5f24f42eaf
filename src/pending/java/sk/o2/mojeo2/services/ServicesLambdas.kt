/*
 * A single Function1 class whose behaviour is picked by an integer selector and which casts its
 * untyped argument to the type that case expects. Some cases copy ServicesViewModel.ServiceState,
 * ServiceDetailViewModel.State or StoriesViewModelState with particular fields reset. Others call
 * a String callback with a fixed key, or pull an id or name from a subscriber, subscription or
 * affected subscription. A wrong argument type for the chosen selector throws ClassCastException.
 */
package sk.o2.mojeo2.services

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.h
import sk.o2.compose.stateevents.StateEventWithContentConsumed
import sk.o2.compose.stateevents.StateEventWithContentTriggered
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.services.detail.ServiceDetailItemBody
import sk.o2.mojeo2.services.detail.ServiceDetailViewModel
import sk.o2.mojeo2.subscription.AffectedSubscription
import sk.o2.mojeo2.subscription.Subscription
import sk.o2.stories.ui.StoriesViewModelState

/**
 * Shared function object whose behaviour is chosen by [selector].
 */
@Suppress("UNCHECKED_CAST")
class ServicesLambdas(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> (p1 as SemanticsPropertyReceiver).e()
            // Case 1 marks the content event as consumed, and case 2 re-triggers it with
            // ScrollTarget(0, true); all other state fields are copied unchanged.
            1 -> (p1 as ServicesViewModel.ServiceState).copy(contentConsumedEvent = StateEventWithContentConsumed())
            2 -> (p1 as ServicesViewModel.ServiceState).copy(contentConsumedEvent = StateEventWithContentTriggered(ScrollTarget(0, true)))
            3 -> (p1 as SemanticsPropertyReceiver).h()
            // Case 4 resets an options body to its originalSelectedOption, discarding whatever
            // option the user currently has selected.
            4 -> {
                val it = p1 as ServiceDetailViewModel.State
                val originalItem = it.item
                val originalBody = originalItem?.body as? ServiceDetailItemBody.Options
                // The state is returned as it is when there is no item or when its body is not
                // ServiceDetailItemBody.Options.
                if (originalItem != null && originalBody != null) {
                    val selectedOption = originalBody.originalSelectedOption
                    it.copy(
                        item = originalItem.withBody(
                            originalBody.copyWithSelectedOption(
                                selectedOption
                            )
                        )
                    )
                } else {
                    it
                }
            }
            // Case 7 ignores its argument and returns Unit.
            7 -> Unit
            // Each of the callback cases invokes the argument with one fixed key and returns that
            // call's Unit result; several selectors share the same key.
            8 -> (p1 as (String) -> Unit)("serviceUiCategory")
            9 -> (p1 as (String) -> Unit)("serviceUiCategory")
            10 -> (p1 as StoriesViewModelState).copy(promoStories = emptyList(), isDismissed = true)
            11 -> (p1 as (String) -> Unit)("subscriber")
            12 -> (p1 as (String) -> Unit)("subscriber")
            13 -> (p1 as (String) -> Unit)("subscriber")
            14 -> (p1 as (String) -> Unit)("subscriber")
            15 -> (p1 as (String) -> Unit)("subscriber")
            16 -> (p1 as (String) -> Unit)("subscriber")
            17 -> (p1 as SubscriberSelectionItem).subscriber.id
            // Case 18 ignores p1 and returns the class's simple name, which is the same value on
            // every call.
            18 -> SubscriberSelectionItem::class.simpleName
            19 -> (p1 as Subscription).id
            20 -> (p1 as (String) -> Unit)("subscriptionDetails")
            21 -> (p1 as (String) -> Unit)("subscriptionDetails")
            22 -> (p1 as (String) -> Unit)("subscription")
            23 -> (p1 as (String) -> Unit)("subscription")
            24 -> (p1 as (String) -> Unit)("subscription")
            25 -> (p1 as (String) -> Unit)("subscription")
            26 -> (p1 as (String) -> Unit)("subscription")
            27 -> (p1 as AffectedSubscription).name
            else -> (p1 as SemanticsPropertyReceiver).e()
        }
    }
}
