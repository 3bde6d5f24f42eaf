/*
 * Converts CardPaymentMethod to and from a JSON object with "type", "parameters" and
 * "tokenizationSpecification". type and parameters are required and non-null, while
 * tokenizationSpecification is optional and nullable. Nested objects go to the adapters Moshi
 * resolves for CardPaymentMethod.Params and GatewayTokenizationSpecification. As a result, a
 * malformed nested value fails inside those adapters before this one checks its own fields. The
 * local params feeds the constructor parameter and the JSON key parameters.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<CardPaymentMethod>() {
    /**
     * Indexes 0, 1 and 2 select type, parameters and tokenizationSpecification in the read loop.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "parameters", "tokenizationSpecification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val paramsAdapter: JsonAdapter<CardPaymentMethod.Params> =
        moshi.adapter(CardPaymentMethod.Params::class.java, emptySet(), "parameters")

    /**
     * The nullable type lets the read loop accept a JSON null without a check.
     */
    private val tokenizationSpecificationAdapter: JsonAdapter<GatewayTokenizationSpecification?> =
        moshi.adapter(GatewayTokenizationSpecification::class.java, emptySet(),
                "tokenizationSpecification")

    public override fun fromJson(reader: JsonReader): CardPaymentMethod {
        var type: String? = null
        var params: CardPaymentMethod.Params? = null
        var tokenizationSpecification: GatewayTokenizationSpecification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                // The nested adapter decodes the whole parameters object and raises its own errors
                // for missing inner keys.
                1 -> params = paramsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("parameters", "parameters", reader)
                // An absent key and a null value both leave tokenizationSpecification null, which
                // passes straight to the constructor.
                2 -> tokenizationSpecification = tokenizationSpecificationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, so the error for a missing type surfaces after
        // all remaining keys have been read.
        return CardPaymentMethod(type = type ?: throw Util.missingProperty("type", "type", reader),
                parameters = params ?: throw Util.missingProperty("parameters", "parameters",
                reader), tokenizationSpecification = tokenizationSpecification)
    }

    public override fun toJson(writer: JsonWriter, value: CardPaymentMethod?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("parameters")
        paramsAdapter.toJson(writer, value.parameters)
        writer.name("tokenizationSpecification")
        // When tokenizationSpecification is null, the nullable adapter receives null after the key
        // name has already been written.
        tokenizationSpecificationAdapter.toJson(writer, value.tokenizationSpecification)
        writer.endObject()
    }

    /**
     * Capacity 39 is 21 for the prefix, 17 for CardPaymentMethod and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CardPaymentMethod").append(')') }
}
