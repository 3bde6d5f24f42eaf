/*
 * Merges the usage totals and subscriber streams into one state that the tabs controller renders.
 * setup launches a collector in the view model's scope. combine emits only once both repositories
 * have produced a value, then again whenever either changes, and each pair overwrites both state
 * fields together.
 */
package sk.o2.mojeo2.usage

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository

class UsageDetailTabsViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val usageRepository: UsageRepository,
    val subscriberRepository: SubscriberRepository
) : BaseViewModel<UsageDetailTabsViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            combine(
                usageRepository.usageFlow(),
                subscriberRepository.observeSubscribers()
            ) { usage, subscriber ->
                tupleOf(usage, subscriber)
            }.collect { (usage, subscriber) ->
                updateState {
                    copy(
                        totalUsage = usage,
                        subscriber = subscriber
                    )
                }
            }
        }
    }

    /**
     * Either field may be null. A null subscriber makes the controller skip rendering, and a null
     * total hides the header.
     */
    data class State(
        val subscriber: LoadedSubscriber?,
        val totalUsage: TotalUsage?
    )
}
