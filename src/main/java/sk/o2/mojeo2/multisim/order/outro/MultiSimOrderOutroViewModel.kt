/*
 * Decides which closing screen to show after a multi-SIM order and handles its taps. setup starts
 * one coroutine that combines the category stream with the watch-eSIM service status, maps the
 * ordered SIM type to a ContentType and writes it into State on each emission. contentType stays
 * null until both streams have emitted. The click handlers read that state or pass work to the
 * assisted intent helper and outro controller.
 */
package sk.o2.mojeo2.multisim.order.outro

import androidx.compose.runtime.Immutable
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.MultiSimRepository
import sk.o2.mojeo2.multisim.order.isWatchESimServiceActive
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSuccess
import sk.o2.services.ServiceRepository
import sk.o2.url.Url

@AssistedInject
internal class MultiSimOrderOutroViewModel(
    provider: DispatcherProvider,
    private val multiSimRepository: MultiSimRepository,
    private val serviceRepository: ServiceRepository,
    @Assisted private val multiSimOrderSuccess: MultiSimOrderSuccess,
    @Assisted val controllerIntentHelper: ControllerIntentHelper,
    @Assisted val outroController: MultiSimOrderOutroController,
) : BaseViewModel<MultiSimOrderOutroViewModel.State>(
        initialState = State(),
        dispatcherProvider = provider,
    ) {
    override fun setup() {
        scope.launch {
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes, so the content type follows later category or service-status
            // updates without running setup again.
            combine(
                multiSimRepository.observeCategories(),
                serviceRepository.isWatchESimServiceActive(),
            ) { categories, isWatchESimServiceActive ->
                when (multiSimOrderSuccess.simType) {
                    MultiSim.SimType.PHYSICAL_SIM -> State.ContentType.PhysicalSim
                    MultiSim.SimType.ESIM -> {
                        // A category id missing from the map gives null, which falls through to
                        // the plain ESim case, as does any behaviour other than SHARED.
                        categories[MultiSim.Category.Id(multiSimOrderSuccess.categoryId)].let { category ->
                            when {
                                category?.msisdnBehavior == MultiSim.Category.MsisdnBehavior.SHARED -> {
                                    // Shared MSISDN category: watch eSIM
                                    if (isWatchESimServiceActive) {
                                        State.ContentType.WatchESimMigration
                                    } else {
                                        // The URL may be null, and activationInstructionsClicked
                                        // then does nothing.
                                        State.ContentType.WatchESimActivation(instructionsUrl = category.activationInstructionsUrl)
                                    }
                                }

                                else -> State.ContentType.ESim
                            }
                        }
                    }
                }
            }
                .collect { updateState { copy(contentType = it) } }
        }
    }

    /* Links in the texts open in a browser tab */
    fun linkClicked(url: String) {
        controllerIntentHelper.openCustomTab(url, true)
    }

    fun activationInstructionsClicked() {
        // Only WatchESimActivation carries a URL. In every other state, or when that URL is null,
        // the tap is ignored.
        val url = (state.value.contentType as? State.ContentType.WatchESimActivation)?.instructionsUrl ?: return
        controllerIntentHelper.openCustomTab(url.value, true)
    }

    /* The order is done: back to where the order started */
    fun finishClicked() {
        outroController.goBack()
    }

    data class State(
        val contentType: ContentType? = null,
    ) {
        @Immutable
        sealed class ContentType {
            data object ESim : ContentType()
            data object PhysicalSim : ContentType()
            data class WatchESimActivation(
                val instructionsUrl: Url?,
            ) : ContentType()
            data object WatchESimMigration : ContentType()
        }
    }
}
