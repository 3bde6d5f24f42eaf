/*
 * Holds the screen state for changing an additional data limit and pushes the dialogs around that
 * change. setup() builds one shared service flow from the service repository and derives an
 * anti-fraud flag from it. The first parsed slider item sets both the current and the initial
 * limit. A continuous combine keeps the processing and enabled flags current, while a one-shot
 * combine decides at setup whether a blocking dialog is shown. Setter events push a success or
 * error dialog, and every push first checks the router backstack for its tag so the same dialog is
 * not stacked twice.
 */
package sk.o2.mojeo2.draratec.management.data

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.share
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.draratec.datamodel.SliderItem
import sk.o2.mojeo2.draratec.datamodel.toSliderItemParsed
import sk.o2.mojeo2.draratec.findAdditionalDataService
import sk.o2.mojeo2.draratec.globalprocessing.DraraTecGlobalProcessingDialogController
import sk.o2.mojeo2.draratec.management.antifraud.DraraTecAntiFraudProtectionDialogController
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController
import sk.o2.services.ServiceRepository

class DraraTecManageAdditionalDataViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceRepository: ServiceRepository,
    private val globalProcessingRepository: GlobalProcessingRepository,
    val draraTecSetter: DraraTecSetter,
    val controller: DraraTecManageAdditionalDataController,
) : BaseViewModel<DraraTecManageAdditionalDataViewModel.State>(
    DraraTecManageAdditionalDataViewModel.State(),
    dispatcherProvider,
) {

    override fun setup() {
        // One upstream feeds the three consumers below, and distinctUntilChanged drops repeated
        // equal services so an unchanged refresh does not re-parse or re-emit.
        val services =
            serviceRepository
                .observeServices()
                .map { it.findAdditionalDataService() }
                .distinctUntilChanged()
                .share(scope)

        // This is true only while the service has an anti-fraud period end timestamp; a missing
        // (null) service counts as false.
        val antiFraud = services.map { it?.antiFraudPeriodEndTimestamp != null }.distinctUntilChanged().share(scope)

        scope.launch {
            // Only the first emission is taken, so later service updates never reset the slider.
            // initialLimit comes from that same first value, which is what hasLimitChanged
            // compares against. A null service leaves both fields null. Parsing runs on the
            // default dispatcher.
            services
                .map { it?.let { service -> service.toSliderItemParsed() } }
                .flowOn(dispatcherProvider.default)
                .take(1)
                .collect { sliderItem ->
                    updateState { copy(sliderItem = sliderItem, initialLimit = sliderItem?.actualValue) }
                }
        }

        scope.launch {
            // This recomputes on every change of any of the three flows. Destructuring follows
            // argument order, so configurationState fills the first name and the processing state
            // the second. isEnabled is false when the second value or the anti-fraud flag is true;
            // for example (false, false, true) gives isEnabled false.
            combine(
                    draraTecSetter.configurationState,
                    globalProcessingRepository.observeProcessingState(),
                    antiFraud,
                    ::tupleOf,
                )
                .collect { (isProcessing, isNotEnabled, hasAntiFraud) ->
                    updateState { copy(isProcessing = isProcessing, isEnabled = !isNotEnabled && !hasAntiFraud) }
                }
        }

        // Blocking dialogs are evaluated once, when the screen is set up.
        scope.launch {
            // The argument order differs from the combine above: the processing state is first
            // here and the configuration state second.
            combine(
                    globalProcessingRepository.observeProcessingState(),
                    draraTecSetter.configurationState,
                    antiFraud,
                    ::tupleOf,
                )
                .take(1)
                .collect { (hasGlobalProcessing, hasConfig, hasAntiFraud) ->
                    yield()
                    // The first matching branch wins. If both conditions hold, only the global
                    // processing dialog is shown; if neither holds, nothing is pushed.
                    when {
                        hasGlobalProcessing && !hasConfig -> {
                            // Because of take(1), a controller that is not attached at this moment
                            // never gets this dialog later.
                            if (controller.isAttached) {
                                val router = controller.router
                                // The tag both names the transaction and lets this check find an
                                // already pushed dialog.
                                if (router.backstack.none { it.tag() == "kid_sim_global_processing" }) {
                                    DraraTecGlobalProcessingDialogController()
                                        .also { it.targetController = controller }
                                        .let { it.buildTransaction("kid_sim_global_processing") }
                                        .let { router.pushController(it) }
                                }
                            }
                        }

                        hasAntiFraud -> {
                            if (controller.isAttached) {
                                val router = controller.router
                                if (router.backstack.none { it.tag() == "kid_sim_anti_fraud_protection" }) {
                                    DraraTecAntiFraudProtectionDialogController()
                                        .also { it.targetController = controller }
                                        .let { it.buildTransaction("kid_sim_anti_fraud_protection") }
                                        .let { router.pushController(it) }
                                }
                            }
                        }
                    }
                }
        }

        scope.launch {
            // Events are collected for the lifetime of scope, and event types other than the two
            // handled ones are ignored.
            draraTecSetter.additionalDataEvents.collect { event ->
                when (event) {
                    is DraraTecSetter.Event.ChangeAdditionalDataLimit.Success -> {
                        val router = controller.router
                        if (router.backstack.none { it.tag() == "kid_sim_manage_limit_success" }) {
                            DraraTecSetupSuccessDialogController()
                                .also { it.targetController = controller }
                                .let { it.buildTransaction("kid_sim_manage_limit_success") }
                                .let { router.pushController(it) }
                        }
                    }

                    is DraraTecSetter.Event.ChangeAdditionalDataLimit.Error -> {
                        val router = controller.router
                        if (router.backstack.none { it.tag() == "kid_sim_manage_limit_error" }) {
                            // The error dialog is built from the event's cause and targets this
                            // controller, matching the success dialog's target.
                            createFromThrowable(throwable = event.cause, target = controller)
                                .let { it.buildTransaction("kid_sim_manage_limit_error") }
                                .let { router.pushController(it) }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Defaults mean there is no slider yet, no processing, and the control is enabled.
     */
    @Immutable
    data class State(
        val sliderItem: SliderItem? = null,
        val initialLimit: Int? = null,
        val isProcessing: Boolean = false,
        val isEnabled: Boolean = true,
    ) {

        /**
         * Returns false until both the slider item and the initial limit exist. For example,
         * actualValue 5 against initialLimit 3 gives true.
         */
        fun hasLimitChanged(): Boolean {
            val additionalData = sliderItem ?: return false
            val initialLimit = initialLimit ?: return false
            return additionalData.actualValue != initialLimit
        }
    }
}
