/*
 * Maps ApiNboReactionResponseWrapper to a JSON object whose single key "promoResponse" holds the
 * wrapped value, which the Kotlin property calls response. The inner object is handed to whichever
 * adapter the Moshi instance provides for ApiNboReactionResponse, so that adapter decides its
 * shape. When reading, the key is required and may not be null.
 */
package sk.o2.nbo.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.nbo.ApiNboReactionResponse

public class ApiNboReactionResponseWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiNboReactionResponseWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promoResponse")

    /**
     * The label "response" only names the property in Moshi's lookup errors. The JSON key comes
     * from options.
     */
    private val responseAdapter: JsonAdapter<ApiNboReactionResponse> =
        moshi.adapter(ApiNboReactionResponse::class.java, emptySet(), "response")

    public override fun fromJson(reader: JsonReader): ApiNboReactionResponseWrapper {
        var response: ApiNboReactionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages pair the property name response with the JSON key promoResponse,
                // so both spellings appear.
                0 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                        "promoResponse", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without promoResponse, such as {}, fails here rather than producing a wrapper
        // with no response.
        return ApiNboReactionResponseWrapper(response = response ?: throw
                Util.missingProperty("response", "promoResponse", reader))
    }

    public override fun toJson(writer: JsonWriter, value: ApiNboReactionResponseWrapper?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoResponse")
        responseAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    /**
     * Capacity 51 is 21 for the prefix, 29 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiNboReactionResponseWrapper").append(')') }
}
