/*
 * Converts a BuyOutsRequest to and from a JSON object whose "contextTariff" and "transaction" keys
 * map to tariffSeoId and transactionType. Reading walks the object's keys once, matches each
 * against the options table and fills local variables, then builds the request after the object
 * closes. Writing emits both keys in a fixed order through one shared String adapter.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BuyOutsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyOutsRequest>() {
    /**
     * The index order matters: selectName returns 0 for "contextTariff" and 1 for "transaction",
     * and the when branches in fromJson depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contextTariff", "transaction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "tariffSeoId")

    public override fun fromJson(reader: JsonReader): BuyOutsRequest {
        var tariffSeoId: String? = null
        var transactionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // There is no null check here, so a JSON null leaves tariffSeoId null, the same as
                // an absent key.
                0 -> tariffSeoId = stringAdapter.fromJson(reader)

                1 -> transactionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionType", "transaction", reader)
            }
        }
        reader.endObject()
        // "transaction" is required. A missing key throws missingProperty, and an explicit null
        // throws unexpectedNull. "contextTariff" may be absent or null.
        return BuyOutsRequest(
                tariffSeoId = tariffSeoId,
                transactionType = transactionType ?: throw Util.missingProperty("transactionType", "transaction",
                        reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: BuyOutsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("contextTariff")
        // A null tariffSeoId is still given its key name, and whether a JSON null then appears in
        // the output depends on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value.tariffSeoId)
        writer.name("transaction")
        stringAdapter.toJson(writer, value.transactionType)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BuyOutsRequest").append(')')
        }
}
