/*
 * Drives the subscriber-selection loader. setup starts selecting the given subscriber and watches
 * that subscriber's formatted contact at the same time, then writes each pair of results into the
 * screen state. When selection succeeds, the router's root is replaced with the main screen.
 * goBack pops only this loader's controller. The factory extension supplies an uninitialized start
 * state and the minimum loading time.
 */
package sk.o2.mojeo2.selectsubscriber.loading

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.ext.spaceOutFlow
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.selection.SubscriberSelectionRepository

class SelectSubscriberLoaderViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberId: SubscriberId,
    private val minimumDelay: Long,
    private val subscriberSelectionRepository: SubscriberSelectionRepository,
    private val formattedContactProvider: FormattedContactProvider,
    val controller: SelectSubscriberLoaderController,
) : BaseViewModel<SelectSubscriberLoaderViewModel.State>(initialState, dispatcherProvider) {

    /**
     * formattedContact stays null until the provider emits, and the screen then shows its generic
     * sign-in message instead.
     */
    data class State(val selectSignal: Signal<*>, val formattedContact: String?)

    override fun setup() {
        scope.launch {
            // combine waits until both flows have emitted once, then emits the latest pair
            // whenever either flow changes. The selection flow is passed through spaceOutFlow with
            // minimumDelay as its duration.
            combine(
                formattedContactProvider.formattedContact(subscriberId),
                spaceOutFlow(
                    sourceFlow = signalFlow { subscriberSelectionRepository.selectSubscriber(subscriberId) },
                    duration = minimumDelay,
                ),
                ::tupleOf,
            ).collect { (formattedContact, selectionSignal) ->
                if (selectionSignal is Success<*>) {
                    // On Success, the main controller from the registry becomes the root before the
                    // state is updated.
                    controller.router.setRoot(
                        controllerRegistryOf(controller).openMain().toClipRectTransaction(),
                    )
                }
                // Both fields are overwritten from the latest pair, so the state always matches
                // what combine last emitted.
                updateState { copy(selectSignal = selectionSignal, formattedContact = formattedContact) }
            }
        }
    }

    fun goBack() {
        // Removes this loader's own controller by reference, not simply the top one.
        controller.router.popController(controller)
    }
}

/** Shortest time the loader stays up, so the screen does not flash by. */
private const val MINIMUM_LOADING_MILLIS = 1_000L

/**
 * The navigator argument becomes the controller that setup and goBack use for routing.
 */
fun sk.o2.mojeo2.selectsubscriber.loading.di.SelectSubscriberLoaderViewModelFactory.create(
    navigator: SelectSubscriberLoaderController,
    subscriberId: SubscriberId,
): SelectSubscriberLoaderViewModel =
    SelectSubscriberLoaderViewModel(
        SelectSubscriberLoaderViewModel.State(Uninitialized, null),
        dispatcherProvider,
        subscriberId,
        MINIMUM_LOADING_MILLIS,
        subscriberSelectionRepository,
        formattedContactProvider,
        navigator,
    )
