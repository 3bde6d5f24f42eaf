package sk.o2.mojeo2.onboarding.domain

import sk.o2.mojeo2.onboarding.CheckoutPriceSummary
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmCustomerInfoResponse
import sk.o2.mojeo2.onboarding.domain.remote.ConfirmCustomerTypeResponse
import sk.o2.net.ApiException

/**
 * Deposit is subtracted from the one-time total, e.g. 50.0 with depositTotal 20.0 gives 30.0; a
 * null depositTotal leaves both totals equal.
 */
fun ConfirmCustomerInfoResponse.toCheckoutPriceSummary(): CheckoutPriceSummary {
    val oneTimePriceTotal = priceSummary.oneTimePriceTotal
    // The total without deposit is the total minus the deposit part (if any)
    val oneTimePriceTotalWithoutDeposit = oneTimePriceTotal - (priceSummary.depositTotal ?: 0.0)
    return CheckoutPriceSummary(
        oneTimePriceTotal = oneTimePriceTotal,
        oneTimePriceTotalWithoutDeposit = oneTimePriceTotalWithoutDeposit,
        depositItems = priceSummary.depositItems.orEmpty().mapNotNull { item ->
            val title = item.title
            val amount = item.amount
            // Deposit items missing a title or amount are dropped instead of failing the whole
            // mapping.
            if (title != null && amount != null) {
                CheckoutPriceSummary.DepositItem(title = title, amount = amount)
            } else {
                null
            }
        },
        monthlyPriceTotal = priceSummary.monthlyPriceTotal
    )
}

/**
 * Only HTTP 400 errors are translated, using the message as the key.
 */
fun ApiException.toCustomerInfoException(): RuntimeException {
    // Any other status code returns this same ApiException unchanged.
    if (code != 400) return this

    // Unrecognised messages map to Other, and DOS_BENEFIT_ALREADY_USED is the only Recoverable
    // type. The minimum age is the first invalid parameter's value, or empty when none is given.
    return ConfirmCustomerInfoException(
        type = when (message) {
            "CUSTOMER_HAS_UNPAID_INVOICES" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.HasUnpaidInvoices

            "CUSTOMER_INTERNAL_BLACKLIST" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.InternalBlacklist

            "STOP_SHOPPING" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.StopShopping

            "CUSTOMER_DATA_WRONG_FORMAT" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.DataWrongFormat

            "NOT_POSSIBLE_TO_DELIVER" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.DataRequired

            "MIN_AGE_LIMIT_VIOLATION" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.MinAgeLimitViolation(
                    minAge = invalidParameters?.firstOrNull()?.value ?: "",
                    isMnp = false
                )

            "MIN_AGE_LIMIT_VIOLATION_MNP" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.MinAgeLimitViolation(
                    minAge = invalidParameters?.firstOrNull()?.value ?: "",
                    isMnp = true
                )

            "INCORRECT_BIRTHNUMBER",
            "CUSTOMER_MISMATCH" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.BirthNumberMismatch

            "DOS_BENEFIT_ALREADY_USED" ->
                ConfirmCustomerInfoException.Type.Recoverable.PromotionIneligible

            "ENTREPRENEUR_NAME_INVALID" ->
                ConfirmCustomerInfoException.Type.Unrecoverable.NameInvalid

            else -> ConfirmCustomerInfoException.Type.Unrecoverable.Other
        }
    )
}

fun ConfirmCustomerTypeResponse.toEntrepreneur(companyName: String): Entrepreneur {
    // If the response has no entrepreneur, the result is Blank with the given company name.
    val entrepreneur = customerInfo?.entrepreneur ?: return Entrepreneur.Blank(companyName, null)

    // A missing company name, ico or address field throws IllegalStateException via error(). Only
    // dic and vatRegNumber may be absent.
    val name = entrepreneur.companyName.value ?: error("Entrepreneur company name is null.")
    val ico = Entrepreneur.Ico(entrepreneur.ico.value ?: error("Entrepreneur ico is null."))
    val dic = entrepreneur.dic.value?.let { Entrepreneur.Dic(it) }
    val vatRegNumber = entrepreneur.vatRegNumber?.value?.let { Entrepreneur.VatRegNumber(it) }

    val address = entrepreneur.address
    val street = address.street?.value ?: error("Entrepreneur street is null.")
    val streetNumber = address.streetNumber?.value ?: error("Entrepreneur street number is null.")
    val city = address.city?.value ?: error("Entrepreneur city is null.")
    val postalCode = address.postalCode?.value ?: error("Entrepreneur postal code is null.")
    val country = address.country?.value ?: error("Entrepreneur country is null.")

    // attachments stays null when the response has none, and an attachment with no files is
    // skipped.
    return Entrepreneur.Filled(
        companyName = name,
        ico = ico,
        dic = dic,
        vatRegNumber = vatRegNumber,
        address = Entrepreneur.Address(street, streetNumber, city, postalCode, country),
        attachments = entrepreneur.attachments?.mapNotNull { attachment ->
            // Only the first file of an attachment is used
            attachment.files.firstOrNull()?.let { file ->
                Entrepreneur.Attachment(
                    Entrepreneur.Attachment.AttachmentId(file.id),
                    file.name
                )
            }
        }
    )
}
