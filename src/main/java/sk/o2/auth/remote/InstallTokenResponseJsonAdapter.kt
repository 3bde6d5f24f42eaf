/*
 * Converts InstallTokenResponse to and from a JSON object holding one required key, jwt, whose
 * nested object is handled by the adapter the given Moshi returns for InstallTokenResponse.Jwt.
 * Parsing hands the jwt value to that adapter, so errors inside the nested object surface from it,
 * and skips all other keys.
 */
package sk.o2.auth.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstallTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstallTokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val jwtAdapter: JsonAdapter<InstallTokenResponse.Jwt> = moshi.adapter(
      InstallTokenResponse.Jwt::class.java, emptySet(), "jwt")

  public override fun fromJson(reader: JsonReader): InstallTokenResponse {
    var jwt: InstallTokenResponse.Jwt? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jwt = jwtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwt", "jwt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed; an absent jwt key throws here, whereas
    // "jwt":null already threw inside the loop.
    return InstallTokenResponse(
        jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstallTokenResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    jwtAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InstallTokenResponse)"
}
