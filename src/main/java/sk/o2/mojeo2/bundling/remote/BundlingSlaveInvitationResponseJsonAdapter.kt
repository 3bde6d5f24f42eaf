/*
 * Unwraps the addGroupMemberResponse object into BundlingSlaveInvitationResponse and wraps it back
 * on write. The inner object goes to the ApiInvitedBundlingSlave adapter from Moshi. The single
 * field is required, and unknown sibling keys are skipped.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BundlingSlaveInvitationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BundlingSlaveInvitationResponse>() {
    /**
     * selectName returns index 0 for addGroupMemberResponse; any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addGroupMemberResponse")

    private val invitedSlaveAdapter: JsonAdapter<ApiInvitedBundlingSlave> =
        moshi.adapter(ApiInvitedBundlingSlave::class.java, emptySet(), "invitedSlave")

    public override fun fromJson(reader: JsonReader): BundlingSlaveInvitationResponse {
        var invitedSlave: ApiInvitedBundlingSlave? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for the wrapped object throws at once, reporting the property
                // invitedSlave and the JSON key addGroupMemberResponse.
                0 -> invitedSlave = invitedSlaveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedSlave", "addGroupMemberResponse",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject. If the key never appeared, missingProperty throws instead
        // of building an empty response.
        return BundlingSlaveInvitationResponse(
            invitedSlave = invitedSlave ?: throw Util.missingProperty("invitedSlave", "addGroupMemberResponse", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BundlingSlaveInvitationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Uses the JSON name, so the written object round-trips through fromJson.
        writer.name("addGroupMemberResponse")
        invitedSlaveAdapter.toJson(writer, value_.invitedSlave)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("BundlingSlaveInvitationResponse").append(')') }
}
