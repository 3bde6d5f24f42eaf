/*
 * Turns a response object holding one required urlParams field into RegisterCardResponse, and
 * writes it back the same way. The nested value is handled entirely by Moshi's adapter for
 * ApiRegisterCardInfo. Any other keys in the response are skipped, and parsing fails if urlParams
 * is null or absent.
 */
package sk.o2.registeredcard.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.payment.model.ApiRegisterCardInfo

internal class RegisterCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("urlParams")

    private val urlParamsAdapter: JsonAdapter<ApiRegisterCardInfo> = moshi.adapter(ApiRegisterCardInfo::class.java,
        emptySet(), "urlParams")

    override fun fromJson(reader: JsonReader): RegisterCardResponse {
        var urlParams: ApiRegisterCardInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null urlParams fails at once, whatever other keys follow.
                0 -> urlParams = urlParamsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("urlParams", "urlParams", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When urlParams never appears, this throws after the whole object has been consumed, and
        // no response object is returned.
        return RegisterCardResponse(
            urlParams = urlParams ?: throw Util.missingProperty("urlParams", "urlParams", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterCardResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlParams")
        urlParamsAdapter.toJson(writer, value.urlParams)
        writer.endObject()
    }

    /**
     * 42 is the length of "GeneratedJsonAdapter(RegisterCardResponse)": 21 + 20 + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RegisterCardResponse").append(')')
    }
}
