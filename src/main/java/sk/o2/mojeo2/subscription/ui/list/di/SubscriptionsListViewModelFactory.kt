/*
 * Holds the injected dispatcher provider and both repositories, so a caller only has to supply the
 * starting state and a controller for each view model.
 */
package sk.o2.mojeo2.subscription.ui.list.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionRepository
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListController
import sk.o2.mojeo2.subscription.ui.list.SubscriptionsListViewModel

@Inject
class SubscriptionsListViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val subscriptionRepository: SubscriptionRepository,
) {
    /**
     * Creates a new view model on every call, and all of them share the same injected
     * dependencies; navigator is passed on as the view model's controller.
     */
    fun build(initialState: SubscriptionsListViewModel.State, navigator: SubscriptionsListController) =
        SubscriptionsListViewModel(initialState, dispatcherProvider, subscriberRepository, subscriptionRepository, navigator)
}
