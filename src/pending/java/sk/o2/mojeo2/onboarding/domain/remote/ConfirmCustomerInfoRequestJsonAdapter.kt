/*
 * Converts ConfirmCustomerInfoRequest to and from a JSON object. The installId property travels
 * under the key "fingerPrint", and the nested customerInfo object travels under "customerInfo".
 * Reading makes one pass, hands the nested object to the CustomerInfo adapter from Moshi, and then
 * requires both values to have been present. Writing emits fingerPrint and then customerInfo, so
 * the property-to-key mapping is the same in both directions.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmCustomerInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmCustomerInfoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fingerPrint", "customerInfo")

    /**
     * The installId label passed here only feeds Moshi's diagnostic messages; the key that is read
     * and written stays "fingerPrint".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "installId")

    private val customerInfoAdapter: JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo> =
            moshi.adapter<ConfirmCustomerInfoRequest.CustomerInfo>(ConfirmCustomerInfoRequest.CustomerInfo::class.java,
            emptySet(), "customerInfo")

    public override fun fromJson(reader: JsonReader): ConfirmCustomerInfoRequest {
        var installId: String? = null
        var customerInfo: ConfirmCustomerInfoRequest.CustomerInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The key "fingerPrint" fills installId, and the error names both so that the
                // mismatch between them can be traced.
                0 -> installId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("installId", "fingerPrint", reader)

                // The nested adapter consumes the whole inner object, which leaves the reader at
                // this object's next key afterwards.
                1 -> customerInfo = customerInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerInfo", "customerInfo", reader)
            }
        }
        reader.endObject()
        return ConfirmCustomerInfoRequest(
                installId = installId ?: throw Util.missingProperty("installId", "fingerPrint", reader),
                customerInfo = customerInfo ?: throw Util.missingProperty("customerInfo", "customerInfo", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: ConfirmCustomerInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fingerPrint")
        // installId is written under "fingerPrint" again, matching what fromJson reads.
        stringAdapter.toJson(writer, value.installId)
        writer.name("customerInfo")
        customerInfoAdapter.toJson(writer, value.customerInfo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoRequest").append(')')
        }
}
