/*
 * Converts ApiBundlingMember to and from JSON by streaming object fields through Moshi's
 * JsonReader and JsonWriter. The constructor resolves one delegate adapter per field type from the
 * given Moshi instance. fromJson collects fields into local nullable variables, so keys may arrive
 * in any order, and builds the object only after the object closes. toJson writes every field in a
 * fixed order. A required field fails on an explicit null while it is being read, and on absence
 * once the object ends.
 */
package sk.o2.mojeo2.bundling.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiBundlingMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiBundlingMember>() {
    /**
     * The order of names here sets the indexes that selectName returns in fromJson, from status as
     * 0 to benefits as 5, so adding or reordering names means updating the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "role", "subscriber",
        "activeFrom", "pendingTo", "benefits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    private val subscriberAdapter: JsonAdapter<ApiBundlingSubscriber> =
        moshi.adapter(ApiBundlingSubscriber::class.java, emptySet(), "subscriber")

    /**
     * Shared by activeFrom and pendingTo. Unlike stringAdapter, its result may be null, so a JSON
     * null leaves the field null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activeFrom")

    /**
     * Built from a parameterized List type, so each element is read with the ApiBundlingBenefit
     * adapter that Moshi resolves.
     */
    private val benefitsAdapter: JsonAdapter<List<ApiBundlingBenefit>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiBundlingBenefit::class.java),
        emptySet(), "benefits")

    public override fun fromJson(reader: JsonReader): ApiBundlingMember {
        var status: String? = null
        var role: String? = null
        var subscriber: ApiBundlingSubscriber? = null
        var activeFrom: String? = null
        var pendingTo: String? = null
        var benefits: List<ApiBundlingBenefit>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here at once, with the reader's path,
                // rather than waiting for the missing-property check below.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                2 -> subscriber = subscriberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriber", "subscriber", reader)
                3 -> activeFrom = nullableStringAdapter.fromJson(reader)
                4 -> pendingTo = nullableStringAdapter.fromJson(reader)
                5 -> benefits = benefitsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are detected only here. For example, an object with status and role
        // but no subscriber throws missingProperty for subscriber.
        return ApiBundlingMember(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
            subscriber = subscriber ?: throw Util.missingProperty("subscriber", "subscriber", reader),
            activeFrom = activeFrom,
            pendingTo = pendingTo,
            benefits = benefits
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBundlingMember?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("subscriber")
        subscriberAdapter.toJson(writer, value_.subscriber)
        writer.name("activeFrom")
        nullableStringAdapter.toJson(writer, value_.activeFrom)
        writer.name("pendingTo")
        nullableStringAdapter.toJson(writer, value_.pendingTo)
        writer.name("benefits")
        benefitsAdapter.toJson(writer, value_.benefits)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ApiBundlingMember").append(')') }
}
