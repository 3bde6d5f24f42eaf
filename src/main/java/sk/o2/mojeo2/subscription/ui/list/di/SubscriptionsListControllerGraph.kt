/*
 * This interface is merged into the SubscriberScope graph so callers can fetch the subscriptions
 * list view-model factory.
 */
package sk.o2.mojeo2.subscription.ui.list.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface SubscriptionsListControllerGraph {
    val subscriptionsListViewModelFactory: SubscriptionsListViewModelFactory
}
