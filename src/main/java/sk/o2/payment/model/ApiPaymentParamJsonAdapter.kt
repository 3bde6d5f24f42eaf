/*
 * Converts ApiPaymentParam to and from a two-field JSON object {"key":...,"value":...}, with a
 * single string adapter handling both fields. While reading, each value is kept in a local until
 * endObject, and then the model is built. An absent key throws missingProperty at that point,
 * whereas an explicit null throws unexpectedNull as soon as it is read. Writing always emits key
 * before value.
 */
package sk.o2.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiPaymentParamJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiPaymentParam")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPaymentParam {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "type":"x" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // The error names the property value__ together with the JSON name value, so
                // messages mention value__.
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Example: {"key":"a"} reaches this point with value null and throws for value__, while
        // {"key":"a","value":"b","key":"c"} yields key c because a later duplicate overwrites the
        // earlier one.
        return ApiPaymentParam(key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, apiPaymentParam: ApiPaymentParam?) {
        if (apiPaymentParam == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, apiPaymentParam.key)
        writer.name("value")
        stringAdapter.toJson(writer, apiPaymentParam.value)
        writer.endObject()
    }
}
