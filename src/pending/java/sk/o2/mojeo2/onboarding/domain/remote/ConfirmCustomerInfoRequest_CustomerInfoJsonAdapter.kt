/*
 * Converts CustomerInfo to and from a JSON object with a required "customerType" and an optional
 * "resident" object. customerType goes through whatever adapter Moshi supplies for
 * CustomerTypeRequest, and resident goes through the Resident adapter. This class only routes keys
 * to those adapters and enforces which values may be null. Writing emits customerType and then
 * resident.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmCustomerInfoRequest_CustomerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customerType", "resident")

    private val customerTypeAdapter: JsonAdapter<CustomerTypeRequest> =
            moshi.adapter<CustomerTypeRequest>(CustomerTypeRequest::class.java, emptySet(), "customerType")

    /**
     * The adapter is typed as nullable Resident, so a JSON null or a missing key yields a null
     * resident without an error.
     */
    private val residentAdapter: JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident?> =
            moshi.adapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident?>(ConfirmCustomerInfoRequest.CustomerInfo.Resident::class.java,
            emptySet(), "resident")

    public override fun fromJson(reader: JsonReader): ConfirmCustomerInfoRequest.CustomerInfo {
        var customerType: CustomerTypeRequest? = null
        var resident: ConfirmCustomerInfoRequest.CustomerInfo.Resident? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> customerType = customerTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerType", "customerType", reader)

                // Unlike customerType, this has no null check, so both {"resident":null} and an
                // absent resident key give resident = null.
                1 -> resident = residentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only customerType is enforced here, which means an object containing just customerType
        // is valid input.
        return ConfirmCustomerInfoRequest.CustomerInfo(
                customerType = customerType ?: throw Util.missingProperty("customerType", "customerType", reader),
                resident = resident,
        )
    }

    public override fun toJson(writer: JsonWriter, value: ConfirmCustomerInfoRequest.CustomerInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerType")
        customerTypeAdapter.toJson(writer, value.customerType)
        writer.name("resident")
        // A null resident still gets its key name written, and whether a JSON null appears in the
        // output depends on the writer's serializeNulls setting.
        residentAdapter.toJson(writer, value.resident)
        writer.endObject()
    }

    public override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoRequest.CustomerInfo").append(')')
        }
}
