/*
 * Converts AccessAndRefreshTokens to and from a JSON object with the keys accessToken and
 * refreshToken. Each token value is handled by the adapter that the supplied Moshi instance
 * returns for its type. Both keys are required on read, and a null value or an absent key ends the
 * read with an exception. Unknown keys are skipped, so extra fields in the input do not matter.
 */
package sk.o2.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessAndRefreshTokensJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessAndRefreshTokens>() {
  /**
   * Each name's index here is the when branch it selects in fromJson: 0 is accessToken and 1 is
   * refreshToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken")

  private val accessTokenAdapter: JsonAdapter<AccessToken> =
      moshi.adapter(AccessToken::class.java, emptySet(), "accessToken")

  private val refreshTokenAdapter: JsonAdapter<RefreshToken> =
      moshi.adapter(RefreshToken::class.java, emptySet(), "refreshToken")

  /**
   * The capacity 44 is the exact length of the result: 21 characters of prefix, 22 for the class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AccessAndRefreshTokens").append(')')
  }

  override fun fromJson(reader: JsonReader): AccessAndRefreshTokens {
    var accessToken: AccessToken? = null
    var refreshToken: RefreshToken? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not listed in options without consuming it, so that branch
      // must skip both the name and the value. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> accessToken = accessTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> refreshToken = refreshTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccessAndRefreshTokens(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
    )
  }

  /**
   * Writing requires a non-null value. Both keys are always written, in the same order that
   * options lists them.
   */
  override fun toJson(writer: JsonWriter, value_: AccessAndRefreshTokens?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    accessTokenAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    refreshTokenAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
