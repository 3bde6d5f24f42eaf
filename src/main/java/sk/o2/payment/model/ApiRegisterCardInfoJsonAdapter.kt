/*
 * Reads and writes ApiRegisterCardInfo as a JSON object with paymentId and url. Unlike url in
 * ApiPaymentInfo, url here is required, so both fields must be present and non-null. fromJson
 * scans the object into locals, skips unrecognised keys and checks for presence only after
 * endObject, while toJson writes paymentId and then url.
 */
package sk.o2.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ApiRegisterCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRegisterCardInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentId", "url")

    /**
     * paymentId is read as a primitive long, so the JSON number must be integral and within long
     * range.
     */
    private val paymentIdAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "paymentId")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiRegisterCardInfo")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRegisterCardInfo {
        var paymentId: Long? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> paymentId = paymentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
                    "paymentId", reader)
                // "url":null fails here with unexpectedNull rather than being stored.
                1 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // Example: {"paymentId":5} passes the loop but throws missingProperty for url, while
        // {"url":"u","paymentId":5} succeeds because the order of keys in the input does not
        // matter.
        return ApiRegisterCardInfo(paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId",
            reader),
            url = url ?: throw Util.missingProperty("url", "url", reader))
    }

    override fun toJson(writer: JsonWriter, apiRegisterCardInfo: ApiRegisterCardInfo?) {
        // Null input is rejected, so wrap the adapter with nullSafe() to accept it.
        if (apiRegisterCardInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentId")
        paymentIdAdapter.toJson(writer, apiRegisterCardInfo.paymentId)
        writer.name("url")
        urlAdapter.toJson(writer, apiRegisterCardInfo.url)
        writer.endObject()
    }
}
