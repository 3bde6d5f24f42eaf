package sk.o2.facereco.documentreview

/**
 * Status of a field value not validated yet (just typed, or not checked since a change).
 */
data object Pending : FieldInputValidationStatus()
