package sk.o2.facereco.documentreview

/**
 * Sealed, so a when over statuses can be exhaustive: Pending, Valid or Invalid with its reason.
 */
sealed class FieldInputValidationStatus
