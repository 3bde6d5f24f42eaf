package sk.o2.facereco.documentreview

/**
 * Status of an accepted field value, optionally carrying a warning.
 */
data class Valid(
  /**
   * Additional piece of information attached to a valid value. The field value is valid even when this is true.
   */
  val hasWarning: Boolean,
) : FieldInputValidationStatus()
