/*
 * Converts SsoAccount to and from JSON with the keys login, oneTimePassword and
 * passwordValidToTimestamp. All three are optional: fromJson throws for no missing key and passes
 * whatever was found, or null, to the constructor. The same String adapter, loginAdapter, serves
 * both login and oneTimePassword in both directions.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SsoAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SsoAccount>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "login",
        "oneTimePassword",
        "passwordValidToTimestamp",
    )

    val loginAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "login")
    /**
     * The boxed Long type lets the timestamp be null. The number is passed through as given, with
     * no unit conversion here.
     */
    val passwordValidToTimestampAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "passwordValidToTimestamp",
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SsoAccount").append(')')
    }

    /**
     * Example: an object with only login "a" yields login "a", with oneTimePassword and
     * passwordValidToTimestamp both null. Keys outside the three listed are skipped.
     */
    override fun fromJson(reader: JsonReader): SsoAccount {
        var login: String? = null
        var oneTimePassword: String? = null
        var passwordValidToTimestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> login = loginAdapter.fromJson(reader)
                // oneTimePassword is read with loginAdapter because both are plain strings.
                1 -> oneTimePassword = loginAdapter.fromJson(reader)
                2 -> passwordValidToTimestamp = passwordValidToTimestampAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SsoAccount(
            login = login,
            oneTimePassword = oneTimePassword,
            passwordValidToTimestamp = passwordValidToTimestamp,
        )
    }

    /**
     * Always emits all three keys, writing nulls as they are. Only a null SsoAccount itself is
     * refused.
     */
    override fun toJson(writer: JsonWriter, value_: SsoAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        loginAdapter.toJson(writer, value_.login)
        writer.name("oneTimePassword")
        loginAdapter.toJson(writer, value_.oneTimePassword)
        writer.name("passwordValidToTimestamp")
        passwordValidToTimestampAdapter.toJson(writer, value_.passwordValidToTimestamp)
        writer.endObject()
    }
}
