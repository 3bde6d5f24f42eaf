/*
 * Rebuilds the view model's IbanValue from saved params. EDITABLE keeps the raw text, maps the
 * saved validation status and keeps the save flag, while SAVED wraps the raw text in Iban.
 */
package sk.o2.mojeo2.bundling.cashback.management

import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling.cashback.management.BundlingCashbackViewModel.State.IbanValue
import sk.o2.mojeo2.bundling.cashback.management.SavedStateParams.IbanValueType
import sk.o2.mojeo2.bundling.cashback.management.SavedStateParams.ValidationStatus
import sk.o2.validation.ValidatorStatus

internal fun IbanRelatedParams.toIbanValue(): IbanValue {
  return when (type) {
    IbanValueType.EDITABLE ->
      IbanValue.Editable(
        value = rawValue,
        validationStatus = when (validationStatus!!) {
          ValidationStatus.PENDING -> ValidatorStatus.Pending
          ValidationStatus.VALID -> ValidatorStatus.Valid
          ValidationStatus.INVALID -> ValidatorStatus.Invalid
        },
        isSaveRequested = saveRequested,
      )

    IbanValueType.SAVED ->
      IbanValue.Saved(
        Iban(rawValue)
      )
  }
}
