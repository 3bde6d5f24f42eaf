/*
 * Moshi adapter that reads and writes OnboardingErrorResponse by hand and hands the list of
 * validation results to an adapter taken from the given Moshi at construction. fromJson walks the
 * object's names, keeps only validationResults and skips any other name, then builds the response.
 * toJson writes that single field.
 */
package sk.o2.mojeo2.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import sk.o2.mojeo2.onboarding.OnboardingErrorResponse.ValidationResult

public class OnboardingErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingErrorResponse>() {
  /**
   * Index 0 is the branch matched in fromJson, so adding a name here shifts the indices the when
   * must follow.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("validationResults")

  private val validationResultsAdapter: JsonAdapter<List<ValidationResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OnboardingErrorResponse.ValidationResult::class.java), emptySet(), "validationResults")

  public override fun fromJson(reader: JsonReader): OnboardingErrorResponse {
    var validationResults: List<ValidationResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing field is caught only after the
        // loop.
        0 -> validationResults = validationResultsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("validationResults", "validationResults", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"validationResults":[],"x":1} skips x and yields an empty list, while {} throws
    // missingProperty.
    return OnboardingErrorResponse(
        validationResults = validationResults ?: throw
            Util.missingProperty("validationResults", "validationResults", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OnboardingErrorResponse?) {
    // Null is rejected rather than written; wrapping the adapter with nullSafe() lets it write
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validationResults")
    validationResultsAdapter.toJson(writer, value_.validationResults)
    writer.endObject()
  }

  /**
   * Capacity 45 equals the label length: 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OnboardingErrorResponse").append(')') }
}
