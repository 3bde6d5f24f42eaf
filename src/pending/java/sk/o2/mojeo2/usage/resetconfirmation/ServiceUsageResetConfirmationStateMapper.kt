package sk.o2.mojeo2.usage.resetconfirmation

import sk.o2.formatter.format
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.formatServicePrice
import sk.o2.mojeo2.base.utils.isRoamingService
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.mojeo2.usage.resetconfirmation.ServiceUsageResetConfirmationViewModel.State
import sk.o2.services.Service
import sk.o2.services.ServiceGroup
import sk.o2.text.Texts

/**
 * A missing service, or a reset type without a branch below, yields an all-null State, which the
 * view model never tracks as a screen.
 */
fun ServiceUsageResetConfirmationStateMapper(service: Service?, subscriber: LoadedSubscriber?): State {

    if (service == null) return State()

    // This is null when the subscriber or its number is unknown, and the badge is then left empty.
    val badgeText = subscriber?.msisdn?.formatMsisdn()
    val formattedMessagePrice = service.resetPrice.format(isPrice = true)
    val primaryButtonText = Texts.getText(R.string.commonClose)

    val (titleText, messageText) = when (service.resetType) {

        Service.ResetType.VOICE -> {
            Pair(
                Texts.getText(R.string.usageResetVolumeServiceConfirmationTitle),
                Texts.formatOneArg(
                    R.string.usageResetServiceConfirmationMessage,
                    formattedMessagePrice,
                ),
            )
        }

        Service.ResetType.FUP -> {

            // A subscriber that is not yet loaded falls back to the router wording.
            if (subscriber != null && subscriber.isDraraTec) {

                // The two messages take the same values in opposite order: size then price here,
                // price then size below.
                Pair(
                    Texts.getText(R.string.usageResetServiceConfirmationTitle),
                    Texts.formatTwoArgs(
                        R.string.usageKidResetServiceConfirmationMessage,
                        service.resetFUSize.format(),
                        formattedMessagePrice,
                    ),
                )
            } else {

                Pair(
                    Texts.getText(R.string.usageResetRouterServiceConfirmationTitle),
                    Texts.formatTwoArgs(
                        R.string.usageResetRouterServiceConfirmationMessage,
                        formattedMessagePrice,
                        service.resetFUSize.format(),
                    ),
                )
            }
        }

        Service.ResetType.DATA -> {

            if (service.isRoamingService() && service.group == ServiceGroup.CUMULATIVE_VOLUME) {

                // This returns directly, so the badge shows the service price instead of the
                // number, and the button confirms instead of closing.
                return State(
                    formatServicePrice(service),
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

    return State(
        badgeText = badgeText,
        titleText = titleText,
        messageText = messageText,
        primaryButtonText = primaryButtonText,
    )
}
