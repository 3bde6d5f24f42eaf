/*
 * Converts UserTokenResponse to and from a JSON object with one required key, jwt, handing the
 * nested value to the adapter Moshi supplies for UserTokenResponse.Jwt. Unknown keys are skipped,
 * so extra fields in the response do not break parsing.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val jwtAdapter: JsonAdapter<UserTokenResponse.Jwt> = moshi.adapter(
      UserTokenResponse.Jwt::class.java, emptySet(), "jwt")

  public override fun fromJson(reader: JsonReader): UserTokenResponse {
    var jwt: UserTokenResponse.Jwt? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null for jwt throws at once; a missing jwt key throws only after endObject, at
        // the constructor call below.
        0 -> jwt = jwtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserTokenResponse(
        jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
    )
  }

  /**
   * For non-null input this writes exactly one key, jwt, with the nested object written by the Jwt
   * adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: UserTokenResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    jwtAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UserTokenResponse)"
}
