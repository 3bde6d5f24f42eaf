/*
 * Drives a dialog for one service's parameters. It watches the service and closes the dialog when
 * the service becomes null. It also rebuilds the state from the current state, the service, the
 * service details and the postpaid subscriber's email and msisdn. Whenever the inputs' types or
 * ids change, it creates one validator per input and writes each validator's status back into that
 * input. Value edits go through inputChange, and confirmClick passes the inputs to the controller
 * before dismissing.
 */
package sk.o2.mojeo2.services.detail.parametersdialog

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.base.ext.filterIsNull
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.postPaidSubscribers
import sk.o2.servicedetails.ServiceDetailsRepository
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository
import sk.o2.services.ServiceTermId
import sk.o2.validation.Validator
import sk.o2.validation.createDefaultValidator
import sk.o2.validation.emailValidator

class ParametersDialogViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceId: ServiceId,
    private val serviceRepository: ServiceRepository,
    private val serviceDetailsRepository: ServiceDetailsRepository,
    private val subscriberRepository: SubscriberRepository,
    private val controllerIntentHelper: ControllerIntentHelper,
    private val controller: ParametersDialogController
) : BaseViewModel<ParametersDialogViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider
) {

    /**
     * Keyed by input id. It stays empty until the first input list is handled, so inputChange
     * validates nothing before then.
     */
    private var validators: Map<String, Validator> = emptyMap()

    override fun setup() {
        // Subscribe to service
        val serviceFlow = serviceRepository.observeService(serviceId).share(scope)

        scope.launch {
            serviceFlow
                .filterIsNull()
                .collect {
                    // Suspends once so other ready coroutines run before the dialog is dismissed.
                    yield()
                    // Service no longer exists, close the dialog
                    controller.dismissInternal()
                }
        }

        scope.launch {
            // Observe service
            val service = serviceFlow.filterNotNull()
            val servicesDetails = serviceDetailsRepository.observeServiceDetails()

            // Get default values for single input params
            val subscriberContactInformation = subscriberRepository.postPaidSubscribers()
                .map { subscriber ->
                    val invoiceProfile = subscriber?.invoiceProfile
                    // The email comes first and the msisdn second. Both are null when there is no
                    // subscriber.
                    invoiceProfile?.email to subscriber?.msisdn
                }

            // Combine for UI
            combine(
                state,
                service,
                servicesDetails,
                subscriberContactInformation,
                ::ParametersDialogMapper
            ).flowOn(dispatcherProvider.default)
                .collect { state ->
                    updateState { state }
                }
        }

        scope.launch {
            // Only the type and id of each input are compared. Typing into an input changes its
            // value but not these pairs, so validators are not rebuilt. collectLatest cancels the
            // previous handleInputsChanged, which stops the old status collectors.
            state.map { state ->
                state.inputs.map { input ->
                    input.type to input.id
                }
            }.distinctUntilChanged().collectLatest { listOfPairs ->
                val mapOfPairs = listOfPairs.associate { (type, id) ->

                    val validator = when (type) {
                        Input.Type.MSISDN -> createDefaultValidator()
                        Input.Type.EMAIL -> emailValidator()
                    }

                    // If two inputs share an id, associate keeps the validator of the later one.
                    id to validator
                }

                handleInputsChanged(mapOfPairs)
            }
        }
    }

    fun inputChange(id: String, value: String) {
        scope.launch {
            updateState {
                copy(inputs = inputs.withReplacedValueFor(id, value))
            }

            // The value is stored before it is validated. The resulting status reaches the state
            // through the statusFlow collectors started in handleInputsChanged.
            validators[id]?.validate(value, false)
        }
    }

    fun termToggleChange(isChecked: Boolean, id: ServiceTermId) {
        updateState {
            // Only the term whose id matches is changed. An unknown id leaves the list as it is.
            copy(terms = terms.map { if (it.id == id) it.copy(isChecked = isChecked) else it })
        }
    }

    /**
     * Hands the inputs to the screen that opened the dialog, then closes it.
     */
    fun confirmClick() {
        // Reads the inputs as they are at click time, before the dialog closes.
        controller.confirm(state.value.inputs)
        controller.dismissInternal()
    }

    fun urlClick(url: String) {
        controllerIntentHelper.openCustomTab(url, true)
    }

    private suspend fun handleInputsChanged(validators: Map<String, Validator>) {
        // Validators are stored right after their collectors are launched. The call then suspends
        // while those collectors run, and it ends only when they finish or the collectLatest in
        // setup cancels it.
        coroutineScope {
            validators.forEach { (key, validator) ->
                launch {
                    validator.statusFlow
                        .collect { status ->
                            updateState {
                                // Each status is written to the input whose id matches the map
                                // key.
                                copy(inputs = inputs.withReplacedStatusFor(key, status))
                            }
                        }
                }
            }

            this@ParametersDialogViewModel.validators = validators
        }
    }

    data class State(
        val name: String,
        val inputs: List<Input>,
        val formattedPrice: String?,
        val terms: List<Term>,
        val isButtonEnabled: Boolean
    )
}
