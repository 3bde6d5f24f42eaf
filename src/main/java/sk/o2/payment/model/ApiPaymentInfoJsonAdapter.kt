/*
 * Turns ApiPaymentInfo into a JSON object with keys nextAction, paymentId and url, and reads such
 * an object back. Reading walks the object once, matches each key against options and stores its
 * value in a local. It builds the model only after endObject, which is where missing required keys
 * are caught. nextAction and paymentId must be present and non-null, while url may be absent or
 * null. Writing emits the three keys in a fixed order.
 */
package sk.o2.payment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiPaymentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentInfo>() {
    /**
     * selectName returns a position in this list, and the when in fromJson relies on it: 0 is
     * nextAction, 1 is paymentId, 2 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nextAction", "paymentId", "url")

    private val nextActionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextAction")

    private val paymentIdAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "paymentId")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiPaymentInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPaymentInfo {
        var nextAction: String? = null
        var paymentId: Long? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options has both its name and its value skipped, so an unknown
                    // field such as "extra":1 is ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once, and a repeated key overwrites the earlier
                // value.
                0 -> nextAction = nextActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextAction",
                    "nextAction", reader)
                1 -> paymentId = paymentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
                    "paymentId", reader)
                2 -> url = urlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys are only detected here: {"paymentId":7} throws missingProperty for
        // nextAction, while {"nextAction":"x","paymentId":7} yields url = null.
        return ApiPaymentInfo(
            nextAction = nextAction ?: throw Util.missingProperty("nextAction", "nextAction", reader),
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, apiPaymentInfo: ApiPaymentInfo?) {
        // Null input is rejected, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (apiPaymentInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextAction")
        nextActionAdapter.toJson(writer, apiPaymentInfo.nextAction)
        writer.name("paymentId")
        paymentIdAdapter.toJson(writer, apiPaymentInfo.paymentId)
        writer.name("url")
        urlAdapter.toJson(writer, apiPaymentInfo.url)
        writer.endObject()
    }
}
