/*
 * Converts CardPaymentMethod.Params to and from a JSON object with two string lists,
 * "allowedAuthMethods" and "allowedCardNetworks", and the boolean "billingAddressRequired". All
 * three keys are required and none may be null. A single List<String> adapter, built from a
 * parameterized type, serves both list fields, and a Boolean adapter serves the flag. fromJson
 * scans names in any order, skips unknown keys and checks for presence once the object closes.
 * toJson writes the keys in table order.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CardPaymentMethod_ParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardPaymentMethod.Params>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowedAuthMethods", "allowedCardNetworks",
            "billingAddressRequired")

    /**
     * Types.newParameterizedType builds the List<String> type at runtime, because a class literal
     * alone would lose the element type. Moshi uses that type to pick a collection adapter that
     * decodes each element as a String.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "allowedAuthMethods")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "billingAddressRequired")

    public override fun fromJson(reader: JsonReader): CardPaymentMethod.Params {
        var allowedAuthMethods: List<String>? = null
        var allowedCardNetworks: List<String>? = null
        var billingAddressRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a null list as a whole is rejected here. An empty array [] is accepted and
                // yields an empty list.
                0 -> allowedAuthMethods = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("allowedAuthMethods", "allowedAuthMethods", reader)
                // This shares the list adapter with allowedAuthMethods; only the destination local
                // differs.
                1 -> allowedCardNetworks = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("allowedCardNetworks", "allowedCardNetworks", reader)
                // The flag has no default, so false must be sent explicitly rather than omitted.
                2 -> billingAddressRequired = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billingAddressRequired", "billingAddressRequired",
                        reader)
                -1 -> {
                    // Unknown keys are consumed whole, so extra fields in the object do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example:
        // {"allowedAuthMethods":["a"],"allowedCardNetworks":[],"billingAddressRequired":false}
        // gives Params(["a"], [], false). Leaving out any one of the three keys throws
        // missingProperty naming that key.
        return CardPaymentMethod.Params(allowedAuthMethods = allowedAuthMethods ?: throw
                Util.missingProperty("allowedAuthMethods", "allowedAuthMethods", reader),
                allowedCardNetworks = allowedCardNetworks ?: throw
                        Util.missingProperty("allowedCardNetworks", "allowedCardNetworks", reader),
                billingAddressRequired = billingAddressRequired ?: throw
                        Util.missingProperty("billingAddressRequired", "billingAddressRequired",
                        reader))
    }

    public override fun toJson(writer: JsonWriter, value: CardPaymentMethod.Params?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowedAuthMethods")
        // Both lists are written through the same adapter, in the same order as the option table.
        listAdapter.toJson(writer, value.allowedAuthMethods)
        writer.name("allowedCardNetworks")
        listAdapter.toJson(writer, value.allowedCardNetworks)
        writer.name("billingAddressRequired")
        booleanAdapter.toJson(writer, value.billingAddressRequired)
        writer.endObject()
    }

    /**
     * Capacity 46 is 21 for the prefix, 24 for CardPaymentMethod.Params and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CardPaymentMethod.Params").append(')') }
}
