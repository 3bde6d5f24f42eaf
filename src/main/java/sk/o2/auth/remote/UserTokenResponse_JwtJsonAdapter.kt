/*
 * Converts UserTokenResponse.Jwt to and from a JSON object in which the required string key
 * userToken holds the Kotlin property token. The reader accepts keys in any order and ignores keys
 * other than userToken; the writer emits only that key.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserTokenResponse_JwtJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserTokenResponse.Jwt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userToken")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  public override fun fromJson(reader: JsonReader): UserTokenResponse.Jwt {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If userToken appears twice, the later string replaces the earlier one; a null at any
        // occurrence throws.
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
    return UserTokenResponse.Jwt(
        token = token ?: throw Util.missingProperty("token", "userToken", reader)
    )
  }

  /**
   * Writing with a null value throws rather than producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserTokenResponse.Jwt?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userToken")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UserTokenResponse.Jwt)"
}
