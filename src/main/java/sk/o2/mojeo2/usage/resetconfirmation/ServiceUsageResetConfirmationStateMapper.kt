/*
 * Builds the text of a reset confirmation dialog from a service and the current subscriber. The
 * service's reset type picks the title and message strings, which are filled with the reset price
 * (formatted with cents) and, for RESET, the fair-use size. A null service or an unhandled reset
 * type gives an empty State. The roaming cumulative-volume SPEED case builds its own State.
 */
package sk.o2.mojeo2.usage.resetconfirmation

import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.formatServicePrice
import sk.o2.mojeo2.base.utils.isRoamingService
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationViewModel.State
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.services.ServiceResetType
import sk.o2.text.Texts

fun ServiceUsageResetConfirmationStateMapper(service: Service?, subscriber: LoadedSubscriber?): State {

    if (service == null) return State()

    // The badge is null when there is no subscriber or it has no msisdn.
    val badgeText = subscriber?.msisdn?.formatMsisdn()
    val formattedMessagePrice = service.resetPrice.formatPrice(includeEuroCents = true)
    val primaryButtonText = Texts.getText(R.string.commonClose)

    val (titleText, messageText) = when (service.resetType) {

        // Adding units tops up a volume service.
        ServiceResetType.ADD -> {
            Pair(
                Texts.getText(R.string.usageResetVolumeServiceConfirmationTitle),
                Texts.formatOneArg(
                    R.string.usageResetServiceConfirmationMessage,
                    formattedMessagePrice,
                ),
            )
        }

        // A reset renews the fair-use data size.
        ServiceResetType.RESET -> {

            // Both RESET messages take the size and the price, but in opposite order. The
            // isDraraTec string gets the size first, the other gets the price first, so each must
            // match its own placeholders.
            if (subscriber != null && subscriber.isDraraTec) {

                Pair(
                    Texts.getText(R.string.usageResetServiceConfirmationTitle),
                    Texts.formatTwoArgs(
                        R.string.usageKidResetServiceConfirmationMessage,
                        formatDataSize(service.resetFUSize),
                        formattedMessagePrice,
                    ),
                )
            } else {

                Pair(
                    Texts.getText(R.string.usageResetRouterServiceConfirmationTitle),
                    Texts.formatTwoArgs(
                        R.string.usageResetRouterServiceConfirmationMessage,
                        formattedMessagePrice,
                        formatDataSize(service.resetFUSize),
                    ),
                )
            }
        }

        // Restoring the speed is the non-volume reset.
        ServiceResetType.SPEED -> {

            // This branch returns early. Its badge holds the price from formatServicePrice instead
            // of the msisdn, its title names the service, and its button reads confirm rather than
            // close.
            if (service.isRoamingService() && service.group == ServiceGroup.CUMULATIVE_VOLUME) {

                return State(
                    service.formatServicePrice(),
                    Texts.formatOneArg(R.string.usageRoamingResetConfirmationTitle, service.name),
                    Texts.getText(R.string.usageRoamingResetConfirmationMessage),
                    primaryButtonText = Texts.getText(R.string.commonConfirm),
                )
            } else {

                Pair(
                    Texts.getText(R.string.usageResetNonVolumeServiceConfirmationTitle),
                    Texts.formatOneArg(R.string.usageResetNonVolumeServiceConfirmationMessage, formattedMessagePrice),
                )
            }
        }

        else -> return State()
    }

    // Every branch that reaches here shares the msisdn badge and the close button; only the title
    // and message differ.
    return State(
        badgeText = badgeText,
        titleText = titleText,
        messageText = messageText,
        primaryButtonText = primaryButtonText,
    )
}
