/*
 * Converts AssuranceDetailsSpecifications to and from a JSON object holding two required booleans,
 * "accountVerified" and "cardHolderAuthenticated". A single Boolean adapter serves both fields,
 * since they share a type. Reading fills two nullable locals. It throws on an explicit null as
 * soon as one is read, and on a missing key only once endObject has run. Writing emits both keys
 * in the order of the option table.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AssuranceDetailsSpecificationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssuranceDetailsSpecifications>() {
    /**
     * Index 0 is accountVerified and 1 is cardHolderAuthenticated, and the when in fromJson relies
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountVerified",
            "cardHolderAuthenticated")

    /**
     * This adapter is shared by both properties. The "accountVerified" label only names a property
     * in Moshi's lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "accountVerified")

    public override fun fromJson(reader: JsonReader): AssuranceDetailsSpecifications {
        var accountVerified: Boolean? = null
        var cardHolderAuthenticated: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountVerified = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountVerified", "accountVerified", reader)
                // This reuses the same adapter as the branch above; only the target local and the
                // error names differ.
                1 -> cardHolderAuthenticated = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cardHolderAuthenticated", "cardHolderAuthenticated",
                        reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"accountVerified":true} passes the loop but throws missingProperty for
        // cardHolderAuthenticated here.
        return AssuranceDetailsSpecifications(accountVerified = accountVerified ?: throw
                Util.missingProperty("accountVerified", "accountVerified", reader),
                cardHolderAuthenticated = cardHolderAuthenticated ?: throw
                        Util.missingProperty("cardHolderAuthenticated", "cardHolderAuthenticated",
                        reader))
    }

    public override fun toJson(writer: JsonWriter, value: AssuranceDetailsSpecifications?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountVerified")
        booleanAdapter.toJson(writer, value.accountVerified)
        writer.name("cardHolderAuthenticated")
        booleanAdapter.toJson(writer, value.cardHolderAuthenticated)
        writer.endObject()
    }

    /**
     * Capacity 52 is 21 for the prefix, 30 for the type name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AssuranceDetailsSpecifications").append(')') }
}
