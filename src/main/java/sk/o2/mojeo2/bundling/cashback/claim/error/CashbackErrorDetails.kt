/*
 * Turns a failed cashback claim into the title, message and retry flag that the error dialog
 * shows. Claim exceptions are mapped by their type to fixed localized texts. Any other exception
 * goes through the shared toErrorDetails mapping, which keeps its title and message but never
 * allows a retry.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error

import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.bundling.BundlingCashbackClaimException
import sk.o2.text.Texts

/**
 * This plain value is passed from the mapping into the dialog controller's constructor, which
 * copies it into Bundle arguments.
 */
data class CashbackErrorDetails(val title: String, val message: String, val canRetry: Boolean)

/**
 * This when over the enum has no else, so adding a Type value fails compilation until it is mapped
 * here. Only VOUCHER_UNAVAILABLE (the voucher service failing) is marked retryable.
 */
internal fun BundlingCashbackClaimException.toCashbackErrorDetails(): CashbackErrorDetails {
    return when (this.type) {
        BundlingCashbackClaimException.Type.INSUFFICIENT_FUNDS -> {
            CashbackErrorDetails(
                title = Texts.get(2131886238),
                message = Texts.get(2131886237),
                canRetry = false
            )
        }
        BundlingCashbackClaimException.Type.OVERDUE_INVOICE -> {
            CashbackErrorDetails(
                title = Texts.get(2131886244),
                message = Texts.get(2131886243),
                canRetry = false
            )
        }
        BundlingCashbackClaimException.Type.VOUCHER_UNAVAILABLE -> {
            CashbackErrorDetails(
                title = Texts.get(2131886242),
                message = Texts.get(2131886241),
                canRetry = true
            )
        }
        BundlingCashbackClaimException.Type.PENDING_CLAIM -> {
            CashbackErrorDetails(
                title = Texts.get(2131886240),
                message = Texts.get(2131886239),
                canRetry = false
            )
        }
        BundlingCashbackClaimException.Type.INVALID_IBAN -> {
            CashbackErrorDetails(
                title = Texts.get(2131886246),
                message = Texts.get(2131886245),
                canRetry = false
            )
        }
    }
}

/**
 * Dispatches on the runtime type. For a BundlingCashbackClaimException, the smart cast makes the
 * call resolve to the more specific internal extension above rather than recursing into this one.
 * Example: an IOException yields toErrorDetails' texts with canRetry false, while a
 * VOUCHER_UNAVAILABLE claim exception yields canRetry true.
 */
fun Exception.toCashbackErrorDetails(): CashbackErrorDetails {
    return when (this) {
        is BundlingCashbackClaimException -> toCashbackErrorDetails()
        else -> toErrorDetails().run {
            CashbackErrorDetails(
                title = title,
                message = message,
                canRetry = false
            )
        }
    }
}
