package sk.o2.mojeo2.draratec.management.selector

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.findAdditionalDataService
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.services.ServiceRepository

internal class DraraTecManageLimitsSelectorViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceRepository: ServiceRepository,
    val controller: DraraTecManageLimitsSelectorController,
) : BaseViewModel<DraraTecManageLimitsSelectorViewModel.State>(
    initialState = DraraTecManageLimitsSelectorViewModel.State(items = null),
    dispatcherProvider = dispatcherProvider,
) {
    override fun setup() {
        scope.launch {
            // Mapping runs on the default dispatcher because of flowOn, while setState in collect
            // runs on the scope's own dispatcher.
            serviceRepository.observeServices()
                .map { services ->
                    val data = findAdditionalDataService(services)?.toPriceAndProtection()?.let { (price, protection) ->
                        LimitItem.Data(setPrice = price, antiFraudProtection = protection)
                    }
                    val voiceAndMessages =
                        findAdditionalVoiceMessagesService(services)?.toPriceAndProtection()?.let { (price, protection) ->
                            LimitItem.VoiceAndMessages(setPrice = price, antiFraudProtection = protection)
                        }
                    // Data always comes before voice and messages; a service that is missing or
                    // fails to parse is left out, so the list can be empty.
                    buildList<LimitItem> {
                        if (data != null) add(data)
                        if (voiceAndMessages != null) add(voiceAndMessages)
                    }
                }
                .flowOn(dispatcherProvider.default)
                .collect { items ->
                    setState { State(items) }
                }
        }
    }

    /**
     * A null items means nothing has been emitted yet, while an empty list means no usable limit
     * service was found.
     */
    @Immutable
    data class State(
        val items: List<LimitItem>?
    )
}
