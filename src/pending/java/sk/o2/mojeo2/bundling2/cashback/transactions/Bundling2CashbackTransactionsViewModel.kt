/*
 * Keeps the screen state in step with the loaded subscriber, bundling data and contact names.
 * Whenever any of them emits, their latest values are fed to the item mapper.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContactNames
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.subscriber.SubscriberRepository

class Bundling2CashbackTransactionsViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    val subscriberRepository: SubscriberRepository,
    val bundling2Repository: Bundling2Repository,
    val contactsManager: ContactsManager,
    val controller: Bundling2CashbackTransactionsController
) : BaseViewModel<Bundling2CashbackTransactionsViewModel.State>(state, dispatcherProvider) {

    data class State(val items: List<Item>)

    override fun setup() {
        viewModelScope.launch {
            // combine waits until each of the four flows has emitted once, then re-runs the mapper
            // on every later emission. flowOn moves the mapping and the upstream flows onto the
            // default dispatcher, while collection stays in viewModelScope.
            combine(
                subscriberRepository.observeLoadedSubscriber(),
                bundling2Repository.observeInvitations(),
                bundling2Repository.observeSelfMember(),
                contactsManager.observeContactNames(),
                ::CashbackTransactionsItemsMapper
            )
                .flowOn(dispatcherProvider.default)
                .collect { items ->
                    State(items = items).also { setState { it } }
                }
        }
    }
}
