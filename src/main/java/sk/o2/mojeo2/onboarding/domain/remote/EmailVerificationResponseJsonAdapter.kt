/*
 * Reads and writes EmailVerificationResponse as a JSON object with one required string, "token".
 * The read loop works through the object's members one at a time: "token" is decoded by the shared
 * string adapter, and every other member is skipped together with its whole value. After endObject
 * the token must have been seen with a non-null value. Serialization always emits exactly
 * {"token": ...}.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmailVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmailVerificationResponse>() {
    /**
     * There is only one option, so index 0 means "token" and every other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    public override fun fromJson(reader: JsonReader): EmailVerificationResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null such as {"token": null} is rejected here, before the
                    // end of the object is reached.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays as a whole, so an unknown member
                    // like {"extra": {"a": 1}} cannot throw the loop off.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"other": 1} passes the loop but throws here because token was never
        // assigned.
        return EmailVerificationResponse(
                token = token ?: throw Util.missingProperty("token", "token", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: EmailVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 47 = 21 for the prefix + 25 for "EmailVerificationResponse" + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("EmailVerificationResponse").append(')')
            }
}
