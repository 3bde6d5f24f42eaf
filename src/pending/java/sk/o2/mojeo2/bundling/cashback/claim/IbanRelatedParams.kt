/*
 * Groups an IBAN's value type, raw text, optional validation status and save request.
 */
package sk.o2.mojeo2.bundling.cashback.claim

internal data class IbanRelatedParams(
    val type: SavedStateParams.IbanValueType,
    val rawValue: String,
    val validationStatus: SavedStateParams.ValidationStatus?,
    val isSaveRequested: Boolean
)
