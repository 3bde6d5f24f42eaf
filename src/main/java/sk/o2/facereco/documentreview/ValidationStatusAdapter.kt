/*
 * Wraps a two- or three-argument validator as a one-argument function over a bundle that holds its
 * arguments. The constructor used fixes kind, and invoke unpacks the bundle into the validator's
 * parameters.
 */
package sk.o2.facereco.documentreview

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class ValidationStatusAdapter : Function1<Any?, Any?> {
  // 0: three-argument validator applied to ValueAndMetadata2, 1: two-argument validator applied to ValueAndMetadata
  private val kind: Int
  private val function: Any?

  constructor(function: Function3<*, *, *, *>) : super() {
    this.kind = 0
    this.function = function
  }
  constructor(function: Function2<*, *, *>) : super() {
    this.kind = 1
    this.function = function
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(bundle: Any?): Any? {
    // Kind 0 expects a ValueAndMetadata2 bundle and kind 1 expects a ValueAndMetadata bundle; any
    // other input type fails the cast.
    return when (kind) {
      0 -> {
        bundle as ValueAndMetadata2
        (function as Function3<String, DocumentReviewForm.Metadata, Boolean, FieldInputValidationStatus>)
          .invoke(bundle.value, bundle.metadata, bundle.isRadostProject)
      }
      else -> {
        bundle as ValueAndMetadata
        (function as Function2<String, DocumentReviewForm.Metadata, FieldInputValidationStatus>)
          .invoke(bundle.value, bundle.metadata)
      }
    }
  }

}
