/*
 * Builds the list of adjustable spending limits from the observed services and handles taps and
 * back presses through the owning controller's Conductor router. setup subscribes to the service
 * stream and maps each emission to at most one Data item and one VoiceAndMessages item via
 * toPriceAndProtection. The result is stored in State, and itemClick and backClick push or pop
 * controllers on that router. Items stay null until the first emission, after which they are
 * always a list, possibly empty.
 */
package sk.o2.mojeo2.draratec.management.selector

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.mojeo2.draratec.management.data.DraraTecManageAdditionalDataController
import sk.o2.mojeo2.draratec.management.voiceandmessages.DraraTecManageAdditionalVoiceAndMessagesController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.findAdditionalDataService
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.services.ServiceRepository

/**
 * The controller is exposed because every navigation call goes through controller.router.
 */
class DraraTecManageLimitsSelectorViewModel internal constructor(
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceRepository: ServiceRepository,
    val controller: DraraTecManageLimitsSelectorController,
) : BaseViewModel<DraraTecManageLimitsSelectorViewModel.State>(
    initialState = DraraTecManageLimitsSelectorViewModel.State(items = null),
    dispatcherProvider = dispatcherProvider,
) {
    override fun setup() {
        scope.launch {
            // Each emission rebuilds the whole list, so a service that disappears also drops out
            // of the screen.
            serviceRepository.observeServices()
                .map { services ->
                    val data = services.findAdditionalDataService()?.toPriceAndProtection()?.let { (price, protection) ->
                        LimitItem.Data(setPrice = price, antiFraudProtection = protection)
                    }
                    val voiceAndMessages =
                        services.findAdditionalVoiceMessagesService()?.toPriceAndProtection()?.let { (price, protection) ->
                            LimitItem.VoiceAndMessages(setPrice = price, antiFraudProtection = protection)
                        }
                    // Data is always added before voice and messages, which fixes the display
                    // order; a service whose mapping returns null is left out.
                    buildList<LimitItem> {
                        if (data != null) add(data)
                        if (voiceAndMessages != null) add(voiceAndMessages)
                    }
                }
                .flowOn(dispatcherProvider.default)
                .collect { items ->
                    updateState { State(items) }
                }
        }
    }

    fun backClick() {
        controller.router.popController(controller)
    }

    /**
     * Opens the management screen of the tapped limit.
     */
    internal fun itemClick(item: LimitItem) {
        val next = when (item) {
            is LimitItem.Data -> DraraTecManageAdditionalDataController()
            is LimitItem.VoiceAndMessages -> DraraTecManageAdditionalVoiceAndMessagesController()
        }
        // Each tap pushes a new controller instance on top of the selector.
        controller.router.pushController(RouterTransaction.with(next))
    }

    @Immutable
    data class State internal constructor(
        internal val items: List<LimitItem>?
    )
}
