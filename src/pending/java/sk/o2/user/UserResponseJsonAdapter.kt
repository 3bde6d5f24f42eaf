/*
 * Unwraps a response object whose userProfile key holds the user. It passes that value to the
 * Moshi adapter for ApiUser1 and wraps the result in UserResponse, and toJson does the reverse.
 */
package sk.o2.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.user.remote.ApiUser
import sk.o2.user.ApiUser as ApiUser1

/**
 * [JsonAdapter] for [UserResponse].
 */
public class UserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userProfile")

  /**
   * ApiUser1 is the alias imported from sk.o2.user, not the remote ApiUser that is also imported
   * above.
   */
  private val userAdapter: JsonAdapter<ApiUser1> = moshi.adapter(ApiUser1::class.java, emptySet(), "user")

  override fun fromJson(reader: JsonReader): UserResponse {
    reader.beginObject()
    var user: ApiUser1? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the value reads as null, user stays null and the same error as for a missing key
          // follows.
          user = userAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {}
      }
    }
    reader.endObject()
    // A missing "userProfile" key is reported as an error.
    return UserResponse(user ?: throw Util.missingProperty("user", "userProfile", reader))
  }

  override fun toJson(writer: JsonWriter, value: UserResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userProfile")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  /**
   * 34 = 21 for the prefix + 12 for UserResponse + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("UserResponse").append(')')
  }
}
