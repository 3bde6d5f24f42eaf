/*
 * Converts ApiApprovalDetail to and from JSON with Moshi's streaming reader and writer. Parsing
 * stores each known key in a local nullable variable and skips unknown keys. It then builds the
 * object, failing if approved or name is missing or null. Writing emits all seven properties in a
 * fixed order through delegate adapters resolved once in the constructor.
 */
package sk.o2.approvals.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiApprovalDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiApprovalDetail>() {
    /**
     * Key order here sets the indices matched by fromJson's when branches, so reordering the names
     * means renumbering the branches.
     */
    private val options = JsonReader.Options.of(
        "approvalCheckboxName",
        "approved",
        "communicationChannels",
        "isApprovalSettable",
        "isChannelSettable",
        "name",
        "validFrom"
    )
    /**
     * Nullable String adapter shared by approvalCheckboxName and validFrom, both optional strings.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "approvalCheckboxName")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "approved")
    private val nullableApiCommunicationChannelsAdapter =
        moshi.adapter<ApiCommunicationChannels?>(ApiCommunicationChannels::class.java, emptySet(), "communicationChannels")
    /**
     * javaObjectType gives the boxed Boolean, so this adapter can carry null for the two optional
     * flags.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isApprovalSettable")
    /**
     * Non-null String adapter used only for name; the caller turns a null result into an error.
     */
    private val stringAdapter1 = moshi.adapter<String>(String::class.java, emptySet(), "name")
    override fun fromJson(reader: JsonReader): ApiApprovalDetail {
        reader.beginObject()
        var approvalCheckboxName: String? = null
        var approved: Boolean? = null
        var communicationChannels: ApiCommunicationChannels? = null
        var isApprovalSettable: Boolean? = null
        var isChannelSettable: Boolean? = null
        var name: String? = null
        var validFrom: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching key or -1; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> approvalCheckboxName = stringAdapter.fromJson(reader)
                // A JSON null for approved is rejected at once rather than being treated as
                // absent.
                1 -> approved = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("approved", "approved", reader)
                2 -> communicationChannels = nullableApiCommunicationChannelsAdapter.fromJson(reader)
                3 -> isApprovalSettable = nullableBooleanAdapter.fromJson(reader)
                4 -> isChannelSettable = nullableBooleanAdapter.fromJson(reader)
                5 -> name = stringAdapter1.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                6 -> validFrom = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: for {"name":"x","approved":true,"extra":1} the
                    // extra pair is skipped and parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject. A missing approved or name fails with a
        // missing-property error, while optional fields stay null.
        return ApiApprovalDetail(
            approvalCheckboxName = approvalCheckboxName,
            approved = approved ?: throw Util.missingProperty("approved", "approved", reader),
            communicationChannels = communicationChannels,
            isApprovalSettable = isApprovalSettable,
            isChannelSettable = isChannelSettable,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            validFrom = validFrom
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiApprovalDetail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Nulls are passed to the delegates; whether they appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("approvalCheckboxName")
        stringAdapter.toJson(writer, value_.approvalCheckboxName)
        writer.name("approved")
        booleanAdapter.toJson(writer, value_.approved)
        writer.name("communicationChannels")
        nullableApiCommunicationChannelsAdapter.toJson(writer, value_.communicationChannels)
        writer.name("isApprovalSettable")
        nullableBooleanAdapter.toJson(writer, value_.isApprovalSettable)
        writer.name("isChannelSettable")
        nullableBooleanAdapter.toJson(writer, value_.isChannelSettable)
        writer.name("name")
        stringAdapter1.toJson(writer, value_.name)
        writer.name("validFrom")
        stringAdapter.toJson(writer, value_.validFrom)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiApprovalDetail)"
}
