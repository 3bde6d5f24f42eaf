/*
 * Maps service properties to the texts shown in the reset confirmation dialog. For a single
 * property, the title and message depend on its subtype, while the badge and confirm label are
 * always the same. For a list, a fixed uncertain variant is returned instead.
 */
package sk.o2.mojeo2.usage.resetconfirmation

import sk.o2.services.ServiceProperty
import sk.o2.text.Texts

fun ServiceProperty.toState(): ServiceUsageResetConfirmationViewModel.State {
    // Both when expressions have no else branch, so a new ServiceProperty subtype will not compile
    // until it is handled in each. Minutes reuses the SMS heading, and Generic reuses the valuable
    // heading with the optional valuable message.
    return ServiceUsageResetConfirmationViewModel.State(
        badgeText = Texts.dialog_reset_badge,
        titleText = when (this) {
            is ServiceProperty.MinutesServiceProperty -> Texts.stripe_usage_sms_heading
            is ServiceProperty.MoneyServiceProperty -> Texts.stripe_usage_credit_heading
            is ServiceProperty.SMSServiceProperty -> Texts.stripe_usage_sms_heading
            is ServiceProperty.ValuableServiceProperty -> Texts.stripe_usage_valuable_heading
            is ServiceProperty.WebServiceProperty -> Texts.stripe_usage_web_heading
            is ServiceProperty.GenericServiceProperty -> Texts.stripe_usage_valuable_heading
        },
        messageText = when (this) {
            is ServiceProperty.MinutesServiceProperty,
            is ServiceProperty.MoneyServiceProperty,
            is ServiceProperty.SMSServiceProperty -> Texts.dialog_reset_message
            is ServiceProperty.ValuableServiceProperty -> Texts.dialog_reset_message_valuable
            is ServiceProperty.GenericServiceProperty -> Texts.dialog_reset_message_optional_valuable
            is ServiceProperty.WebServiceProperty -> Texts.dialog_reset_message_web
        },
        primaryButtonText = Texts.dialog_reset_confirm,
    )
}

@Suppress("UnusedReceiverParameter")
fun List<ServiceProperty>.toUncertainState(): ServiceUsageResetConfirmationViewModel.State {
    // The list is ignored, which is why the warning is suppressed. Every call, including one on an
    // empty list, returns the same uncertain texts.
    return ServiceUsageResetConfirmationViewModel.State(
        badgeText = Texts.dialog_reset_badge,
        titleText = Texts.stripe_usage_valuable_heading,
        messageText = Texts.dialog_reset_message_uncertain_valuable,
        primaryButtonText = Texts.dialog_reset_confirm,
    )
}
