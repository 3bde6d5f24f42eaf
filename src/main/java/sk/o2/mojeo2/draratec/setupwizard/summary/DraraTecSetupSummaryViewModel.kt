/*
 * Builds the kid SIM setup summary screen. It merges subscriber, service, tariff, config and
 * setter flows into one State, and turns the setter's initial setup events into a success dialog
 * or an error screen on the summary controller's router. setup() starts two coroutines. The first
 * recomputes State off the main dispatcher whenever any source emits. The second listens for the
 * outcome of a setup that onConfirm starts through the same draraTecSetter. onBack and
 * goToWalkThrough act on summaryController directly; goToWalkThrough reads the latest state's
 * teaser flag.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.config.ConfigDao
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.draratec.DraraTecConfigurationState
import sk.o2.mojeo2.draratec.DraraTecSetter
import sk.o2.mojeo2.draratec.findAdditionalDataService
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.mojeo2.draratec.getConfigurationState
import sk.o2.mojeo2.draratec.datamodel.findSliderParameter
import sk.o2.mojeo2.draratec.datamodel.toConverterConfig
import sk.o2.mojeo2.draratec.success.DraraTecSetupSuccessDialogController
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRepository

/**
 * Used as the transaction tag and as the backstack key, so a repeated Success event does not stack
 * a second dialog.
 */
private const val KID_SIM_SETUP_SUCCESS_DIALOG_TAG = "kid_sim_setup_success"
/**
 * Same role as the success tag, for the error screen, so repeated Error events push it at most
 * once.
 */
private const val SUMMARY_ERROR_TAG = "kid_sim_summary_error"

class DraraTecSetupSummaryViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val selectedItems: ArrayList<Msisdn>,
    private val dataQuantity: Int,
    private val voiceAndMessagesQuantity: Int,
    private val subscriberRepository: SubscriberRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val serviceRepository: ServiceRepository,
    private val draraTecSetter: DraraTecSetter,
    private val configDao: ConfigDao,
    private val summaryController: DraraTecSetupSummaryController,
) : BaseViewModel<DraraTecSetupSummaryViewModel.State>(
    initialState = State(
        currentMsisdn = null,
        tariffName = null,
        totalAmount = null,
        tariffPrice = null,
        convertedDataLimit = null,
        convertedVoiceAndMessagesLimit = null,
        configurationState = null,
        shouldShowBundlingTeaser = false,
        isProcessing = false,
    ),
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * Every data field is null until the combined flow first emits. The screen starts with no
     * tariff, no prices and no limits, and with processing off.
     */
    @Immutable
    data class State(
        val currentMsisdn: Msisdn?,
        val tariffName: String?,
        val totalAmount: Double?,
        val tariffPrice: Double?,
        val convertedDataLimit: ConvertedLimit?,
        val convertedVoiceAndMessagesLimit: ConvertedLimit?,
        val configurationState: DraraTecConfigurationState?,
        val shouldShowBundlingTeaser: Boolean,
        val isProcessing: Boolean,
    ) {
        @Immutable
        data class ConvertedLimit(val price: Double?, val quantity: Double?, val quantityUnit: String?)
    }

    override fun setup() {
        scope.launch {
            // combine waits until each of the five flows has emitted once, then builds a fresh
            // State on every later emission from any of them. The last lambda parameter receives
            // draraTecSetter.configurationState's value under the name isProcessing.
            combine(
                subscriberRepository.observeSubscribers(),
                serviceRepository.observeServices(),
                tariffDetailsRepository.observeTariffs(),
                configDao.observe(DraraTecBundlingTeaserVisibilityConfigKey),
                draraTecSetter.configurationState,
            ) { subscriber, services, tariffsDetails, shouldShowBundlingTeaser, isProcessing ->
                val dataConverterConfig =
                    services.findAdditionalDataService()?.findSliderParameter()?.adjustmentProperties?.toConverterConfig()
                // A config is null when the service, its slider parameter or its
                // adjustmentProperties is missing, and then the matching converted limit below is
                // null too.
                val voiceAndMessagesConverterConfig =
                    services.findAdditionalVoiceMessagesService()?.findSliderParameter()?.adjustmentProperties?.toConverterConfig()
                val convertedDataLimit = dataConverterConfig?.let { dataQuantity.toConvertedLimit(it) }
                val convertedVoiceAndMessagesLimit =
                    voiceAndMessagesConverterConfig?.let { voiceAndMessagesQuantity.toConvertedLimit(it) }
                val currentTariffId = subscriber?.tariff?.id
                // Null when the subscriber or its tariff is missing, or when the tariffs map has
                // no entry for that id; tariffName and tariffPrice are then null.
                val currentTariff = currentTariffId?.let { tariffsDetails[currentTariffId] }
                // With tariffPrice 10.0, dataQuantity 5 at factor 0.5 and voiceAndMessagesQuantity
                // 100 at factor 0.02, the total is 10.0 + 2.5 + 2.0 = 14.5. A missing factor adds
                // 0.0, but a null tariffPrice makes the total null.
                val tariffPrice = currentTariff?.recurringCharge?.amount
                // Tariff price plus the price of the selected data and voice/messages quantities
                val totalAmount = tariffPrice?.plus(
                    dataQuantity * (dataConverterConfig?.priceConvertFactor ?: 0.0),
                )?.plus(
                    voiceAndMessagesQuantity * (voiceAndMessagesConverterConfig?.priceConvertFactor ?: 0.0),
                )
                // configurationState is taken from the services list on each emission, not from
                // the setter flow.
                State(
                    currentMsisdn = subscriber?.msisdn,
                    tariffName = currentTariff?.title,
                    totalAmount = totalAmount,
                    tariffPrice = tariffPrice,
                    convertedDataLimit = convertedDataLimit,
                    convertedVoiceAndMessagesLimit = convertedVoiceAndMessagesLimit,
                    configurationState = services.getConfigurationState(),
                    shouldShowBundlingTeaser = shouldShowBundlingTeaser,
                    isProcessing = isProcessing,
                )
            }
                .flowOn(dispatcherProvider.default)
                .collect { state -> updateState { state } }
        }

        // Runs alongside the state collector for the life of the scope; only the two InitialSetup
        // outcomes are handled and all other events are ignored.
        scope.launch {
            draraTecSetter.initialSetupEvents.collect { phase ->
                when (phase) {
                    is DraraTecSetter.Event.InitialSetup.Success -> {
                        // The dialog targets summaryController, so its result is delivered to the
                        // summary screen.
                        if (summaryController.router.backstack.none { it.tag() == KID_SIM_SETUP_SUCCESS_DIALOG_TAG }) {
                            summaryController.router.pushController(
                                DraraTecSetupSuccessDialogController().apply {
                                    targetController = summaryController
                                }.buildTransaction(KID_SIM_SETUP_SUCCESS_DIALOG_TAG),
                            )
                        }
                    }
                    is DraraTecSetter.Event.InitialSetup.Error -> {
                        val throwable = phase.cause
                        // The error controller is built from the event's cause and also targets
                        // summaryController.
                        if (summaryController.router.backstack.none { it.tag() == SUMMARY_ERROR_TAG }) {
                            summaryController.router.pushController(
                                createFromThrowable(
                                    throwable = throwable,
                                    target = summaryController,
                                ).buildTransaction(SUMMARY_ERROR_TAG),
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /** Sends the chosen free numbers and limits as the kid SIM's initial setup. */
    fun onConfirm() {
        // Ignores taps while the state reports processing, so a second setup request is not sent
        // during one already in progress.
        if (state.value.isProcessing) return
        draraTecSetter.performInitialSetup(dataQuantity, voiceAndMessagesQuantity, selectedItems)
    }

    fun onBack() {
        // Removes only the summary controller, returning to whatever screen lies beneath it.
        summaryController.router.popController(summaryController)
    }

    /** Leaves the setup, with the bundling teaser when the config asks for it. */
    fun goToWalkThrough() {
        // Uses the last collected flag; before the config flow emits this is the initial false.
        summaryController.closeSetup(state.value.shouldShowBundlingTeaser)
    }
}
