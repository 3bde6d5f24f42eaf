/*
 * Turns a service, its fetched details and options, contacts, the user's permission and processing
 * flags into the item the service detail screen shows. A single function works out, in order, the
 * toolbar title, the description filled in from a hash-delimited template, and the body (options,
 * visible parameters or simple). It then chooses the one action offered. It reads the screen's
 * current state so that an option picked there survives remapping.
 */
package sk.o2.mojeo2.services.detail

import sk.o2.formatter.formatMsisdn
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.base.utils.formatPriceWithPeriod
import sk.o2.mojeo2.services.Status
import sk.o2.mojeo2.services.mapDiscounts
import sk.o2.mojeo2.services.mapStatus
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.msisdn.Msisdn
import sk.o2.msisdn.msisdn
import sk.o2.mutation.isInFlight
import sk.o2.permissions.Permission
import sk.o2.servicedetails.ServiceDetails
import sk.o2.servicedetails.ServiceOptions
import sk.o2.services.AllowedAction
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceParameter
import sk.o2.services.ServiceRemoteId
import sk.o2.services.ServiceStatus
import sk.o2.text.Texts



/**
 * The item argument is read only for the option picked in its body; mutationProcessing and
 * globalProcessing both disable option items but lead to different processing actions below.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
fun ServiceDetailMapper(
    subscriber: LoadedSubscriber?,
    item: ServiceDetailViewModel.State,
    service: Service,
    serviceDetails: Map<ServiceRemoteId, ServiceDetails>,
    serviceOptions: Map<ServiceOptionsId, ServiceOptions>,
    contacts: Map<Msisdn, String?>,
    permission: Permission,
    mutationProcessing: Boolean,
    globalProcessing: Boolean,
): ServiceDetailItem {
    val allowedActions = service.allowedActions
    val parameters = service.parameters

    // The toolbar text is chosen by the group's position in its enum, so reordering ServiceGroup
    // entries changes the title a group gets; any position not listed gets an empty title.
    val toolbarTitle = when (service.group.ordinal) {
        0, 1, 3, 7, 14 -> Texts.getText(2131888748)
        2 -> Texts.getText(2131888749)
        4 -> Texts.getText(2131888747)
        else -> ""
    }

    val status = mapStatus(service)

    val title = service.name

    val discounts = mapDiscounts(subscriber, service)

    // Details are looked up by the service's remote id; with no entry, the description is empty
    // and no active text is shown.
    val serviceDetail = serviceDetails[service.remoteId]

    // #P#DATETIME#1001# #A#,# #P#TEXT#2002#
    val description = serviceDetail?.longName?.let { descriptionTemplate ->
        val tokens = descriptionTemplate.split("#")
        // Splitting the sample above on "#" gives "", "P", "DATETIME", "1001", " ", "A", ",", " ",
        // "P", "TEXT", "2002", "". A "P" marker is followed by a type and a parameter key, and an
        // "A" marker by literal text; any other token, including the empty ones, is appended
        // unchanged.
        var text = ""
        var index = 0
        while (index < tokens.size) {
            val token = tokens[index]
            when (token) {
                "A" -> {
                    // Steps over the marker so that the next token is appended verbatim.
                    index++
                    text += tokens[index]
                }

                "P" -> {
                    // Moving index two steps consumes the type and the key; the shared increment
                    // at the end of the loop then moves past the key.
                    val type = tokens[index + 1]
                    when (type) {
                        "MSISDN" -> {
                            index += 2
                            val parameterId = tokens[index]
                            // The first parameter with a matching key is used; a key with no match
                            // adds nothing to the text.
                            parameters.firstOrNull { it.key == parameterId }?.let {
                                text += Msisdn(it.value).formatMsisdn()
                            }
                        }

                        "DATE",
                        "DATETIME" -> {
                            index += 2
                            val parameterId = tokens[index]
                            parameters.firstOrNull { it.key == parameterId }?.let {
                                text += it.value
                            }
                        }

                        "TEXT" -> {
                            index += 2
                            val parameterId = tokens[index]
                            parameters.firstOrNull { it.key == parameterId }?.let {
                                var value = it.value
                                // A numeric TEXT value is shown as a price, so "5" goes through
                                // formatPrice(false); a non-numeric value is appended unchanged.
                                val number = value.toDoubleOrNull()
                                if (number != null) {
                                    value = number.formatPrice(false)
                                }
                                text += value
                            }
                        }

                        else -> {
                            // An unknown type is written out as text and only the "P" marker is
                            // skipped. With tokens "P", "X", "k", the text gets "X" and the loop
                            // then treats "k" as an ordinary token.
                            text += type
                            index++
                        }
                    }
                }

                else -> text += token
            }
            index++
        }
        text
    } ?: ""

    // Extra text is shown only when the mapped status is Status.Active.
    val additionalDescription = when (status) {
        is Status.Active -> serviceDetail?.additionalActiveText
        else -> null
    }

    val id = service.id

    val formattedPrice = formatPriceWithPeriod(
        service.priceWithVAT, group = service.group,
        period = service.period,
    )

    // Either flag disables every option item.
    val isProcessing = globalProcessing || mutationProcessing

    val permissionGranted = permission == Permission.GRANTED

    // Both the permission and the MODIFY action are needed; this affects only whether option items
    // are enabled.
    val canModify = permissionGranted && allowedActions.contains(AllowedAction.MODIFY)

    // Only the first selected-option entry of the service can produce an options body.
    val selectedOption = service.selectedOptions?.firstOrNull()

    val resetPrice = service.resetPrice
    val resetFuSize = service.resetFUSize

    // A pick held in the current screen state takes priority over the service's own value, so new
    // data does not reset it. originalSelectedOption still records the service's value.
    val prevSelectedOption = (item.item?.body as? ServiceDetailItemBody.Options)?.selectedOption

    // Falls back to parameters when the service has no selected option or when no options entry
    // matches its id.
    val body = selectedOption?.let { selected ->
        serviceOptions[selected.id]?.let { options ->
            ServiceDetailItemBody.Options(
                id = options.id,
                resetPrice = resetPrice,
                resetFUSize = resetFuSize,
                optionItems = options.items.map { option ->
                    ServiceDetailItemBody.Options.OptionItem(
                        id = option.id,
                        name = option.name,
                        description = option.longName,
                        isSelected = option.id == (prevSelectedOption ?: selected.value),
                        isEnabled = !isProcessing && canModify,
                    )
                },
                selectedOption = prevSelectedOption ?: selected.value,
                originalSelectedOption = selected.value,
            )
        }
    } ?: run {
        val parameterItems = parameters.mapNotNull {
            when {
                // Hidden parameters, and any type other than EMAIL or PHONE, are dropped.
                !it.isVisible -> null
                it.type == ServiceParameter.Type.EMAIL -> ServiceDetailItemBody.Parameters.ParameterItem(
                    id = it.key,
                    title = it.displayName.orEmpty(),
                    value = it.value,
                    contactName = null,
                )

                // A value that msisdn() can parse is formatted, and its contact name is looked up.
                // Otherwise the raw value is shown with no contact name.
                it.type == ServiceParameter.Type.PHONE -> ServiceDetailItemBody.Parameters.ParameterItem(
                    id = it.key,
                    title = it.displayName.orEmpty(),
                    value = it.value.msisdn()?.formatMsisdn() ?: it.value,
                    contactName = it.value.msisdn()?.let { msisdn -> contacts[msisdn] },
                )
                else -> null
            }
        }
        when {
            // With no visible email or phone parameter, the body is plain.
            parameterItems.isEmpty() -> ServiceDetailItemBody.Simple
            else -> ServiceDetailItemBody.Parameters(parameterItems)
        }
    }

    val state = service.mutationState

    // The first matching branch wins, so missing permission outranks processing, and processing
    // outranks every status-based action. An active CUMULATIVE_VOLUME service allowing both RESET
    // and DEACTIVATE offers ResetUsage; without RESET, and with no retention or test action, it
    // offers Deactivate.Standard.
    val actionType = when {
        !permissionGranted -> null
        // A mutation in flight for this service, or the local flag, gives local processing before
        // the global flag is checked.
        state.isInFlight || mutationProcessing -> ServiceDetailAction.Processing.Local
        globalProcessing -> ServiceDetailAction.Processing.Global
        service.status is ServiceStatus.Active -> when {
            service.group == ServiceGroup.CUMULATIVE_VOLUME
                    && allowedActions.contains(AllowedAction.RESET) -> ServiceDetailAction.ResetUsage
            allowedActions.contains(AllowedAction.GET_RETENTION_PROMO_OR_DEACTIVATE) ->
                ServiceDetailAction.Deactivate.TestRetentionFirst
            allowedActions.contains(AllowedAction.DEACTIVATE_AFTER_TEST) -> ServiceDetailAction.Deactivate.TestFirst
            allowedActions.contains(AllowedAction.DEACTIVATE) -> ServiceDetailAction.Deactivate.Standard
            else -> null
        }
        // Inactive services prefer activation after a test. Any status other than active or
        // inactive offers no action.
        service.status == ServiceStatus.Inactive -> when {
            allowedActions.contains(AllowedAction.ACTIVATE_AFTER_TEST) ->
                ServiceDetailAction.Activate.TestFirst
            allowedActions.contains(AllowedAction.ACTIVATE) -> ServiceDetailAction.Activate.Standard
            else -> null
        }
        else -> null
    }

    return ServiceDetailItem(
        id = id,
        toolbarTitle = toolbarTitle,
        title = title,
        description = description,
        additionalDescription = additionalDescription,
        status = status,
        formattedPrice = formattedPrice,
        discounts = discounts,
        body = body,
        actionState = actionType
    )
}
