/*
 * Builds the business messages list screen state by merging subscriber, message, offer,
 * notification and filter streams. setup reads the selected categories back out of the filter
 * chips held in state, so changing a chip re-queries messages and offers through flatMapLatest.
 * All streams pass through StateMapper on the default dispatcher, and each result replaces only
 * items, filters and the non-default-subscriber flag. activatePush stores its progress in
 * activationSignal, which flows back into that combine as activationNeeded.
 */
package sk.o2.mojeo2.businessmessages.list

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.combine
import sk.o2.base.ext.share
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessMessagesRepository
import sk.o2.businessmessages.BusinessNotificationMethod
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.notifications.NotificationsEnabledReader
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberRepository

class BusinessMessagesViewModel(
    initState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val businessMessagesRepository: BusinessMessagesRepository,
    private val notificationsEnabledReader: NotificationsEnabledReader,
    internal val controller: BusinessMessagesController,
    internal val analytics: Analytics,
    private val nboRepository: NboRepository,
    internal val controllerIntentHelper: ControllerIntentHelper

) : BaseViewModel<BusinessMessagesViewModel.State>(initState, dispatcherProvider) {
    data class State(
        val items: List<Item>?,
        val filters: List<Chip>,
        val isNonDefaultSubscriber: Boolean,
        val activationSignal: Signal<*>,
        val showAllNbos: Boolean
    ) {
        val hasFilters = filters.isNotEmpty()

        /**
         * Both chip kinds expose isSelected, but only selected CategoryChip entries become the
         * category filter in setup.
         */
        sealed interface Chip {
            val isSelected: Boolean
            data class All(override val isSelected: Boolean) : Chip
            data class CategoryChip(
                val category: BusinessMessage.Category,
                override val isSelected: Boolean
            ) : Chip
        }
    }

    override fun setup() {
        val subscriber = subscriberRepository.observeSubscribers().map { it as LoadedSubscriber? }

        // Collects the distinct categories across all messages; distinctUntilChanged suppresses
        // emissions when messages change but the category set stays the same, and share lets one
        // upstream subscription serve every collector.
        val categories = businessMessagesRepository
            .observeAllMessages().map { messages -> messages.mapTo(HashSet()) { it.category } }
            .distinctUntilChanged()
            .share(scope)

        // This flow is derived from the state the collector below writes, so distinctUntilChanged
        // is needed to keep updates to items or flags from restarting the message and offer
        // queries.
        val selectedCategories = state
            .map { state -> state.filters.filterIsInstance<State.Chip.CategoryChip>().filter { it.isSelected }.map { it.category } }
            .distinctUntilChanged()
            .share(scope)

        // flatMapLatest cancels the previous repository query whenever the selected categories
        // change.
        val messages = selectedCategories
            .flatMapLatest { categories -> businessMessagesRepository.observeBusinessMessages(categories.toSet()) }

        // Offers are only shown when no category filter is selected
        val nbos = selectedCategories
            .flatMapLatest { categories -> if (categories.isEmpty()) nboRepository.observeUnseenNbos() else flowOf(emptyList()) }

        val notificationMethod = businessMessagesRepository.observeNotificationMethod()

        val notificationsEnabled = notificationsEnabledReader.observeNotificationsEnabled()

        // True only while activationSignal equals Loading, so it changes when push activation
        // starts and again when it ends.
        val activationNeeded = state.map { it.activationSignal == Loading }.distinctUntilChanged()

        val showAllNbos = state.map{ it.showAllNbos }.distinctUntilChanged()

        scope.launch {
            // The collector writes back only items, filters and isNonDefaultSubscriber;
            // activationSignal and showAllNbos stay as set elsewhere and only act as inputs here.
            combine(subscriber, categories, selectedCategories, messages, nbos, notificationMethod, activationNeeded, showAllNbos, notificationsEnabled, ::StateMapper)
                .flowOn(dispatcherProvider.default)
                .collect { (items, filters, isNonDefaultSubscriber) ->
                    updateState {
                        copy(items = items, filters = filters, isNonDefaultSubscriber = isNonDefaultSubscriber)
                    }
                }
        }
    }

    fun activatePush() {
        scope.launch {
            // Every signal is stored in state before branching, so activationNeeded reflects the
            // loading phase; Success tracks an analytics event, Fail opens an error dialog, and
            // any other signal only updates state.
            signalFlow { businessMessagesRepository.updateNotificationMethod(BusinessNotificationMethod.PUSH) }
                .collect { signal ->
                    updateState { copy(activationSignal = signal) }
                    when (signal) {
                        is Success -> {
                            analytics.trackEvent("push_notification_preference_set") { }
                        }

                        is Fail -> {
                            controller.showErrorDialog(signal.throwable)
                        }

                        else -> {}
                    }
                }
        }
    }
}
