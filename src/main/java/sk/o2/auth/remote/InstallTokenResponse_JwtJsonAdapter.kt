/*
 * Converts InstallTokenResponse.Jwt to and from a JSON object whose required string key userToken
 * maps to the Kotlin property token. Other keys are skipped while reading, and writing emits only
 * userToken.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstallTokenResponse_JwtJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstallTokenResponse.Jwt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userToken")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun fromJson(reader: JsonReader): InstallTokenResponse.Jwt {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON name userToken and the property name token differ, so error messages carry
        // both; for example "userToken":null reports property token at JSON key userToken.
        0 -> token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "userToken",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstallTokenResponse.Jwt(
        token = token ?: throw Util.missingProperty("token", "userToken", reader)
    )
  }

  /**
   * For a token of abc this writes {"userToken":"abc"}; a null value throws instead.
   */
  public override fun toJson(writer: JsonWriter, value_: InstallTokenResponse.Jwt?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userToken")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InstallTokenResponse.Jwt)"
}
