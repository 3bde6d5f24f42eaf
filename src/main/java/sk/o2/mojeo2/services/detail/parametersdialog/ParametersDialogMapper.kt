/*
 * Builds the dialog's `State` from the service, its remote details, the subscriber's contact data
 * and the previous state. Changeable phone and email parameters become `Input`s, and entries the
 * user already typed take priority. Terms listed by the service become `Term`s, with their checked
 * flags carried over. The activate button is enabled only when every input is `Valid` and every
 * term is checked.
 */
package sk.o2.mojeo2.services.detail.parametersdialog

import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.utils.formatServicePrice
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel.State
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.parseSecondary
import sk.o2.servicedetails.ServiceDetails
import sk.o2.services.Service
import sk.o2.services.ServiceParameter
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceTermId
import sk.o2.validation.ValidatorStatus

/**
 * Output order follows `termsToConfirm`, and a duplicated id gives a duplicated term. An id with
 * no matching template, or any id when `serviceDetails` is null, is skipped through
 * `return@forEach`. A term keeps its checked flag from `terms` by id, otherwise it starts
 * unchecked.
 */
internal fun buildTerms(
    terms: List<Term>,
    serviceDetails: ServiceDetails?,
    termsToConfirm: List<ServiceTermId>
): ArrayList<Term> {
    val confirmedTerms = arrayListOf<Term>()
    termsToConfirm.forEach { term ->
        val templateTerm = serviceDetails?.serviceTerms?.firstOrNull { it.id == term }
        confirmedTerms.add(
            templateTerm?.let {
                Term(
                    id = it.id,
                    description = it.text,
                    isChecked = terms.firstOrNull { term -> term.id == it.id }?.isChecked ?: false,
                )
            } ?: return@forEach
        )
    }

    return confirmedTerms
}

internal fun ParametersDialogMapper(
    state: State,
    service: Service,
    servicesDetails: Map<ServiceRemoteId, ServiceDetails>,
    subscriberContactInformation: Pair<String?, Msisdn?>
): State {

    val terms = state.terms
    val serviceDetails = servicesDetails[service.remoteId]
    val serviceTerms = service.serviceTermIds

    val combinedTerms = buildTerms(terms, serviceDetails, serviceTerms)
    val servicesParameters = service.parameters
    val existingInputs = state.inputs
    // A single parameter may be prefilled from the subscriber's contact data and counts as valid
    // without being edited.
    val hasSingleParameter = servicesParameters.size == 1

    val combinedInputs = mutableListOf<Input>()
    servicesParameters.forEach { serviceParameter ->

        // Take parameters which user already typed in
        val updatedInput = existingInputs.find { userInput ->
            userInput.id == serviceParameter.key
        }

        var input: Input? = null
        // Parameters that cannot be changed produce no input.
        if (serviceParameter.isChangeable) {

            var value: String = serviceParameter.value
            val type: Input.Type

            when (serviceParameter.type) {

                ServiceParameter.Type.PHONE -> {
                    value = serviceParameter.value
                    // Format the value only when it parses as a phone number
                    parseSecondary(value)?.let {
                        it.formatMsisdn()?.let { formatted -> value = formatted }
                    }

                    type = Input.Type.MSISDN

                    // Try update it with data already typed by the user
                    value = when {
                        updatedInput != null -> updatedInput.value
                        value.isNotEmpty() -> value
                        // The contact pair holds the email first and the MSISDN second.
                        hasSingleParameter -> subscriberContactInformation.second?.formatMsisdn() ?: ""
                        else -> ""
                    }
                }

                ServiceParameter.Type.EMAIL -> {
                    type = Input.Type.EMAIL
                    value = serviceParameter.value

                    // Try update it with data already typed by the user
                    value = when {
                        updatedInput != null -> updatedInput.value
                        value.isNotEmpty() -> value
                        hasSingleParameter -> subscriberContactInformation.first ?: ""
                        else -> ""
                    }
                }

                else -> {
                    // Any other parameter type is left out of the inputs entirely.
                    return@forEach
                }
            }

            // Example: with two fresh parameters, both become `Pending` and the button stays
            // disabled. With one fresh parameter, it is `Valid` even when its value is empty.
            val status = when {
                updatedInput != null -> updatedInput.status
                hasSingleParameter -> ValidatorStatus.Valid
                // More than one parameter: stays pending until the user edits it
                else -> ValidatorStatus.Pending
            }

            input = Input(
                id = serviceParameter.key,
                label = serviceParameter.displayName ?: "",
                type = type,
                value = value,
                status = status,
                isMandatory = serviceParameter.isMandatory
            )
        }

        input?.let { combinedInputs.add(it) }
    }

    // `all` on an empty list is true, so a service with no inputs and no terms gets an enabled
    // button.
    val inputsOk = combinedInputs.all { it.status == ValidatorStatus.Valid }
    val termsOk = combinedTerms.all { it.isChecked }

    return State(
        name = service.name,
        inputs = combinedInputs,
        formattedPrice = service.formatServicePrice(),
        terms = buildTerms(terms, serviceDetails, serviceTerms),
        isButtonEnabled = inputsOk && termsOk
    )
}
