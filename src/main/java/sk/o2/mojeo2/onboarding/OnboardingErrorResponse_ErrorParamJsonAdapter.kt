/*
 * Moshi adapter for ErrorParam that reads and writes its two nullable strings through one shared
 * String adapter. Neither field is required, so an absent or null key or value stays null.
 */
package sk.o2.mojeo2.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import sk.o2.mojeo2.onboarding.OnboardingErrorResponse.ErrorParam

public class OnboardingErrorResponse_ErrorParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  /**
   * One adapter serves both fields; the "key" argument only labels the lookup, and the same
   * adapter is reused for value.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  public override fun fromJson(reader: JsonReader): ErrorParam {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        0 -> key = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a"} yields ErrorParam(key = "a", value = null).
    return ErrorParam(
        key = key,
        value = value,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 56 equals the label length: 21 + 34 + 1 characters.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("OnboardingErrorResponse.ErrorParam").append(')') }
}
