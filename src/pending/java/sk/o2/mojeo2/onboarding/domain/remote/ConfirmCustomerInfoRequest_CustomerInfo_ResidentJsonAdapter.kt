/*
 * Converts Resident to and from a JSON object containing one required "primaryContact" object.
 * Reading skips every other key, hands the primaryContact value to the PrimaryContact adapter from
 * Moshi, and fails if that value was null or never seen. Writing emits only that one key. Within
 * CustomerInfo the resident field itself may be null, but the contact inside a present Resident
 * may not.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmCustomerInfoRequest_CustomerInfo_ResidentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident>() {
    private val options: JsonReader.Options = JsonReader.Options.of("primaryContact")

    private val primaryContactAdapter: JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact> =
            moshi.adapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact>(ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact::class.java,
            emptySet(), "primaryContact")

    public override fun fromJson(reader: JsonReader): ConfirmCustomerInfoRequest.CustomerInfo.Resident {
        var primaryContact: ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws unexpectedNull, unlike the resident field one level up,
                // which accepts null.
                0 -> primaryContact = primaryContactAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("primaryContact", "primaryContact", reader)
            }
        }
        reader.endObject()
        // An empty object {} throws missingProperty for primaryContact, so a resident cannot be
        // read without a contact.
        return ConfirmCustomerInfoRequest.CustomerInfo.Resident(
                primaryContact = primaryContact ?: throw Util.missingProperty("primaryContact", "primaryContact",
                        reader),
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: ConfirmCustomerInfoRequest.CustomerInfo.Resident?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("primaryContact")
        // The nested adapter writes the whole contact object under this single key.
        primaryContactAdapter.toJson(writer, value.primaryContact)
        writer.endObject()
    }

    public override fun toString(): String = buildString(70) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoRequest.CustomerInfo.Resident").append(')')
        }
}
