/*
 * Converts between JSON and EmailVerificationStatusResponse by reading and writing the single
 * emailVerification object, which it hands to the nested type's adapter obtained from the Moshi
 * instance. Reading walks the object's names, skips unknown ones and requires the key to be
 * present and non-null. Writing emits that one key and throws on a null root value.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport"
)
public class EmailVerificationStatusResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmailVerificationStatusResponse>() {
  /**
   * selectName returns 0 for emailVerification and -1 for any other name, which drives the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailVerification")

  private val apiEmailVerificationStatusAdapter:
      JsonAdapter<EmailVerificationStatusResponse.ApiEmailVerificationStatus> =
      moshi.adapter(EmailVerificationStatusResponse.ApiEmailVerificationStatus::class.java,
      emptySet(), "emailVerification")

  public override fun fromJson(reader: JsonReader): EmailVerificationStatusResponse {
    var _reader: JsonReader = reader
    var emailVerification: EmailVerificationStatusResponse.ApiEmailVerificationStatus? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // The nested object is parsed entirely by the nested adapter; an explicit JSON null fails
        // here instead of being kept as null.
        0 -> emailVerification =
            apiEmailVerificationStatusAdapter.fromJson(_reader) ?:
                throw Util.unexpectedNull("emailVerification", "emailVerification", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so extra
          // fields sent by the server are ignored.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Reaching the end of the object without the key fails with a missing-property error rather
    // than building a partial response.
    return EmailVerificationStatusResponse(
      emailVerification = emailVerification ?: throw Util.missingProperty("emailVerification",
          "emailVerification", _reader)
    )
  }

  /**
   * Only non-null values are written, so a nullable field needs the nullSafe wrapper mentioned in
   * the message.
   */
  public override fun toJson(writer: JsonWriter, value_: EmailVerificationStatusResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailVerification")
    apiEmailVerificationStatusAdapter.toJson(writer, value_.emailVerification)
    writer.endObject()
  }

  /**
   * The capacity of 53 is the exact length: 21 characters of prefix, 31 of the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EmailVerificationStatusResponse").append(')') }
}
