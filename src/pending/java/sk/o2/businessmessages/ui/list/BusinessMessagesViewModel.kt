/*
 * Keeps the business messages list state in sync with repositories and the notification
 * permission. setup starts two coroutines: one feeds subscriber, selected categories, filtered
 * messages, notification method, the push-processing flag and the permission through createItems
 * into state, and the other logs an analytics event when categories are removed. activatePush sets
 * the processing flag in state, which flows back into the rows, and asks the repository to switch
 * to push.
 */
package sk.o2.businessmessages.ui.list

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.businessmessages.BusinessMessage
import sk.o2.businessmessages.BusinessNotificationMethod

internal class BusinessMessagesViewModel(
    private val businessMessagesRepository: BusinessMessagesRepository,
    private val permissionManager: PermissionManager,
    private val subscribersRepository: SubscribersRepository,
    private val analyticsClient: AnalyticsClient,
) :
    BaseViewModel<BusinessMessagesViewModel.State>(
        State()
    ) {

    /**
     * items, availableCategories and showEnableSystemNotification are written from createItems,
     * while businessMessagesCategories and activePushProcessing are inputs that setup reads back
     * from this same state.
     */
    data class State(
        val items: List<Item> = emptyList(),
        val availableCategories: Set<BusinessMessage.Category> = emptySet(),
        val businessMessagesCategories: Set<BusinessMessage.Category> = emptySet(),
        val activePushProcessing: Boolean = false,
        val showEnableSystemNotification: Boolean = false,
    )

    override fun setup() {
        /**
         * distinctUntilChanged makes only real changes of these fields restart downstream work,
         * not every state update such as writing items.
         */
        val businessMessagesCategories =
            mutableState.map { it.businessMessagesCategories }.distinctUntilChanged()
        val activePushProcessing =
            mutableState.map { it.activePushProcessing }.distinctUntilChanged()
        /**
         * flatMapLatest drops the previous repository subscription when the category set changes;
         * with the initial empty set every message is filtered out.
         */
        val businessMessages =
            businessMessagesCategories.flatMapLatest { categories ->
                businessMessagesRepository.observerAll().map { messages ->
                    messages.filter { it.category in categories }
                }
            }

        /**
         * The inner combine packs three sources into a Triple because the typed combine overloads
         * take at most five flows and six are needed here.
         */
        launch {
            // combine emits only after every source has produced a value. The permission is
            // observed continuously, so granting it later updates the list.
            combine(
                combine(
                    subscribersRepository.observeDefaultSubscriber(),
                    businessMessagesCategories,
                    businessMessages,
                ) { subscriber, categories, messages ->
                    Triple(subscriber, categories, messages)
                },
                subscribersRepository.observeNotificationMethod(),
                activePushProcessing,
                permissionManager.observeNotificationsPermissionGranted(),
            ) { (subscriber, categories, messages), notificationMethod, processing, systemNotificationsEnabled ->
                createItems(
                    subscriber,
                    categories,
                    messages,
                    notificationMethod,
                    processing,
                    systemNotificationsEnabled,
                )
            }.collect { (items, categories, showEnableSystemNotification) ->
                mutableState.update {
                    // copy leaves businessMessagesCategories and activePushProcessing unchanged,
                    // so this write does not re-trigger the pipeline through those distinct input
                    // flows.
                    it.copy(
                        items = items,
                        availableCategories = categories,
                        showEnableSystemNotification = showEnableSystemNotification,
                    )
                }
            }
        }

        launch {
            // Pairs each category set with the next one. For example, {A, B} then {A} logs {A}
            // because B was removed, while {A} then {A, B} logs nothing.
            businessMessagesCategories
                .zip(businessMessagesCategories.drop(1), ::remainingCategories)
                .filterNotNull()
                .collect { businessMessageCategoriesRemaining ->
                    analyticsClient.log(
                        businessMessagesEventFilterCategoryRemoved(
                            category = BUSINESS_MESSAGES,
                            businessMessageCategoriesRemaining =
                                businessMessageCategoriesRemaining.toBusinessMessageFilterCategories(),
                        )
                    )
                }
        }
    }

    fun activatePush() {
        // Setting the flag first re-emits activePushProcessing, so the ActivatePushItem row
        // switches to its processing variant.
        mutableState.update { it.copy(activePushProcessing = true) }
        launch {
            signalFlow {
                subscribersRepository.setNotificationMethod(BusinessNotificationMethod.PUSH)
            }.collect { signal ->
                if (signal !is Signal.Success) {
                    mutableState.update { it.copy(activePushProcessing = false) }
                }
            }
        }
    }

    /**
     * Returns the categories of old that new still holds, or null when new removes none of
     * old.
     */
    private fun remainingCategories(
        old: Set<BusinessMessage.Category>,
        new: Set<BusinessMessage.Category>,
    ): Set<BusinessMessage.Category>? {
        val newItems = mutableSetOf<BusinessMessage.Category>()

        // Collects the old categories that the new ones still contain; the result is returned
        // only if some old category is not contained in the new ones
        var someNewValueMissingInOldValues = false
        // Example: old {A, B, C} and new {B, D} collect {B}, while A and C set the flag, so {B} is
        // returned; categories only in new are ignored.
        old.forEach { oldCategory ->
            if (new.contains(oldCategory)) {
                newItems.add(oldCategory)
            } else {
                someNewValueMissingInOldValues = true
            }
        }

        // An empty old set or a pure addition such as {A} to {A, B} leaves the flag false, and the
        // null is removed by filterNotNull.
        return if (someNewValueMissingInOldValues) {
            newItems.toSet()
        } else {
            null
        }
    }
}
