/*
 * Moshi adapter for ValidationResult that maps the JSON names reasonCode and validationParams onto
 * errorCode and errorParams. Parsing gathers both fields in nullable locals and skips unknown
 * names. It builds the result only after endObject, so both fields are required. Each ErrorParam
 * in the list is decoded by the adapter that the Moshi instance supplies for that type.
 */
package sk.o2.mojeo2.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import sk.o2.mojeo2.onboarding.OnboardingErrorResponse.ErrorParam
import sk.o2.mojeo2.onboarding.OnboardingErrorResponse.ValidationResult

public class OnboardingErrorResponse_ValidationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidationResult>() {
  /**
   * The order fixes the indices: 0 is reasonCode and 1 is validationParams.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasonCode", "validationParams")

  /**
   * Although typed non-null, this adapter can still return null for a JSON null, which fromJson
   * rejects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  private val errorParamsAdapter: JsonAdapter<List<ErrorParam>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OnboardingErrorResponse.ErrorParam::class.java), emptySet(), "errorParams")

  public override fun fromJson(reader: JsonReader): ValidationResult {
    var errorCode: String? = null
    var errorParams: List<ErrorParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each error names both the Kotlin property and the JSON field, here errorCode and
        // reasonCode.
        0 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "reasonCode", reader)
        1 -> errorParams = errorParamsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorParams", "validationParams", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"reasonCode":"R"} finishes the loop but throws missingProperty for errorParams;
    // adding "validationParams":[] yields ValidationResult("R", []).
    return ValidationResult(
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "reasonCode", reader),
        errorParams = errorParams ?: throw Util.missingProperty("errorParams", "validationParams",
            reader),
    )
  }

  /**
   * Writes reasonCode and then validationParams, the same names fromJson accepts, so fromJson can
   * read the output back.
   */
  public override fun toJson(writer: JsonWriter, value_: ValidationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasonCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("validationParams")
    errorParamsAdapter.toJson(writer, value_.errorParams)
    writer.endObject()
  }

  /**
   * Capacity 62 equals the label length: 21 + 40 + 1 characters.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("OnboardingErrorResponse.ValidationResult")
      append(')') }
}
