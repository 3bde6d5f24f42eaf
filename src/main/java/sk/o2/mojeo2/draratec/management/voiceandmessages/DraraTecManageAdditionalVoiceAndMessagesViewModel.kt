/*
 * Runs the screen for managing the additional voice and messages limit. It picks the matching
 * service out of the service list, turns it into a slider item and keeps the screen state in step
 * with the setter's configuration flag, global processing and anti-fraud status. setup starts four
 * coroutines in scope. One stores the first slider value as the baseline, one keeps the processing
 * and enabled flags current, one shows at most one blocking dialog on start, and one turns setter
 * events into success or error dialogs.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.mojeo2.draratec.datamodel.SliderItem
import sk.o2.mojeo2.draratec.datamodel.toSliderItemParsed
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController
import sk.o2.mojeo2.draratec.management.data.VisibilityStateReducer
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController
import sk.o2.services.ServiceRepository

/**
 * Starts with no slider item, not processing and enabled, until the flows started in setup emit.
 */
class DraraTecManageAdditionalVoiceAndMessagesViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    val draraTecSetter: DraraTecSetter,
    val controller: DraraTecManageAdditionalVoiceAndMessagesController
) : BaseViewModel<DraraTecManageAdditionalVoiceAndMessagesViewModel.State>(
    initialState = State(
        sliderItem = null,
        initialLimit = null,
        isProcessing = false,
        isEnabled = true
    ),
    dispatcherProvider = dispatcherProvider
) {

    @Immutable
    data class State(
        val sliderItem: SliderItem?,
        val initialLimit: Int?,
        val isProcessing: Boolean,
        val isEnabled: Boolean
    ) {

        /**
         * True only when both values are known and differ. For example, an initial limit of 100
         * with the slider at 200 gives true, while a null slider or a null initial limit gives
         * false.
         */
        fun isLimitChanged(): Boolean {
            return sliderItem != null && initialLimit != null && sliderItem.actualValue != initialLimit
        }
    }

    override fun setup() {
        // distinctUntilChanged means changes to other services that leave this service equal do
        // not re-emit downstream.
        val additionalVoiceAndMessagesService = serviceRepository.observeServices()
            .map { it.findAdditionalVoiceMessagesService() }
            .distinctUntilChanged()
            .share(scope)

        val sliderItem = additionalVoiceAndMessagesService.map {
            it?.toSliderItemParsed()
        }
        // Anti-fraud counts as required whenever the service carries an anti-fraud period end
        // timestamp. A missing service maps to false.
        val isAntiFraudRequired = additionalVoiceAndMessagesService
            .map { it?.antiFraudPeriodEndTimestamp != null }
            .distinctUntilChanged()
            .share(scope)

        // Only the first slider value is copied into state, with its value as the initial limit, so
        // later service updates never replace it.
        scope.launch {
            sliderItem
                .flowOn(dispatcherProvider.default)
                .take(1)
                .collect { value ->
                    updateState {
                        copy(
                            sliderItem = value,
                            initialLimit = value?.actualValue
                        )
                    }
                }
        }

        scope.launch {
            // State.isProcessing takes the setter's configurationState, while the global
            // processing flag and anti-fraud only decide isEnabled. Either one being true disables
            // the screen.
            combine(
                draraTecSetter.configurationState,
                globalProcessingRepository.observeProcessingState(),
                isAntiFraudRequired
            ) { configurationState, isProcessing, isAntiFraudRequired ->
                Triple(configurationState, isProcessing, isAntiFraudRequired)

            }.collect { (configurationState, isProcessing, isAntiFraudRequired) ->
                updateState { copy(isProcessing = configurationState, isEnabled = !isProcessing && !isAntiFraudRequired) }
            }
        }

        scope.launch {
            // take(1) makes this a one-time check on the first combined values. yield suspends
            // once so other coroutines in the scope can run before a dialog is pushed.
            combine(
                globalProcessingRepository.observeProcessingState(),
                draraTecSetter.configurationState,
                isAntiFraudRequired
            ) { isProcessing, configurationState, isAntiFraudRequired ->
                Triple(isProcessing, configurationState, isAntiFraudRequired)
            }.take(1).collect { (isProcessing, configurationState, isAntiFraudRequired) ->
                yield()
                // Global processing wins over anti-fraud. It shows its dialog only when the setter
                // is not itself configuring, and the anti-fraud dialog is considered only when
                // that branch is skipped.
                if (isProcessing && !configurationState) {
                    // The router is touched only while the controller is attached. Otherwise no
                    // dialog is shown and, because of take(1), the check does not repeat.
                    if (controller.isAttached) {
                        // showIfAbsent with a fixed tag keeps a second copy of the same dialog off
                        // the router.
                        controller.router.showIfAbsent("kid_sim_global_processing") {
                            DraraTecGlobalProcessingDialogController().apply {
                                targetController = controller
                            }
                        }
                    }
                } else if (isAntiFraudRequired) {
                    if (controller.isAttached) {
                        controller.router.showIfAbsent("kid_sim_anti_fraud_protection") {
                            DraraTecAntiFraudProtectionDialogController().apply {
                                targetController = controller
                            }
                        }
                    }
                }
            }
        }

        scope.launch {
            // Only limit-change success and error events produce dialogs, and all other setter
            // events are ignored. Unlike the start-up check, this does not test isAttached first.
            draraTecSetter.voiceAndMessagesEvents.collect { value ->
                val router = controller.router
                when (value) {
                    is DraraTecSetter.Event.ChangeAdditionalVoiceAndMessagesLimit.Success -> {
                        router.showIfAbsent("kid_sim_manage_limit_success") {
                            DraraTecSetupSuccessDialogController().apply {
                                targetController = controller
                            }
                        }
                    }
                    is DraraTecSetter.Event.ChangeAdditionalVoiceAndMessagesLimit.Error -> {
                        router.showIfAbsent("kid_sim_manage_limit_error") {
                            // The error dialog is built from the event's cause and targets this
                            // controller.
                            createFromThrowable(
                                throwable = value.cause,
                                target = controller,
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
