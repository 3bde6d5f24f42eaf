/*
 * Handles ContactPhone as a one-member JSON object, {"value": "..."}, in the same way as the email
 * wrapper. Reading accepts the members in any order, skips unknown keys along with their values,
 * keeps the last "value" seen and rejects both null and absence. Writing produces exactly one
 * "value" member. PrimaryContact relies on this shape for its "contactPhone" member.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmCustomerInfoRequest_CustomerInfo_Resident_PrimaryContact_ContactPhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone>() {
    /**
     * The selectName index matches this list: 0 is "value" and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    public override
            fun fromJson(reader: JsonReader): ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "value" throws immediately instead of being kept as null.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This lets input such as {"value":"n","type":"mobile"} parse, with "type" and
                    // its value ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object is rejected here, because value is still null after the loop.
        return ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone(
                value = value ?: throw Util.missingProperty("value__", "value", reader)
                )
    }

    public override
            fun toJson(writer: JsonWriter, value_: ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone?) {
        // Direct calls with null throw. Callers that need null must use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity matches the text's length: 21 + 76 for the dotted name ending in ContactPhone +
     * 1 = 98.
     */
    public override fun toString(): String = buildString(98) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone").append(')')
            }
}
