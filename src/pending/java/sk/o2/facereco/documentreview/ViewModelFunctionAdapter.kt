/*
 * Wraps a validator, signal or fields transformer as a single-argument function selected by kind.
 * Invoke casts its input to the type that kind expects, then either calls a validator with the
 * unpacked fields, copies the view model state with a new fetch signal, or rebuilds a form from
 * transformed fields.
 */
package sk.o2.facereco.documentreview

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function9
import sk.o2.base.Signal

class ViewModelFunctionAdapter : Function1<Any, Any> {
  // 0: address validation, 1: country and document type validation, 2: state update with a signal,
  // any other kind: form fields update
  private val kind: Int
  private val target: Any?

  constructor(kind: Int) : super() {
    this.kind = kind
    // The one-argument constructor only supplies validators, so kinds 2 and above rely on the
    // two-argument constructor.
    this.target = when (kind) {
      1 -> DocumentReviewViewModelSetup4.validator
      else -> DocumentReviewViewModelSetup8.addressValidator
    }
  }

  constructor(kind: Int, target: Any?) : super() {
    this.kind = kind
    this.target = target
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any): Any {
    return when(kind) {
      0 -> {
        p1 as AddressValuesAndMetadata
        (target as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, AddressValidationStatuses>).invoke(p1.streetNameValue, p1.streetNameMetadata, p1.registerStreetNumberValue, p1.registerStreetNumberMetadata, p1.streetNumberValue, p1.streetNumberMetadata, p1.cityValue, p1.cityMetadata, p1.fullAddressMetadata)
      }
      1 -> {
        p1 as CountryAndDocumentTypeAndValueAndMetadata
        (target as Function4<Any?, Any?, Any?, Any?, FieldInputValidationStatus>).invoke(p1.value, p1.country, p1.type, p1.metadata)
      }
      2 -> {
        p1 as DocumentReviewViewModel.State
        // Here target must be a Signal, which replaces fetchSignal in a copied state.
        p1.copy(fetchSignal = target as Signal)
      }
      else -> {
        p1 as DocumentReviewForm
        // Here target must map Fields to Fields; the form is copied with the mapped fields.
        p1.copyWithFields((target as Function1<DocumentReviewForm.Fields, DocumentReviewForm.Fields>)(p1.fields))
      }
    }
  }
}
