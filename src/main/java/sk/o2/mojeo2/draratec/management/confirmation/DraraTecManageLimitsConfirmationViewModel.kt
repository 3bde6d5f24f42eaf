/*
 * Builds the state of a dialog that confirms a new data or calls-and-messages limit for a
 * post-paid subscriber. setup joins the subscriber's due timestamp with the service list and finds
 * the matching service's slider parameter. From that it derives whether the limit goes up or down,
 * a floored price and quantity, and when the change takes effect. It also records a screen view.
 * One button tells the controller's target listener and closes the dialog; the other only closes
 * it.
 */
package sk.o2.mojeo2.draratec.management.confirmation

import androidx.compose.runtime.Immutable
import kotlin.math.floor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.draratec.datamodel.findSliderParameter
import sk.o2.mojeo2.draratec.datamodel.toConverterConfig
import sk.o2.mojeo2.draratec.findAdditionalDataService
import sk.o2.mojeo2.draratec.findAdditionalVoiceMessagesService
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.dueTimestamp
import sk.o2.services.Service
import sk.o2.services.ServiceRepository

class DraraTecManageLimitsConfirmationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val confirmationType: ConfirmationType,
    private val quantity: Int,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    val dialogController: DraraTecManageLimitsConfirmationDialogController,
    private val analytics: Analytics,
) : BaseViewModel<DraraTecManageLimitsConfirmationViewModel.State>(
        initialState = State(
            confirmationType = null,
            changeType = null,
            price = null,
            quantity = null,
            quantityUnit = null,
            validFrom = null,
        ),
        dispatcherProvider = dispatcherProvider,
    ) {

    /**
     * Every field stays null until the service data first yields a complete result.
     */
    @Immutable
    data class State(
        val confirmationType: ConfirmationType?,
        val changeType: ChangeType?,
        val price: Double?,
        val quantity: Double?,
        val quantityUnit: String?,
        val validFrom: ValidFrom?,
    )

    override fun setup() {
        scope.launch {
            // Only loaded post-paid subscribers with a non-null due timestamp pass, so other
            // subscribers never produce a state.
            val dueTimestamp =
                subscriberRepository.observeSubscribers()
                    .filterIsInstance<PostPaidLoadedSubscriber>()
                    .map { it.dueTimestamp }
                    .filterNotNull()

            // Emits only after both flows have emitted once, then again whenever either one
            // changes.
            combine(
                dueTimestamp,
                serviceRepository.observeServices(),
            ) { dueTimestamp, services ->
                dueTimestamp to services
            }.mapNotNull { (dueTimestamp, services) ->
                findRelevantService(confirmationType, services)
                    ?.findSliderParameter()
                    ?.let { parameter ->
                        val bigDecimalLimit = parameter.value.toIntOrNull() ?: return@mapNotNull null
                        // If the current value is not an integer or the parameter has no
                        // adjustment config, the emission is dropped and the previous state is
                        // kept.
                        val converterConfig =
                            parameter.adjustmentProperties?.toConverterConfig()
                                ?: return@mapNotNull null
                        // Compares the requested quantity with the current limit, and a tie counts
                        // as an increase: with a limit of 5 and a quantity of 5, the change is
                        // INCREASE and takes effect immediately.
                        val changeType =
                            if (quantity < bigDecimalLimit) {
                                ChangeType.DECREASE
                            } else {
                                ChangeType.INCREASE
                            }

                        // Price and quantity are scaled and then floored. A factor of 1.5 with a
                        // quantity of 3 gives 4.5, which becomes 4.0.
                        State(
                            confirmationType = confirmationType,
                            changeType = changeType,
                            price =
                                floor(
                                    converterConfig.priceConvertFactor * quantity,
                                ),
                            quantity =
                                floor(
                                    quantity * converterConfig.quantityConvertFactor,
                                ),
                            quantityUnit =
                                converterConfig.quantityUnit,
                            validFrom =
                                when (changeType) {
                                    // A lower limit takes effect from the subscriber's due
                                    // timestamp.
                                    ChangeType.DECREASE -> ValidFrom.FromTimestamp(dueTimestamp)
                                    // A higher limit applies at once.
                                    ChangeType.INCREASE -> ValidFrom.Immediately
                                },
                        )
                    }
            }.flowOn(dispatcherProvider.default).collect { state ->
                updateState {
                    // Each result replaces the whole state instead of merging into it.
                    state
                }
            }
        }
        /**
         * Runs right after the coroutine is launched, without waiting for any state.
         */
        when (confirmationType) {
            ConfirmationType.ADDITIONAL_DATA ->
                analytics.trackScreen("Nov\u00fd limit pre d\u00e1ta", "kid_sim")
            ConfirmationType.ADDITIONAL_VOICE_MESSAGES ->
                analytics.trackScreen(
                    "Nov\u00fd limit pre volania a spr\u00e1vy",
                    "kid_sim",
                )
        }
    }

    /** Tells the target the change is confirmed, then closes the dialog. */
    fun confirmClick() {
        (dialogController.targetController as? DraraTecManageLimitsConfirmationDialogController.Listener)?.onConfirm()
        // The dialog closes even when the target is not a Listener.
        dialogController.dismiss()
    }

    fun closeClick() {
        // Closes the dialog without notifying the target.
        dialogController.dismiss()
    }
}

// Picks the service whose limit is being confirmed.
private fun findRelevantService(
    confirmationType: ConfirmationType,
    services: List<Service>,
): Service? =
    when (confirmationType) {
        // Returns null when no matching service exists, and that drops the emission.
        ConfirmationType.ADDITIONAL_DATA -> services.findAdditionalDataService()
        // The when is exhaustive over both confirmation types, so a new type fails to compile
        // until it is handled here.
        ConfirmationType.ADDITIONAL_VOICE_MESSAGES -> services.findAdditionalVoiceMessagesService()
    }
