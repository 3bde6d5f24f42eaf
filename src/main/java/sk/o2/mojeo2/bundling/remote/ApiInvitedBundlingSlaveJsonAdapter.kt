/*
 * Converts ApiInvitedBundlingSlave to and from JSON. It passes the nested subscriber object to
 * Moshi's ApiBundlingSubscriber adapter and the flag to its boolean adapter. Both fields are
 * required: an explicit null fails during reading, and absence fails after the object ends.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiInvitedBundlingSlaveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiInvitedBundlingSlave>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriber", "approved")

    private val subscriberAdapter: JsonAdapter<ApiBundlingSubscriber> =
        moshi.adapter(ApiBundlingSubscriber::class.java, emptySet(), "subscriber")

    /**
     * Reads a primitive boolean, so the JSON value must be true or false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isAlreadyApproved")

    public override fun fromJson(reader: JsonReader): ApiInvitedBundlingSlave {
        var subscriber: ApiBundlingSubscriber? = null
        var isAlreadyApproved: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriber = subscriberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
                // The error names the Kotlin property isAlreadyApproved alongside the JSON key
                // approved, since the two differ.
                1 -> isAlreadyApproved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlreadyApproved", "approved", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructed only after endObject, so the subscriber and approved keys may appear in
        // either order.
        return ApiInvitedBundlingSlave(
            subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
            isAlreadyApproved = isAlreadyApproved ?: throw Util.missingProperty("isAlreadyApproved", "approved", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiInvitedBundlingSlave?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriber")
        subscriberAdapter.toJson(writer, value_.subscriber)
        // Written under the JSON name approved, not the property name, so the output reads back
        // through fromJson.
        writer.name("approved")
        booleanAdapter.toJson(writer, value_.isAlreadyApproved)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ApiInvitedBundlingSlave").append(')') }
}
