/*
 * Drives a subscriber-picker sheet. The view model turns the repository's subscribers into
 * selectable rows, either all of them or only the given subordinate ones, and merges those rows
 * with tariff details, contacts and the permission-prompt flag into its State through
 * SubscriberSelectionStateMapper. The same row flow also closes the sheet when one row or none is
 * left. A click always dismisses first and then notifies the opener only for a subscriber that is
 * not already selected. The factory extension builds the view model with an empty starting state.
 */
package sk.o2.mojeo2.subscriberselection

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.composables.SubscriberSelectionItem
import sk.o2.mojeo2.base.SubscriberSelectionControllerListener
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.msisdn.Msisdn
import sk.o2.tariff.TariffId
import sk.o2.subscriber.InlineContactsPermissionPromptHelper
import sk.o2.subscriber.SubscriberId

class SubscriberSelectionViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val filterMode: SubscriberSelectionFilterMode,
    private val subscriberRepository: SubscriberRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val contactsManager: ContactsManager,
    private val inlineContactsPermissionPromptHelper: InlineContactsPermissionPromptHelper,
    private val analytics: Analytics,
    private val subscriberSelectionController: SubscriberSelectionController,
) : BaseViewModel<SubscriberSelectionViewModel.State>(state, dispatcherProvider) {
    override fun setup() {
        // The row list is built once and passed through share(scope), and both launches inside
        // apply consume it, where this@apply is that shared flow; distinctUntilChanged stops an
        // equal list from rebuilding state or triggering dismissal again.
        subscriberRepository.observeAllSubscribers()
            .map { subscribers ->
                when (filterMode) {
                    // Every subscriber becomes a row; the tariff id is read only from a
                    // LoadedSubscriber and is null otherwise, and the selection mirrors
                    // isSelected.
                    SubscriberSelectionFilterMode.NoFilter ->
                        subscribers.map {
                            SelectableSubscriber(
                                id = it.id,
                                msisdn = it.msisdn,
                                tariffId = (it as? LoadedSubscriber)?.tariff?.id,
                                selected = it.isSelected,
                            )
                        }
                    is SubscriberSelectionFilterMode.SubordinateSubscribersOnly -> {
                        // Rows follow the order of filterMode's subordinate list, not the
                        // repository's order. Entries with no subscriber of the same id are
                        // dropped by mapNotNull, the tariff id comes from the filter entry, and no
                        // row is ever marked selected.
                        filterMode.subordinateSubscribers.mapNotNull {
                            subscribers.find { subscriber -> subscriber.id == it.id }
                                ?.let { subscriber ->
                                    SelectableSubscriber(
                                        id = subscriber.id,
                                        msisdn = subscriber.msisdn,
                                        tariffId = it.tariffId,
                                        selected = false,
                                    )
                                }
                        }
                    }
                }
            }
            .flowOn(dispatcherProvider.default)
            .distinctUntilChanged()
            .share(scope)
            .apply {
                scope.launch {
                    // combine emits only after each of the five sources has emitted once, then
                    // rebuilds the whole state on any later emission; the flowOf source is a
                    // constant emitted a single time.
                    combine(
                        this@apply,
                        tariffDetailsRepository.observeTariffs(),
                        contactsManager.permissionsFlow,
                        inlineContactsPermissionPromptHelper.showPrompt(),
                        flowOf(filterMode is SubscriberSelectionFilterMode.SubordinateSubscribersOnly),
                        ::SubscriberSelectionStateMapper,
                    ).flowOn(dispatcherProvider.default)
                        .collect { state -> updateState { state } }
                }

                scope.launch {
                    // With one row or none there is nothing to choose, so the sheet closes itself;
                    // for example, a list shrinking from 3 rows to 1 triggers dismissal.
                    filter { it.size <= 1 }
                        .flowOn(dispatcherProvider.default)
                        .collect {
                            subscriberSelectionController.dismissInternal()
                        }
                }
            }
    }

    /**
     * Picking the subscriber already selected only closes the sheet; another one is handed to the
     * opener (its target), which checks the permission and switches through the loader screen.
     */
    fun selectSubscriberClick(subscriberId: SubscriberId) {
        val controller = subscriberSelectionController
        controller.dismissInternal()
        // The check uses the rendered rows in state.value, read after dismissal; a target that is
        // not a SubscriberSelectionControllerListener is skipped by the safe cast.
        if (state.value.items.none { it.id == subscriberId && it.isSelected }) {
            (controller.targetController as? SubscriberSelectionControllerListener)?.onSubscriberSelected(subscriberId)
        }
    }

    fun setupContactsReplacing() {
        // Launched in scope, so the request is cancelled together with the view model.
        scope.launch {
            inlineContactsPermissionPromptHelper.hidePromptAndRequestPermission()
        }
    }

    @Immutable
    data class State(
        val items: List<SubscriberSelectionItem>,
        val showContactsPermissionContainer: Boolean,
        val showSubordinateSubscribersLabel: Boolean,
    )
}

/**
 * One screen state from the latest subscribers, tariffs and contacts: each row gets its contact's
 * name and its tariff's title where they are known.
 */
internal fun SubscriberSelectionStateMapper(
    subscribers: List<SelectableSubscriber>,
    tariffs: Map<TariffId, TariffDetails>,
    contacts: Map<Msisdn, String>,
    showContactsPermissionPrompt: Boolean,
    subordinateSubscribersOnly: Boolean,
): SubscriberSelectionViewModel.State =
    SubscriberSelectionViewModel.State(
        items = subscribers.map {
            // A row whose msisdn has no entry in contacts gets a null contactName; a null
            // tariffId, or one missing from tariffs, gives a null tariffName.
            SubscriberSelectionItem(
                id = it.id,
                msisdn = it.msisdn,
                contactName = contacts[it.msisdn],
                tariffName = it.tariffId?.let { id -> tariffs[id]?.title },
                isSelected = it.selected,
            )
        },
        showContactsPermissionContainer = showContactsPermissionPrompt,
        showSubordinateSubscribersLabel = subordinateSubscribersOnly,
    )

/** Builds the view model for [navigator]; [permissionPromptHelper] asks for contacts through it. */
fun sk.o2.mojeo2.subscriberselection.di.SubscriberSelectionViewModelFactory.create(
    filterMode: SubscriberSelectionFilterMode,
    permissionPromptHelper: InlineContactsPermissionPromptHelper,
    navigator: SubscriberSelectionController,
): SubscriberSelectionViewModel =
    SubscriberSelectionViewModel(
        SubscriberSelectionViewModel.State(emptyList(), false, false),
        dispatcherProvider,
        filterMode,
        subscriberRepository,
        tariffDetailsRepository,
        contactsManager,
        permissionPromptHelper,
        analytics,
        navigator,
    )
