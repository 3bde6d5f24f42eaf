/*
 * Converts between ApiAccessAndRefreshTokens and a JSON object with the keys access_token and
 * refresh_token, both required non-null strings. Parsing collects each value into a local, skips
 * any other key, and builds the object only after the closing brace, so a missing key fails there
 * while an explicit null fails at once. Writing emits both keys in a fixed order.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiAccessAndRefreshTokensJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAccessAndRefreshTokens>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun fromJson(reader: JsonReader): ApiAccessAndRefreshTokens {
    var accessToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for access_token, 1 for refresh_token and -1 for any other key; a
      // repeated key overwrites the earlier value, so {"access_token":"a","access_token":"b"}
      // yields b.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accessToken", "access_token", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refreshToken", "refresh_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAccessAndRefreshTokens(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
            "refresh_token", reader)
    )
  }

  /**
   * Null input is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAccessAndRefreshTokens?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiAccessAndRefreshTokens)"
}
