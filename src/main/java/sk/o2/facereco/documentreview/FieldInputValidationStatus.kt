package sk.o2.facereco.documentreview

/**
 * Sealed, so a when over statuses can be exhaustive. T fixes the reason type.
 */
internal sealed class FieldInputValidationStatus<T : InvalidReason>
