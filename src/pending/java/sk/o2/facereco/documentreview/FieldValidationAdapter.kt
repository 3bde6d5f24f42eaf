/*
 * Adapts one of two three-argument validators into a single-argument function over a bundle. The
 * kind fixes both the validator chosen at construction and the bundle type invoke expects.
 */
package sk.o2.facereco.documentreview

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// kind 0: expiry date validation, kind 1: country-dependent field validation
class FieldValidationAdapter(private val kind: Int) : Function1<Any, Any> {

  /**
   * Kind 1 selects the country validator, and every other kind selects the expiry validator.
   */
  private val function: Function3<Any, Any, Any, Any> = when (kind) {
    1 -> DocumentReviewViewModelSetup9.fieldValidator
    else -> DocumentReviewViewModelSetup7.expiryDateValidator
  }

  override fun invoke(p1: Any): Any {
    return when (kind) {
      0 -> {
        p1 as ExpiryDateValueAndMetadata
        // The argument order differs between the branches: value, isSenior, metadata here, and
        // value, country, metadata below.
        function.invoke(p1.value, p1.isSenior, p1.metadata) as FieldInputValidationStatus
      }
      else -> {
        p1 as CountryAndValueAndMetadata
        function.invoke(p1.value, p1.country, p1.metadata) as FieldInputValidationStatus
      }
    }
  }
}
