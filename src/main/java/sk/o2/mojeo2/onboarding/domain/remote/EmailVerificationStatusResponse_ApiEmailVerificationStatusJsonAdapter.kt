/*
 * Converts between JSON and the nested ApiEmailVerificationStatus, reading an email string and a
 * status enum through adapters taken from the Moshi instance. fromJson collects both fields in any
 * order, skipping unknown names, and builds the object only after the closing brace, so either
 * field being absent or null ends in an exception. toJson always writes email first and then
 * status.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationStatusResponse.ApiEmailVerificationStatus
import sk.o2.mojeo2.onboarding.domain.remote.EmailVerificationStatusResponse.VerificationStatus

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport"
)
public class EmailVerificationStatusResponse_ApiEmailVerificationStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiEmailVerificationStatus>() {
  /**
   * Name indexes follow this order: email is 0, status is 1, and any other name is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val statusAdapter: JsonAdapter<VerificationStatus> =
      moshi.adapter(VerificationStatus::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): ApiEmailVerificationStatus {
    var _reader: JsonReader = reader
    var email: String? = null
    var status: VerificationStatus? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // Fields are held in nullable locals until the object ends, so their order in the JSON does
      // not matter and a repeated key keeps its last value.
      when (_reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("email", "email",
            _reader)
        1 -> status = statusAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("status", "status", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Unknown keys are consumed whole, including nested objects or arrays, before the loop
          // continues.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A missing email is reported before a missing status, because the arguments are evaluated in
    // order.
    return ApiEmailVerificationStatus(
      email = email ?: throw Util.missingProperty("email", "email", _reader),
      status = status ?: throw Util.missingProperty("status", "status", _reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that need null must wrap the
   * adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiEmailVerificationStatus?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 80 is the exact string length: 21 for the prefix, 58 for the qualified name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("EmailVerificationStatusResponse.ApiEmailVerificationStatus").append(')') }
}
