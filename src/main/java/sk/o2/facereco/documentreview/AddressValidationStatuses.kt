/*
 * Groups the validation results of the four editable address inputs into one value.
 */
package sk.o2.facereco.documentreview

internal data class AddressValidationStatuses(
    val streetName: FieldInputValidationStatus,
    val registerStreetNumber: FieldInputValidationStatus,
    val streetNumber: FieldInputValidationStatus,
    val city: FieldInputValidationStatus,
)
