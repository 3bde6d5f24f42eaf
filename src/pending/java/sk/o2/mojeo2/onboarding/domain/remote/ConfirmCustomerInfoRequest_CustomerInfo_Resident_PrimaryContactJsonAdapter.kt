/*
 * Serializes PrimaryContact, whose JSON keys differ from its Kotlin property names:
 * dosTransactionId maps to faceRecoTransactionId, emailVerificationProof to
 * emailVerificationToken, email to contactEmail, and contactPhone keeps its name. The two string
 * members share one string adapter. The nested email and phone objects go to adapters obtained
 * from Moshi for their own types. fromJson collects the members into nullable locals in any order
 * and then requires all four. toJson writes them back in a fixed order under their JSON names. A
 * valid input looks like
 * {"dosTransactionId":"t","emailVerificationProof":"p","email":{"value":"e"},"contactPhone":{"value":"n"}}.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfirmCustomerInfoRequest_CustomerInfo_Resident_PrimaryContactJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact>() {
    /**
     * The position in this list is the index that selectName returns. Reordering the names without
     * also reordering the when branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dosTransactionId",
            "emailVerificationProof", "email", "contactPhone")

    /**
     * One instance decodes and encodes both dosTransactionId and emailVerificationProof, because
     * both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "faceRecoTransactionId")

    /**
     * Handles the nested object under the JSON key "email". Its shape is whatever Moshi's adapter
     * for ContactEmail expects.
     */
    private val contactEmailAdapter: JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactEmail>
            = moshi.adapter(ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactEmail::class.java, emptySet(),
            "contactEmail")

    private val contactPhoneAdapter: JsonAdapter<ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone>
            = moshi.adapter(ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone::class.java, emptySet(),
            "contactPhone")

    public override
            fun fromJson(reader: JsonReader): ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact {
        // The locals carry the Kotlin property names. They stay null until their key is seen,
        // which is how missing members are detected later.
        var faceRecoTransactionId: String? = null
        var emailVerificationToken: String? = null
        var contactEmail: ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactEmail?
                = null
        var contactPhone: ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact.ContactPhone?
                = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The exception names both the Kotlin property and the JSON key, so a null
                    // dosTransactionId is reported as faceRecoTransactionId (dosTransactionId).
                    faceRecoTransactionId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("faceRecoTransactionId", "dosTransactionId", reader)
                }
                1 -> {
                    emailVerificationToken = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("emailVerificationToken", "emailVerificationProof",
                            reader)
                }
                2 -> {
                    // A nested object that its own adapter decodes as null is refused here, in the
                    // same way as a null string.
                    contactEmail = contactEmailAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contactEmail", "email", reader)
                }
                3 -> {
                    contactPhone = contactPhoneAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contactPhone", "contactPhone", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so the first absent member stops construction. For
        // example, input with only email and contactPhone reports faceRecoTransactionId as
        // missing.
        return ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact(
                faceRecoTransactionId = faceRecoTransactionId ?: throw Util.missingProperty("faceRecoTransactionId", "dosTransactionId", reader),
                emailVerificationToken = emailVerificationToken ?: throw Util.missingProperty("emailVerificationToken", "emailVerificationProof", reader),
                contactEmail = contactEmail ?: throw Util.missingProperty("contactEmail", "email", reader),
                contactPhone = contactPhone ?: throw Util.missingProperty("contactPhone", "contactPhone", reader)
                )
    }

    public override
            fun toJson(writer: JsonWriter, value_: ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order no matter what order they arrived in, so a round trip can
        // reorder the members and drops any unknown ones.
        writer.beginObject()
        writer.name("dosTransactionId")
        stringAdapter.toJson(writer, value_.faceRecoTransactionId)
        writer.name("emailVerificationProof")
        stringAdapter.toJson(writer, value_.emailVerificationToken)
        writer.name("email")
        contactEmailAdapter.toJson(writer, value_.contactEmail)
        writer.name("contactPhone")
        contactPhoneAdapter.toJson(writer, value_.contactPhone)
        writer.endObject()
    }

    /**
     * The capacity of 85 is 21 for the prefix, 63 for the dotted type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(85) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoRequest.CustomerInfo.Resident.PrimaryContact").append(')')
            }
}
